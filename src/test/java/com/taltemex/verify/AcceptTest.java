/*
 * Tests the accept screen's outcomes through the Flows helpers user, partnerRequest, startApp,
 * pending and dialogWith. openAccept waits for exactly one Verify row and opens it. A partner not
 * yet allowed must first be granted sharing before the accept succeeds. A KYC request that needs
 * an address goes to the address screen and stays pending. A deactivated account is refused on
 * accept, on approve and on the partner grant.
 */
package com.taltemex.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.R;
import com.taltemex.activity.ChangeUpdateAddressActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.NotificationsPermissionRequestDetailsActivity;
import com.taltemex.activity.OneVerifyAcceptDetailsSlideOKActivity;
import com.taltemex.activity.PartnersActivity;
import com.taltemex.activity.PermissionsToShareActivity;
import com.taltemex.common.Preferences;

import org.junit.Test;

/** The accept screen's answers other than success (13, 16), and the deactivated account. */
public class AcceptTest extends Flows {

    /** The Verify tab's only request, opened on the accept screen. */
    private OneVerifyAcceptDetailsSlideOKActivity openAccept(HomeActivity home) {
        RecyclerView list = tab(home, R.id.llMenuVerify).getView().findViewById(R.id.rvNotifications);
        // Waiting for exactly one row ensures the list has loaded before row 0 is clicked.
        waitUntil(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.ivUpdateRefresh).performClick();
        return next(OneVerifyAcceptDetailsSlideOKActivity.class);
    }

    @Test
    public void partnerNotYetAllowedIsGrantedSharingThenAccepted() throws Exception {
        String uid = user();
        partnerRequest(uid, "2", "auth_login", "");
        OneVerifyAcceptDetailsSlideOKActivity accept = openAccept(startApp());

        accept.findViewById(R.id.btnVerify).performClick();
        // The first accept is answered with the sharing dialog, and OK on it opens the sharing
        // screen for this partner.
        press(dialogWith(accept, R.string.sharing_of_personal_data), R.id.btnOk);
        PermissionsToShareActivity share = next(PermissionsToShareActivity.class);
        assertEquals("CityDrive Rentals", ((android.widget.TextView) share.findViewById(R.id.tvPartnerTitle)).getText().toString());
        share.findViewById(R.id.btnYes).performClick();
        press(dialogWith(share, R.string.success), R.id.btnOk);
        // The grant puts isRefresh "true" in the sharing screen's result. A second accept then
        // succeeds, finishes the screen and leaves nothing pending.
        assertEquals("true", shadowOf(share).getResultIntent().getStringExtra("isRefresh"));

        accept.findViewById(R.id.btnVerify).performClick();
        press(dialogWith(accept, R.string.success), R.id.btnOk);
        assertTrue(accept.isFinishing());
        assertEquals(0, pending().size());
    }

    @Test
    public void kycPartnerNeedingAnAddressSendsTheUserToTheAddressScreen() throws Exception {
        String uid = user();
        partnerRequest(uid, "1", "kyc_signup", "");
        OneVerifyAcceptDetailsSlideOKActivity accept = openAccept(startApp());

        accept.findViewById(R.id.btnVerify).performClick();
        // This dialog is matched by its text. The started intent must carry from=kyc_partner, and
        // the request stays pending because nothing was accepted.
        press(dialogWith("needs your address"), R.id.btnOk);
        Intent address = started();
        assertEquals(ChangeUpdateAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("kyc_partner", address.getStringExtra("from"));
        assertEquals(1, pending().size());
    }

    @Test
    public void deactivatedAccountCanNeitherAcceptNorGrant() throws Exception {
        String uid = user();
        partnerRequest(uid, "3", "operator", "");
        partnerRequest(uid, "3", "permission_request", "&permission_ids=22");
        HomeActivity home = startApp();
        // Deactivation is done through the API after home is up. The wait for is_deactive to read
        // "1" in Preferences ensures the app has taken it in before any button is tried.
        assertEquals(1L, (long) api().DeactiveAccount(uid).execute().body().getResponseCode());
        waitUntil(() -> "1".equals(Preferences.getStringName("is_deactive")));

        RecyclerView list = tab(home, R.id.llMenuVerify).getView().findViewById(R.id.rvNotifications);
        // Two requests make two rows, and the test takes row 1 for the accept and row 0 for the
        // permission details, relying on that order.
        waitUntil(() -> rows(list) == 2);
        row(list, 1).findViewById(R.id.ivUpdateRefresh).performClick();
        OneVerifyAcceptDetailsSlideOKActivity accept = next(OneVerifyAcceptDetailsSlideOKActivity.class);
        accept.findViewById(R.id.btnVerify).performClick();
        press(dialogWith(accept, R.string.alert_deactivate_functionality), R.id.btnOk);

        row(list, 0).findViewById(R.id.llMain).performClick();
        NotificationsPermissionRequestDetailsActivity details = next(NotificationsPermissionRequestDetailsActivity.class);
        details.findViewById(R.id.btnApprove).performClick();
        press(dialogWith(details, R.string.alert_deactivate_functionality), R.id.btnOk);

        // The grant is tried through Settings row 1, which opens the partners list, and it is
        // refused the same way.
        RecyclerView settings = tab(home, R.id.llMenuSettings).getView().findViewById(R.id.rvSettingsList);
        row(settings, 1).findViewById(R.id.llMain).performClick();
        RecyclerView partners = next(PartnersActivity.class).findViewById(R.id.rvPartnersList);
        waitUntil(() -> rows(partners) == 1);
        row(partners, 0).findViewById(R.id.llMain).performClick();
        PermissionsToShareActivity share = next(PermissionsToShareActivity.class);
        share.findViewById(R.id.btnYes).performClick();
        press(dialogWith(share, R.string.alert_deactivate_functionality), R.id.btnOk);
        // After the three refusals both requests are still pending and the partner's is_allow is
        // still "0".
        assertEquals(2, pending().size());
        assertEquals("0", api().getPartnersList(uid).execute().body().getData().get(0).getIs_allow());
    }
}
