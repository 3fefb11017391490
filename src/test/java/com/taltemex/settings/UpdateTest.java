/*
 * Covers the two ways the app asks for an update: a server answer refusing an old version code,
 * and an app_update push that the next opened screen offers. Both start signed in at Home. The
 * first drives the refusal through the log-out row and checks the store intent and that the
 * session survives; the second hands the push straight to the messaging service and follows the
 * offer across two screens.
 */
package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.taltemex.R;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.MenuAboutUsActivity;
import com.taltemex.activity.MyAccountEditInformationActivity;
import com.taltemex.common.Preferences;
import com.taltemex.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class UpdateTest extends SignedInTestBase {

    @Test
    public void updateRequiredAnswerShowsTheStoreDialogAndKeepsTheSession() throws Exception {
        HomeActivity home = startHome(true);
        // The minimum is raised to 49 only for the request that triggers the refusal; finally puts
        // 48 back even if the wait fails, so later tests are not refused.
        server.setMinVersionCode(49);
        try {
            tapSettingsRow(home, 5);
            click(dialog(), R.id.btnYes);
            // Log-out (row 5, then yes) is the request that meets the version check; the update
            // dialog is recognised by its btnUpdate view.
            waitUntil(() -> dialog().findViewById(R.id.btnUpdate) != null);
        } finally {
            server.setMinVersionCode(48);
        }
        Dialog update = dialog();
        assertEquals("A new version of the app is available. Please update to continue.",
                ((TextView) update.findViewById(R.id.tvDialogDescription)).getText().toString());
        // The refused request did not end the session: USER_ID is still set.
        assertFalse(Preferences.getStringName("USER_ID").isEmpty());
        click(update, R.id.btnUpdate);
        ShadowActivity.IntentForResult store = shadowOf(home).getNextStartedActivityForResult();
        // The store is opened for a result with request code 23500 and a market URI naming this
        // package.
        assertEquals(23500, store.requestCode);
        assertEquals("market://details?id=" + app.getPackageName(), store.intent.getDataString());
    }

    @Test
    public void appUpdatePushIsOfferedOnTheNextScreenUntilAnswered() throws Exception {
        HomeActivity home = startHome(true);
        server.setMinVersionCode(49);
        server.setMinVersionCode(48);
        // Builds and creates the service under Robolectric and gives it a backend-shaped push for
        // this user, which sets app_update to "1".
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(PushTest.pushFromBackend(Preferences.getStringName("USER_ID"), "app_update"));
        assertEquals("1", Preferences.getStringName("app_update"));

        tapSettingsRow(home, 4);
        next(MenuAboutUsActivity.class);
        Dialog offer = dialog();
        // The offer's text comes from update_text in Preferences.
        assertEquals(Preferences.getStringName("update_text"), ((TextView) offer.findViewById(R.id.tvDialogDescription)).getText().toString());
        click(offer, R.id.btnCancel);
        // Cancel counts as an answer: the flag returns to "0", so the next screen shows no update
        // dialog.
        assertEquals("0", Preferences.getStringName("app_update"));
        tapSettingsRow(home, 3);
        next(MyAccountEditInformationActivity.class);
        assertFalse(dialog().isShowing() && dialog().findViewById(R.id.btnUpdate) != null);
    }
}
