/*
 * Drives the address screen on a signed-up home screen. The screen is reached through the Settings
 * tab's My account row and the account screen's add-address link, and it opens with an
 * address-proof prompt. One test photographs the proof, fills the street from the autocomplete
 * suggestion and checks the saved user object. The other refuses the proof, then walks the form's
 * validation alert by alert.
 */
package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.taltemex.R;
import com.taltemex.activity.ChangeUpdateAddressActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.MyAccountEditInformationActivity;
import com.taltemex.common.Preferences;

import org.junit.Test;

/** ChangeUpdateAddressActivity, opened from Settings, My account. */
public class AddressTest extends HomeTestBase {

    /**
     * advance(0) runs the work the tab click posted before the settings list is used. The account
     * screen's loading must finish before its link is tapped.
     */
    private ChangeUpdateAddressActivity addressScreen(HomeActivity home) {
        home.findViewById(R.id.llMenuSettings).performClick();
        advance(0);
        tapRow(home.findViewById(R.id.rvSettingsList), home.getString(R.string.my_account), R.id.llMain);
        MyAccountEditInformationActivity account = next(MyAccountEditInformationActivity.class);
        waitUntil(() -> !showing("Please wait"));
        account.findViewById(R.id.tvAddAddress).performClick();
        return next(ChangeUpdateAddressActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void addressProofAndAddressAreSaved() throws Exception {
        HomeActivity home = startHome(true);
        tap("Do you want to scan", R.id.btnNo);
        ChangeUpdateAddressActivity address = addressScreen(home);
        tap(app.getString(R.string.address_proof_upload_dialog_description), R.id.btnOk);
        camera(address);
        crop(address);
        await("Your address proof has been saved.");
        tap("Your address proof has been saved.", R.id.btnOk);

        AutoCompleteTextView street = address.findViewById(R.id.actvStreet);
        // The street field gets focus before typing, as it would when a user types there.
        shadowOf(address).setCurrentFocus(street);
        street.setText("Amager");
        advance(0);
        // The first suggestion row is rendered into a throwaway parent, and its texts are compared
        // with the list brackets removed.
        assertEquals("Amagertorv, 1160 Copenhagen, Denmark", texts(street.getAdapter().getView(0, null, new android.widget.FrameLayout(address))).replaceAll("[\\[\\]]", ""));
        street.showDropDown();
        advance(0);
        // The popup is private to AutoCompleteTextView, so reflection reaches its list. The test
        // then clicks the first suggestion as a user would, selecting it rather than only typing.
        android.widget.ListView suggestions = ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(street, "mPopup")).getListView();
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        advance(0);
        type(address, R.id.etNo, "4");
        type(address, R.id.etFloorApartmentNo, "2. th");
        type(address, R.id.etPostalCode, "1160");
        type(address, R.id.etCity, "Copenhagen");
        type(address, R.id.etStateRegion, "Capital Region");
        address.findViewById(R.id.cvCountry).performClick();
        pick("Denmark");
        address.findViewById(R.id.btnUpdate).performClick();
        await("Your address has been saved.");
        tap("Your address has been saved.", R.id.btnOk);

        // Saving returns RESULT_OK and finishes the screen, and the stored street is the picked
        // suggestion, not the typed prefix.
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        assertTrue(address.isFinishing());
        assertEquals("Amagertorv, 1160 Copenhagen, Denmark", Preferences.GetUserObject().getStreet());
        assertEquals("Denmark", Preferences.GetUserObject().getCountry());
        assertFalse(Preferences.GetUserObject().getAdres().isEmpty());
    }

    @Test
    public void addressFormAsksForEachFieldInTurnAndNoProofLeaves() throws Exception {
        HomeActivity home = startHome(true);
        tap("Do you want to scan", R.id.btnNo);
        ChangeUpdateAddressActivity address = addressScreen(home);
        // Cancelling the proof prompt ends the screen, so a fresh screen is opened for the rest of
        // the test.
        tap(app.getString(R.string.address_proof_upload_dialog_description), R.id.btnCancel);
        assertTrue(address.isFinishing());

        address = addressScreen(home);
        tap(app.getString(R.string.address_proof_upload_dialog_description), R.id.btnOk);
        // A cancelled camera result leaves the form open without a proof.
        shadowOf(address).receiveResult(request(address, android.provider.MediaStore.ACTION_IMAGE_CAPTURE).intent, Activity.RESULT_CANCELED, null);
        int[] fields = {R.id.actvStreet, R.id.etNo, R.id.etFloorApartmentNo, R.id.etPostalCode, R.id.etCity, R.id.etStateRegion, R.id.tvCountry};
        int[] alerts = {R.string.alert_street, R.string.alert_address_number, R.string.alert_floor, R.string.alert_postalCode,
                R.string.alert_city, R.string.alert_state, R.string.alert_select_country};
        // The two arrays are paired by index in the form's checking order. Each Update tap must
        // raise the alert for the first field still empty, and that field is then filled so the
        // next tap moves on. For example, i = 0 expects alert_street and i = 1 expects
        // alert_address_number.
        for (int i = 0; i < fields.length; i++) {
            address.findViewById(R.id.btnUpdate).performClick();
            tap(app.getString(alerts[i]), R.id.btnOk);
            ((TextView) address.findViewById(fields[i])).setText(" x ");
        }
        // With all seven fields filled, even with the padded " x ", the save goes through.
        address.findViewById(R.id.btnUpdate).performClick();
        await("Your address has been saved.");
    }
}
