/*
 * Covers the partners list under Settings and the sharing screen each partner opens, plus a
 * partner app calling in through preferences. Most tests set up state straight through the API or
 * the partner stub before starting the app. The UI is then driven, and the results are read back
 * from the server with `partner()` and `DataRequestTest.status()`, so each screen action is
 * checked against stored data. The last test stands in for a partner app by writing partner code,
 * package and activity preferences. It then inspects the intents the app starts back toward that
 * app after a refusal and after a grant.
 */
package com.taltemex.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.PartnersActivity;
import com.taltemex.activity.PermissionsLogActivity;
import com.taltemex.activity.PermissionsToShareActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Partners (Settings, 1:Partners) and what the user shares with each (PermissionsToShare, its log). */
public class PermissionsTest extends Flows {

    /** Settings, then 1:Partners, listed. */
    private PartnersActivity partners(HomeActivity home, int count) {
        // Row 1 of the settings list is the entry that opens the partners screen.
        RecyclerView settings = tab(home, R.id.llMenuSettings).getView().findViewById(R.id.rvSettingsList);
        row(settings, 1).findViewById(R.id.llMain).performClick();
        PartnersActivity partners = next(PartnersActivity.class);
        // The count is the number of partners the test expects; waiting for it lets the server
        // list load before rows are read.
        waitUntil(() -> rows(partners.findViewById(R.id.rvPartnersList)) == count);
        return partners;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvPartnerTitle)).getText().toString();
    }

    /**
     * Returns the first server entry with this partner id, or null when the user has no such
     * partner.
     */
    private static AllObjectDetailsModel partner(String uid, String partnerId) throws Exception {
        for (AllObjectDetailsModel p : api().getPartnersList(uid).execute().body().getData()) {
            if (p.getPartnerId().equals(partnerId)) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void partnersAreListedSearchedOpenedAndGrantedSharing() throws Exception {
        String uid = user();
        // Two operator requests give the user two partners, which `partners(..., 2)` then waits to
        // see listed.
        partnerRequest(uid, "1", "operator", "");
        partnerRequest(uid, "2", "operator", "");
        PartnersActivity partners = partners(startApp(), 2);
        RecyclerView list = partners.findViewById(R.id.rvPartnersList);

        ((EditText) partners.findViewById(R.id.etSearch)).setText("city");
        // The lowercase query still matches a title that starts with a capital, so this filter
        // ignores case.
        waitUntil(() -> rows(list) == 1);
        assertEquals("CityDrive Rentals", title(list, 0));
        row(list, 0).findViewById(R.id.llMain).performClick();
        PermissionsToShareActivity share = next(PermissionsToShareActivity.class);
        // The change-permission block shows for a partner the user has not yet allowed.
        assertEquals(View.VISIBLE, share.findViewById(R.id.llChangePermission).getVisibility());
        share.findViewById(R.id.btnYes).performClick();
        press(dialogWith(share, R.string.success), R.id.btnOk);
        returnResult(share, partners);
        // After the grant the refreshed list holds both partners again even though the query text
        // was set.
        waitUntil(() -> rows(list) == 2);
        // Only the opened partner, id 2, becomes allowed while partner 1 stays "0", so the grant
        // touched one partner only.
        assertEquals("1", partner(uid, "2").getIs_allow());
        assertEquals("0", partner(uid, "1").getIs_allow());
    }

    @Test
    public void documentPermissionsAreChangedAndTheirHistoryShown() throws Exception {
        String uid = user();
        // A response code of 1 marks success; allowing partner 1 first makes it the one listed
        // partner.
        assertEquals(1L, (long) api().allowPartnerSharing(uid, "1", "", null).execute().body().getResponseCode());
        PartnersActivity partners = partners(startApp(), 1);
        row(partners.findViewById(R.id.rvPartnersList), 0).findViewById(R.id.llMain).performClick();
        PermissionsToShareActivity share = next(PermissionsToShareActivity.class);

        RecyclerView documents = share.findViewById(R.id.rvDocumentsList);
        // Passport is the first document row, the one whose dialog is used below.
        assertEquals(Constants.Passport, ((TextView) row(documents, 0).findViewById(R.id.tvDocumentType)).getText().toString());
        row(documents, 0).findViewById(R.id.llMain).performClick();
        Dialog passport = ShadowDialog.getLatestDialog();
        press(passport, R.id.btnUpdate);
        // Cancelling the passport confirmation must close the passport dialog as well, checked on
        // the next line.
        press(dialogWith(share, R.string.alert_update_passport_permission), R.id.btnCancel);
        assertTrue(!passport.isShowing());

        row(documents, 0).findViewById(R.id.llMain).performClick();
        passport = ShadowDialog.getLatestDialog();
        RecyclerView perms = passport.findViewById(R.id.rvDialogPermissionList);
        // The first permission's switch is hidden, so the second row's switch is the one toggled.
        assertEquals(View.GONE, row(perms, 0).findViewById(R.id.sbPermissionOnOff).getVisibility());
        // The switch is driven by touch events through `tap`, not by `performClick`.
        tap(row(perms, 1).findViewById(R.id.sbPermissionOnOff));
        press(passport, R.id.btnUpdate);
        press(dialogWith("Permissions updated"), R.id.btnOk);
        // The toggled permission is id 6, which the server now holds as enabled.
        assertEquals(Constants.Enabled, DataRequestTest.status(uid, "1", "6"));

        share.findViewById(R.id.btnHistoryLog).performClick();
        PermissionsLogActivity log = next(PermissionsLogActivity.class);
        RecyclerView documentLog = log.findViewById(R.id.rvDocumentsList);
        // Waits for both rows and a visible container, since either can appear first.
        waitUntil(() -> rows(documentLog) > 0 && log.findViewById(R.id.llDocumentList).getVisibility() == View.VISIBLE);
        String shown = "";
        for (int i = 0; i < rows(documentLog); i++) {
            // Names are joined with ";" so the failure message lists every row and the match below
            // must end at a whole entry.
            shown += ((TextView) row(documentLog, i).findViewById(R.id.tvPermissionName)).getText() + ";";
        }
        assertTrue(shown, shown.contains(Constants.Passport + " - Passport photo;"));
    }

    @Test
    public void revokingAllPermissionsHandsThePartnerBackToTheList() throws Exception {
        String uid = user();
        // Partner 2 is allowed and permission 12 enabled as a common permission, both through the
        // API before start.
        assertEquals(1L, (long) api().allowPartnerSharing(uid, "2", "", null).execute().body().getResponseCode());
        assertEquals(1L, (long) api().updatePermissionDocumentwise(uid, "2", "12", Constants.Enabled, "Common", "").execute().body().getResponseCode());
        PartnersActivity partners = partners(startApp(), 1);
        RecyclerView list = partners.findViewById(R.id.rvPartnersList);
        row(list, 0).findViewById(R.id.llMain).performClick();
        PermissionsToShareActivity share = next(PermissionsToShareActivity.class);

        // The close icon asks for confirmation; Yes removes the partner's permissions.
        share.findViewById(R.id.ivClosePartner).performClick();
        press(ShadowDialog.getLatestDialog(), R.id.btnYes);
        press(dialogWith("Permissions removed"), R.id.btnOk);
        // The result intent carries the partner model back with is_allow set to "0".
        AllObjectDetailsModel returned = (AllObjectDetailsModel) shadowOf(share).getResultIntent().getSerializableExtra("companyDetails");
        assertEquals("0", returned.getIs_allow());
        returnResult(share, partners);
        // Permission 12 is now Disabled, yet 11 still reads Enabled after the removal, and both
        // states are asserted.
        assertEquals(Constants.Disabled, DataRequestTest.status(uid, "2", "12"));
        assertEquals(Constants.Enabled, DataRequestTest.status(uid, "2", "11"));
    }

    @Test
    public void partnerAppAsksThroughTheSdkAndIsDeclinedOrGranted() throws Exception {
        user();
        // Partner code, package and activity in preferences make the app act on a partner app's
        // request at start.
        Preferences.SetStringName("PartnerCode", "HANSENHI");
        Preferences.SetStringName("PartnerCurrentPackageName", "dk.hansen.app");
        Preferences.SetStringName("PartnerCurrentActivityName", "dk.hansen.app.LoginActivity");
        startApp();
        waitUntil(() -> started() != null);
        PermissionsToShareActivity share = next(PermissionsToShareActivity.class);
        // The back arrow is hidden on this screen when the request comes from a partner app.
        assertEquals(View.GONE, share.findViewById(R.id.ivBack).getVisibility());

        share.findViewById(R.id.btnCancel).performClick();
        waitUntil(() -> started() != null);
        // Cancel starts the partner's named activity with an empty token and the "User denied"
        // message, and clears the stored partner code.
        Intent partnerApp = shadowOf(app).getNextStartedActivity();
        assertEquals("dk.hansen.app.LoginActivity", partnerApp.getComponent().getClassName());
        assertEquals("", partnerApp.getStringExtra(Constants.accessToken));
        assertEquals("User denied", partnerApp.getStringExtra(Constants.responseMsg));
        assertEquals("", Preferences.getStringName("PartnerCode"));

        // The code is set again because cancelling cleared it; the same sharing screen is then
        // used to grant.
        Preferences.SetStringName("PartnerCode", "HANSENHI");
        share.findViewById(R.id.btnYes).performClick();
        waitUntil(() -> started() != null);
        partnerApp = shadowOf(app).getNextStartedActivity();
        assertEquals("dk.hansen.app", partnerApp.getComponent().getPackageName());
        // A grant returns to the partner package with a non-empty access token.
        assertTrue(partnerApp.getStringExtra(Constants.accessToken).length() > 0);
    }
}
