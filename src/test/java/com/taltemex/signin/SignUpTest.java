/*
 * Runs end-to-end Robolectric tests of onboarding against the test backend. They cover the first
 * run from splash to home with a passport, an Aadhaar card read from a QR code or entered by hand,
 * SMS code checking and resend, and the field-by-field checks on the phone and account screens.
 * Accounts are made with TestAccounts.newEmail and newPhone, and screens are driven by clicking
 * and typing and followed with next. signUpToSelfie, takeSelfie, fillCapturePage and fillChipPage
 * chain the happy-path steps, and SplashTest reuses the last two. lastSms reads codes from the
 * test server's outbox.
 */
package com.taltemex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.auth.api.credentials.Credential;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.AddEnterAadhaarCardformationActivity;
import com.taltemex.activity.CreateAccountFormActivity;
import com.taltemex.activity.CreateAccountTakeSelfieActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.DisclaimerrFirstActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.IntroductionActivity;
import com.taltemex.activity.MobileNumberVerificationCodeActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

import java.io.OutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First run: intro, disclaimer, phone and SMS code, email and password, selfie, document, home. */
public class SignUpTest extends SignInTestBase {

    @Test
    public void firstRunSignsUpWithPassportAndReachesHome() throws Exception {
        // The splash is built and advance(1500) is called before next looks for the introduction
        // screen, which the splash opens on its own.
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        IntroductionActivity intro = next(IntroductionActivity.class);
        // The disclaimer is expected right after exactly six clicks on btn_next.
        for (int slide = 0; slide < 6; slide++) {
            intro.findViewById(R.id.btn_next).performClick();
        }
        next(DisclaimerrFirstActivity.class).findViewById(R.id.btnOk).performClick();
        SignUpSignInNewActivity sign = next(SignUpSignInNewActivity.class);
        String phone = TestAccounts.newPhone();
        // onActivityResult is called with request code 1008 and the result a credential picker
        // would return: a Credential whose id is +45 followed by the new number. The assertion
        // then shows that the country code picker took the +45 prefix from it.
        sign.onActivityResult(1008, Activity.RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+45" + phone).build()));
        assertEquals("+45", ((CountryCodePicker) sign.findViewById(R.id.ccpCountryCodePicker)).getSelectedCountryCodeWithPlus());
        String email = TestAccounts.newEmail();
        // signUpToSelfie sends whatever number is already on the sign screen, so the credential
        // step above must come first.
        CreateAccountTakeSelfieActivity selfie = signUpToSelfie(sign, email);
        CreateIdFirstTimeReadPassportActivity id = takeSelfie(selfie);

        id.findViewById(R.id.llPassport).performClick();
        id.findViewById(R.id.btnOk).performClick();
        // nanoTime % 100000000 keeps at most eight digits, so the number changes between runs. For
        // example, nanoTime 123456789012 gives P56789012.
        String number = "P" + System.nanoTime() % 100000000;
        fillCapturePage(id, number);
        fillChipPage(id);
        // The saved dialog appears only after both document pages were submitted and the backend
        // answered.
        assertEquals("Passport saved.", awaitDialogText());
        press(dialog(), R.id.btnOk);

        HomeActivity home = next(HomeActivity.class);
        // Home shows its scan prompt as soon as it opens, so dialogText is read without waiting.
        assertEquals(home.getString(R.string.scan_driver_license_desc), dialogText());
        // The values are read back from Preferences, so they show that the app stored the result
        // locally: the passport number typed above, and the name and email used.
        assertEquals(number, Preferences.getDocumentArrayList().get(0).getProofIdNumber());
        assertEquals("Anna", Preferences.GetUserObject().getName());
        assertEquals(email, Preferences.GetUserObject().getEmail());
    }

    @Test
    public void aadhaarCardIsReadFromItsQrCodeAndSaved() throws Exception {
        String email = TestAccounts.newEmail();
        // register with false makes an account that still has no document, and logIn stores it, so
        // the document screen can be launched directly.
        TestAccounts.register(email, TestAccounts.newPhone(), false);
        TestAccounts.logIn(email);
        CreateIdFirstTimeReadPassportActivity id = launch(CreateIdFirstTimeReadPassportActivity.class);
        id.findViewById(R.id.llAadhaarCard).performClick();
        id.findViewById(R.id.btnOk).performClick();

        // The scanner is captured rather than run, and receiveResult later hands back the scanned
        // text as if the scanner had returned it.
        Intent scan = shadowOf(id).getNextStartedActivityForResult().intent;
        // 100000000000 plus a remainder below 800000000000 gives a twelve-digit uid from
        // 100000000000 to 899999999999. For example, a remainder of 5 gives 100000000005.
        String uid = String.valueOf(100000000000L + System.nanoTime() % 800000000000L);
        String qr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"" + uid + "\" name=\"Ravi Kumar\""
                + " gender=\"M\" yob=\"1988\" dob=\"15/08/1988\" house=\"12\" street=\"MG Road\" dist=\"Pune\" state=\"Maharashtra\" pc=\"411001\"/>";
        shadowOf(id).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));

        AddEnterAadhaarCardformationActivity details = next(AddEnterAadhaarCardformationActivity.class);
        // The address is built from the house, street, dist, state and pc attributes of the QR
        // XML, joined with commas.
        assertEquals("12, MG Road, Pune, Maharashtra, 411001", ((android.widget.TextView) details.findViewById(R.id.etAddress)).getText().toString());
        details.findViewById(R.id.btnUpdate).performClick();
        awaitDialogText();
        press(dialog(), R.id.btnOk);

        next(HomeActivity.class);
        // The saved document must be of type Aadhaar with the scanned uid as its number, and the
        // user's name is taken from the QR data.
        assertEquals(Constants.Aadhaar, Preferences.getDocumentArrayList().get(0).getIdentityType());
        assertEquals(uid, Preferences.getDocumentArrayList().get(0).getProofIdNumber());
        assertEquals("Ravi Kumar", Preferences.GetUserObject().getName());
    }

    @Test
    public void smsCodeMustMatchTheOneSentAndResendReplacesIt() {
        SignUpSignInNewActivity sign = launch(SignUpSignInNewActivity.class);
        String phone = TestAccounts.newPhone();
        type(sign, R.id.etMobileNumber, phone);
        sign.findViewById(R.id.btnGetCode).performClick();
        // The verification screen opens only after the backend has answered the code request, so
        // the test waits for the start.
        awaitStart();
        MobileNumberVerificationCodeActivity otp = next(MobileNumberVerificationCodeActivity.class);
        // The screen gets the expected code in its otpcode extra. It must equal the last code the
        // server sent to the ccode extra plus the number, with any + stripped from ccode and one
        // re-added. For example, ccode +45 and number 12345678 give +4512345678.
        String first = otp.getIntent().getStringExtra("otpcode");
        assertEquals(first, lastSms("+" + otp.getIntent().getStringExtra("ccode").replace("+", "") + phone));

        // Three digits are refused with the enter-code alert, not the invalid-code one.
        type(otp, R.id.pinView, "123");
        assertAlert(otp, R.id.btnVerify, R.string.alert_enter_verification_code);
        // Resend shows a dialog once the server answers. The newer outbox code must differ from
        // the first, and the first then gets the invalid-code alert, which shows that resend
        // replaced it.
        otp.findViewById(R.id.llResend).performClick();
        awaitDialogText();
        press(dialog(), R.id.btnOk);
        String second = lastSms("+" + otp.getIntent().getStringExtra("ccode").replace("+", "") + phone);
        assertNotEquals(first, second);
        type(otp, R.id.pinView, first);
        assertAlert(otp, R.id.btnVerify, R.string.alert_enter_valid_verification_code);

        type(otp, R.id.pinView, second);
        // A correct code brings up a dialog that must be answered before the account form opens
        // with the same number in its extras.
        otp.findViewById(R.id.btnVerify).performClick();
        press(dialog(), R.id.btnOk);
        CreateAccountFormActivity form = next(CreateAccountFormActivity.class);
        assertEquals(phone, form.getIntent().getStringExtra("mobile_number"));
    }

    @Test
    public void phoneNumberIsCheckedAndARegisteredOneRefused() throws Exception {
        String phone = TestAccounts.newPhone();
        TestAccounts.register(TestAccounts.newEmail(), phone, false);
        SignUpSignInNewActivity sign = launch(SignUpSignInNewActivity.class);
        // An empty field gets the empty-number alert, while six digits and a number with a letter
        // in it both get the invalid-number alert.
        assertAlert(sign, R.id.btnGetCode, R.string.alert_mobile_number);
        type(sign, R.id.etMobileNumber, "123456");
        assertAlert(sign, R.id.btnGetCode, R.string.alert_valid_mobile_number);
        type(sign, R.id.etMobileNumber, "12345a78");
        assertAlert(sign, R.id.btnGetCode, R.string.alert_valid_mobile_number);
        ((CountryCodePicker) sign.findViewById(R.id.ccpCountryCodePicker)).setCountryForNameCode("DK");
        type(sign, R.id.etMobileNumber, phone);
        sign.findViewById(R.id.btnGetCode).performClick();
        assertEquals("This mobile number is already registered.", awaitDialogText());
    }

    @Test
    public void accountFormChecksEachFieldInTurnAndRefusesATakenEmail() throws Exception {
        String taken = TestAccounts.newEmail();
        TestAccounts.register(taken, TestAccounts.newPhone(), false);
        // The form is built directly with the ccode and mobile_number extras that the verification
        // screen passes to it.
        CreateAccountFormActivity form = Robolectric.buildActivity(CreateAccountFormActivity.class, new Intent(app, CreateAccountFormActivity.class)
                .putExtra("ccode", "+45").putExtra("mobile_number", TestAccounts.newPhone())).setup().get();
        // Each click trips only the first rule that still fails, so the alerts come in this order:
        // empty email, malformed email, empty re-entry, malformed re-entry, mismatch, then the
        // password checks.
        assertAlert(form, R.id.btnNext, R.string.alert_email_address);
        type(form, R.id.etEmailAddress, "anna@");
        assertAlert(form, R.id.btnNext, R.string.alert_valid_email_address);
        type(form, R.id.etEmailAddress, taken);
        assertAlert(form, R.id.btnNext, R.string.alert_reenter_email_address);
        type(form, R.id.etReenterEmailAddress, "anna");
        assertAlert(form, R.id.btnNext, R.string.alert_valid_re_enter_email_address);
        type(form, R.id.etReenterEmailAddress, "other" + taken);
        assertAlert(form, R.id.btnNext, R.string.alert_email_reenter_email_address_not_match);
        // The upper-cased re-entry moves on to the password alert, so the two emails are matched
        // without regard to case.
        type(form, R.id.etReenterEmailAddress, taken.toUpperCase());
        assertAlert(form, R.id.btnNext, R.string.alert_password);
        // Each candidate, of lengths 8, 6, 9 and 23, must turn the check icon red and get the
        // invalid-password alert.
        for (String weak : new String[]{"secret12", "Secret", "Secret12!", "Secret12345678901234567"}) {
            type(form, R.id.etPassword, weak);
            assertEquals(R.drawable.ic_red_false_close, icon(form, R.id.ivPasswordCheck));
            assertAlert(form, R.id.btnNext, R.string.alert_valid_password);
        }
        type(form, R.id.etPassword, TestAccounts.PASSWORD);
        assertEquals(R.drawable.ic_green_true, icon(form, R.id.ivPasswordCheck));
        assertAlert(form, R.id.btnNext, R.string.alert_re_enter_password);
        type(form, R.id.etReenterPassword, "Secret13");
        assertAlert(form, R.id.btnNext, R.string.alert_password_reenter_password_not_match);
        type(form, R.id.etReenterPassword, TestAccounts.PASSWORD);
        // The server sees the taken email only once every local rule has passed, and its refusal
        // must leave no new activity started.
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("This email address is already registered.", awaitDialogText());
        press(dialog(), R.id.btnOk);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    /**
     * The ImageView's drawable is checked through the Robolectric drawable shadow, which reports
     * the resource id it was created from, so icons are compared by id.
     */
    private static int icon(Activity screen, int id) {
        return shadowOf(((android.widget.ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aadhaarDetailsAreCheckedAndAnUnreadableQrOffersManualEntry() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), false);
        TestAccounts.logIn(email);
        CreateIdFirstTimeReadPassportActivity id = launch(CreateIdFirstTimeReadPassportActivity.class);
        id.findViewById(R.id.llAadhaarCard).performClick();
        id.findViewById(R.id.btnOk).performClick();
        Intent scan = shadowOf(id).getNextStartedActivityForResult().intent;
        // Text that is not Aadhaar XML brings up the not-scanned dialog, and answering it opens
        // the manual entry screen.
        shadowOf(id).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.com/not-an-aadhaar-card"));
        assertEquals(id.getString(R.string.aadhaar_card_not_scan_description), dialogText());
        press(dialog(), R.id.btnOk);

        AddEnterAadhaarCardformationActivity details = next(AddEnterAadhaarCardformationActivity.class);
        // The same one-rule-per-click order holds here: name, date of birth, sex, number, then
        // address. Eleven digits are refused and twelve get past the number check.
        assertAlert(details, R.id.btnUpdate, R.string.alert_name);
        type(details, R.id.etName, "Ravi Kumar");
        assertAlert(details, R.id.btnUpdate, R.string.alert_select_date_of_birth);
        ((android.widget.TextView) details.findViewById(R.id.tvDOB)).setText("15-08-1988");
        assertAlert(details, R.id.btnUpdate, R.string.alert_select_sex);
        ((android.widget.TextView) details.findViewById(R.id.tvSex)).setText(Constants.male);
        assertAlert(details, R.id.btnUpdate, R.string.alert_enter_aadhaar_card_no);
        type(details, R.id.etAadhaarCardNumber, "12345678901");
        assertAlert(details, R.id.btnUpdate, R.string.alert_enter_valid_aadhaar_card_no);
        type(details, R.id.etAadhaarCardNumber, "123456789012");
        assertAlert(details, R.id.btnUpdate, R.string.alert_address);
    }

    /**
     * The whole outbox is scanned and the last message to that number that carries a code wins, so
     * after a resend the newer code is returned. If nothing was sent, the result is null.
     */
    private String lastSms(String to) {
        String code = null;
        for (Map<String, String> message : server.outbox()) {
            if (to.equals(message.get("to")) && message.get("code") != null) {
                code = message.get("code");
            }
        }
        return code;
    }

    /** Sign-up tab (number filled in) to the selfie step, answering each step as the user would. */
    CreateAccountTakeSelfieActivity signUpToSelfie(SignUpSignInNewActivity sign, String email) {
        // A number must already be in the field, and the verification screen's own otpcode extra
        // is typed back as the code.
        sign.findViewById(R.id.btnGetCode).performClick();
        awaitStart();
        MobileNumberVerificationCodeActivity otp = next(MobileNumberVerificationCodeActivity.class);
        type(otp, R.id.pinView, otp.getIntent().getStringExtra("otpcode"));
        otp.findViewById(R.id.btnVerify).performClick();
        press(dialog(), R.id.btnOk);

        CreateAccountFormActivity form = next(CreateAccountFormActivity.class);
        type(form, R.id.etEmailAddress, email);
        type(form, R.id.etReenterEmailAddress, email);
        type(form, R.id.etPassword, TestAccounts.PASSWORD);
        type(form, R.id.etReenterPassword, TestAccounts.PASSWORD);
        // Submitting the form waits for the backend's dialog, and the selfie screen opens only
        // after that dialog is answered.
        form.findViewById(R.id.btnNext).performClick();
        awaitDialogText();
        press(dialog(), R.id.btnOk);
        return next(CreateAccountTakeSelfieActivity.class);
    }

    /** The camera app is a device: it writes the photo where the app asked and answers OK. */
    CreateIdFirstTimeReadPassportActivity takeSelfie(CreateAccountTakeSelfieActivity selfie) throws Exception {
        selfie.findViewById(R.id.btnTakeSelfie).performClick();
        Intent camera = shadowOf(selfie).getNextStartedActivityForResult().intent;
        // A 40×40 JPEG is written to the EXTRA_OUTPUT Uri from the app's camera intent, so the app
        // finds a real file when the OK result arrives with no data.
        try (OutputStream out = app.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(selfie).receiveResult(camera, Activity.RESULT_OK, null);
        ((CheckBox) selfie.findViewById(R.id.cbTermsOfUse)).setChecked(true);
        selfie.findViewById(R.id.btnOk).performClick();
        ((CheckBox) selfie.findViewById(R.id.cbPrivacyPolicy)).setChecked(true);
        selfie.findViewById(R.id.btnAccept).performClick();
        awaitStart();
        CreateIdFirstTimeReadPassportActivity id = next(CreateIdFirstTimeReadPassportActivity.class);
        assertTrue(Preferences.GetUserObject().getProfile().startsWith("http"));
        return id;
    }

    /**
     * The fields on both document pages are found by tag, and each page is sent with its own OK
     * tag. Both helpers are static so that SplashTest can call them.
     */
    static void fillCapturePage(Activity id, String number) {
        ((EditText) tagged(id, "etDocumentNumber")).setText(number);
        ((EditText) tagged(id, "etDateOfBirth")).setText("12-04-1990");
        ((EditText) tagged(id, "etDateOfExpiry")).setText("01-01-2031");
        tagged(id, "btnCaptureOk").performClick();
    }

    static void fillChipPage(Activity id) {
        ((EditText) tagged(id, "etName")).setText("Anna");
        ((EditText) tagged(id, "etSurname")).setText("Jensen");
        ((EditText) tagged(id, "etGender")).setText(Constants.female);
        ((EditText) tagged(id, "etNationality")).setText("DNK");
        tagged(id, "btnChipOk").performClick();
    }
}
