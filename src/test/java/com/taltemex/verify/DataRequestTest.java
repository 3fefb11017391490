/*
 * Drives a partner's request for the user's data through the Verify tab and checks the outcome
 * both on screen and on the server. The partner stub posts a request. `open()` then opens its only
 * row and waits for the details to load, and the test checks the reason, the title, the common
 * permissions and a document's permissions before approving. `status()` reads the partners list
 * back from the server to confirm each permission's stored state. Both requests go to the same
 * user, so the rejected one starts from the list the approval emptied. A second test builds the
 * details screen with an empty model and expects an error and a cancelled finish.
 */
package com.taltemex.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.NotificationsPermissionRequestDetailsActivity;
import com.taltemex.common.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A partner's data request: its details, approve and reject. */
public class DataRequestTest extends Flows {

    /** A permission's status with the partner, as the partners list gives it (common or per document). */
    static String status(String uid, String partnerId, String permissionId) throws Exception {
        // Each partner's common permissions and every document's permission list go into one list,
        // so a permission id is found whether it is common or per document.
        for (AllObjectDetailsModel p : api().getPartnersList(uid).execute().body().getData()) {
            java.util.List<AllObjectDetailsModel> perms = new java.util.ArrayList<>(p.getPermissionList());
            p.getIdentity_list().forEach(d -> perms.addAll(d.getPermissionList()));
            for (AllObjectDetailsModel perm : perms) {
                // The partner id is tested inside the inner loop, so another partner's permissions
                // are skipped one by one rather than the partner as a whole.
                if (p.getPartnerId().equals(partnerId) && perm.getPermissionId().equals(permissionId)) {
                    return perm.getStatus();
                }
            }
        }
        // Null when no matching pair exists, so a comparison with "Enabled" fails instead of
        // throwing.
        return null;
    }

    private NotificationsPermissionRequestDetailsActivity open(RecyclerView list) {
        // The request must be the only row, so row 0 is the one opened.
        waitUntil(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.llMain).performClick();
        NotificationsPermissionRequestDetailsActivity details = next(NotificationsPermissionRequestDetailsActivity.class);
        // The details arrive after the screen starts, so assertions wait for a non-empty reason.
        waitUntil(() -> ((TextView) details.findViewById(R.id.tvReason)).length() > 0);
        return details;
    }

    @Test
    public void approvesAndRejectsDataRequestsAfterSeeingTheirDetails() throws Exception {
        String uid = user();
        // Requests permissions 3 and 6; the form-encoded "+" becomes the space shown in the reason
        // "Account opening".
        partnerRequest(uid, "1", "permission_request", "&permission_ids=3,6&reason=Account+opening");
        HomeActivity home = startApp();
        RecyclerView list = tab(home, R.id.llMenuVerify).getView().findViewById(R.id.rvNotifications);

        NotificationsPermissionRequestDetailsActivity details = open(list);
        assertEquals("Account opening", ((TextView) details.findViewById(R.id.tvReason)).getText().toString());
        assertEquals("Nordhavn Bank is requesting you to share the following data:", ((TextView) details.findViewById(R.id.tvRequestTitle)).getText().toString());
        RecyclerView common = details.findViewById(R.id.rvPermissionList);
        assertEquals("Nationality", ((TextView) row(common, 0).findViewById(R.id.tvPermissionName)).getText().toString());
        // The first document row opens a dialog listing that document's own permissions, the
        // per-document part that `status()` merges in.
        row(details.findViewById(R.id.rvDocumentsList), 0).findViewById(R.id.llMain).performClick();
        Dialog passport = ShadowDialog.getLatestDialog();
        assertEquals("Passport photo", ((TextView) row(passport.findViewById(R.id.rvDialogPermissionList), 0).findViewById(R.id.tvPermissionName)).getText().toString());
        press(passport, R.id.btnUpdate);
        details.findViewById(R.id.btnApprove).performClick();
        press(dialogWith("Request accepted"), R.id.btnOk);
        // Approval finishes the details screen with RESULT_OK, which `returnResult` hands to home
        // so its list can drop the row.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        returnResult(details, home);
        waitUntil(() -> rows(list) == 0);
        assertEquals("Enabled", status(uid, "1", "3"));
        assertEquals("Enabled", status(uid, "1", "6"));
        // The badge count stored in preferences must come back to "0" once nothing is pending.
        waitUntil(() -> "0".equals(Preferences.getStringName("VerifyBadgeCount")));

        // A second request from partner 3 to the same user; the list is empty again, so `open()`
        // finds exactly this one.
        partnerRequest(uid, "3", "permission_request", "&permission_ids=22&reason=Claim");
        details = open(list);
        details.findViewById(R.id.btnReject).performClick();
        press(dialogWith("Request rejected"), R.id.btnOk);
        returnResult(details, home);
        waitUntil(() -> rows(list) == 0);
        // A rejected permission is stored as "Disabled".
        assertEquals("Disabled", status(uid, "3", "22"));
    }

    @Test
    public void detailsWithoutRequestIdsGoBack() {
        // The empty model carries no request ids, which the screen answers with a
        // technical-problem dialog.
        NotificationsPermissionRequestDetailsActivity details = Robolectric.buildActivity(NotificationsPermissionRequestDetailsActivity.class,
                new Intent(app, NotificationsPermissionRequestDetailsActivity.class).putExtra("notificationDetailsModel", new AllObjectDetailsModel())).setup().get();
        press(dialogWith(details, R.string.some_technical_problem_occur_please_try_again), R.id.btnOk);
        // After OK the screen finishes with RESULT_CANCELED, not the OK an approval gives.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
        assertEquals(true, details.isFinishing());
    }
}
