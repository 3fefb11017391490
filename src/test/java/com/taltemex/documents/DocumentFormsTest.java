/*
 * Opens the driving-licence, EU health card and Aadhaar forms directly by intent on a started home
 * screen, and checks their validation order. Each tap of the save button before a field is filled
 * must show that field's alert, so the tests fill one field per step. Date pickers are checked for
 * their limits against the current clock, and saved dates are read back through doc() in
 * year-month-day form. One test shows the server refusing a licence number that another account
 * already holds.
 */
package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.AddEnterAadhaarCardformationActivity;
import com.taltemex.activity.AddEnterDrivingLicenseInformationActivity;
import com.taltemex.activity.AddEnterEUHealthCardInformationActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.common.Constants;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules of the licence, EU card and Aadhaar forms: field checks, date limits, refusals. */
public class DocumentFormsTest extends HomeTestBase {

    private <T extends Activity> T open(Class<T> form, String... extras) {
        Intent intent = new Intent(app, form);
        // The extras are key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the lifecycle through resume, so the form has read its extras before the
        // test taps anything.
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    /** Taps OK on the form and then on the alert it shows, which must be the given one. */
    private void refused(Activity form, int button, int alert) {
        form.findViewById(button).performClick();
        tap(app.getString(alert), R.id.btnOk);
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** A picker limit set to the given moment (to the minute). */
    private static void limit(long expected, long actual) {
        // The check allows up to 120000 ms, two minutes either way, to cover the time between
        // computing the expected value and the form setting its limit. For example, 1000000
        // against 1100000 passes, and against 1200000 it fails.
        assertTrue(expected + " vs " + actual, Math.abs(expected - actual) < 120000);
    }

    @Test
    public void licenceFormChecksEachFieldInOrderAndLimitsItsDates() throws Exception {
        startHome(true);
        AddEnterDrivingLicenseInformationActivity form = open(AddEnterDrivingLicenseInformationActivity.class,
                "type", "edit", "licenseNumber", "", "country_name", "Denmark", "country_code_name", "DK");
        // The licence form checks the issue date first, then the expiry, issued-by, document
        // number and vehicle class.
        refused(form, R.id.btnOk, R.string.alert_select_date_of_issue);
        form.findViewById(R.id.tvDateOfIssueNew).performClick();
        // The issue-date picker's maximum is now, so future issue dates can't be chosen. date()
        // takes a 1-based month, so (2019, 11, 30) is stored as 2019-11-30.
        limit(System.currentTimeMillis(), date(2019, 11, 30).getDatePicker().getMaxDate());
        refused(form, R.id.btnOk, R.string.alert_select_date_of_expiry);
        form.findViewById(R.id.tvDateOfExpiryNew).performClick();
        // The expiry picker's minimum is now, so only future expiry dates are offered.
        limit(System.currentTimeMillis(), date(2030, 1, 2).getDatePicker().getMinDate());
        refused(form, R.id.btnOk, R.string.alert_enter_issue_by);
        type(form, R.id.et4cIssuedByNew, "Politi");
        refused(form, R.id.btnOk, R.string.alert_enter_document_number);
        type(form, R.id.etDocumentNumberNew, "DK" + aadhaarNumber().substring(3));
        refused(form, R.id.btnOk, R.string.alert_select_vehicle_class);
        form.findViewById(R.id.cvVehicleClass).performClick();
        // Submitting the vehicle-class dialog with nothing ticked raises its own alert, after
        // which the dialog is opened again.
        tap("Submit", R.id.btnSubmit);
        tap(app.getString(R.string.alert_please_at_least_1_vehicle_class), R.id.btnOk);
        form.findViewById(R.id.cvVehicleClass).performClick();
        tapRow(dialog("Submit").findViewById(R.id.rvVehicleClass), "AM", R.id.llMain);
        tapRow(dialog("Submit").findViewById(R.id.rvVehicleClass), "C1E", R.id.llMain);
        tap("Submit", R.id.btnSubmit);
        // The ticked classes are shown joined with " / ".
        assertEquals("AM / C1E", ((TextView) form.findViewById(R.id.tvVehicleClassNew)).getText().toString());
        form.findViewById(R.id.btnOk).performClick();
        await("License saved.");
        assertEquals("2019-11-30", doc(Constants.License).getDate_of_issue());
        assertEquals("2030-01-02", doc(Constants.License).getDateOfExpiry());
    }

    @Test
    public void licenceFormKeepsTheReadNumberAsksForACountryAndShowsTheServersRefusal() throws Exception {
        // A licence with this number is first saved for the freshly registered account. The same
        // number, entered later through the form on the home screen, must then be refused by the
        // server.
        String taken = "DK" + aadhaarNumber().substring(2);
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), true);
        save(Constants.License, "Other", "Person", "Male", "1980-01-01", "DK", taken, "", "2033-01-01", "");
        startHome(true);
        AddEnterDrivingLicenseInformationActivity form = open(AddEnterDrivingLicenseInformationActivity.class,
                "type", "edit", "licenseNumber", taken);
        // A non-empty licenseNumber extra locks the number field and shows the number as already
        // read.
        assertFalse(form.findViewById(R.id.etDocumentNumberNew).isEnabled());
        assertEquals(taken, ((TextView) form.findViewById(R.id.tvDocumentNumber)).getText().toString());
        form.findViewById(R.id.tvDateOfIssueNew).performClick();
        date(2021, 1, 1);
        form.findViewById(R.id.tvDateOfExpiryNew).performClick();
        date(2031, 1, 1);
        type(form, R.id.et4cIssuedByNew, "Politi");
        // Without country extras, the form asks for a country after the issued-by field and before
        // the vehicle class.
        refused(form, R.id.btnOk, R.string.alert_select_country);
        form.findViewById(R.id.tvCountry).performClick();
        pick("Norway");
        form.findViewById(R.id.cvVehicleClass).performClick();
        tapRow(dialog("Submit").findViewById(R.id.rvVehicleClass), "BE", R.id.llMain);
        tap("Submit", R.id.btnSubmit);
        form.findViewById(R.id.btnOk).performClick();
        await("already registered to another account");
        // After the refusal the current account holds no licence, so its identity id is empty.
        assertEquals("", doc(Constants.License).getIdentityId());
    }

    @Test
    public void euFormChecksEachFieldAndTakesOnlyAFutureExpiry() throws Exception {
        startHome(true);
        AddEnterEUHealthCardInformationActivity form = open(AddEnterEUHealthCardInformationActivity.class,
                "type", "edit", "country_name", "Sweden", "country_code_name", "SE");
        // The EU card form checks the institution number, then the card number, then the expiry
        // date.
        refused(form, R.id.btnUpdate, R.string.alert_enter_identification_no_of_institution);
        type(form, R.id.etIdentificationNo, "SE-INST-9");
        refused(form, R.id.btnUpdate, R.string.alert_enter_card_no);
        type(form, R.id.etCardNo, "8075" + aadhaarNumber());
        refused(form, R.id.btnUpdate, R.string.alert_select_date_of_expiry);
        form.findViewById(R.id.tvDateofExpiry).performClick();
        // The expiry picker's minimum is now, so an expired card can't be entered.
        limit(System.currentTimeMillis(), date(2029, 12, 31).getDatePicker().getMinDate());
        form.findViewById(R.id.btnUpdate).performClick();
        await("saved.");
        assertEquals("2029-12-31", doc(Constants.EU).getDateOfExpiry());
    }

    @Test
    public void aadhaarFormChecksEachFieldAndTakesOnlyAnAdultsBirthDate() throws Exception {
        startHomeWithAadhaar();
        AddEnterAadhaarCardformationActivity form = open(AddEnterAadhaarCardformationActivity.class, "from", "register");
        refused(form, R.id.btnUpdate, R.string.alert_name);
        type(form, R.id.etName, "Ravi Kumar");
        refused(form, R.id.btnUpdate, R.string.alert_select_date_of_birth);
        form.findViewById(R.id.tvDOB).performClick();
        Calendar adult = Calendar.getInstance();
        // The birth-date picker's maximum is today minus 18 years, so only an adult's birth date
        // can be picked.
        adult.add(Calendar.YEAR, -18);
        DatePickerDialog picker = date(1992, 6, 15);
        limit(adult.getTimeInMillis(), picker.getDatePicker().getMaxDate());
        refused(form, R.id.btnUpdate, R.string.alert_select_sex);
        form.findViewById(R.id.tvSex).performClick();
        pick("Male");
        refused(form, R.id.btnUpdate, R.string.alert_enter_aadhaar_card_no);
        // A number one character short passes the presence check but fails the validity check.
        type(form, R.id.etAadhaarCardNumber, aadhaarNumber().substring(1));
        refused(form, R.id.btnUpdate, R.string.alert_enter_valid_aadhaar_card_no);
        String number = aadhaarNumber();
        type(form, R.id.etAadhaarCardNumber, number);
        refused(form, R.id.btnUpdate, R.string.alert_address);
        type(form, R.id.etAddress, "5 Anna Salai, Chennai");
        form.findViewById(R.id.btnUpdate).performClick();
        await("saved.");
        tap("saved.", R.id.btnOk);
        await(HomeActivity.class);
        assertEquals(number, doc(Constants.Aadhaar).getProofIdNumber());
        assertEquals("1992-06-15", doc(Constants.Aadhaar).getDob());
    }
}
