/*
 * Creates test accounts and logs them in by calling GetDataService directly, with the app's own
 * encodings: contact fields go through Utils.returnEncryptedText and the password is sent as its
 * MD5. register signs up with a client that has no token, confirms the email through the link the
 * stub server recorded, then uses a client built with the sign-up token for the selfie and the
 * optional passport. logIn stores the session through SignUpSignInNewActivity, so app screens find
 * it. A shared sequence keeps generated emails, phones and passport numbers apart within one run.
 */
package com.taltemex;

import static org.junit.Assert.assertEquals;

import com.taltemex.Model.CommanModelClass;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;

/**
 * Makes accounts the way the app's own sign-up screens do, through GetDataService, so that a test
 * of a later job starts from a real account: signed up, with a selfie and, if asked, a passport.
 */
public final class TestAccounts {

    /**
     * Every account gets this password, and logIn relies on it instead of taking one as a
     * parameter.
     */
    public static final String PASSWORD = "Secret12";
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    public static String newEmail() {
        // The incremented sequence keeps two calls apart even when they read the same nanoTime.
        return "user" + System.nanoTime() + SEQUENCE.incrementAndGet() + "@example.com";
    }

    public static String newPhone() {
        // For a non-negative nanoTime the result has eight digits, from 20000000 to 89999999. For
        // example, 123456789012 plus sequence 1 gives 123456789013 % 70000000 = 46789013, so the
        // phone is 66789013.
        return String.valueOf(20000000 + (System.nanoTime() / 1000 + SEQUENCE.incrementAndGet()) % 70000000);
    }

    /** Signs up, uploads a selfie and, when withPassport, a passport; returns the login answer. */
    public static CommanModelClass register(String email, String phone, boolean withPassport) throws Exception {
        new Utils();
        GetDataService open = RetrofitClientInstance.ApiClient(null).create(GetDataService.class);
        CommanModelClass signUp = open.SignUp(text(""), text(Utils.returnEncryptedText(email)), text(Constants.getMD5(PASSWORD)),
                text(Utils.returnEncryptedText(phone)), text(Utils.returnEncryptedText("+45")), text(Constants.device_type),
                text("fcm-token"), text(""), null).execute().body();
        // The user id and the token are taken from the sign-up answer, and the email is confirmed
        // before the authenticated uploads.
        String userId = signUp.getData().getUserId();
        confirmEmail(email);
        GetDataService api = RetrofitClientInstance.ApiClient(signUp.getData().getToken()).create(GetDataService.class);
        RequestBody photo = RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3});
        // A response code of 1 counts as success, here and in the passport and login checks.
        assertEquals(1L, (long) api.updateSelfiePhoto(text(userId), photo).execute().body().getResponseCode());
        if (withPassport) {
            // The passport number adds the sequence and six digits of nanoTime, so repeated
            // registrations don't reuse one.
            CommanModelClass doc = api.addUpdateDocument(text(userId), text(Constants.Passport), text(""), enc("Anna"), enc("Jensen"),
                    enc("Female"), enc("1990-04-12"), enc("DNK"), enc("120490-1234"), text("1"), enc("2031-01-01"),
                    enc("2021-01-01"), enc("DNK"), text(""), text(""), enc("P" + SEQUENCE.incrementAndGet() + System.nanoTime() % 1000000),
                    text(""), photo, text(Constants.device_type), text("fcm-token"), text(""), text("0")).execute().body();
            assertEquals(1L, (long) doc.getResponseCode());
        }
        return signUp;
    }

    /** Logs in as the app does and stores the session the way SignUpSignInNewActivity.saveData does. */
    public static CommanModelClass logIn(String email) throws Exception {
        new Utils();
        CommanModelClass login = RetrofitClientInstance.ApiClient(null).create(GetDataService.class)
                .Login(Utils.returnEncryptedText(email), Constants.getMD5(PASSWORD), Constants.device_type, "fcm-token", "")
                .execute().body();
        assertEquals(1L, (long) login.getResponseCode());
        // The activity is only built, not set up, so that saveData can be reached with the answer
        // wrapped as a successful Retrofit response.
        Robolectric.buildActivity(SignUpSignInNewActivity.class).get().saveData(retrofit2.Response.success(login));
        return login;
    }

    /** Opens the confirmation link that the backend mailed, as the user would. */
    public static void confirmEmail(String email) throws Exception {
        String link = null;
        // The loop scans the whole outbox, so the last mail to this address that has a link wins.
        for (java.util.Map<String, String> mail : AppTestBase.server.outbox()) {
            if (email.equals(mail.get("to")) && mail.get("link") != null) {
                link = mail.get("link");
            }
        }
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(link).openConnection()).getResponseCode());
    }

    private static RequestBody text(String value) {
        return Utils.convertValueToRequestBody(value);
    }

    private static RequestBody enc(String value) {
        return text(Utils.returnEncryptedText(value));
    }

    private TestAccounts() {
    }
}
