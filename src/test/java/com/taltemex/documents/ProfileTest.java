/*
 * Robolectric tests for the Profile tab on the home screen and for ProfileActivity, which is
 * reached through the settings list. They check that stored user and document data are shown, and
 * that the refresh, rescan and delete actions on each document end in the expected screen, dialog
 * or saved document. Each test first sets up its backend state through TestAccounts or the
 * base-class start helpers. It then steps the UI in user order through the inherited helpers and
 * reads the result back with doc() and Preferences. The licence and EU card numbers are kept in
 * fields so later taps and assertions can find the rows by those exact strings.
 */
package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.AddEnterDrivingLicenseInformationActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.DemoActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.ProfileActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

import org.junit.Test;

/** Profile tab and My profile (ProfileActivity). */
public class ProfileTest extends HomeTestBase {

    /**
     * Casts the found view to TextView. An id that is missing from the screen gives a
     * NullPointerException, and a view of another type gives a ClassCastException, so either case
     * fails the test at once.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Only startHomeWithCards assigns these. Tests that start through startHome or
     * startHomeWithAadhaar leave them null and must not read them.
     */
    private String licence, euCard;

    /** A passport user who also has a licence and an EU card. */
    private HomeActivity startHomeWithCards() throws Exception {
        // Assigns the inherited email field rather than a local, because profile assertions
        // elsewhere compare the shown address against that field.
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), true);
        // Both numbers come from aadhaarNumber(). The licence drops its first four characters and
        // puts "DK" in front, and the EU card puts "8075" before the whole value. The info dialogs
        // are later located by these exact strings.
        licence = "DK" + aadhaarNumber().substring(4);
        euCard = "8075" + aadhaarNumber();
        // Both cards are saved before the login and the app start that follow. The EU card is the
        // only one with a value ("SE-INST-2") in the field after its number.
        save(Constants.License, "Anna", "Jensen", "Female", "1990-04-12", "DK", licence, "", "2033-01-01", "");
        save(Constants.EU, "Anna", "Jensen", "Female", "1990-04-12", "SE", euCard, "SE-INST-2", "2031-01-01", "");
        TestAccounts.logIn(email);
        return startApp();
    }

    /**
     * Opens the settings tab and lets posted work run with advance(0) before searching the
     * settings list. The list row is found by the my_deg_profile string, and its llMain view is
     * clicked. The ProfileActivity returned is the one that click started.
     */
    private ProfileActivity myProfile(HomeActivity home) {
        home.findViewById(R.id.llMenuSettings).performClick();
        advance(0);
        tapRow(home.findViewById(R.id.rvSettingsList), home.getString(R.string.my_deg_profile), R.id.llMain);
        return next(ProfileActivity.class);
    }

    @Test
    public void profileTabShowsTheUserAndRefreshesThePassport() throws Exception {
        HomeActivity home = startHome(true);
        // startHome(true) leaves a "Do you want to scan" prompt on screen, and the test declines
        // it with btnNo before the Profile tab can be used.
        tap("Do you want to scan", R.id.btnNo);
        home.findViewById(R.id.llMenuProfile).performClick();
        advance(0);
        assertEquals("Anna", text(home, R.id.etFName));
        assertEquals("Jensen", text(home, R.id.etSurName));
        // The date of birth is expected in day-month-year order with dashes.
        assertEquals("12-04-1990", text(home, R.id.etDOB));
        assertEquals(email, text(home, R.id.etEmailAddress));
        assertEquals("Denmark", text(home, R.id.etNationality));
        assertEquals("01-01-2031", text(home, R.id.etDateofExpiry));
        assertEquals(Preferences.GetUserObject().getOneidCode(), text(home, R.id.etOneIdCodeNumber));
        assertEquals(doc(Constants.Passport).getProofIdNumber(), text(home, R.id.tvPassportNumber));

        // The passport info icon opens a dialog that is found by the passport number. Its refresh
        // icon must start the passport reader with the extra type set to "update".
        home.findViewById(R.id.ivPassportInfo).performClick();
        tap(doc(Constants.Passport).getProofIdNumber(), R.id.ivUpdateRefresh);
        assertEquals("update", next(CreateIdFirstTimeReadPassportActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void licenceRescanFromTheProfileTabStopsWhenThePhotoGivesNoNumber() throws Exception {
        HomeActivity home = startHomeWithCards();
        home.findViewById(R.id.llMenuProfile).performClick();
        advance(0);
        assertEquals(licence, text(home, R.id.tvDriverLicenseNumber));
        home.findViewById(R.id.ivDriversLicenseInfo).performClick();
        tap(licence, R.id.ivUpdateRefresh);
        // camera(home) is called before the confirm dialog, so the scan prompt is found only after
        // it.
        camera(home);
        tap(home.getString(R.string.scan_driver_license_desc), R.id.btnYes);
        // Google Vision's text recognizer is not operational off a device: no number is read.
        tap(home.getString(R.string.alert_dl_license_number_not_taken_please_try_again), R.id.btnOk);
        // What the test proves is that the activity goes back to an ACTION_IMAGE_CAPTURE request
        // instead of moving on to a form.
        request(home, android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
    }

    @Test
    public void myProfileRescansTheLicenceAndDeletesTheEuCard() throws Exception {
        ProfileActivity profile = myProfile(startHomeWithCards());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llEUHEalthCardInfo).getVisibility());
        assertEquals(euCard, text(profile, R.id.tvEUHealthCardNo));

        profile.findViewById(R.id.ivDriversLicenseInfo).performClick();
        tap(licence, R.id.ivUpdateRefresh);
        // After the "Yes" confirmation, a "Select country" dialog opens. Its country field leads
        // to a picker, and Germany is chosen there before OK.
        tap("Yes", R.id.btnYes);
        dialog("Select country").findViewById(R.id.tvCountry).performClick();
        pick("Germany");
        tap("Germany", R.id.btnOk);
        // Hands DemoActivity's result back to the profile screen as a camera screen would, with
        // the photo file name in the imageFileName extra.
        shadowOf(profile).receiveResult(request(profile, DemoActivity.class.getName()).intent, Activity.RESULT_OK,
                new Intent().putExtra("imageFileName", photo("licence.jpg")));
        advance(0);
        crop(profile);
        tap("driver license is stored", R.id.btnOk);
        await("The photo has been saved.");
        tap("The photo has been saved.", R.id.btnOk);
        AddEnterDrivingLicenseInformationActivity form = next(AddEnterDrivingLicenseInformationActivity.class);
        // The chosen Germany reaches the edit form as the code "DE", and the form is opened in
        // "edit" mode rather than as a new entry.
        assertEquals("DE", form.getIntent().getStringExtra("country_code_name"));
        assertEquals("edit", form.getIntent().getStringExtra("type"));

        // Deleting goes info icon, then the delete icon in the dialog found by the card number,
        // then the "Attention" confirmation. Only after the success dialog is the EU section
        // expected to be hidden.
        profile.findViewById(R.id.ivHealthCardInfo).performClick();
        tap(euCard, R.id.ivDelete);
        tap("Attention", R.id.btnOk);
        await("EU Health Card deleted.");
        tap("EU Health Card deleted.", R.id.btnOk);
        assertEquals(View.GONE, profile.findViewById(R.id.llEUHEalthCardInfo).getVisibility());
    }

    /** Opens the Aadhaar card's info, asks to scan it again, and hands in the QR scanner's (zxing) text. */
    private void rescanAadhaar(ProfileActivity profile, String qr) {
        // The info dialog is found by the address "12 MG Road, Bengaluru", so this only works for
        // a user set up by startHomeWithAadhaar.
        profile.findViewById(R.id.ivAadhaarInfo).performClick();
        tap("12 MG Road, Bengaluru", R.id.ivUpdateRefresh);
        tap("Scan Aadhaar card", R.id.btnYes);
        // Returns the scan the way the zxing scanner does, with the text in Intents.Scan.RESULT
        // and the format "QR_CODE", to the request the profile started with the Scan action.
        shadowOf(profile).receiveResult(request(profile, Intents.Scan.ACTION).intent, Activity.RESULT_OK, new Intent()
                .putExtra(Intents.Scan.RESULT, qr).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        advance(0);
    }

    @Test
    public void myProfileShowsTheAadhaarVariantAndRescansTheCard() throws Exception {
        ProfileActivity profile = myProfile(startHomeWithAadhaar());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llAadhaarCardInfo).getVisibility());
        // For an Aadhaar user, the Aadhaar block is shown and the passport and licence block is
        // hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.llPassportDLInfo).getVisibility());
        assertEquals("Ravi Kumar", text(profile, R.id.etName));
        assertEquals(doc(Constants.Aadhaar).getProofIdNumber(), text(profile, R.id.tvAadhaarCardNo));

        String number = aadhaarNumber();
        // Uses the long attribute form of the QR XML (uid, name, gender, dob, loc, dist, state).
        rescanAadhaar(profile, "<PrintLetterBarcodeData uid=\"" + number + "\" name=\"Ravi Kumar\" gender=\"M\" dob=\"01-02-1988\" loc=\"Anna Salai\" dist=\"Chennai\" state=\"Tamil Nadu\"/>");
        await("Aadhaar card was scanned");
        tap("Aadhaar card was scanned", R.id.btnOk);
        camera(profile);
        crop(profile);
        await("The photo has been saved.");
        tap("The photo has been saved.", R.id.btnOk);
        await(HomeActivity.class);
        assertEquals(number, doc(Constants.Aadhaar).getProofIdNumber());
        // The saved address is loc, dist and state joined with ", ", as shown by the expected
        // "Anna Salai, Chennai, Tamil Nadu".
        assertEquals("Anna Salai, Chennai, Tamil Nadu", doc(Constants.Aadhaar).getAdress());
        // After the photo is saved, the app returns to HomeActivity and the profile screen is
        // finishing.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void myProfileSavesAnAadhaarQrWithTheShortFields() throws Exception {
        ProfileActivity profile = myProfile(startHomeWithAadhaar());
        String number = aadhaarNumber();
        // Uses the short attribute form of the QR XML: n for name, u for number, g, d and a.
        rescanAadhaar(profile, "<QDB n=\"Priya Sharma\" u=\"" + number + "\" g=\"F\" d=\"01-02-1988\" a=\"Anna Salai, Chennai\"/>");
        await("Aadhaar card was scanned");
        // The name is read from the short n attribute.
        assertEquals("Priya Sharma", doc(Constants.Aadhaar).getName());
        assertEquals(number, doc(Constants.Aadhaar).getProofIdNumber());
    }
}
