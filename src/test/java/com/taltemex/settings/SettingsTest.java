/*
 * Drives the Settings tab of a freshly signed-in Home screen under Robolectric and checks where
 * each row leads, what log-out and a server-ended session do, and how the stored profile follows
 * an email change. Each test starts from startHome(true), taps rows through tapSettingsRow and
 * follows started screens with next, so the row positions used here (0 to 5) tie the tests to the
 * order of the settings list. Results are read back from Preferences and, for session checks, by
 * calling the API with the earlier token.
 */
package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.ChangeEmailActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.MenuAboutUsActivity;
import com.taltemex.activity.MyAccountEditInformationActivity;
import com.taltemex.activity.NewsActivity;
import com.taltemex.activity.OneContactsActivity;
import com.taltemex.activity.PartnersActivity;
import com.taltemex.activity.ProfileActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Preferences;

import org.junit.Test;

public class SettingsTest extends SignedInTestBase {

    @Test
    public void eachSettingsRowOpensItsScreen() throws Exception {
        HomeActivity home = startHome(true);
        // The array index is the settings row position: row 0 must open OneContactsActivity, row 4
        // MenuAboutUsActivity, and so on, so reordering the list breaks this loop.
        Class<?>[] screens = {OneContactsActivity.class, PartnersActivity.class, ProfileActivity.class,
                MyAccountEditInformationActivity.class, MenuAboutUsActivity.class};
        for (int row = 0; row < screens.length; row++) {
            // Each pass taps from Home again, because tapSettingsRow reopens the Settings tab
            // first.
            tapSettingsRow(home, row);
            // asSubclass narrows the Class<?> to a Class of Activity so next can check and return
            // the started screen.
            next(screens[row].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void logOutEndsTheSessionAndOpensSignIn() throws Exception {
        HomeActivity home = startHome(true);
        // Token and user id are read before log-out, because log-out empties them and the final
        // API call needs the old pair.
        String token = Preferences.getStringName("Login_Token"), userId = Preferences.getStringName("USER_ID");
        // Row 5 is log-out; it asks for confirmation in a dialog, which is answered yes next.
        tapSettingsRow(home, 5);
        click(dialog(), R.id.btnYes);
        // Log-out completes asynchronously, so waiting for USER_ID to go empty keeps the following
        // asserts from racing it.
        waitUntil(() -> Preferences.getStringName("USER_ID").isEmpty());
        next(SignUpSignInNewActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", Preferences.getStringName("Login_Token"));
        // Calls the profile API with the pre-log-out token and expects response code 9, the same
        // code the idle-logout and rejected-device tests expect for a dropped session.
        assertEquals(9L, (long) RetrofitClientInstance.ApiClient(token).create(GetDataService.class).getUserProfileDetails(userId)
                .execute().body().getResponseCode());
    }

    @Test
    public void aScreenWhoseSessionEndedGoesToSignIn() throws Exception {
        HomeActivity home = startHome(true);
        // Ends the session on the server behind the app's back, so the app still holds its token
        // and user id.
        RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                .LogOut(Preferences.getStringName("USER_ID"), "0").execute();
        tapSettingsRow(home, 4);
        // Row 0 of the About Us list opens NewsActivity, whose server call meets the ended
        // session.
        tapRow(next(MenuAboutUsActivity.class).findViewById(R.id.rvSettingsList), 0);
        NewsActivity news = next(NewsActivity.class);
        // The app clears USER_ID once a screen learns the session is over; the news screen then
        // finishes and sign-in opens.
        waitUntil(() -> Preferences.getStringName("USER_ID").isEmpty());
        assertTrue(news.isFinishing());
        next(SignUpSignInNewActivity.class);
    }

    @Test
    public void settingsReloadsTheProfileUntilTheNewEmailIsConfirmed() throws Exception {
        HomeActivity home = startHome(true);
        tapSettingsRow(home, 3);
        MyAccountEditInformationActivity account = next(MyAccountEditInformationActivity.class);
        account.findViewById(R.id.tvChangeEmail).performClick();
        ChangeEmailActivity change = next(ChangeEmailActivity.class);
        // Both email fields must hold the same new address, and the password is the test
        // account's.
        String newEmail = TestAccounts.newEmail();
        ((android.widget.EditText) change.findViewById(R.id.etEmailAddress)).setText(newEmail);
        ((android.widget.EditText) change.findViewById(R.id.etReenterEmailAddress)).setText(newEmail);
        ((android.widget.EditText) change.findViewById(R.id.etPassword)).setText(TestAccounts.PASSWORD);
        change.findViewById(R.id.btnUpdate).performClick();
        // ISVerifyEmail becomes "1" once the change is saved, while the stored user is still
        // unconfirmed (is_confirm "0").
        waitUntil(() -> "1".equals(Preferences.getStringName("ISVerifyEmail")));
        assertEquals("0", Preferences.GetUserObject().getIs_confirm());

        // The address is confirmed on the server side; reopening the Settings tab is what reloads
        // the profile and sets ISVerifyEmail back to "0".
        TestAccounts.confirmEmail(newEmail);
        openSettingsTab(home);
        waitUntil(() -> "0".equals(Preferences.getStringName("ISVerifyEmail")));
        assertEquals("1", Preferences.GetUserObject().getIs_confirm());
        assertEquals(newEmail, Preferences.GetUserObject().getEmail());
    }
}
