/*
 * Each test registers the account on this device, then changes ANDROID_ID so the next login counts
 * as a second device, and waits for the request dialog offering approval or a document read.
 * requestApprovalAnswered plays the first device: it fetches the verify request with that device's
 * token, answers it through the API and writes the answer into the realtime tree, after which the
 * new device shows its result. The document tests instead prove the device by number on the
 * capture or Aadhaar screens, and each path checks the resulting session against the documents
 * API.
 */
package com.taltemex.signin;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.AddEnterAadhaarCardformationActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging in on a second device: the first device (the account's sign-up session) approves or
 * rejects through its Verify action and the realtime tree, or the user reads the document instead.
 */
public class SecondDeviceTest extends SignInTestBase {

    /**
     * Registration result of the first device; its token and user id act as the other phone.
     */
    CommanModelClass firstDevice;
    String email;

    /** Signs up on this device, then logs in as a second device and waits for the request dialog. */
    Dialog logInOnSecondDevice(boolean passport) throws Exception {
        email = TestAccounts.newEmail();
        firstDevice = TestAccounts.register(email, TestAccounts.newPhone(), passport);
        return requestDialogOnSecondDevice();
    }

    Dialog requestDialogOnSecondDevice() {
        // A new ANDROID_ID makes the login below come from a device other than the one that
        // registered.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device-2");
        SignUpSignInNewActivity sign = launch(SignUpSignInNewActivity.class);
        sign.findViewById(R.id.btnSignIn).performClick();
        type(sign, R.id.etEmailAddress, email);
        type(sign, R.id.etPassword, TestAccounts.PASSWORD);
        sign.findViewById(R.id.btnLogin).performClick();
        // The request dialog is recognised by btnReadPassport; other dialogs shown meanwhile are
        // passed over.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnReadPassport) != null);
        return dialog();
    }

    /** Asks the first device, which answers as its Verify action does; returns the new device's message. */
    String requestApprovalAnswered(String status, String treeValue) throws Exception {
        // Uses a passport account, so the passport variant of the request description is expected.
        Dialog request = logInOnSecondDevice(true);
        assertEquals(app.getString(R.string.alert_second_device_login_request_desc_passport),
                ((TextView) request.findViewById(R.id.tvDialogDescription)).getText().toString());
        press(request, R.id.btnOk);
        assertEquals("We sent a request to your other device. Please approve it there.", awaitDialogText());
        press(dialog(), R.id.btnOk);

        String userId = firstDevice.getData().getUserId();
        GetDataService first = RetrofitClientInstance.ApiClient(firstDevice.getData().getToken()).create(GetDataService.class);
        // The first entry of the first device's verify list must be the second-device login
        // request; its noti id is needed to answer it.
        AllObjectDetailsModel noti = first.get1VerifyRequestList(userId).execute().body().getData().get(0);
        assertEquals("second_device_login", noti.getNotiType());
        assertEquals(1L, (long) first.secondDeviceRequestAction(userId, "fcm-token", status, noti.getNotiId()).execute().body().getResponseCode());
        // The answer is also written to the user's Is_Login_Request node in the realtime tree; the
        // tests pass "1" with Accepted and "2" with Rejected.
        FirebaseDatabase.getInstance().getReference(Constants.FirebaseUSERDATA).child(userId).child(Constants.Firebase_Is_Login_Request).setValue(treeValue);
        // Waits for a showing dialog that is neither the request nor a progress dialog, which is
        // the answer message.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnReadPassport) == null
                && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return dialogText();
    }

    @Test
    public void firstDeviceApprovesAndTheNewDeviceGoesHome() throws Exception {
        assertEquals(app.getString(R.string.second_device_request_accept), requestApprovalAnswered(Constants.Accepted, "1"));
        press(dialog(), R.id.btnOk);
        next(HomeActivity.class);
        String token = Preferences.getStringName(Preferences.Login_Token);
        // The new device's token works: the documents API answers with code 1.
        assertEquals(1L, (long) RetrofitClientInstance.ApiClient(token).create(GetDataService.class)
                .getDocuments(firstDevice.getData().getUserId()).execute().body().getResponseCode());
    }

    @Test
    public void firstDeviceRejectsAndTheNewDeviceIsSignedOut() throws Exception {
        assertEquals(app.getString(R.string.second_device_request_reject), requestApprovalAnswered(Constants.Rejected, "2"));
        // The token is read before OK because OK clears the session; afterwards the same token
        // gets code 9.
        String token = Preferences.getStringName(Preferences.Login_Token);
        press(dialog(), R.id.btnOk);
        assertEquals("", Preferences.getStringName(Preferences.USER_ID));
        assertEquals(9L, (long) RetrofitClientInstance.ApiClient(token).create(GetDataService.class)
                .getDocuments(firstDevice.getData().getUserId()).execute().body().getResponseCode());
    }

    @Test
    public void passportNumberProvesTheNewDevice() throws Exception {
        press(logInOnSecondDevice(true), R.id.btnReadPassport);
        CreateIdFirstTimeReadPassportActivity id = next(CreateIdFirstTimeReadPassportActivity.class);
        id.findViewById(R.id.btnOk).performClick();
        // A wrong number is refused and the capture page stays open for another try.
        SignUpTest.fillCapturePage(id, "X123");
        assertEquals("The document number does not match your account.", awaitDialogText());
        press(dialog(), R.id.btnOk);

        String userId = firstDevice.getData().getUserId();
        // The right number is read from the server with the first device's token, so the test does
        // not depend on how registration built it.
        String number = RetrofitClientInstance.ApiClient(firstDevice.getData().getToken()).create(GetDataService.class)
                .getDocuments(userId).execute().body().getData().get(0).getProofIdNumber();
        SignUpTest.fillCapturePage(id, number);
        awaitStart();
        next(HomeActivity.class);
        assertEquals(1L, (long) RetrofitClientInstance.ApiClient(Preferences.getStringName(Preferences.Login_Token))
                .create(GetDataService.class).getDocuments(userId).execute().body().getResponseCode());
    }

    @Test
    public void aadhaarNumberProvesTheNewDevice() throws Exception {
        email = TestAccounts.newEmail();
        firstDevice = TestAccounts.register(email, TestAccounts.newPhone(), false);
        // For a non-negative nanoTime the sum lies between 100000000000 and 899999999999, a
        // 12-digit number that varies per run.
        String uid = String.valueOf(100000000000L + System.nanoTime() % 800000000000L);
        new Utils();
        // Adds an Aadhaar document to the first account through the API, personal fields encrypted
        // by enc and the rest as plain parts, so the second device has an Aadhaar number to prove.
        assertEquals(1L, (long) RetrofitClientInstance.ApiClient(firstDevice.getData().getToken()).create(GetDataService.class).addUpdateDocument(
                text(firstDevice.getData().getUserId()), text(Constants.Aadhaar), text(""), enc("Ravi Kumar"), text(""), enc("m"),
                enc("1988-08-15"), enc(Constants.In), text(""), text("1"), text(""), text(""), text(""), text(""), text(""), enc(uid),
                text(""), null, text(Constants.device_type), text("fcm-token"), enc("12, MG Road, Pune"), text("0")).execute().body().getResponseCode());
        Dialog request = requestDialogOnSecondDevice();
        assertEquals(app.getString(R.string.alert_second_device_login_request_desc_aadhar), dialogText());
        assertEquals("Read Aadhar Card", ((TextView) request.findViewById(R.id.btnReadPassport)).getText().toString());

        press(request, R.id.btnReadPassport);
        next(CreateIdFirstTimeReadPassportActivity.class).findViewById(R.id.btnOk).performClick();
        AddEnterAadhaarCardformationActivity details = next(AddEnterAadhaarCardformationActivity.class);
        // Five digits are rejected on the screen with the valid-number alert; the full uid then
        // logs in and sets the country to India.
        type(details, R.id.etAadhaarCardNumber, "12345");
        assertAlert(details, R.id.btnUpdate, R.string.alert_enter_valid_aadhaar_card_no);
        type(details, R.id.etAadhaarCardNumber, uid);
        details.findViewById(R.id.btnUpdate).performClick();
        awaitStart();
        next(HomeActivity.class);
        assertEquals(Constants.India, Preferences.getStringName(Preferences.CurrentCountry));
    }

    /**
     * Wraps a value as a request body part; enc encrypts it first with Utils.returnEncryptedText.
     */
    private static okhttp3.RequestBody text(String value) {
        return Utils.convertValueToRequestBody(value);
    }

    private static okhttp3.RequestBody enc(String value) {
        return text(Utils.returnEncryptedText(value));
    }
}
