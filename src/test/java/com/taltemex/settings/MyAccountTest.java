/*
 * Robolectric tests for the My account screen: changing email, password and mobile number,
 * deleting the address, registering biometric login, deactivating and deleting the account.
 * Client-side form checks show their alert at once and are asserted directly. Server answers
 * arrive later and are awaited with waitUntil. Results are confirmed outside the UI through the
 * test server's outbox, stored Preferences, or a direct Login call whose response code is 1 on
 * success and 0 on refusal.
 */
package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.ChangeEmailActivity;
import com.taltemex.activity.ChangeMobileNumberActivity;
import com.taltemex.activity.ChangePasswordActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.MyAccountEditInformationActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MyAccountTest extends SignedInTestBase {

    /**
     * Kept so a test can pause and resume the screen to make it reload the changed account.
     */
    private ActivityController<MyAccountEditInformationActivity> myAccount;

    /**
     * Row 3 of settings is tapped. The screen is then built with start() rather than taken with
     * next(), so its controller is available.
     */
    private MyAccountEditInformationActivity openMyAccount() throws Exception {
        HomeActivity home = startHome(true);
        tapSettingsRow(home, 3);
        myAccount = start(MyAccountEditInformationActivity.class);
        return myAccount.get();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static GetDataService api() {
        // Built without a token, because the only call made through it here is Login.
        return RetrofitClientInstance.ApiClient(null).create(GetDataService.class);
    }

    private static long logInCode(String email, String password, String biometric) throws Exception {
        // The email is encrypted with Utils.returnEncryptedText, while the password is passed
        // unchanged, so callers hand in an MD5 hash or an empty string. The method returns only
        // the response code.
        return api().Login(Utils.returnEncryptedText(email), password, Constants.device_type, "", biometric).execute().body().getResponseCode();
    }

    @Test
    public void changeEmailAndAskForTheConfirmationAgain() throws Exception {
        MyAccountEditInformationActivity account = openMyAccount();
        account.findViewById(R.id.tvChangeEmail).performClick();
        ChangeEmailActivity change = next(ChangeEmailActivity.class);
        String newEmail = TestAccounts.newEmail();
        type(change, R.id.etEmailAddress, newEmail);
        // Prefixing "x" makes the confirmation differ from the address, which must be rejected
        // before any server call.
        type(change, R.id.etReenterEmailAddress, "x" + newEmail);
        change.findViewById(R.id.btnUpdate).performClick();
        assertEquals(change.getString(R.string.alert_email_reenter_email_address_not_match), dialogText());
        type(change, R.id.etReenterEmailAddress, newEmail);
        type(change, R.id.etPassword, "Wrong123");
        change.findViewById(R.id.btnUpdate).performClick();
        // The wrong password is caught by the server, so this alert is awaited rather than
        // asserted at once.
        waitUntil(() -> "The password is wrong.".equals(dialogText()));

        type(change, R.id.etPassword, TestAccounts.PASSWORD);
        change.findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> change.getString(R.string.success).equals(dialogHeader()));
        click(dialog(), R.id.btnOk);
        assertTrue(change.isFinishing());
        // The new address must have received a mail carrying a confirmation link.
        assertTrue(server.outbox().stream().anyMatch(m -> newEmail.equals(m.get("to")) && m.get("link") != null));
        // Pausing and resuming lets the account screen reload, so it shows the new email and the
        // verify link.
        myAccount.pause().resume();
        assertEquals(newEmail, ((EditText) account.findViewById(R.id.etEmailAddress)).getText().toString());
        assertEquals(View.VISIBLE, account.findViewById(R.id.tvVerifyEmail).getVisibility());

        account.findViewById(R.id.tvVerifyEmail).performClick();
        waitUntil(() -> "We sent you a new confirmation link.".equals(dialogText()));
        // The resend adds a second link mail to the new address, making two in all.
        assertEquals(2L, server.outbox().stream().filter(m -> newEmail.equals(m.get("to")) && m.get("link") != null).count());
    }

    @Test
    public void changePasswordLetsTheUserLogInWithTheNewOne() throws Exception {
        MyAccountEditInformationActivity account = openMyAccount();
        account.findViewById(R.id.tvChangePassword).performClick();
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.etCurrentPassword, TestAccounts.PASSWORD);
        // "weakpass" fails the password rule on the device, so its alert shows without waiting for
        // the server.
        type(change, R.id.etNewPassword, "weakpass");
        change.findViewById(R.id.btnUpdate).performClick();
        assertEquals(change.getString(R.string.alert_valid_password), dialogText());
        type(change, R.id.etNewPassword, "Better456");
        type(change, R.id.etConfirmPassword, "Better457");
        change.findViewById(R.id.btnUpdate).performClick();
        assertEquals(change.getString(R.string.alert_password_reenter_password_not_match), dialogText());
        type(change, R.id.etConfirmPassword, "Better456");
        type(change, R.id.etCurrentPassword, "Wrong123");
        change.findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> "The current password is wrong.".equals(dialogText()));

        type(change, R.id.etCurrentPassword, TestAccounts.PASSWORD);
        change.findViewById(R.id.btnUpdate).performClick();
        waitUntil(() -> "Your password has been changed.".equals(dialogText()));
        click(dialog(), R.id.btnOk);
        assertTrue(change.isFinishing());
        // The new password, hashed with MD5, must log in with code 1, and the old one must now be
        // refused with code 0.
        assertEquals(1L, logInCode(email, Constants.getMD5("Better456"), ""));
        assertEquals(0L, logInCode(email, Constants.getMD5(TestAccounts.PASSWORD), ""));
    }

    @Test
    public void changeMobileNumberWithTheTextedCode() throws Exception {
        MyAccountEditInformationActivity account = openMyAccount();
        account.findViewById(R.id.tvChangeMobileNumber).performClick();
        ChangeMobileNumberActivity change = next(ChangeMobileNumberActivity.class);
        change.findViewById(R.id.btnGetCode).performClick();
        // Asking for a code with an empty number shows alert_mobile_number.
        assertEquals(change.getString(R.string.alert_mobile_number), dialogText());
        String phone = TestAccounts.newPhone();
        type(change, R.id.etMobileNumber, phone);
        change.findViewById(R.id.btnGetCode).performClick();
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        AlertDialog codeDialog = (AlertDialog) dialog();
        String code = null;
        // The loop keeps the last matching SMS, so the newest code sent to this number wins.
        for (Map<String, String> m : server.outbox()) {
            if ("sms".equals(m.get("kind")) && m.get("to").endsWith(phone)) code = m.get("code");
        }
        EditText etCode = codeDialog.findViewById(android.R.id.content).findViewWithTag("etVerificationCode");
        // Picks a code sure to be wrong: "11111" if the real code is "00000", otherwise "00000".
        etCode.setText(code.equals("00000") ? "11111" : "00000");
        codeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(change.getString(R.string.alert_enter_valid_verification_code), dialogText());
        // A wrong code must leave the code dialog open for another try.
        assertTrue(codeDialog.isShowing());

        etCode.setText(code);
        codeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Your mobile number has been changed.".equals(dialogText()));
        assertEquals(phone, Preferences.GetUserObject().getPhone());
        click(dialog(), R.id.btnOk);
        assertTrue(change.isFinishing());
    }

    @Test
    public void deleteAddressClearsIt() throws Exception {
        email = TestAccounts.newEmail();
        // This test signs up and logs in itself instead of using startHome, because it needs the
        // new user id for the address call.
        String userId = TestAccounts.register(email, TestAccounts.newPhone(), true).getData().getUserId();
        TestAccounts.logIn(email);
        assertEquals(1L, (long) RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                .AddUpdateAddress(userId, "Main Street", "4", "2", "Aarhus", "Midtjylland", "Denmark", "8000", Constants.device_type, "")
                .execute().body().getResponseCode());
        // Logging in again after adding the address lets the stored user carry it before the
        // screen is launched.
        TestAccounts.logIn(email);
        MyAccountEditInformationActivity account = launch(MyAccountEditInformationActivity.class);
        assertEquals(View.VISIBLE, account.findViewById(R.id.tvDeleteAddress).getVisibility());
        account.findViewById(R.id.tvDeleteAddress).performClick();
        click(dialog(), R.id.btnOk);
        waitUntil(() -> "Your address has been deleted.".equals(dialogText()));
        // After the delete, the stored address is an empty string and the delete link is hidden.
        assertEquals("", Preferences.GetUserObject().getAdres());
        assertEquals(View.GONE, account.findViewById(R.id.tvDeleteAddress).getVisibility());
    }

    @Test
    public void biometricRecognitionIsRegisteredForLogin() throws Exception {
        MyAccountEditInformationActivity account = openMyAccount();
        account.findViewById(R.id.btnAddorUpdateBiometricRecognition).performClick();
        waitUntil(() -> "Biometric login updated.".equals(dialogText()));
        String id = Preferences.getStringName("FINGERPRINTID");
        // The stored fingerprint id is expected to be "robolectric-device-1". Logging in with that
        // id and an empty password must succeed.
        assertEquals("robolectric-device-1", id);
        assertEquals(1L, logInCode(email, "", id));
    }

    @Test
    public void deactivateAccountMarksItDeactivated() throws Exception {
        MyAccountEditInformationActivity account = openMyAccount();
        account.findViewById(R.id.tvDeactivateAccount).performClick();
        // Cancel must leave the account untouched, so the deactivate dialog is opened a second
        // time and confirmed with OK.
        click(dialog(), R.id.btnCancel);
        account.findViewById(R.id.tvDeactivateAccount).performClick();
        click(dialog(), R.id.btnOk);
        waitUntil(() -> "Your account has been deactivated.".equals(dialogText()));
        assertEquals("1", Preferences.getStringName("is_deactive"));
    }

    @Test
    public void deleteAccountLogsOutForGood() throws Exception {
        MyAccountEditInformationActivity account = openMyAccount();
        account.findViewById(R.id.tvDeleteAccount).performClick();
        click(dialog(), R.id.btnOk);
        // Deleting clears the stored user id and shows the sign-in screen. The old credentials
        // must then be refused with code 0.
        waitUntil(() -> Preferences.getStringName("USER_ID").isEmpty());
        next(SignUpSignInNewActivity.class);
        assertEquals(0L, logInCode(email, Constants.getMD5(TestAccounts.PASSWORD), ""));
    }
}
