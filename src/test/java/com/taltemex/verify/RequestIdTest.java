/*
 * Tests an ID check sent by phone number to another user and that user's answer. The first test
 * switches the device between two accounts, each switch being `TestAccounts.logIn` followed by a
 * fresh `startApp()`. The requester sends from Peer2Peer, the target accepts in the Verify tab,
 * and the requester finds the answer in 1:Contacts with a badge. The second test sets up the
 * request and its acceptance through the API with each user's token. It then drives only the
 * contact card and the contact's deletion.
 */
package com.taltemex.verify;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.OneContactsActivity;
import com.taltemex.activity.OneVerifyAcceptDetailsSlideOKActivity;
import com.taltemex.activity.Peer2PeerActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Request ID tab: an ID check by phone to another user, their answer, and the 1:Contacts list. */
public class RequestIdTest extends Flows {

    /**
     * The 1:Contacts button lives in the fragment of the partners menu tab.
     */
    private OneContactsActivity contacts(HomeActivity home) {
        tab(home, R.id.llMenuPartners).getView().findViewById(R.id.btn1Contacts).performClick();
        return next(OneContactsActivity.class);
    }

    @Test
    public void idCheckByPhoneReachesTheOtherUserWhoseAnswerComesBack() throws Exception {
        String requester = TestAccounts.newEmail(), target = TestAccounts.newEmail(), targetPhone = TestAccounts.newPhone();
        TestAccounts.register(requester, TestAccounts.newPhone(), true);
        TestAccounts.register(target, targetPhone, true);
        TestAccounts.logIn(requester);
        HomeActivity home = startApp();
        tab(home, R.id.llMenuPartners).getView().findViewById(R.id.btnPeer2Peer).performClick();
        Peer2PeerActivity peer2Peer = next(Peer2PeerActivity.class);

        // An empty number raises the mobile-number alert before anything is sent.
        peer2Peer.findViewById(R.id.btnCheckID).performClick();
        press(dialogWith(peer2Peer, R.string.alert_mobile_number), R.id.btnOk);
        ((EditText) peer2Peer.findViewById(R.id.etMobileNumber)).setText("12");
        peer2Peer.findViewById(R.id.btnCheckID).performClick();
        // "12" is rejected by the valid-number check.
        press(dialogWith(peer2Peer, R.string.alert_valid_mobile_number), R.id.btnOk);
        ((CountryCodePicker) peer2Peer.findViewById(R.id.ccpCountryCodePicker)).setCountryForNameCode("DK");
        ((EditText) peer2Peer.findViewById(R.id.etMobileNumber)).setText(targetPhone);
        // With the DK country code and the target's number, the request is sent and the screen
        // finishes.
        peer2Peer.findViewById(R.id.btnCheckID).performClick();
        press(dialogWith("Your request has been sent"), R.id.btnOk);
        assertEquals(true, peer2Peer.isFinishing());

        // Logging in the target replaces the stored session, so `startApp()` now opens the
        // target's home.
        TestAccounts.logIn(target);
        HomeActivity targetHome = startApp();
        RecyclerView requests = tab(targetHome, R.id.llMenuVerify).getView().findViewById(R.id.rvNotifications);
        waitUntil(() -> rows(requests) == 1);
        assertEquals("Anna Jensen", ((TextView) row(requests, 0).findViewById(R.id.tvName)).getText().toString());
        // The row's refresh icon opens the accept screen for that request.
        row(requests, 0).findViewById(R.id.ivUpdateRefresh).performClick();
        OneVerifyAcceptDetailsSlideOKActivity accept = next(OneVerifyAcceptDetailsSlideOKActivity.class);
        accept.findViewById(R.id.btnVerify).performClick();
        press(dialogWith(accept, R.string.success), R.id.btnOk);
        returnResult(accept, targetHome);
        // Once home gets the accept result the row is gone at once, without waiting.
        assertEquals(0, rows(requests));

        TestAccounts.logIn(requester);
        home = startApp();
        // The requester's contact badge is stored as "1" for the one answered request.
        waitUntil(() -> "1".equals(Preferences.getStringName("ContactBadgeCount")));
        RecyclerView list = contacts(home).findViewById(R.id.rvNotifications);
        waitUntil(() -> rows(list) == 1);
        assertEquals("Anna Jensen", ((TextView) row(list, 0).findViewById(R.id.tvNotificationTitle)).getText().toString());
        // The answered contact row shows its refresh icon, which the second test uses to open the
        // card.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivUpdateRefresh).getVisibility());
    }

    @Test
    public void contactsCardIsViewedAndTheContactDeleted() throws Exception {
        String targetPhone = TestAccounts.newPhone();
        AllObjectDetailsModel target = TestAccounts.register(TestAccounts.newEmail(), targetPhone, true).getData();
        String uid = user();
        // "+45" matches the DK code of the first test; code and number are encrypted with the
        // app's own helper before sending.
        assertEquals(1L, (long) api().peer2PeerRequest(uid, Utils.returnEncryptedText("+45"), Utils.returnEncryptedText(targetPhone)).execute().body().getResponseCode());
        GetDataService targetApi = api(target.getToken());
        // The target's calls use the target's token; the new request is the first one in its
        // pending list.
        AllObjectDetailsModel request = targetApi.get1VerifyRequestList(target.getUserId()).execute().body().getData().get(0);
        // Acceptance needs both the contact id and the notification id of that request.
        assertEquals(1L, (long) targetApi.contact1VerifyRequestAction(target.getUserId(), request.getContact_id(), Constants.Accepted, request.getNotiId())
                .execute().body().getResponseCode());

        OneContactsActivity contacts = contacts(startApp());
        RecyclerView list = contacts.findViewById(R.id.rvNotifications);
        waitUntil(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.ivUpdateRefresh).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Anna Jensen", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        // The card shows the target's own 1ID code as the server returned it at sign-up.
        assertEquals(target.getOneidCode(), ((TextView) card.findViewById(R.id.tvOneIdCodeNumber)).getText().toString());

        press(card, R.id.ivDelete);
        press(dialogWith(contacts, R.string.delete_id), R.id.btnOk);
        press(dialogWith("Contact deleted"), R.id.btnOk);
        // A deleted contact keeps its row, now showing the deleted label, and the server reports
        // the contact as deleted.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvDeleted).getVisibility());
        assertEquals(Constants.Deleted, api().getContactsList(uid).execute().body().getData().get(0).getRequestStatus());
    }
}
