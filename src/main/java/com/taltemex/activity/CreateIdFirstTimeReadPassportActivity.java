/*
 * Runs the first identity-document step as layouts swapped inside one activity, with currentPage
 * recording which one is showing so onBackPressed can step back one page at a time. The passport
 * pages are forms built in code with newForm, addInput, addDateInput and addButton, then placed
 * into each host layout by addFormToPage. Entered values are copied into String fields, so they
 * survive every rebuild of the inputs. The Aadhaar path asks for permissions, scans a QR code and
 * turns its XML into JSON for the details screen. The two upload methods share one response
 * pattern: success, logout, update-application or error dialog.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taltemex.Model.AadharCard;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.passportreader.model.PersonDetails;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the first identity document: a passport or an Aadhaar card.
 * <ul>
 * <li>Passport: the machine-readable zone (document number, date of birth, expiry) is taken on
 * activity_capture, then the chip data (name, surname, gender, nationality, personal number) on
 * activity_nfc / fragment_nfc. With no camera or NFC reader under the host these pages are plain
 * input forms added into those layouts. The result is kept as PersonDetails and uploaded with
 * addupdateDocument; then Home opens, or with "type"="update" the screen just closes.</li>
 * <li>Aadhaar: the card's QR code is scanned and the details screen opens pre-filled
 * ("from"="register").</li>
 * <li>Second device (extra Constants.Is_Second_Device_Request with Constants.LoginDetails): the
 * document number proves the login through secondDeviceLoginWithPassport (passport here, Aadhaar
 * on the details screen).</li>
 * </ul>
 */
public class CreateIdFirstTimeReadPassportActivity extends BaseActivity {

    /**
     * Page ids for currentPage. onBackPressed steps back from PAGE_CHIP and PAGE_CAPTURE and
     * leaves the activity only from PAGE_CHOOSE.
     */
    private static final int PAGE_CHOOSE = 0;
    private static final int PAGE_CAPTURE = 1;
    private static final int PAGE_CHIP = 2;

    private Activity activity;
    /**
     * Overwritten from the "type" extra, and getStringExtra gives null when that extra is absent.
     * isUpdate checks it with Utils.isValidationEmpty before comparing.
     */
    String type = "";
    boolean is_Second_Device_Request = false;
    /**
     * Read only when the second-device flag is true, and only then used for the country default
     * and the second-device call.
     */
    CommanModelClass loginUserDetailsObject = null;
    /**
     * Empty until the chooser first runs, then keeps the last choice, so returning to the chooser
     * does not reapply the country default.
     */
    String selectedDocument = "";
    /**
     * Set by each show method before its layout is built, so it always names the page currently
     * showing.
     */
    int currentPage = PAGE_CHOOSE;

    // Machine-readable zone; dates as dd-MM-yyyy.
    EditText etDocumentNumber, etDateOfBirth, etDateOfExpiry;
    /**
     * These strings, not the EditTexts, hold the values between pages, because every
     * setContentView discards the inputs. showCapturePage refills the fields from them.
     */
    String documentNumber = "", dateOfBirth = "", dateOfExpiry = "";
    // Chip data.
    EditText etName, etSurname, etGender, etNationality, etPersonalNumber;
    /**
     * Refilled into the chip page's fields on each visit, so returning from the capture page keeps
     * earlier chip input.
     */
    String name = "", surname = "", gender = "", nationality = "", personalNumber = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        activity = this;
        getIntentData();
        showChooseDocumentPage();
        callFace2FaceFirebaseListener(activity);
    }

    private void getIntentData() {
        type = getIntent().getStringExtra("type");
        // The LoginDetails extra is read only when this flag is set. Otherwise
        // loginUserDetailsObject stays null.
        is_Second_Device_Request = getIntent().getBooleanExtra(Constants.Is_Second_Device_Request, false);
        if (is_Second_Device_Request) {
            loginUserDetailsObject = (CommanModelClass) getIntent().getSerializableExtra(Constants.LoginDetails);
        }
    }

    /**
     * Returns true only for a non-empty type equal to "update", ignoring case. It shows the
     * chooser's back arrow and makes a successful upload finish with RESULT_OK instead of opening
     * Home.
     */
    private boolean isUpdate() {
        return !Utils.isValidationEmpty(type) && type.equalsIgnoreCase("update");
    }

    /**
     * The listener goes through onBackPressed, so the page-stepping rules apply to the toolbar
     * arrow as well.
     */
    private void initToolBar(boolean isBackVisible) {
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setVisibility(isBackVisible ? View.VISIBLE : View.GONE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string.documents));
        }
    }

    /**
     * Passport or Aadhaar card, then OK. The card of the user's country is preselected.
     */
    private void showChooseDocumentPage() {
        currentPage = PAGE_CHOOSE;
        setContentView(R.layout.activity_create_first_time_read_passport);
        initToolBar(isUpdate());
        if (Utils.isValidationEmpty(selectedDocument)) {
            // A second-device request takes the country from the pending login's nationality when
            // its data is present. Otherwise it uses the stored CurrentCountry.
            String country = (is_Second_Device_Request && loginUserDetailsObject != null && loginUserDetailsObject.getData() != null)
                    ? loginUserDetailsObject.getData().getNationality(true) : Preferences.getStringName("CurrentCountry");
            // For example, a country equal to Constants.India in any letter case preselects
            // Aadhaar, and an empty or any other country preselects Passport.
            selectedDocument = (!Utils.isValidationEmpty(country) && country.equalsIgnoreCase(Constants.India)) ? Constants.Aadhaar : Constants.Passport;
        }
        // Reapplies the selection to the freshly inflated views, which carry no selected state of
        // their own.
        selectDocument(selectedDocument);
        findViewById(R.id.llPassport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDocument(Constants.Passport);
            }
        });
        findViewById(R.id.llAadhaarCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDocument(Constants.Aadhaar);
            }
        });
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any selection other than Aadhaar, compared ignoring case, continues to the
                // passport capture page.
                if (selectedDocument.equalsIgnoreCase(Constants.Aadhaar)) {
                    // A second device skips the scan and hands the pending login to the details
                    // screen, which checks the number there.
                    if (is_Second_Device_Request) {
                        // The Aadhaar details screen proves the second-device login by number.
                        startActivity(new Intent(activity, AddEnterAadhaarCardformationActivity.class)
                                .putExtra("from", Constants.Is_Second_Device_Request)
                                .putExtra(Constants.LoginDetails, loginUserDetailsObject));
                    } else {
                        // On a first registration, Aadhaar starts with the permission check and
                        // then the QR scan.
                        checkCameraPermission();
                    }
                } else {
                    showCapturePage();
                }
            }
        });
    }

    /**
     * Marks the chosen card selected at full opacity and dims the other to half. Any value that is
     * not Constants.Passport, ignoring case, counts as Aadhaar.
     */
    private void selectDocument(String document) {
        selectedDocument = document;
        boolean isPassport = document.equalsIgnoreCase(Constants.Passport);
        findViewById(R.id.llPassport).setSelected(isPassport);
        findViewById(R.id.llPassport).setAlpha(isPassport ? 1f : 0.5f);
        findViewById(R.id.llAadhaarCard).setSelected(!isPassport);
        findViewById(R.id.llAadhaarCard).setAlpha(isPassport ? 0.5f : 1f);
    }

    /**
     * Stand-in for the camera reading of the machine-readable zone.
     */
    private void showCapturePage() {
        // Rebuilt from scratch on each visit. The three inputs are refilled from the saved
        // strings, so Back from the chip page shows the earlier entries.
        currentPage = PAGE_CAPTURE;
        setContentView(R.layout.activity_capture);
        LinearLayout form = newForm(activity.getString(R.string.screen_mrz_title));
        etDocumentNumber = addInput(form, "etDocumentNumber", R.string.screen_hint_document_number, documentNumber);
        etDateOfBirth = addDateInput(form, "etDateOfBirth", R.string.screen_hint_date_of_birth, dateOfBirth, true);
        etDateOfExpiry = addDateInput(form, "etDateOfExpiry", R.string.screen_hint_date_of_expiry, dateOfExpiry, false);
        addButton(form, "btnCaptureOk", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are saved before validation, so even a rejected attempt is kept for the
                // next visit to this page.
                documentNumber = etDocumentNumber.getText().toString().trim();
                dateOfBirth = etDateOfBirth.getText().toString().trim();
                dateOfExpiry = etDateOfExpiry.getText().toString().trim();
                if (Utils.isValidationEmpty(documentNumber)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_document_number));
                } else if (Utils.isValidationEmpty(dateOfBirth)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_date_of_birth));
                } else if (Utils.isValidationEmpty(dateOfExpiry)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_date_of_expiry));
                } else if (is_Second_Device_Request && loginUserDetailsObject != null) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallSecondDeviceLoginWithPassportApi();
                    }
                } else {
                    // A first registration goes on to the chip page, which shows these three
                    // values read-only.
                    showChipPage();
                }
            }
        });
        // The form goes into camera_source_preview when that view is a container; otherwise
        // addFormToPage lays it over the page.
        addFormToPage(form, findViewById(R.id.camera_source_preview));
    }

    /**
     * Stand-in for reading the passport chip: fragment_nfc shows the zone data, the chip's
     * personal data is entered below it.
     */
    private void showChipPage() {
        currentPage = PAGE_CHIP;
        setContentView(R.layout.activity_nfc);
        // Inflated with the content root only for layout parameters and not attached, so it can be
        // added into the form instead.
        View nfcView = getLayoutInflater().inflate(R.layout.fragment_nfc, (ViewGroup) findViewById(android.R.id.content), false);
        ((TextView) nfcView.findViewById(R.id.textViewNfcTitle)).setText(activity.getString(R.string.screen_chip_title));
        ((TextView) nfcView.findViewById(R.id.value_passport_number)).setText(documentNumber);
        ((TextView) nfcView.findViewById(R.id.value_DOB)).setText(dateOfBirth);
        ((TextView) nfcView.findViewById(R.id.value_expiration_date)).setText(dateOfExpiry);
        ((TextView) nfcView.findViewById(R.id.status_view_bottom)).setText(activity.getString(R.string.screen_chip_status));
        // The reader's progress bar is hidden on this page.
        nfcView.findViewById(R.id.progressBar).setVisibility(View.GONE);

        // No title is added because the inflated chip view above the fields carries its own
        // heading.
        LinearLayout form = newForm(null);
        form.addView(nfcView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        etName = addInput(form, "etName", R.string.screen_hint_name, name);
        etSurname = addInput(form, "etSurname", R.string.screen_hint_surname, surname);
        etGender = addInput(form, "etGender", R.string.select_gender, gender);
        // Not focusable, so a tap opens the gender dialog instead of the keyboard. The value then
        // normally comes from the dialog's two choices.
        etGender.setFocusable(false);
        etGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGenderDialog();
            }
        });
        etNationality = addInput(form, "etNationality", R.string.screen_hint_nationality, nationality);
        etPersonalNumber = addInput(form, "etPersonalNumber", R.string.screen_hint_personal_number, personalNumber);
        addButton(form, "btnChipOk", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are saved before validation, as on the capture page. Name, gender and
                // nationality are required; surname and personal number may be empty.
                name = etName.getText().toString().trim();
                surname = etSurname.getText().toString().trim();
                gender = etGender.getText().toString().trim();
                nationality = etNationality.getText().toString().trim();
                personalNumber = etPersonalNumber.getText().toString().trim();
                if (Utils.isValidationEmpty(name)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_name));
                } else if (Utils.isValidationEmpty(gender)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_sex));
                } else if (Utils.isValidationEmpty(nationality)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_country));
                } else {
                    // The passport object is stored in Preferences before the network check, so it
                    // is saved even when the upload is not sent.
                    Preferences.setPassportObject(getPersonDetails());
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallAddPassportDocumentApi();
                    }
                }
            }
        });
        // activity_nfc is a single FrameLayout, the container of the reader's page.
        addFormToPage(form, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The passport data as the passport reader's model (dates as yyyy-MM-dd).
     */
    private PersonDetails getPersonDetails() {
        PersonDetails personDetails = new PersonDetails();
        // The document number is stored as the serial number. Both dates go from dd-MM-yyyy to
        // yyyy-MM-dd through the same Utils conversion used for the upload.
        personDetails.setSerialNumber(documentNumber);
        personDetails.setName(name);
        personDetails.setSurname(surname);
        personDetails.setGender(gender);
        personDetails.setNationality(nationality);
        personDetails.setPersonalNumber(personalNumber);
        personDetails.setBirthDate(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(dateOfBirth));
        personDetails.setExpiryDate(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(dateOfExpiry));
        return personDetails;
    }

    private void openGenderDialog() {
        final CharSequence[] genderItems = {Constants.male, Constants.female};
        // -1 leaves no item checked when the field is empty or holds anything else. A
        // case-insensitive match checks the current choice.
        int selectedOption = -1;
        if (etGender.getText().toString().trim().equalsIgnoreCase(Constants.male)) {
            selectedOption = 0;
        } else if (etGender.getText().toString().trim().equalsIgnoreCase(Constants.female)) {
            selectedOption = 1;
        }
        // The dialog has no OK or Cancel button. Tapping an item sets it, and dismissing the
        // dialog any other way leaves the old value.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.select_gender))
                .setSingleChoiceItems(genderItems, selectedOption, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etGender.setText(genderItems[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private LinearLayout newForm(String title) {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels with the screen density, and the cast drops any fraction. For
        // example, 16 × 2.0 = 32 px, and 16 × 1.5 = 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        // A solid white background keeps the form opaque over whatever the host layout draws
        // beneath it.
        form.setBackgroundColor(getResources().getColor(R.color.white));
        // The chip page passes null and so gets no title row.
        if (title != null) {
            TextView tvTitle = new TextView(activity);
            tvTitle.setText(title);
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            form.addView(tvTitle);
        }
        return form;
    }

    /**
     * Each field gets a string tag, a hint from resources and the previous value. It fills the
     * form's width on a single line.
     */
    private EditText addInput(LinearLayout form, String tag, int hintRes, String value) {
        EditText editText = new EditText(activity);
        editText.setTag(tag);
        editText.setHint(activity.getString(hintRes));
        editText.setSingleLine(true);
        editText.setText(value);
        form.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /**
     * A dd-MM-yyyy date field filled from a date picker: birth dates are in the past, expiry dates
     * from today on.
     */
    private EditText addDateInput(LinearLayout form, String tag, int hintRes, String value, final boolean isPast) {
        // Not focusable, so the picker is the only way to fill the field, and the text keeps one
        // format.
        final EditText editText = addInput(form, tag, hintRes, value);
        editText.setInputType(InputType.TYPE_CLASS_DATETIME);
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today. Birth dates are capped at today, and expiry dates
                // start from today.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from 0, hence the +1. The parts are not
                        // zero-padded (month index 1 becomes "2"), and the Utils call turns this
                        // yyyy-M-d string into the dd-MM-yyyy form stored in the field.
                        editText.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                if (isPast) {
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                } else {
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                }
                datePickerDialog.show();
            }
        });
        return editText;
    }

    /**
     * Each button is labelled with the OK string, and its tag names which form it belongs to.
     */
    private void addButton(LinearLayout form, String tag, View.OnClickListener onClickListener) {
        Button button = new Button(activity);
        button.setTag(tag);
        button.setText(activity.getString(R.string.ok));
        button.setOnClickListener(onClickListener);
        form.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts the form into the page's own container (the camera preview / the chip reader frame),
     * or over the page when the layout has no such container.
     */
    private void addFormToPage(LinearLayout form, View container) {
        // The ScrollView lets a form taller than the visible area scroll, for example while the
        // keyboard is open.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(form);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // addContentView lays the form over the whole page when the given view is null or not
            // a ViewGroup.
            addContentView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Requests the same per-version permission sets as the camera flow elsewhere. When all are
     * granted, the ZXing scanner opens on camera 0 looking only for QR codes, and its result comes
     * back through onActivityResult.
     */
    public void checkCameraPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        Dexter.withActivity(activity).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    IntentIntegrator integrator = new IntentIntegrator(activity);
                    integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                    integrator.setPrompt(activity.getString(R.string.scan_aadhaar_card));
                    integrator.setCameraId(0);
                    integrator.initiateScan();
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues directly to the system permission prompt without showing a rationale.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scanner, so
        // those are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // No contents, as when the scan is cancelled, offers a retry: Yes scans again, and No
            // leaves the page as it is.
            if (Utils.isValidationEmpty(result.getContents())) {
                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.please_try_again));
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        checkCameraPermission();
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            } else {
                getScannedData(result.getContents());
            }
        }
    }

    /**
     * Maps the QR payload onto an AadharCard and opens the details screen with it. The short QDB
     * keys are copied to the long ones the details screen reads. An unusable code offers manual
     * entry (Yes) or another scan (No).
     */
    private void getScannedData(String contents) {
        // A null result means the text was not XML with a recognised card element.
        JSONObject jsonObject = getAadhaarCardData(contents);
        if (jsonObject == null) {
            Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.aadhaar_card_not_scan_description));
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    // Yes opens manual entry on the details screen with no card model.
                    startActivity(new Intent(activity, AddEnterAadhaarCardformationActivity.class).putExtra("from", "register"));
                }

                @Override
                public void onNoClick() {
                    checkCameraPermission();
                }
            });
            return;
        }
        try {
            // Each pair is a short key and a long key. The long key is filled from the short one
            // only when absent, so a payload that already has "name" keeps it. For example,
            // {"n":"A","g":"M"} gains "name":"A" and "gender":"M".
            String[][] keys = {{"n", "name"}, {"d", "dob"}, {"g", "gender"}, {"u", "uid"}};
            for (String[] key : keys) {
                if (!jsonObject.has(key[1]) && jsonObject.has(key[0])) {
                    jsonObject.put(key[1], jsonObject.get(key[0]));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gson fills AadharCard from the merged JSON, and keys with no matching field are skipped.
        AadharCard aadharCard = new Gson().fromJson(jsonObject.toString(), AadharCard.class);
        Logger.e("18/10 aadar card model -=-=-=-=>", new Gson().toJson(aadharCard));
        startActivity(new Intent(activity, AddEnterAadhaarCardformationActivity.class)
                .putExtra("aadhaarCardDetailsModel", aadharCard)
                .putExtra("from", "register"));
    }

    /**
     * The QR text is XML with the card under PrintLetterBarcodeData or QDB; anything else gives
     * null.
     */
    private JSONObject getAadhaarCardData(String contents) {
        try {
            // XML.toJSONObject turns the root element into a key whose object holds the element's
            // attributes. Text that is not XML throws and ends in the null return below.
            JSONObject documentData = XML.toJSONObject(contents);
            // optJSONObject gives null when the key holds a plain value rather than an object,
            // which the caller treats like an unknown format.
            if (documentData.has("PrintLetterBarcodeData")) {
                return documentData.optJSONObject("PrintLetterBarcodeData");
            } else if (documentData.has("QDB")) {
                return documentData.optJSONObject("QDB");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Steps back one page: chip to capture, capture to chooser, and only the chooser leaves
        // the activity.
        if (currentPage == PAGE_CHIP) {
            showCapturePage();
        } else if (currentPage == PAGE_CAPTURE) {
            showChooseDocumentPage();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    /**
     * Uploads the passport. The parts follow GetDataService.addUpdateDocument's order; personal
     * values are encrypted and dates sent as yyyy-MM-dd.
     */
    public void CallAddPassportDocumentApi() {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The request is authenticated with the stored login token and sent for the stored
        // USER_ID.
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Sends 22 positional parts, all RequestBody except one null, so swapping two arguments
        // compiles but changes what the server receives. The fixed "1" and "0" parts and the empty
        // strings are sent as written.
        Call<CommanModelClass> call = apiService.addUpdateDocument(
                Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                Utils.convertValueToRequestBody(Constants.Passport),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(name)),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(surname)),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(gender)),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(dateOfBirth))),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(nationality)),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(personalNumber)),
                Utils.convertValueToRequestBody("1"),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(dateOfExpiry))),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(documentNumber)),
                Utils.convertValueToRequestBody(""),
                null,
                Utils.convertValueToRequestBody(Constants.device_type),
                Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody("0"));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // The documents and user are stored first, because the license lookup
                        // below reads the document list back from Preferences.
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Preferences.setUserObject(response.body().getData());
                        // ISFirstTimeLicense is updated only when the returned documents include a
                        // license, and keeps its old value otherwise.
                        if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                            Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
                        }
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                // In update mode the caller gets RESULT_OK and this screen closes;
                                // otherwise Home replaces the whole task.
                                if (isUpdate()) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                }
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Clears stored login data and restarts at sign-in in a new, cleared task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // Shows the base class's update-application dialog with the server
                        // message.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-successful HTTP status shows a generic retry alert without reading the
                    // body.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Network or conversion failure: a generic alert after the progress dialog is
                // closed.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Second-device login: the passport number is checked with the token of the pending login, and
     * on success that login is stored as AddEnterAadhaarCardformationActivity does for Aadhaar.
     */
    public void CallSecondDeviceLoginWithPassportApi() {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // Authenticates with the pending login's token, since that login is written to Preferences
        // only after this check succeeds.
        GetDataService apiService = RetrofitClientInstance.ApiClient(loginUserDetailsObject.getData().getToken()).create(GetDataService.class);
        // Sends the user id and the encrypted document number as plain values, together with the
        // passport document type.
        Call<CommanModelClass> call = apiService.secondDeviceLoginWithPassport(
                loginUserDetailsObject.getData().getUserId(),
                Utils.returnEncryptedText(documentNumber),
                Constants.Passport);
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Writes the pending login into Preferences: user object, id, token and
                        // documents.
                        Preferences.setUserObject(loginUserDetailsObject.getData());
                        Preferences.SetStringName("USER_ID", loginUserDetailsObject.getData().getUserId());
                        Preferences.SetStringName("Login_Token", loginUserDetailsObject.getData().getToken());
                        Preferences.saveDocumentArrayList(loginUserDetailsObject.getDocuments());
                        // CurrentCountry becomes Constants.India only when the nationality equals
                        // it exactly (case-sensitive), and Constants.Denmark for any other value.
                        Preferences.SetStringName("CurrentCountry", loginUserDetailsObject.getData().getNationality(true).equals(Constants.India) ? Constants.India : Constants.Denmark);
                        if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                            Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
                        }
                        // Home replaces the whole task, so Back cannot return to the login or
                        // document screens.
                        startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    } else if (response.body().getResponseCode() == 9) {
                        // Clears stored login data and restarts at sign-in in a new, cleared task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
