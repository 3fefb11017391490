/*
 * Each test sets up an account through TestAccounts or the SignInTestBase helpers, drives
 * SignUpSignInNewActivity with logIn, then follows where the app goes: Home, the sign-up step the
 * account lacks, or an error dialog. Server answers arrive asynchronously, so each step waits with
 * awaitStart or awaitDialogText before checking the next screen or message. The mail tests read
 * the server's outbox to find the sent password.
 */
package com.taltemex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.CreateAccountTakeSelfieActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.ForgotPasswordActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

import java.util.Map;

import org.junit.Test;

/** Log in with email and password, and the two mail jobs beside it. */
public class LogInTest extends SignInTestBase {

    /**
     * Launches a new sign-in screen on each call, switches it to the sign-in form with btnSignIn,
     * fills both fields and presses login; callers wait for the result themselves.
     */
    SignUpSignInNewActivity logIn(String email, String password) {
        SignUpSignInNewActivity sign = launch(SignUpSignInNewActivity.class);
        sign.findViewById(R.id.btnSignIn).performClick();
        type(sign, R.id.etEmailAddress, email);
        type(sign, R.id.etPassword, password);
        sign.findViewById(R.id.btnLogin).performClick();
        return sign;
    }

    @Test
    public void confirmedUserWithPassportLogsInToHome() throws Exception {
        String email = TestAccounts.newEmail();
        CommanModelClass account = TestAccounts.register(email, TestAccounts.newPhone(), true);
        logIn(email, TestAccounts.PASSWORD);
        awaitStart();
        next(HomeActivity.class);
        // After login the stored session belongs to the registered user, its first document is a
        // passport and the current country is Denmark.
        assertEquals(account.getData().getUserId(), Preferences.getStringName(Preferences.USER_ID));
        assertEquals(Constants.Passport, Preferences.getDocumentArrayList().get(0).getIdentityType());
        assertEquals(Constants.Denmark, Preferences.getStringName(Preferences.CurrentCountry));
    }

    @Test
    public void unfinishedAccountsGoOnWithTheStepTheyLack() throws Exception {
        String noSelfie = TestAccounts.newEmail();
        // signUpOnly leaves the account without a selfie, so login resumes at the selfie step with
        // the user details in the intent.
        signUpOnly(noSelfie, TestAccounts.newPhone());
        logIn(noSelfie, TestAccounts.PASSWORD);
        awaitStart();
        CreateAccountTakeSelfieActivity selfie = next(CreateAccountTakeSelfieActivity.class);
        assertEquals(noSelfie, ((com.taltemex.Model.AllObjectDetailsModel) selfie.getIntent().getSerializableExtra("user_details")).getEmail());

        String noDocument = TestAccounts.newEmail();
        // Registered with false, so no passport: login resumes at reading the document.
        TestAccounts.register(noDocument, TestAccounts.newPhone(), false);
        logIn(noDocument, TestAccounts.PASSWORD);
        awaitStart();
        next(CreateIdFirstTimeReadPassportActivity.class);
    }

    @Test
    public void unconfirmedEmailOffersToResendTheLink() throws Exception {
        String email = TestAccounts.newEmail();
        signUpUnconfirmed(email, TestAccounts.newPhone());

        SignUpSignInNewActivity sign = logIn(email, TestAccounts.PASSWORD);
        // An unconfirmed email gets a dialog instead of a session: the email is kept for
        // resending, USER_ID stays empty and the resend link appears.
        assertEquals("Please confirm your email address first. We sent you a link.", awaitDialogText());
        press(dialog(), R.id.btnOk);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.tvResendEmail).getVisibility());
        assertEquals(email, Preferences.getStringName(Preferences.EMAIL));
        assertEquals("", Preferences.getStringName(Preferences.USER_ID));

        sign.findViewById(R.id.tvResendEmail).performClick();
        assertEquals("We sent you a new confirmation link.", awaitDialogText());
        press(dialog(), R.id.btnOk);
        // Once the address is confirmed on the server, logging in again goes on to the selfie
        // step, since the account still lacks one.
        TestAccounts.confirmEmail(email);
        logIn(email, TestAccounts.PASSWORD);
        awaitStart();
        next(CreateAccountTakeSelfieActivity.class);
    }

    @Test
    public void loginFieldsAreCheckedAndAWrongPasswordRefused() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        // Fields are checked in order: missing email, then invalid email, then missing password,
        // each shown as a dialog.
        SignUpSignInNewActivity sign = logIn("", "");
        assertEquals(sign.getString(R.string.alert_email_address), dialogText());
        press(dialog(), R.id.btnOk);
        type(sign, R.id.etEmailAddress, "user@example");
        assertAlert(sign, R.id.btnLogin, R.string.alert_valid_email_address);
        type(sign, R.id.etEmailAddress, email);
        assertAlert(sign, R.id.btnLogin, R.string.alert_password);

        // A well-formed but wrong password is refused by the server; the refusal shows no resend
        // link and stores no user.
        type(sign, R.id.etPassword, "Wrong123");
        sign.findViewById(R.id.btnLogin).performClick();
        assertEquals("Invalid email address or password.", awaitDialogText());
        assertEquals(View.GONE, sign.findViewById(R.id.tvResendEmail).getVisibility());
        assertEquals("", Preferences.getStringName(Preferences.USER_ID));
    }

    @Test
    public void forgotPasswordMailsATemporaryPasswordThatLogsIn() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        SignUpSignInNewActivity sign = launch(SignUpSignInNewActivity.class);
        sign.findViewById(R.id.btnSignIn).performClick();
        sign.findViewById(R.id.tvForgotPassword).performClick();
        ForgotPasswordActivity forgot = next(ForgotPasswordActivity.class);

        // The prefix turns the address into one the server does not know.
        type(forgot, R.id.etEmailAddress, "nobody" + email);
        forgot.findViewById(R.id.btnSend).performClick();
        assertEquals("This email address is not registered.", awaitDialogText());
        press(dialog(), R.id.btnOk);

        type(forgot, R.id.etEmailAddress, email);
        forgot.findViewById(R.id.btnSend).performClick();
        assertEquals("We sent a temporary password to your email address.", awaitDialogText());
        press(dialog(), R.id.btnOk);
        assertTrue(forgot.isFinishing());

        // Scans the outbox for mail to this address that carries a password; the last match wins,
        // and that temporary password must log in.
        String temporary = null;
        for (Map<String, String> mail : server.outbox()) {
            if (email.equals(mail.get("to")) && mail.get("password") != null) {
                temporary = mail.get("password");
            }
        }
        logIn(email, temporary);
        awaitStart();
        next(HomeActivity.class);
    }

    @Test
    public void anAppBelowTheMinimumVersionIsAskedToUpdate() throws Exception {
        // The update dialog is awaited instead of a login result; 48 is put back in finally even
        // if the wait fails.
        server.setMinVersionCode(49);
        try {
            logIn(TestAccounts.newEmail(), TestAccounts.PASSWORD);
            waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate) != null);
        } finally {
            server.setMinVersionCode(48);
        }
        press(dialog(), R.id.btnUpdate);
        // btnUpdate starts the store with a market URI for this package.
        assertEquals("market://details?id=com.taltemex", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
