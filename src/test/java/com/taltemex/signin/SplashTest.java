/*
 * Tests where the splash screen sends a user stored by TestAccounts.logIn. Depending on how far
 * the account got, it goes to the selfie step, the document step or home. splashTo builds the
 * splash, calls advance(1500) and expects the given screen next. The other tests check that back
 * on the splash starts nothing, and that a session logged out on the server ends in sign-in with
 * the stored user cleared.
 */
package com.taltemex.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.CreateAccountTakeSelfieActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The splash screen sends a stored user on to the onboarding step not yet done, or home. */
public class SplashTest extends SignInTestBase {

    <T extends Activity> T splashTo(Class<T> expected) {
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        return next(expected);
    }

    @Test
    public void storedUserGoesOnWhereOnboardingStopped() throws Exception {
        String noSelfie = TestAccounts.newEmail();
        // signUpOnly leaves the account with no selfie, so the splash must pick the selfie screen.
        // register with false and then with true gives the document case and the home case.
        signUpOnly(noSelfie, TestAccounts.newPhone());
        TestAccounts.logIn(noSelfie);
        splashTo(CreateAccountTakeSelfieActivity.class);

        String noDocument = TestAccounts.newEmail();
        TestAccounts.register(noDocument, TestAccounts.newPhone(), false);
        TestAccounts.logIn(noDocument);
        splashTo(CreateIdFirstTimeReadPassportActivity.class);

        String done = TestAccounts.newEmail();
        TestAccounts.register(done, TestAccounts.newPhone(), true);
        TestAccounts.logIn(done);
        splashTo(HomeActivity.class);
    }

    @Test
    public void backOnTheSplashLeavesTheAppClosed() {
        ActivityController<ScanBotLicScanTestActivity> splash = Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        // Back is pressed and the controller torn down before advance runs, and no activity may be
        // started afterwards.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        advance(1500);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aStoredSessionThatEndedSendsTheUserBackToSignIn() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), false);
        String userId = TestAccounts.logIn(email).getData().getUserId();
        // The logout goes through the API with the stored token, so the session ends on the server
        // while the app still holds the user.
        RetrofitClientInstance.ApiClient(Preferences.getStringName(Preferences.Login_Token)).create(GetDataService.class)
                .LogOut(userId, "0").execute();

        CreateIdFirstTimeReadPassportActivity id = splashTo(CreateIdFirstTimeReadPassportActivity.class);
        id.findViewById(R.id.btnOk).performClick();
        // Sending the document with the ended session leads back to sign-in, after which USER_ID
        // reads empty and no user object remains.
        SignUpTest.fillCapturePage(id, "P1");
        SignUpTest.fillChipPage(id);
        awaitStart();
        next(SignUpSignInNewActivity.class);
        assertEquals("", Preferences.getStringName(Preferences.USER_ID));
        assertEquals(null, Preferences.GetUserObject());
    }
}
