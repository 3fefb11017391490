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

import com.google.zxing.integration.android.IntentIntegrator;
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
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        next(IntroductionActivity.class).findViewById(R.id.btnSkipBegin).performClick();
        next(DisclaimerrFirstActivity.class).findViewById(R.id.btnOk).performClick();
        String email = TestAccounts.newEmail();
        CreateAccountTakeSelfieActivity selfie = signUpToSelfie(next(SignUpSignInNewActivity.class), TestAccounts.newPhone(), email);
        CreateIdFirstTimeReadPassportActivity id = takeSelfie(selfie);

        id.findViewById(R.id.llPassport).performClick();
        id.findViewById(R.id.btnOk).performClick();
        String number = "P" + System.nanoTime() % 100000000;
        fillCapturePage(id, number);
        ((android.widget.EditText) tagged(id, "etName")).setText("Anna");
        ((android.widget.EditText) tagged(id, "etSurname")).setText("Jensen");
        ((android.widget.EditText) tagged(id, "etGender")).setText(Constants.female);
        ((android.widget.EditText) tagged(id, "etNationality")).setText("DNK");
        tagged(id, "btnChipOk").performClick();
        assertEquals("Passport saved.", awaitDialogText());
        press(dialog(), R.id.btnOk);

        next(HomeActivity.class);
        assertEquals(number, Preferences.getDocumentArrayList().get(0).getProofIdNumber());
        assertEquals("Anna", Preferences.GetUserObject().getName());
        assertEquals(email, Preferences.GetUserObject().getEmail());
    }

    @Test
    public void aadhaarCardIsReadFromItsQrCodeAndSaved() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), false);
        TestAccounts.logIn(email);
        CreateIdFirstTimeReadPassportActivity id = launch(CreateIdFirstTimeReadPassportActivity.class);
        id.findViewById(R.id.llAadhaarCard).performClick();
        id.findViewById(R.id.btnOk).performClick();

        Intent scan = shadowOf(id).getNextStartedActivityForResult().intent;
        String uid = String.valueOf(100000000000L + System.nanoTime() % 800000000000L);
        String qr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"" + uid + "\" name=\"Ravi Kumar\""
                + " gender=\"M\" yob=\"1988\" dob=\"15/08/1988\" house=\"12\" street=\"MG Road\" dist=\"Pune\" state=\"Maharashtra\" pc=\"411001\"/>";
        shadowOf(id).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));

        AddEnterAadhaarCardformationActivity details = next(AddEnterAadhaarCardformationActivity.class);
        assertEquals("12, MG Road, Pune, Maharashtra, 411001", ((android.widget.TextView) details.findViewById(R.id.etAddress)).getText().toString());
        details.findViewById(R.id.btnUpdate).performClick();
        awaitDialogText();
        press(dialog(), R.id.btnOk);

        next(HomeActivity.class);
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
        awaitStart();
        MobileNumberVerificationCodeActivity otp = next(MobileNumberVerificationCodeActivity.class);
        String first = otp.getIntent().getStringExtra("otpcode");
        assertEquals(first, lastSms("+" + otp.getIntent().getStringExtra("ccode").replace("+", "") + phone));

        type(otp, R.id.pinView, "123");
        assertAlert(otp, R.id.btnVerify, R.string.alert_enter_verification_code);
        otp.findViewById(R.id.llResend).performClick();
        awaitDialogText();
        press(dialog(), R.id.btnOk);
        String second = lastSms("+" + otp.getIntent().getStringExtra("ccode").replace("+", "") + phone);
        assertNotEquals(first, second);
        type(otp, R.id.pinView, first);
        assertAlert(otp, R.id.btnVerify, R.string.alert_enter_valid_verification_code);

        type(otp, R.id.pinView, second);
        otp.findViewById(R.id.btnVerify).performClick();
        press(dialog(), R.id.btnOk);
        CreateAccountFormActivity form = next(CreateAccountFormActivity.class);
        assertEquals(phone, form.getIntent().getStringExtra("mobile_number"));
    }

    private String lastSms(String to) {
        String code = null;
        for (Map<String, String> message : server.outbox()) {
            if (to.equals(message.get("to")) && message.get("code") != null) {
                code = message.get("code");
            }
        }
        return code;
    }

    /** Sign-up tab to the selfie step, answering each step as the user would. */
    CreateAccountTakeSelfieActivity signUpToSelfie(SignUpSignInNewActivity sign, String phone, String email) {
        type(sign, R.id.etMobileNumber, phone);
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
        form.findViewById(R.id.btnNext).performClick();
        awaitDialogText();
        press(dialog(), R.id.btnOk);
        return next(CreateAccountTakeSelfieActivity.class);
    }

    /** The camera app is a device: it writes the photo where the app asked and answers OK. */
    CreateIdFirstTimeReadPassportActivity takeSelfie(CreateAccountTakeSelfieActivity selfie) throws Exception {
        selfie.findViewById(R.id.btnTakeSelfie).performClick();
        Intent camera = shadowOf(selfie).getNextStartedActivityForResult().intent;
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

    static void fillCapturePage(Activity id, String number) {
        ((android.widget.EditText) tagged(id, "etDocumentNumber")).setText(number);
        ((android.widget.EditText) tagged(id, "etDateOfBirth")).setText("12-04-1990");
        ((android.widget.EditText) tagged(id, "etDateOfExpiry")).setText("01-01-2031");
        tagged(id, "btnCaptureOk").performClick();
    }
}
