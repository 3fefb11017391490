/*
 * Walks the home screen's Documents tab for passport-based and Aadhaar-based accounts. Scans are
 * simulated by feeding activity results back to HomeActivity: a DemoActivity photo, zxing QR text
 * or a camera shot, each followed by cropping and a success dialog. After that the document's form
 * opens, and saving it lands the user back on HomeActivity. Stored values are read back through
 * doc(). One test switches the shared stub server to demand a newer app and sets it back
 * afterwards.
 */
package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.google.zxing.client.android.Intents;
import com.taltemex.activity.AddEnterAadhaarCardformationActivity;
import com.taltemex.activity.AddEnterDrivingLicenseInformationActivity;
import com.taltemex.TestAccounts;
import com.taltemex.activity.AddEnterEUHealthCardInformationActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.DemoActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

import org.junit.Test;

/** Documents tab, with the licence and EU card forms it leads to. */
public class DocumentsTest extends HomeTestBase {

    /**
     * The tab loads from the backend behind a "Please wait" indicator, so the list is returned
     * only once that indicator is gone.
     */
    private RecyclerView documentsTab(HomeActivity home) {
        home.findViewById(R.id.llMenuDocuments).performClick();
        advance(0);
        waitUntil(() -> !showing("Please wait"));
        return home.findViewById(R.id.rvDocuments);
    }

    /** Yes to the scan prompt, then the issuing country. */
    private void chooseCountry(String country) {
        // The prompt is found by its "No" text and answered with its Yes button. Once a country is
        // picked, the dialog is found by that country's name to tap its OK.
        tap("No", R.id.btnYes);
        dialog("Select country").findViewById(R.id.tvCountry).performClick();
        pick(country);
        tap(country, R.id.btnOk);
    }

    /** DemoActivity's photo, the crop and the preview, up to the upload's success. */
    private void photograph(HomeActivity home, String preview) throws Exception {
        // The request recorded for DemoActivity is answered with a photo file name, as the camera
        // screen would return it.
        Intent camera = request(home, DemoActivity.class.getName()).intent;
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imageFileName", photo("card.jpg")));
        advance(0);
        crop(home);
        assertEquals("crop screens", 1, drain("CropImageActivity"));
        tap(preview, R.id.btnOk);
        await("The photo has been saved.");
        tap("The photo has been saved.", R.id.btnOk);
    }

    @Test
    public void licenceIsScannedAndEnteredFromTheDocumentsTab() throws Exception {
        HomeActivity home = startHome(true);
        tap("Do you want to scan", R.id.btnNo);
        // Row 2 is the driving licence, and its update icon starts the scan flow.
        tapRow(documentsTab(home), 2, R.id.ivUpdate);
        chooseCountry("Denmark");
        photograph(home, "driver license is stored");

        AddEnterDrivingLicenseInformationActivity form = next(AddEnterDrivingLicenseInformationActivity.class);
        // The country chosen in the scan dialog is carried into the form.
        assertEquals("Denmark", ((android.widget.TextView) form.findViewById(R.id.tvCountry)).getText().toString());
        form.findViewById(R.id.tvDateOfIssueNew).performClick();
        date(2020, 3, 5);
        form.findViewById(R.id.tvDateOfExpiryNew).performClick();
        date(2032, 3, 5);
        ((EditText) form.findViewById(R.id.et4cIssuedByNew)).setText("Politi");
        String number = "DK" + aadhaarNumber().substring(5);
        ((EditText) form.findViewById(R.id.etDocumentNumberNew)).setText(number);
        form.findViewById(R.id.cvVehicleClass).performClick();
        tapRow(dialog("Submit").findViewById(R.id.rvVehicleClass), "B1", R.id.llMain);
        tap("Submit", R.id.btnSubmit);
        form.findViewById(R.id.btnOk).performClick();
        await("License saved.");
        tap("License saved.", R.id.btnOk);

        // Saving returns to HomeActivity with isOpenFingerPrintDialog set to "no". The stored
        // nationality is the chosen country's code, DK.
        assertEquals("no", await(HomeActivity.class).getIntent().getStringExtra("isOpenFingerPrintDialog"));
        assertEquals(number, doc(Constants.License).getProofIdNumber());
        assertEquals("2020-03-05", doc(Constants.License).getDate_of_issue());
        assertEquals("B1", doc(Constants.License).getVehicle_class());
        assertEquals("DK", doc(Constants.License).getNationality(false));
    }

    @Test
    public void euHealthCardIsScannedAndEnteredFromTheDocumentsTab() throws Exception {
        HomeActivity home = startHome(true);
        tap("Do you want to scan", R.id.btnNo);
        // Row 3, the EU health card, is opened from its row body rather than an update icon.
        tapRow(documentsTab(home), 3, R.id.llMain);
        chooseCountry("India");
        // India is refused as a non-EU issuer. The dialog stays open under India's name, so Sweden
        // is picked from it instead.
        tap("must be issued by an EU country", R.id.btnOk);
        dialog("India").findViewById(R.id.tvCountry).performClick();
        pick("Sweden");
        tap("Sweden", R.id.btnOk);
        photograph(home, "EU health card is stored");

        AddEnterEUHealthCardInformationActivity form = next(AddEnterEUHealthCardInformationActivity.class);
        ((EditText) form.findViewById(R.id.etIdentificationNo)).setText("SE-INST-7");
        String number = "8075" + aadhaarNumber();
        ((EditText) form.findViewById(R.id.etCardNo)).setText(number);
        form.findViewById(R.id.tvDateofExpiry).performClick();
        date(2031, 7, 9);
        form.findViewById(R.id.btnUpdate).performClick();
        await("saved.");
        tap("saved.", R.id.btnOk);

        assertEquals("no", await(HomeActivity.class).getIntent().getStringExtra("isOpenFingerPrintDialog"));
        assertEquals(number, doc(Constants.EU).getProofIdNumber());
        assertEquals("SE-INST-7", doc(Constants.EU).getInstitution_no());
        assertEquals("2031-07-09", doc(Constants.EU).getDateOfExpiry());
        assertEquals("SE", doc(Constants.EU).getNationality(false));
    }

    /** The QR scanner (zxing) reads the card's QR text. */
    private void scanQr(HomeActivity home, String qr) {
        Intent scanner = request(home, Intents.Scan.ACTION).intent;
        // The result carries the QR text and the QR_CODE format, as zxing's scan activity returns
        // them.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, qr)
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        advance(0);
    }

    private static String qr(String uid, String dob, String yob) {
        // yob and dob are added only when non-empty. For example, qr(u, "", "1991") carries
        // yob="1991" and no dob, which is the birth-year-only case.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"" + uid + "\" name=\"Ravi Kumar\" gender=\"M\""
                + (yob.isEmpty() ? "" : " yob=\"" + yob + "\"") + (dob.isEmpty() ? "" : " dob=\"" + dob + "\"")
                + " house=\"7\" street=\"Park Street\" vtc=\"Kolkata\" state=\"West Bengal\" pc=\"700016\"/>";
    }

    @Test
    public void aadhaarQrIsReadSavedAndItsFrontPhotographed() throws Exception {
        HomeActivity home = startHomeWithAadhaar();
        tapRow(documentsTab(home), 0, R.id.ivUpdate);
        tap("Scan Aadhaar card", R.id.btnYes);
        String number = aadhaarNumber();
        // The birth date 05-03-1990, given day first, is stored as 1990-03-05. House, street,
        // town, state and postcode are joined with commas into the address.
        scanQr(home, qr(number, "05-03-1990", ""));
        await("Aadhaar card was scanned");
        assertEquals(number, doc(Constants.Aadhaar).getProofIdNumber());
        assertEquals("7, Park Street, Kolkata, West Bengal, 700016", doc(Constants.Aadhaar).getAdress());
        assertEquals("1990-03-05", doc(Constants.Aadhaar).getDob());

        tap("Aadhaar card was scanned", R.id.btnOk);
        camera(home);
        crop(home);
        await("The photo has been saved.");
        tap("The photo has been saved.", R.id.btnOk);
        // Unlike the licence and EU flows, the Aadhaar path returns home without the
        // isOpenFingerPrintDialog extra.
        assertEquals(null, await(HomeActivity.class).getIntent().getStringExtra("isOpenFingerPrintDialog"));
    }

    @Test
    public void aadhaarQrWithTheShortFieldsIsSavedWithThem() throws Exception {
        HomeActivity home = startHomeWithAadhaar();
        tapRow(documentsTab(home), 0, R.id.ivUpdate);
        tap("Scan Aadhaar card", R.id.btnYes);
        String number = aadhaarNumber();
        // The compact QDB form uses one-letter attributes for name, number, gender, birth date and
        // address.
        scanQr(home, "<QDB n=\"Priya Sharma\" u=\"" + number + "\" g=\"F\" d=\"05-03-1990\" a=\"7, Park Street, Kolkata\"/>");
        await("Aadhaar card was scanned");
        assertEquals("Priya Sharma", doc(Constants.Aadhaar).getName());
        assertEquals(number, doc(Constants.Aadhaar).getProofIdNumber());
        assertEquals("1990-03-05", doc(Constants.Aadhaar).getDob());
    }

    @Test
    public void aadhaarQrWithOnlyTheBirthYearAsksForDayAndMonth() throws Exception {
        HomeActivity home = startHomeWithAadhaar();
        tapRow(documentsTab(home), 0, R.id.ivUpdate);
        tap("Scan Aadhaar card", R.id.btnYes);
        // Only the year is given, so the app asks for the day and month, and each OK before a
        // choice raises an alert. The stored date combines 1991, March and 5 into 1991-03-05.
        scanQr(home, qr(aadhaarNumber(), "", "1991"));
        assertEquals("1991", ((android.widget.TextView) dialog("1991").findViewById(R.id.tvYear)).getText().toString());
        tap("1991", R.id.btnOk);
        tap("Please select", R.id.btnOk);
        dialog("1991").findViewById(R.id.llDate).performClick();
        pick("5");
        tap("1991", R.id.btnOk);
        tap("Please select a month", R.id.btnOk);
        dialog("1991").findViewById(R.id.llMonth).performClick();
        pick("March");
        tap("1991", R.id.btnOk);
        await("Aadhaar card was scanned");
        assertEquals("1991-03-05", doc(Constants.Aadhaar).getDob());
    }

    @Test
    public void unreadableAadhaarQrFallsBackToPhotosAndTheForm() throws Exception {
        HomeActivity home = startHomeWithAadhaar();
        tapRow(documentsTab(home), 0, R.id.ivUpdate);
        tap("Scan Aadhaar card", R.id.btnYes);
        // The masked uid isn't taken as the number. After an alert, the flow photographs the front
        // and back and then opens the form.
        scanQr(home, qr("XXXX XXXX 1234", "05-03-1990", ""));
        tap("Attention", R.id.btnOk);
        camera(home);
        crop(home);
        tap("back of your Aadhaar", R.id.btnOk);
        camera(home);
        crop(home);
        await("The photo has been saved.");
        tap("The photo has been saved.", R.id.btnOk);

        AddEnterAadhaarCardformationActivity form = next(AddEnterAadhaarCardformationActivity.class);
        // The QR's name is prefilled while the number field stays editable for manual entry. The
        // QR's gender "M" is stored as "m".
        assertEquals("Ravi Kumar", ((EditText) form.findViewById(R.id.etName)).getText().toString());
        assertTrue(((EditText) form.findViewById(R.id.etAadhaarCardNumber)).isEnabled());
        String number = aadhaarNumber();
        ((EditText) form.findViewById(R.id.etAadhaarCardNumber)).setText(number);
        form.findViewById(R.id.btnUpdate).performClick();
        await("saved.");
        tap("saved.", R.id.btnOk);
        await(HomeActivity.class);
        assertEquals(number, doc(Constants.Aadhaar).getProofIdNumber());
        assertEquals("m", doc(Constants.Aadhaar).getGender());
    }

    @Test
    public void listShowsTheDocumentsAndTheirInfoDialogsAndThePassportIsReadAgain() throws Exception {
        HomeActivity home = startHome(true);
        tap("Do you want to scan", R.id.btnNo);
        RecyclerView list = documentsTab(home);
        // A passport account shows four document rows, with the passport number in row 0 and the
        // ePassport label in row 1.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(rows(list).getChildAt(0)).contains(doc(Constants.Passport).getProofIdNumber()));
        assertTrue(texts(rows(list).getChildAt(1)).contains(home.getString(R.string.epassport)));
        int updates = 0;
        // Only laid-out children are checked. Three of them must carry an Update link whose six
        // characters, the whole word, are underlined by a single UnderlineSpan.
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            TextView update = rows(list).getChildAt(i).findViewById(R.id.tvUpdate);
            if (update != null) {
                updates++;
                assertEquals("Update", update.getText().toString());
                assertEquals(1, ((android.text.Spanned) update.getText()).getSpans(0, 6, android.text.style.UnderlineSpan.class).length);
            }
        }
        assertEquals(3, updates);
        tapRow(list, 1, R.id.llMain);
        // Row 1's info dialog is found by the account email and closed with btnClose before row 0
        // is opened.
        assertTrue(texts(dialog(email).getWindow().getDecorView()).contains(Preferences.GetUserObject().getOneidCode()));
        tap(email, R.id.btnClose);
        tapRow(list, 0, R.id.llMain);
        // Refreshing from the passport dialog reopens the passport reader in update mode.
        tap(doc(Constants.Passport).getProofIdNumber(), R.id.ivUpdateRefresh);
        assertEquals("update", await(CreateIdFirstTimeReadPassportActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void licenceAndEuCardAreDeleted() throws Exception {
        email = TestAccounts.newEmail();
        // The account, its licence and its EU card are created through the API. logIn then stores
        // the session, so the app starts already signed in to them.
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), true);
        String licence = "DK" + aadhaarNumber().substring(4), euCard = "8075" + aadhaarNumber();
        save(Constants.License, "Anna", "Jensen", "Female", "1990-04-12", "DK", licence, "", "2033-01-01", "");
        save(Constants.EU, "Anna", "Jensen", "Female", "1990-04-12", "SE", euCard, "SE-INST-1", "2031-01-01", "");
        TestAccounts.logIn(email);
        RecyclerView list = documentsTab(startApp());

        tapRow(list, 2, R.id.llMain);
        // Each delete goes through the item dialog's delete icon and the Attention confirmation
        // before the server replies.
        tap(licence, R.id.ivDelete);
        tap("Attention", R.id.btnOk);
        await("License deleted.");
        tap("License deleted.", R.id.btnOk);
        tapRow(list, 3, R.id.llMain);
        tap(euCard, R.id.ivDelete);
        tap("Attention", R.id.btnOk);
        await("EU Health Card deleted.");
        tap("EU Health Card deleted.", R.id.btnOk);
        // The list reloads after the deletions, and waiting for the indicator to go keeps the
        // final checks off a half-loaded list.
        waitUntil(() -> !showing("Please wait"));

        assertEquals("", doc(Constants.License).getIdentityId());
        assertEquals("", doc(Constants.EU).getIdentityId());
        assertTrue(texts(rows(list).getChildAt(2)).contains("[5.][]"));
    }

    @Test
    public void documentsTabAsksAnOutdatedAppToUpdateAndSignsOutAnEndedSession() throws Exception {
        HomeActivity home = startHome(true);
        tap("Do you want to scan", R.id.btnNo);
        // The server is static and shared across tests, so the minimum version is set back in
        // finally even when the check fails.
        server.setMinVersionCode(49);
        try {
            documentsTab(home);
            assertEquals(View.VISIBLE, dialog("new version").findViewById(R.id.btnUpdate).getVisibility());
        } finally {
            server.setMinVersionCode(48);
        }
        // Ending the session on the server directly leaves the app holding a token the backend no
        // longer accepts. The next tab load then sends the user to sign-in and clears the stored
        // USER_ID.
        RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                .LogOut(Preferences.getStringName("USER_ID"), "0").execute();
        home.findViewById(R.id.llMenuDocuments).performClick();
        await(SignUpSignInNewActivity.class);
        assertEquals("", Preferences.getStringName("USER_ID"));
    }
}
