/*
 * Renders a signed-in user's Home tab and checks the identity card: passport or Aadhaar fields, a
 * QR code read back from its pixels, and a ribbon that follows the realtime tree's is_deactive
 * value. It then plays a partner app that hands off a code through preferences. An unknown code
 * gets an error dialog and a known one opens the permission screen. Once sharing is granted, the
 * Home menu sends the user back to the partner's login screen with an access token.
 */
package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.PermissionsToShareActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

import org.junit.Test;

/** Home tab: the 1ID card and a partner app's SDK request. */
public class HomeCardTest extends HomeTestBase {

    /** What a scanner reads from the card's QR code. */
    private static String qrText(HomeActivity home) throws Exception {
        // Reads the bitmap the image view actually draws, so the check covers the rendered QR
        // rather than the string given to the encoder.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource uses only the colour bits, so a fully transparent pixel would count
        // by its hidden RGB value; painting it white makes it light background, as it looks over
        // the card.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.alpha(pixels[i]) == 0 ? Color.WHITE : pixels[i]; // the card shows through
        }
        // PURE_BARCODE lets the reader treat the bitmap as the code alone, with no search for it
        // in a larger image; decode throws, failing the test, if no QR code can be read.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsThePassportCardWithItsQrAndTheDeactivatedRibbon() throws Exception {
        HomeActivity home = startHome(true);
        assertEquals("Anna Jensen", text(home, R.id.tvName));
        assertEquals("12-04-1990", text(home, R.id.tvDOB));
        assertEquals("Female", text(home, R.id.tvGender));
        assertEquals("Denmark", text(home, R.id.tvNationality));
        assertEquals(home.getString(R.string.epassport), text(home, R.id.tvEVerified));
        assertEquals(Preferences.GetUserObject().getOneidCode(), text(home, R.id.tvNumber));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivQrCode).getVisibility());
        // The QR carries the encrypted 1ID code, while tvNumber shows it in plain text.
        assertEquals(Utils.returnEncryptedText(Preferences.GetUserObject().getOneidCode()), qrText(home));
        assertEquals(View.GONE, home.findViewById(R.id.ivDeActivated).getVisibility());

        // The ribbon appears only after the realtime listener delivers the write, so the test
        // polls instead of asserting at once.
        tree("is_deactive", "1");
        waitUntil(() -> home.findViewById(R.id.ivDeActivated).getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeTabShowsTheAadhaarCardOfAnIndianUser() throws Exception {
        HomeActivity home = startHomeWithAadhaar();
        // The surname was saved empty, so the shown name keeps the space that follows the given
        // name.
        assertEquals("Ravi Kumar ", text(home, R.id.tvName));
        assertEquals(Constants.Indian, text(home, R.id.tvNationality));
        assertEquals(home.getString(R.string.aadhaar), text(home, R.id.tvEVerified));
        assertEquals("01-02-1988", text(home, R.id.tvDOB));
        assertEquals(Preferences.GetUserObject().getOneidCode(), text(home, R.id.tvNumber));
    }

    @Test
    public void homeTabShowsThePassportCardOfAUserWhoAlsoHasAnAadhaarCard() throws Exception {
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), true);
        // The user is registered with a passport and then also given an Aadhaar card; the card
        // must still show the passport.
        save(Constants.Aadhaar, "Ravi Kumar", "", "male", "1988-02-01", Constants.In, aadhaarNumber(), "", "", "12 MG Road, Bengaluru");
        TestAccounts.logIn(email);
        HomeActivity home = startApp();
        assertEquals("Anna Jensen", text(home, R.id.tvName));
        assertEquals(home.getString(R.string.epassport), text(home, R.id.tvEVerified));
    }

    /** The partner app's hand-off: nothing in the app sets these, so they are set as the partner app would. */
    private static void partnerAppAsks(String code) {
        // Each test sets these before Home looks for a hand-off, either before startApp or before
        // the Home menu tap.
        Preferences.SetStringName("PartnerCode", code);
        Preferences.SetStringName("PartnerCurrentPackageName", "dk.citydrive.app");
        Preferences.SetStringName("PartnerCurrentActivityName", "dk.citydrive.app.LoginActivity");
    }

    /**
     * Replays a hand-off and follows it to the partner's login screen, checks PartnerCode was
     * emptied so the request is not answered twice, and returns the token handed to the partner.
     */
    private String backToPartnerApp(HomeActivity home) {
        partnerAppAsks("CITYDRIVE");
        home.findViewById(R.id.llMenuHome).performClick();
        waitUntil(() -> started("dk.citydrive.app.LoginActivity"));
        Intent partnerApp = shadowOf(app).getNextStartedActivity();
        assertEquals("", Preferences.getStringName("PartnerCode"));
        return partnerApp.getStringExtra(Constants.accessToken);
    }

    @Test
    public void partnerSdkRequestIsAnsweredByItsResponseCode() throws Exception {
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), true);
        TestAccounts.logIn(email);
        partnerAppAsks("NOSUCHCODE");
        HomeActivity home = startApp();
        await("Unknown partner.");
        tap("Unknown partner.", R.id.btnOk);

        // With no sharing granted yet, a known code opens the permission screen carrying the
        // partner's details.
        partnerAppAsks("CITYDRIVE");
        home.findViewById(R.id.llMenuHome).performClick();
        PermissionsToShareActivity share = await(PermissionsToShareActivity.class);
        assertEquals("CITYDRIVE", ((AllObjectDetailsModel) share.getIntent().getSerializableExtra("companyDetails")).getPartnerCode());

        // Grants sharing straight through the API with the login token, so the next hand-offs skip
        // the permission screen and go back to the partner app.
        RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                .allowPartnerSharing(Preferences.getStringName("USER_ID"), "2", "", null).execute();
        String first = backToPartnerApp(home);
        // Two hand-offs must yield the same non-empty token.
        assertEquals(first, backToPartnerApp(home));
        assertEquals(false, first.isEmpty());
    }
}
