/*
 * Robolectric tests for MyFirebaseMessagingService: storing and sending the device token, building
 * notifications from backend pushes, and choosing which screen a tapped notification opens.
 * pushFromBackend turns the last matching push record in the test server's outbox into an FCM
 * RemoteMessage. deliverAndTap hands a message to the service, checks the notification it shows
 * and fires that notification's intent. tapIntoHome also requires that the intent targets
 * HomeActivity, then builds Home with it so the tests can check what Home opens next.
 */
package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.activity.CreateAccountTakeSelfieActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.DisclaimerrFirstActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.IntroductionActivity;
import com.taltemex.activity.NewsDetailsActivity;
import com.taltemex.activity.NotificationsPermissionRequestDetailsActivity;
import com.taltemex.activity.OneContactsActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.firebase.MyFirebaseMessagingService;
import com.taltemex.fragment.VerifyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends SignedInTestBase {

    /**
     * JUnit creates a new test instance per test method, so each test gets its own created
     * service.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    /** The last push the backend sent to this user with this notitype, as FCM hands it to the app. */
    static RemoteMessage pushFromBackend(String userId, String notitype) {
        // The loop overwrites data on each match, so the last matching record is used.
        Map<String, String> data = null;
        for (Map<String, String> m : server.outbox()) {
            if ("push".equals(m.get("kind")) && userId.equals(m.get("user_id")) && notitype.equals(m.get("notitype"))) {
                // Copied so that removing keys below does not change the outbox record.
                data = new HashMap<>(m);
            }
        }
        assertNotNull("no " + notitype + " push", data);
        // Drops the outbox's delivery fields, so the message data holds only the push payload the
        // service reads.
        data.keySet().removeAll(List.of("kind", "to", "at", "user_id"));
        return new RemoteMessage.Builder("fcm-token").setData(data).build();
    }

    /** Hands the message to the service and taps the notification it shows. */
    private Intent deliverAndTap(RemoteMessage message) throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing all notifications first makes shown.get(0) the one posted for this message.
        notifications.cancelAll();
        service.onMessageReceived(message);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(message.getData().get("title"), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent makes Robolectric record the activity it starts, which is then
        // read back and returned.
        shown.get(0).contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the notification of this message; it must open Home, which is started. */
    private HomeActivity tapIntoHome(RemoteMessage message) throws Exception {
        Intent tapped = deliverAndTap(message);
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        // A tap is expected to reach Home marked with from set to "firebaseNotification".
        assertEquals("firebaseNotification", tapped.getStringExtra("from"));
        // Robolectric only records a started intent and does not launch the activity, so Home is
        // built here with that intent.
        return Robolectric.buildActivity(HomeActivity.class, tapped).setup().get();
    }

    private static Fragment shownFragment(HomeActivity home) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // Takes the last fragment in the manager as the one on screen.
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void newTokenIsSentWhenTheUserLogsIn() throws Exception {
        email = TestAccounts.newEmail();
        String userId = TestAccounts.register(email, TestAccounts.newPhone(), true).getData().getUserId();
        // A token that arrives before login is only stored under Device_Token.
        service.onNewToken("token-from-host");
        assertEquals("token-from-host", Preferences.getStringName("Device_Token"));

        // The launch activity is started and the clock moved 1500 ms on so it hands over to the
        // intro. From there the test skips through the disclaimer to sign in.
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        next(IntroductionActivity.class).findViewById(R.id.btnSkipBegin).performClick();
        next(DisclaimerrFirstActivity.class).findViewById(R.id.btnOk).performClick();
        SignUpSignInNewActivity signIn = next(SignUpSignInNewActivity.class);
        signIn.findViewById(R.id.btnSignIn).performClick();
        ((EditText) signIn.findViewById(R.id.etEmailAddress)).setText(email);
        ((EditText) signIn.findViewById(R.id.etPassword)).setText(TestAccounts.PASSWORD);
        signIn.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> !Preferences.getStringName("USER_ID").isEmpty());
        // A partner request makes the backend push to this user. The "to" of that last push must
        // be the stored token, which shows the login sent it.
        partnerRequest("4", "permission_request", "");
        assertEquals("token-from-host", server.outbox().stream().filter(m -> "push".equals(m.get("kind")) && userId.equals(m.get("user_id")))
                .reduce((a, b) -> b).get().get("to"));
    }

    @Test
    public void permissionRequestPushOpensTheRequest() throws Exception {
        startHome(true);
        String notiId = partnerRequest("4", "permission_request", "");
        tapIntoHome(pushFromBackend(Preferences.getStringName("USER_ID"), "permission_request"));
        NotificationsPermissionRequestDetailsActivity details = next(NotificationsPermissionRequestDetailsActivity.class);
        // The details screen must receive the notification model of exactly the request partner 2
        // created.
        assertEquals(notiId, ((com.taltemex.Model.AllObjectDetailsModel) details.getIntent().getSerializableExtra("notificationDetailsModel")).getNotiId());
    }

    @Test
    public void contactRequestActionPushOpensContacts() throws Exception {
        String otherEmail = TestAccounts.newEmail(), otherPhone = TestAccounts.newPhone();
        CommanModelClass other = TestAccounts.register(otherEmail, otherPhone, true);
        startHome(true);
        String token = Preferences.getStringName("Login_Token");
        // This user sends a contact request to the other account's phone, with the "+45" prefix
        // and number encrypted.
        assertEquals(1L, (long) RetrofitClientInstance.ApiClient(token).create(GetDataService.class).peer2PeerRequest(Preferences.getStringName("USER_ID"),
                Utils.returnEncryptedText("+45"), Utils.returnEncryptedText(otherPhone)).execute().body().getResponseCode());
        GetDataService otherApi = RetrofitClientInstance.ApiClient(other.getData().getToken()).create(GetDataService.class);
        // The other account accepts the first request in its list. That is what makes the backend
        // send a contact_request_action push to this user.
        com.taltemex.Model.AllObjectDetailsModel request = otherApi.get1VerifyRequestList(other.getData().getUserId()).execute().body().getData().get(0);
        assertEquals(1L, (long) otherApi.contact1VerifyRequestAction(other.getData().getUserId(), request.getContact_id(), "Accepted", request.getNotiId())
                .execute().body().getResponseCode());

        tapIntoHome(pushFromBackend(Preferences.getStringName("USER_ID"), "contact_request_action"));
        next(OneContactsActivity.class);
    }

    @Test
    public void newsPushOpensTheNewsItemFetchedByItsId() throws Exception {
        startHome(true);
        Map<String, String> data = new HashMap<>();
        data.put("title", "1ID");
        data.put("message", "News for you");
        data.put("notitype", "news");
        // Only a news_id is sent, so the details screen must fetch the item. Its title is compared
        // with the one the API returns for id 2.
        data.put("news_id", "2");
        tapIntoHome(new RemoteMessage.Builder("fcm-token").setData(data).build());
        NewsDetailsActivity details = next(NewsDetailsActivity.class);
        TextView title = details.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals(RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                .getNewsDetail(Preferences.getStringName("USER_ID"), "2").execute().body().getData().getNewsTitle(), title.getText().toString());
    }

    @Test
    public void stewardsLoginPushOpensTheVerifyTabOnTheNextStart() throws Exception {
        startHome(true);
        partnerRequest("3", "stewards_login", "");
        // The push is only received, not tapped. Its effect shows on the next app start, which
        // opens Home on the Verify tab and leaves notitype empty.
        service.onMessageReceived(pushFromBackend(Preferences.getStringName("USER_ID"), "stewards_login"));
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        HomeActivity home = next(HomeActivity.class);
        assertTrue(shownFragment(home) instanceof VerifyFragment);
        assertEquals("", Preferences.getStringName("notitype"));
    }

    @Test
    public void otherPushesOpenTheVerifyTab() throws Exception {
        startHome(true);
        partnerRequest("3", "kyc_checkid", "");
        // A kyc_checkid push is tapped through to Home, which must show the Verify tab.
        HomeActivity home = tapIntoHome(pushFromBackend(Preferences.getStringName("USER_ID"), "kyc_checkid"));
        assertTrue(shownFragment(home) instanceof VerifyFragment);
    }

    @Test
    public void tapOpensTheScreenTheLoginStateAllows() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("title", "1ID");
        data.put("message", "Hello");
        data.put("notitype", "news");
        RemoteMessage message = new RemoteMessage.Builder("fcm-token").setData(data).build();

        // With no login state, a tap opens the disclaimer, and once a PartnerCode is stored it
        // opens sign-in.
        assertEquals(DisclaimerrFirstActivity.class.getName(), deliverAndTap(message).getComponent().getClassName());
        Preferences.SetStringName("PartnerCode", "CITYDRIVE");
        assertEquals(SignUpSignInNewActivity.class.getName(), deliverAndTap(message).getComponent().getClassName());

        email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), false);
        TestAccounts.logIn(email);
        // An account registered with false and logged in is sent to the passport reader. Once the
        // stored user's profile is emptied, the same tap opens the selfie screen instead.
        assertEquals(CreateIdFirstTimeReadPassportActivity.class.getName(), deliverAndTap(message).getComponent().getClassName());
        com.taltemex.Model.AllObjectDetailsModel user = Preferences.GetUserObject();
        user.setProfile("");
        Preferences.setUserObject(user);
        assertEquals(CreateAccountTakeSelfieActivity.class.getName(), deliverAndTap(message).getComponent().getClassName());
    }
}
