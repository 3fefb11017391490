/*
 * Drives HomeActivity's shell for signed-in users. Bottom and toolbar menus swap fragments in
 * flFragment, and badges mirror counts written to the realtime tree. Tapped push notifications are
 * routed by their notitype. A user under 18 is logged out and ends with no documents, and a first
 * launch offers to scan a driving licence once. Dialog taps, country picks, photos and the crop
 * screen come from HomeTestBase helpers, and most waits poll until the backend or the realtime
 * listener has answered.
 */
package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.AddEnterDrivingLicenseInformationActivity;
import com.taltemex.activity.DemoActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.NewsActivity;
import com.taltemex.activity.NewsDetailsActivity;
import com.taltemex.activity.NotificationsActivity;
import com.taltemex.activity.NotificationsPermissionRequestDetailsActivity;
import com.taltemex.activity.OneContactsActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.fragment.DocumentsFragment;
import com.taltemex.fragment.HomeFragment;
import com.taltemex.fragment.OneCheckIdFragment;
import com.taltemex.fragment.ProfileFragment;
import com.taltemex.fragment.SettingsFragment;
import com.taltemex.fragment.VerifyFragment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Home shell: tabs, badges, notification routing, the age gate and the first-launch licence offer. */
public class HomeShellTest extends HomeTestBase {

    /**
     * Clicks a menu item, lets advance(0) run the queued fragment transaction, then returns
     * whatever fragment now fills flFragment.
     */
    private static Fragment tab(HomeActivity home, int menu) {
        home.findViewById(menu).performClick();
        advance(0);
        return home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }

    private static String header(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tvHeader)).getText().toString();
    }

    @Test
    public void bottomMenuOpensEachTab() throws Exception {
        HomeActivity home = startHome(true);
        // Declines the first-launch licence offer so the test goes straight to the tabs.
        tap("Do you want to scan", R.id.btnNo);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof HomeFragment);
        assertTrue(tab(home, R.id.llMenuVerify) instanceof VerifyFragment);
        assertTrue(tab(home, R.id.llMenuProfile) instanceof ProfileFragment);
        assertTrue(tab(home, R.id.llMenuDocuments) instanceof DocumentsFragment);
        assertTrue(tab(home, R.id.llMenuPartners) instanceof OneCheckIdFragment);
        assertEquals(home.getString(R.string._1_colon_request_id), header(home));
        assertTrue(tab(home, R.id.llMenuSettings) instanceof SettingsFragment);
        // While Settings is open its toolbar shortcut is hidden; after going back Home, the
        // shortcut itself opens Settings.
        assertEquals(View.GONE, home.findViewById(R.id.rvToolbarMenuSettings).getVisibility());
        assertTrue(tab(home, R.id.llMenuHome) instanceof HomeFragment);
        assertTrue(tab(home, R.id.rvToolbarMenuSettings) instanceof SettingsFragment);
        // Scan swaps no fragment; request fails the test unless the app asked QrCodeActivity for a
        // result.
        home.findViewById(R.id.llMenuScan).performClick();
        request(home, QrCodeActivity.class.getName());
    }

    @Test
    public void badgesFollowTheRealtimeTree() throws Exception {
        HomeActivity home = startHome(true);
        // MenuBadgeCount first: the wait below ends on a read that holds all three writes.
        tree("MenuBadgeCount", "0");
        tree("VerifyBadgeCount", "12");
        tree("ContactBadgeCount", "3");
        TextView verify = home.findViewById(R.id.tvVerifyBadgeCount);
        TextView contacts = home.findViewById(R.id.tv1CheckedIDBadgeCount);
        waitUntil(() -> verify.getVisibility() == View.VISIBLE && contacts.getVisibility() == View.VISIBLE);
        // A count of 12 shows as 10+, while 3 shows unchanged.
        assertEquals("10+", verify.getText().toString());
        assertEquals("3", contacts.getText().toString());
        // The settings contacts badge stays hidden even though ContactBadgeCount is 3.
        assertEquals(View.GONE, home.findViewById(R.id.tvSettingsContactsBadgeCount).getVisibility());
        tree("VerifyBadgeCount", "0");
        waitUntil(() -> verify.getVisibility() == View.GONE);
    }

    /**
     * A tap on the notification of a push: HomeActivity opened as MyFirebaseMessagingService's
     * notification opens it for a signed-in user. (The service itself logs each message through
     * Gson's reflection, which the JVM's module rules refuse, so its Intent is built here.)
     */
    private HomeActivity tapNotification(Map<String, String> data) {
        // The payload travels as one JSON string in fbNotificationObject, beside the from marker
        // that tells Home it came from a notification.
        Intent open = new Intent(app, HomeActivity.class).putExtra("from", "firebaseNotification")
                .putExtra("fbNotificationObject", "" + new JSONObject(data));
        // For stewards_login the notitype is also stored in preferences; the test later checks
        // that Home empties it.
        if ("stewards_login".equals(data.get("notitype"))) {
            Preferences.SetStringName("notitype", "stewards_login");
        }
        // setup() takes the activity through create, start and resume, so Home handles the extras
        // before it is returned.
        return Robolectric.buildActivity(HomeActivity.class, open).setup().get();
    }

    /**
     * Builds a payload with a fixed title and message and reads keyValues as key, value pairs:
     * push("news", "news_id", "2") adds news_id=2, and an odd count fails on the unpaired key.
     */
    private static Map<String, String> push(String type, String... keyValues) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "1ID");
        data.put("message", "Hello");
        data.put("notitype", type);
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        return data;
    }

    @Test
    public void notificationsOpenTheScreenOfTheirType() throws Exception {
        startHome(true);
        // Asks the backend to send this user a permission_request push from a partner, so the
        // payload tapped below is the one the server builds.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.getBaseUrlLive() + "stub/partnerRequest").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("admin_key=stub-admin&partner_id=1&noti_type=permission_request&user_id=" + Preferences.getStringName("USER_ID")).getBytes());
        assertEquals(200, c.getResponseCode());
        // The newest outbox entry is that push's data; unlike the bare payloads from push(), it
        // carries a noti_id.
        Map<String, String> request = new HashMap<>(server.outbox().get(server.outbox().size() - 1));
        assertEquals("permission_request", request.get("notitype"));

        tapNotification(request);
        // With a noti_id the detail screen opens on the matching notification; without one, the
        // next tap lands on the notification list.
        assertEquals(request.get("noti_id"), ((AllObjectDetailsModel) next(NotificationsPermissionRequestDetailsActivity.class).getIntent()
                .getSerializableExtra("notificationDetailsModel")).getNotiId());
        tapNotification(push("permission_request"));
        next(NotificationsActivity.class);
        tapNotification(push("contact_request_action"));
        next(OneContactsActivity.class);
        // News works alike: with news_id the detail screen opens, without it the news list.
        tapNotification(push("news", "news_id", "2", "news_title", "Hello", "description", "<p>x</p>"));
        next(NewsDetailsActivity.class);
        tapNotification(push("news"));
        next(NewsActivity.class);
        // second_device_login keeps the user on Home with the Verify tab showing.
        HomeActivity home = tapNotification(push("second_device_login"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof VerifyFragment);

        home = tapNotification(push("stewards_login"));
        // After a stewards_login, Home empties the stored notitype and also shows the Verify tab.
        assertEquals("", Preferences.getStringName("notitype"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof VerifyFragment);
    }

    @Test
    public void underAgeUserIsLoggedOutAndLosesTheDocuments() throws Exception {
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), false);
        // The birth date falls one day short of 18 years before today, the latest date that is
        // still under age.
        save(Constants.Passport, "Emil", "Berg", "Male", LocalDate.now().minusYears(18).plusDays(1).toString(), "DNK", "P" + System.nanoTime(), "", "2031-01-01", "");
        TestAccounts.logIn(email);
        startApp();
        tap(app.getString(R.string.alert_under_age), R.id.btnOk);
        await(SignUpSignInNewActivity.class);
        // Logging out clears the stored user id, and logging in again loads no documents, so the
        // passport is gone on the server too.
        assertEquals("", Preferences.getStringName("USER_ID"));
        TestAccounts.logIn(email);
        assertEquals(0, Preferences.getDocumentArrayList().size());
    }

    @Test
    public void firstLaunchOffersToAddADrivingLicenceOnce() throws Exception {
        HomeActivity home = startHome(true);
        // Accepting the offer opens the country step; OK with no country chosen brings up a prompt
        // to pick one first.
        tap("Do you want to scan", R.id.btnYes);
        tap("Select country", R.id.btnOk);
        tap(app.getString(R.string.alert_select_country_new), R.id.btnOk);
        dialog("Select country").findViewById(R.id.tvCountry).performClick();
        pick("Denmark");
        tap("Denmark", R.id.btnOk);
        // Answers Home's request to DemoActivity as that screen would, handing back a card-shaped
        // JPEG as a file.
        shadowOf(home).receiveResult(request(home, DemoActivity.class.getName()).intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("imageFileName", photo("licence.jpg")));
        advance(0);
        crop(home);
        // drain counts and clears the started activities; exactly one crop screen must have been
        // opened.
        assertEquals("crop screens", 1, drain("CropImageActivity"));
        tap("driver license is stored", R.id.btnOk);

        AddEnterDrivingLicenseInformationActivity form = await(AddEnterDrivingLicenseInformationActivity.class);
        // Denmark reaches the form as its two-letter code, and the number is left empty for the
        // user to type in.
        assertEquals("DK", form.getIntent().getStringExtra("country_code_name"));
        assertEquals("", form.getIntent().getStringExtra("licenseNumber"));
        assertTrue("the number is typed in when the photo gives none", form.findViewById(R.id.etDocumentNumberNew).isEnabled());
        assertEquals(Constants.License, doc(Constants.License).getIdentityType());

        // A second launch must not offer the licence scan again.
        startApp();
        assertFalse(showing("Do you want to scan"));
    }
}
