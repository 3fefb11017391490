/*
 * Drives the app under Robolectric through the Verify tab, using accounts made with TestAccounts
 * and requests sent from the partner side with partnerRequest. Most tests send one request, wait
 * for its single row, then answer it with arriveAndReject or arriveAndAccept. Those helpers return
 * only once the list is empty and the VerifyBadgeCount preference reads "0", so the next request
 * starts from an empty list. The push test instead queues every request before the app starts and
 * works through the rows one by one. Every test that answers requests ends by asserting that
 * pending() is empty.
 */
package com.taltemex.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.NotificationsActivity;
import com.taltemex.activity.OneVerifyAcceptDetailsSlideOKActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Verify tab from the app's start: each kind of request reaches the list, and is accepted on
 * its own screen or rejected from its row, each through its own endpoint (the server answers 0 to
 * any other endpoint, and the row then stays).
 */
public class VerifyTabTest extends Flows {

    /** Requests of each type, and whether rejecting it asks first. */
    private static final String[] NO_CONFIRM = {"auth_signup", "kyc_signup", "auth_login", "kyc_login", "admin_login", "e_sign"};
    /**
     * arriveAndReject gets true for these types, so it waits for a dialog and presses its OK
     * button before expecting the row to go.
     */
    private static final String[] CONFIRM = {"kyc_checkid", "operator", "controller", "stewards", "stewards_login"};

    @Test
    public void rejectsEachRequestTypeThroughItsEndpoint() throws Exception {
        String email = TestAccounts.newEmail();
        String peerPhone = TestAccounts.newPhone();
        // This second account's token sends the ID check request further down, to the phone of the
        // user registered next, whose id becomes uid.
        AllObjectDetailsModel peer = TestAccounts.register(TestAccounts.newEmail(), peerPhone, true).getData();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        String uid = TestAccounts.logIn(email).getData().getUserId();
        HomeActivity home = startApp();
        // The list is looked up once; the helpers poll this same view while requests arrive.
        RecyclerView list = tab(home, R.id.llMenuVerify).getView().findViewById(R.id.rvNotifications);

        for (String type : NO_CONFIRM) {
            // Each request is sent and rejected before the next one, so waiting for exactly one
            // row matches only this request.
            partnerRequest(uid, "2", type, "");
            arriveAndReject(list, false);
        }
        for (String type : CONFIRM) {
            partnerRequest(uid, "2", type, "");
            arriveAndReject(list, true);
        }
        // A contact's ID check request, and a login on another device of this user.
        assertEquals(1L, (long) api(peer.getToken())
                .peer2PeerRequest(peer.getUserId(), Utils.returnEncryptedText("+45"),
                        Utils.returnEncryptedText(Preferences.GetUserObject().getPhone())).execute().body().getResponseCode());
        // The contact's request arrives as a row whose reject asks for confirmation.
        arriveAndReject(list, true);
        // The returned value is a token that the later getDocuments call uses to act as the new
        // device.
        String newDevice = secondDevice(email);
        arriveAndReject(list, true);
        // After a rejection the login-request flag in the user's tree becomes "2"; the accept test
        // waits for "1" at the same path.
        waitForTree(Constants.FirebaseUSERDATA + "/" + uid + "/" + Constants.Firebase_Is_Login_Request, "\"2\"");
        // The rejected device's token now gets 9, while the accepted device gets 1 for the same
        // call.
        assertEquals(9L, (long) api(newDevice)
                .getDocuments(uid).execute().body().getResponseCode());
        assertEquals(0, pending().size());
    }

    @Test
    public void acceptsEachRequestTypeThroughItsEndpoint() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        String uid = TestAccounts.logIn(email).getData().getUserId();
        // Sharing with partner "2" is allowed before any request arrives, a step the reject test
        // leaves out.
        assertEquals(1L, (long) api().allowPartnerSharing(uid, "2", "", null).execute().body().getResponseCode());
        HomeActivity home = startApp();
        RecyclerView list = tab(home, R.id.llMenuVerify).getView().findViewById(R.id.rvNotifications);

        for (String type : new String[]{"auth_signup", "kyc_signup", "auth_login", "kyc_login", "admin_login", "e_sign",
                "kyc_checkid", "operator", "controller", "stewards", "stewards_login"}) {
            // The same extra text, naming a document "Lease", goes with every type.
            partnerRequest(uid, "2", type, "&sign_document=Lease");
            // home is passed so the accept screen's result can be handed back to the activity that
            // opened it.
            arriveAndAccept(home, list);
        }
        String newDevice = secondDevice(email);
        arriveAndAccept(home, list);
        waitForTree(Constants.FirebaseUSERDATA + "/" + uid + "/" + Constants.Firebase_Is_Login_Request, "\"1\"");
        assertEquals(1L, (long) api(newDevice)
                .getDocuments(uid).execute().body().getResponseCode());
        assertEquals(0, pending().size());
    }

    @Test
    public void listOpenedByADataRequestPushRejectsEachRequestTypeThroughItsEndpoint() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        String uid = TestAccounts.logIn(email).getData().getUserId();
        assertEquals(1L, (long) api().allowPartnerSharing(uid, "2", "", null).execute().body().getResponseCode());
        for (String type : NO_CONFIRM) {
            partnerRequest(uid, "2", type, "");
        }
        for (String type : CONFIRM) {
            partnerRequest(uid, "2", type, "");
        }
        // Nothing is answered before the app starts, so the list opens holding every request plus
        // this device login.
        secondDevice(email);
        grantPermissions();
        // The launch imitates a tapped push of type permission_request, which is expected to lead
        // straight to NotificationsActivity.
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("from", "firebaseNotification")
                .putExtra("fbNotificationObject", "{\"notitype\":\"permission_request\",\"title\":\"CityDrive Rentals\"}")).setup();
        NotificationsActivity notifications = next(NotificationsActivity.class);
        RecyclerView list = notifications.findViewById(R.id.rvNotifications);
        // 6 + 5 + 1 = 12 rows: both type lists plus the second-device request.
        int count = NO_CONFIRM.length + CONFIRM.length + 1;
        waitUntil(() -> rows(list) == count);

        // With count 12, left runs from 12 down to 2, so 11 rows are rejected and one is left for
        // the accept path below.
        for (int left = count; left > 1; left--) {
            // Resetting first means getLatestDialog returns only a dialog opened by this click.
            ShadowDialog.reset();
            row(list, 0).findViewById(R.id.ivDelete).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            // Row order isn't fixed, so a visible Cancel button is what marks the dialog as the
            // confirmation that needs OK.
            if (confirm.findViewById(R.id.btnCancel) != null && confirm.findViewById(R.id.btnCancel).getVisibility() == View.VISIBLE) {
                press(confirm, R.id.btnOk);
            }
            int remaining = left - 1;
            waitUntil(() -> rows(list) == remaining);
            // Here each rejection also shows a success dialog that has to be dismissed before the
            // next click.
            press(dialogWith(notifications, R.string.success), R.id.btnOk);
        }
        row(list, 0).findViewById(R.id.ivUpdateRefresh).performClick();
        OneVerifyAcceptDetailsSlideOKActivity accept = next(OneVerifyAcceptDetailsSlideOKActivity.class);
        accept.findViewById(R.id.btnVerify).performClick();
        press(dialogWith(accept, R.string.success), R.id.btnOk);
        // The accept screen's result goes back to the notifications screen, not to home as in
        // arriveAndAccept.
        returnResult(accept, notifications);
        assertEquals(0, rows(list));
        assertEquals(0, pending().size());
    }

    @Test
    public void endedSessionSendsTheVerifyTabToSignIn() throws Exception {
        String uid = user();
        HomeActivity home = startApp();
        // The session is ended on the server while the app still holds it; the next tab switch has
        // to notice this.
        assertEquals(1L, (long) api().LogOut(uid, "0").execute().body().getResponseCode());
        tab(home, R.id.llMenuVerify);
        waitUntil(() -> started() != null && started().getComponent().getClassName().equals(SignUpSignInNewActivity.class.getName()));
        assertEquals("", Preferences.getStringName("USER_ID"));
        // FLAG_ACTIVITY_CLEAR_TASK shows that the back stack was cleared instead of the sign-in
        // screen being pushed on top.
        assertTrue((started().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** The request shows in the open Verify tab by itself; its row's reject icon sends the rejection. */
    private void arriveAndReject(RecyclerView list, boolean confirm) {
        waitUntil(() -> rows(list) == 1);
        // Clearing old dialogs keeps the wait below from being satisfied by a dialog left over
        // from an earlier request.
        ShadowDialog.reset();
        row(list, 0).findViewById(R.id.ivDelete).performClick();
        if (confirm) {
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            press(ShadowDialog.getLatestDialog(), R.id.btnOk);
        }
        // The badge is checked together with the row, since both must be back at zero before the
        // next request is sent.
        waitUntil(() -> rows(list) == 0 && "0".equals(Preferences.getStringName("VerifyBadgeCount")));
    }

    /** The accept icon opens the accept screen; its Verify button sends the acceptance, and OK returns to the list. */
    private void arriveAndAccept(HomeActivity home, RecyclerView list) {
        waitUntil(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.ivUpdateRefresh).performClick();
        OneVerifyAcceptDetailsSlideOKActivity accept = next(OneVerifyAcceptDetailsSlideOKActivity.class);
        accept.findViewById(R.id.btnVerify).performClick();
        press(dialogWith(accept, R.string.success), R.id.btnOk);
        // RESULT_OK is checked before the result is returned, because returnResult gives it to
        // home, whose list must then be empty.
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        returnResult(accept, home);
        assertEquals(0, rows(list));
        waitUntil(() -> "0".equals(Preferences.getStringName("VerifyBadgeCount")));
    }
}
