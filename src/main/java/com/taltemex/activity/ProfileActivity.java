/*
 * Shows the signed-in user's cached profile and identity documents (passport, driver license,
 * Aadhaar card, EU health card) read from Preferences. Each document has a detail dialog, and
 * these dialogs lead into the delete and re-scan flows. The field selectedIdentifyType is set by
 * the click handlers and the nationality dialog, and it decides which branch onActivityResult
 * takes and which document type is uploaded. For an Aadhaar card, a ZXing QR scan is parsed from
 * XML and sent by AddDocumentApi; camera photos are then compressed, cropped and sent by
 * AddDrivingLicenseImageApi. For other cards, a picture returned by DemoActivity is compressed,
 * cropped, previewed and sent the same way. After a delete, the server's lists replace the cached
 * ones and setOldProfileDetails redraws the screen from them.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mindorks.paracamera.Camera;
import com.taltemex.Model.AadharCard;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.ParaCameraBackMode;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.soundcloud.android.crop.Crop;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited helpers that are called here unqualified: ShowProgressDialog,
 * hideProgressDialog and callFace2FaceFirebaseListener. The scan and upload state lives in plain
 * instance fields that the dialogs, permission callbacks and onActivityResult all share.
 */
public class ProfileActivity extends BaseActivity {

    /**
     * Set to this in onCreate and used as the Context for the dialogs, toasts, string lookups and
     * intents below. It is null until onCreate has run, so no helper here may be called earlier.
     */
    Activity activity = null;
    /**
     * Profile fields filled by setOldProfileDetails. This class only writes their text and never
     * reads it back, so they act as display fields.
     */
    EditText etName, etSurName, etFName, etDOB, etAge, etMobileNumber, etEmailAddress, etNationality, etDateofExpiry, etLastUpdate, etOneIdCodeNumber;
    /**
     * Together they act as a two-way radio indicator. setOldProfileDetails gives one the selected
     * drawable and the other the unselected one, according to the stored gender.
     */
    ImageView ivMale, ivFeMale;
    /**
     * Starts as the profile screen's own country picker. openSelectNationalityDriversLicenseDialog
     * later reassigns it to the picker inside that dialog, and the success callback of
     * AddDrivingLicenseImageApi reads the chosen country from whichever picker the field then
     * holds.
     */
    CountryCodePicker ccpCountryCodePicker;
    /**
     * Document numbers shown on the profile. Each one is written only when the matching document
     * is found in the cached document list; otherwise it keeps whatever text it already had.
     */
    TextView tvPassportNumber, tvDriverLicenseNumber, tvAadhaarCardNo, tvEUHealthCardNo;

    /**
     * Built in checkCameraPermission(true) just before a picture is taken. onActivityResult reads
     * the photo back through getCameraBitmap, so the photo result has to arrive after that call,
     * on this same instance.
     */
    private ParaCameraBackMode camera;
    /**
     * Current picture of a non-Aadhaar document. It is set from DemoActivity's result, then
     * replaced by its compressed copy, then by the cropped file, and finally previewed and
     * uploaded by AddDrivingLicenseImageApi.
     */
    private File imgFile;
    /**
     * Destination Uri of the next crop. It points to a cache-directory file whose name depends on
     * the flow and the card side, as traced in onActivityResult.
     */
    Uri outputUri = null;
    /**
     * Document type currently handled, compared case-insensitively with the Constants values. It
     * picks the Aadhaar or the other branch of onActivityResult, the error and preview texts, and
     * the type sent with the upload.
     */
    String selectedIdentifyType = "";
    /**
     * Becomes true once AddDocumentApi has stored the QR data and the user confirms its success
     * dialog. checkCameraPermission(false) resets it before each new QR scan. While it is true, a
     * cropped front photo is uploaded at once; while it is false, a back photo is requested first.
     * It also feeds scanFlag in both upload methods.
     */
    boolean isScanSuccessAadharCardDetails = false;
    CountryCodePicker ccpCountryCodePickerDialog = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Works on a copy of the current configuration, so the base context's own configuration
        // object is left as it was. applyOverrideConfiguration must be called here, before any
        // resources are fetched; otherwise the platform rejects it with an IllegalStateException.
        final Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f; //0.85 small size, 1 normal size 1,15 big etc
        applyOverrideConfiguration(configuration);
    }

    /**
     * Order matters here. The layout must be inflated before initComponents looks up views, and
     * initComponents must bind the fields before setOldProfileDetails writes into them; otherwise
     * that method would dereference null fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the enter/exit pair when the screen opens. onBackPressed plays the matching
        // right-slide pair when it closes.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_profile);

        activity = this;

        callFace2FaceFirebaseListener(this);

        initToolBar();
        initComponents();
        initClicks();

        setOldProfileDetails();
    }

    /**
     * Configures the shared header: it shows the back arrow, hides the partner close icon and sets
     * the title. The arrow goes through onBackPressed so that the custom exit transition still
     * plays.
     */
    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setText(activity.getString(R.string.my_profile));
    }

    /**
     * Redraws the profile from Preferences. The cached user object supplies the personal fields,
     * and the cached document list supplies document numbers and the passport expiry. If no user
     * object is cached, nothing happens and the sections stay as initComponents left them. It runs
     * from onCreate and again after a successful delete.
     */
    private void setOldProfileDetails() {
        AllObjectDetailsModel alObjectModel = Preferences.GetUserObject();

        if (alObjectModel != null) {
            // All six optional sections are hidden first, so a repeat call after a delete starts
            // from the same state as the first call.
            findViewById(R.id.llFNameSName).setVisibility(View.GONE);
            findViewById(R.id.llName).setVisibility(View.GONE);
            findViewById(R.id.llDateOfExpiry).setVisibility(View.GONE);
            findViewById(R.id.llPassportDLInfo).setVisibility(View.GONE);
            findViewById(R.id.llAadhaarCardInfo).setVisibility(View.GONE);
            findViewById(R.id.llEUHEalthCardInfo).setVisibility(View.GONE);
            // Nationality is tested case-insensitively against "india". A match shows the single
            // name row, the expiry row and the Aadhaar block. Any other value, or an empty one,
            // shows the first name and surname rows, the expiry row and the passport/license
            // block.
            if (!Utils.isValidationEmpty(alObjectModel.getNationality(true)) && alObjectModel.getNationality(true).equalsIgnoreCase("india")) {
                findViewById(R.id.llFNameSName).setVisibility(View.GONE);
                findViewById(R.id.llName).setVisibility(View.VISIBLE);
                findViewById(R.id.llDateOfExpiry).setVisibility(View.VISIBLE);

                findViewById(R.id.llPassportDLInfo).setVisibility(View.GONE);
                findViewById(R.id.llAadhaarCardInfo).setVisibility(View.VISIBLE);
                findViewById(R.id.llEUHEalthCardInfo).setVisibility(View.GONE);
            } else {
                findViewById(R.id.llFNameSName).setVisibility(View.VISIBLE);
                findViewById(R.id.llName).setVisibility(View.GONE);
                findViewById(R.id.llDateOfExpiry).setVisibility(View.VISIBLE);

                findViewById(R.id.llPassportDLInfo).setVisibility(View.VISIBLE);
                findViewById(R.id.llAadhaarCardInfo).setVisibility(View.GONE);
                // The EU health card block appears only when the list holds an EU entry with a
                // non-empty proof id number. An EU entry without a number keeps the block hidden.
                if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU) != null && !Utils.isValidationEmpty(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU).getProofIdNumber())) {
                    findViewById(R.id.llEUHEalthCardInfo).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.llEUHEalthCardInfo).setVisibility(View.GONE);
                }
            }

            // Both name fields receive the same value because only one of llName and llFNameSName
            // is visible, depending on the nationality branch above.
            etName.setText(alObjectModel.getName());
            etFName.setText(alObjectModel.getName());
            etSurName.setText(alObjectModel.getSurname());
            // The stored date of birth is reformatted for display. The same raw value is passed to
            // Utils.getCalculateAge to fill the age field.
            etDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(alObjectModel.getDob()));
            etAge.setText(Utils.getCalculateAge(alObjectModel.getDob()));
            // Any gender other than Constants.female, compared case-insensitively, selects the
            // male indicator.
            if (alObjectModel.getGender().equalsIgnoreCase(Constants.female)) {
                ivFeMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_selected));
                ivMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_unselected));
            } else {
                ivFeMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_unselected));
                ivMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_selected));
            }
            // The stored calling code must contain only digits. Integer.parseInt throws
            // NumberFormatException for anything else, and nothing in this method catches it.
            ccpCountryCodePicker.setCountryForPhoneCode(Integer.parseInt(alObjectModel.getCcode()));
            etMobileNumber.setText(alObjectModel.getPhone());
            etEmailAddress.setText(alObjectModel.getEmail());
            // A nationality of "india", in any letter case, is shown as Constants.Indian; any
            // other value is shown as stored. Every document dialog below repeats this same
            // mapping.
            etNationality.setText(!Utils.isValidationEmpty(alObjectModel.getNationality(true)) && alObjectModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : alObjectModel.getNationality(true));
            // For Indian users the expiry comes from the user object; for everyone else it comes
            // from the cached Passport document. In both cases a missing date is shown as "-".
            if (!Utils.isValidationEmpty(alObjectModel.getNationality(true)) && alObjectModel.getNationality(true).equalsIgnoreCase("india")) {
                etDateofExpiry.setText(Preferences.GetUserObject() != null && !Utils.isValidationEmpty(Preferences.GetUserObject().getDateOfExpiry()) ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(Preferences.GetUserObject().getDateOfExpiry()) : "-");
            } else {
                etDateofExpiry.setText(Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null && !Utils.isValidationEmpty(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport).getDateOfExpiry()) ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport).getDateOfExpiry()) : "-");
            }

            etLastUpdate.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(alObjectModel.getUpdatedDate()));
            etOneIdCodeNumber.setText(alObjectModel.getOneidCode());
            // Each number below is looked up by type with Utils.returnDocumentObject and written
            // only when that type is present in the list.
            if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null) {
                tvPassportNumber.setText(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport).getProofIdNumber());
            }

            // The license number needs at least three entries in the document list, whereas the
            // passport, Aadhaar and EU numbers need only one.
            if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 3 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                tvDriverLicenseNumber.setText(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getProofIdNumber());
            }
            if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) != null) {
                tvAadhaarCardNo.setText(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar).getProofIdNumber());
            }
            if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU) != null) {
                tvEUHealthCardNo.setText(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU).getProofIdNumber());
            }
        }
    }

    /**
     * Wires the four document info icons. Each handler first records the document type in
     * selectedIdentifyType, because the dialog it opens can lead into scan and upload flows that
     * branch on that field.
     */
    private void initClicks() {
        findViewById(R.id.ivPassportInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIdentifyType = Constants.Passport;
                openPassportandLicenseInfoDialog(true);
            }
        });
        findViewById(R.id.ivAadhaarInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIdentifyType = Constants.Aadhaar;
                // The Aadhaar lookup may return null; the dialog then opens with its fields left
                // blank.
                openAadhaarCardDocumentInfoDialog(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar));
            }
        });
        findViewById(R.id.ivHealthCardInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIdentifyType = Constants.EU;
                // The EU dialog fills its fields only when the cached list holds an EU entry, so a
                // missing card opens an empty dialog.
                openEUHealthCardInfoDialog(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU));
            }
        });
        // The license dialog opens only when a License document exists with both an issuing
        // authority and a number. Otherwise the tap does nothing beyond setting the type.
        findViewById(R.id.ivDriversLicenseInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIdentifyType = Constants.License;
                if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                    AllObjectDetailsModel allObjectModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
                    if (allObjectModel != null && !Utils.isValidationEmpty(allObjectModel.getIssue_by()) && !Utils.isValidationEmpty(allObjectModel.getProofIdNumber())) {
                        openLicenseInfoDialog();
                    }
                }
            }
        });
    }

    /**
     * Read-only EU health card dialog with refresh and delete icons. Fields are filled from the
     * passed object only when the cached list also holds an EU document. Refresh goes to
     * openScanDriversLicenseDialog with the cached EU document. Delete asks for confirmation and
     * then calls CallDeleteDocumentApi with that document's identity id.
     */
    private void openEUHealthCardInfoDialog(AllObjectDetailsModel allObject) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_eu_health_card_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        // Back-button and outside-touch cancels are disabled, so the dialog closes only through
        // its own buttons and icons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvNationality = (TextView) dialog.findViewById(R.id.tvNationality);
        TextView tvSurName = (TextView) dialog.findViewById(R.id.tvSurName);
        TextView tvname = (TextView) dialog.findViewById(R.id.tvname);
        TextView tvDOB = (TextView) dialog.findViewById(R.id.tvDOB);
        TextView tvPersonalIdentificationNumber = (TextView) dialog.findViewById(R.id.tvPersonalIdentificationNumber);
        TextView tvIdentificationNoOfInstitution = (TextView) dialog.findViewById(R.id.tvIdentificationNoOfInstitution);
        TextView tvCardNo = (TextView) dialog.findViewById(R.id.tvCardNo);
        TextView tvDateOfExpiry = (TextView) dialog.findViewById(R.id.tvDateOfExpiry);
        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.ivDelete).setVisibility(View.VISIBLE);

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU) != null) {
            AllObjectDetailsModel allObjectModel = allObject;
            if (allObjectModel != null) {
                tvNationality.setText(!Utils.isValidationEmpty(allObjectModel.getNationality(true)) && allObjectModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : allObjectModel.getNationality(true));
                tvSurName.setText(allObjectModel.getSurname());
                tvname.setText(allObjectModel.getName());
                tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectModel.getDob()));
                tvPersonalIdentificationNumber.setText(allObjectModel.getPersonalNumber());
                tvIdentificationNoOfInstitution.setText(allObjectModel.getInstitution_no());
                tvCardNo.setText(allObjectModel.getProofIdNumber());
                tvDateOfExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectModel.getDateOfExpiry()));
            }
        }

        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ivUpdateRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openScanDriversLicenseDialog(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU));
            }
        });
        dialog.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openCommanCustomErrorCancelandOKButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.alert_delete_health_card_desc));
                // On Yes, the info dialog is closed and the delete is sent only when
                // Utils.isNetworkAvailable passes; otherwise the info dialog stays open. No does
                // nothing.
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            dialog.dismiss();
                            // The identity id is read again from Preferences at click time, not
                            // from the allObject argument.
                            CallDeleteDocumentApi(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU).getIdentityId());
                        }
                    }

                    @Override
                    public void onNoClick() {
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Read-only Aadhaar card dialog, filled from the given document or left blank when it is null.
     * Refresh leads to openScanDriversLicenseDialog with the cached Aadhaar document, whose Yes
     * button starts a QR scan. This dialog wires no delete action.
     */
    private void openAadhaarCardDocumentInfoDialog(AllObjectDetailsModel allObject) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_aadhaar_card_document_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvName = (TextView) dialog.findViewById(R.id.tvName);
        TextView tvDOB = (TextView) dialog.findViewById(R.id.tvDOB);
        TextView tvGender = (TextView) dialog.findViewById(R.id.tvGender);
        TextView tvNationality = (TextView) dialog.findViewById(R.id.tvNationality);
        TextView tvAadhaarCardNo = (TextView) dialog.findViewById(R.id.tvAadhaarCardNo);
        TextView tvAddress = (TextView) dialog.findViewById(R.id.tvAddress);

        tvDialogHeader.setText(activity.getString(R.string.aadhaar_card_info));

        if (allObject != null) {
            tvName.setText(allObject.getName());
            tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObject.getDob()));
            tvGender.setText(allObject.getGender());
            tvNationality.setText(!Utils.isValidationEmpty(allObject.getNationality(true)) && allObject.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : allObject.getNationality(true));
            tvAadhaarCardNo.setText(allObject.getProofIdNumber());
            tvAddress.setText(allObject.getAdress());
        }

        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ivUpdateRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openScanDriversLicenseDialog(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar));
            }
        });

        dialog.show();
    }

    /**
     * Binds the profile views and hides every optional section, so a user with no cached profile
     * sees none of them. It must run before setOldProfileDetails, which writes into the fields
     * bound here.
     */
    private void initComponents() {
        findViewById(R.id.llPassportDLInfo).setVisibility(View.GONE);
        findViewById(R.id.llAadhaarCardInfo).setVisibility(View.GONE);
        findViewById(R.id.llEUHEalthCardInfo).setVisibility(View.GONE);
        findViewById(R.id.llFNameSName).setVisibility(View.GONE);
        findViewById(R.id.llName).setVisibility(View.GONE);
        findViewById(R.id.llDateOfExpiry).setVisibility(View.GONE);

        etName = (EditText) findViewById(R.id.etName);
        etFName = (EditText) findViewById(R.id.etFName);
        etSurName = (EditText) findViewById(R.id.etSurName);
        etDOB = (EditText) findViewById(R.id.etDOB);
        etAge = (EditText) findViewById(R.id.etAge);
        etMobileNumber = (EditText) findViewById(R.id.etMobileNumber);
        etEmailAddress = (EditText) findViewById(R.id.etEmailAddress);

        etNationality = (EditText) findViewById(R.id.etNationality);
        etDateofExpiry = (EditText) findViewById(R.id.etDateofExpiry);
        etLastUpdate = (EditText) findViewById(R.id.etLastUpdate);
        etOneIdCodeNumber = (EditText) findViewById(R.id.etOneIdCodeNumber);

        ivMale = (ImageView) findViewById(R.id.ivMale);
        ivFeMale = (ImageView) findViewById(R.id.ivFeMale);
        ccpCountryCodePicker = findViewById(R.id.ccpCountryCodePicker);

        tvPassportNumber = (TextView) findViewById(R.id.tvPassportNumber);
        tvDriverLicenseNumber = (TextView) findViewById(R.id.tvDriverLicenseNumber);
        tvAadhaarCardNo = (TextView) findViewById(R.id.tvAadhaarCardNo);
        tvEUHealthCardNo = (TextView) findViewById(R.id.tvEUHealthCardNo);
    }

    /**
     * The flag only switches the header and which number row is visible; the values always come
     * from the cached Passport document. The only call in this class passes true. Refresh opens
     * CreateIdFirstTimeReadPassportActivity with type "update", instead of the scan dialog used by
     * the other documents.
     */
    private void openPassportandLicenseInfoDialog(boolean isPassportStatus) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_passport_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurName = (TextView) dialog.findViewById(R.id.tvSurName);
        TextView tvname = (TextView) dialog.findViewById(R.id.tvname);
        TextView tvDOB = (TextView) dialog.findViewById(R.id.tvDOB);
        TextView tvGender = (TextView) dialog.findViewById(R.id.tvGender);
        TextView tvNationality = (TextView) dialog.findViewById(R.id.tvNationality);
        TextView tvExpiryDate = (TextView) dialog.findViewById(R.id.tvExpiryDate);
        TextView tvPassportNumber = (TextView) dialog.findViewById(R.id.tvPassportNumber);
        TextView tvPersonalCodeNumber = (TextView) dialog.findViewById(R.id.tvPersonalCodeNumber);

        if (isPassportStatus) {
            tvDialogHeader.setText(activity.getString(R.string.passport_info));
            dialog.findViewById(R.id.llPassportNumber).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llDriversLicenseNumber).setVisibility(View.GONE);
        } else {
            tvDialogHeader.setText(activity.getString(R.string.driver_license_info));
            dialog.findViewById(R.id.llPassportNumber).setVisibility(View.GONE);
            dialog.findViewById(R.id.llDriversLicenseNumber).setVisibility(View.VISIBLE);
        }

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);
        // Fields stay blank when the list is empty or holds no Passport entry. A missing expiry
        // date is shown as "-".
        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) {
            AllObjectDetailsModel allObjectDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport);
            if (allObjectDetailsModel != null) {
                tvSurName.setText(allObjectDetailsModel.getSurname());
                tvname.setText(allObjectDetailsModel.getName());
                tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                tvGender.setText(allObjectDetailsModel.getGender());
                tvNationality.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : allObjectDetailsModel.getNationality(true));
                tvExpiryDate.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()) : "-");
                tvPassportNumber.setText(allObjectDetailsModel.getProofIdNumber());
                tvPersonalCodeNumber.setText(allObjectDetailsModel.getPersonalNumber());
            }
        }

        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ivUpdateRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).putExtra("type", "update"));
            }
        });
        dialog.show();
    }

    /**
     * License dialog filled from the cached License document. Refresh goes through
     * openScanDriversLicenseDialog with that document. Delete asks for confirmation and then calls
     * CallDeleteDocumentApi with its identity id, under the same network check as the EU dialog.
     */
    private void openLicenseInfoDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_driver_license_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurName = (TextView) dialog.findViewById(R.id.tvSurName);
        TextView tvname = (TextView) dialog.findViewById(R.id.tvname);
        TextView tvDOB = (TextView) dialog.findViewById(R.id.tvDOB);
        TextView tvPlaceOfBirth = (TextView) dialog.findViewById(R.id.tvPlaceOfBirth);
        TextView tvDateOfIssue = (TextView) dialog.findViewById(R.id.tvDateOfIssue);
        TextView tv4cIssuedBy = (TextView) dialog.findViewById(R.id.tv4cIssuedBy);
        TextView tvDateOfExpiry = (TextView) dialog.findViewById(R.id.tvDateOfExpiry);
        TextView tv4dPersonalCodeNo = (TextView) dialog.findViewById(R.id.tv4dPersonalCodeNo);
        TextView tvDriverLicenseNumber = (TextView) dialog.findViewById(R.id.tvDriverLicenseNumber);
        TextView tvNationality = (TextView) dialog.findViewById(R.id.tvNationality);
        TextView tvVehicleClassCategory = (TextView) dialog.findViewById(R.id.tvVehicleClassCategory);

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.ivDelete).setVisibility(View.VISIBLE);

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
            AllObjectDetailsModel allObjectDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
            if (allObjectDetailsModel != null) {
                tvSurName.setText(allObjectDetailsModel.getSurname());
                tvname.setText(allObjectDetailsModel.getName());
                tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                tvPlaceOfBirth.setText(allObjectDetailsModel.getPlaceofbirth());

                tvNationality.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : allObjectDetailsModel.getNationality(true));
                // The issue date is converted without an emptiness check. The expiry date on the
                // next line, by contrast, falls back to "-" when empty.
                tvDateOfIssue.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDate_of_issue()));
                tvDateOfExpiry.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()) : "-");
                tv4cIssuedBy.setText(allObjectDetailsModel.getIssue_by());
                tv4dPersonalCodeNo.setText(allObjectDetailsModel.getPersonalNumber());
                tvDriverLicenseNumber.setText(allObjectDetailsModel.getProofIdNumber());
                tvVehicleClassCategory.setText(allObjectDetailsModel.getVehicle_class());
            }
        }

        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ivUpdateRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openScanDriversLicenseDialog(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License));
            }
        });

        dialog.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openCommanCustomErrorCancelandOKButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.alert_delete_driving_license_desc));
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            dialog.dismiss();
                            CallDeleteDocumentApi(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIdentityId());
                        }
                    }

                    @Override
                    public void onNoClick() {
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Asks whether to rescan a document, with texts chosen by the model's identity type: EU,
     * Aadhaar, or driver license for any other type or a null model. Yes on an Aadhaar model
     * starts the QR scan through checkCameraPermission(false). In every other case it moves on to
     * the nationality picker.
     */
    private void openScanDriversLicenseDialog(AllObjectDetailsModel allObjectModel) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_scan_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        if (allObjectModel != null && !Utils.isValidationEmpty(allObjectModel.getIdentityType()) && allObjectModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            tvDialogHeader.setText(activity.getString(R.string.scan_eu_health_card));
            tvDialogDescription.setText(activity.getString(R.string.update_scan_eu_health_card_description));
        } else if (allObjectModel != null && !Utils.isValidationEmpty(allObjectModel.getIdentityType()) && allObjectModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
            tvDialogHeader.setText(activity.getString(R.string.scan_aadhaar_card));
            tvDialogDescription.setText(activity.getString(R.string.scan_aadhaar_card_description));
        } else {
            tvDialogHeader.setText(activity.getString(R.string.scan_driver_license));
            tvDialogDescription.setText(activity.getString(R.string.update_scan_driver_license_description));
        }

        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (allObjectModel != null && !Utils.isValidationEmpty(allObjectModel.getIdentityType()) && allObjectModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
                    checkCameraPermission(false);
                } else {
                    openSelectNationalityDriversLicenseDialog(allObjectModel);
                }
            }
        });
        dialog.show();
    }

    /**
     * Requests the camera plus media or storage access through Dexter, with the permission list
     * chosen by API level. From TIRAMISU (API 33) it asks for camera, READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO; below that, camera and external storage read/write. With all granted,
     * false starts a ZXing QR scan and true takes a photo. Any denial, permanent or not, shows the
     * same alert.
     */
    public void checkCameraPermission(boolean isCaptureAadhaarCardPhoto) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // onSameThread makes Dexter deliver the listener callbacks on the thread that calls check,
        // so the UI work inside them runs where the caller is.
        Dexter.withActivity(activity).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (!isCaptureAadhaarCardPhoto) {
                        // A new QR scan discards the scan flag and both Aadhaar photos, so the
                        // next captured picture is treated as the front side again.
                        isScanSuccessAadharCardDetails = false;
                        imgFileAadhaarFront = null;
                        imgFileAadhaarBack = null;
                        IntentIntegrator integrator = new IntentIntegrator(ProfileActivity.this);
                        // Only QR codes are decoded. The scan result comes back through
                        // onActivityResult, where IntentIntegrator.parseActivityResult reads it.
                        integrator.setDesiredBarcodeFormats("QR_CODE");
                        integrator.setPrompt(activity.getString(R.string.scan_aadhaar_card));
                        integrator.setCameraId(0);
                        integrator.initiateScan();
                    } else {
                        // The builder asks for a JPEG with orientation correction and request code
                        // 1. onActivityResult matches the result against
                        // ParaCameraBackMode.REQUEST_TAKE_PHOTO and reads the bitmap from this
                        // same object. Exceptions from takePicture are only logged, so the user
                        // sees no message.
                        camera = new ParaCameraBackMode.Builder().resetToCorrectOrientation(true).setTakePhotoRequestCode(1).setImageFormat("jpeg").build(activity);
                        try {
                            camera.takePicture();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e("28/06 e getMessage=----->", e.getMessage());
                            Logger.e("28/06 e getLocalizedMessage=----->", e.getLocalizedMessage());
                        }
                    }
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system permission prompt without showing a rationale
                // first.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Lets the user pick the country that issued the driver license or EU health card. The
     * dialog's picker replaces the ccpCountryCodePicker field, so the country chosen here is the
     * one the upload success callback passes on. OK rejects an empty or placeholder choice, and
     * rejects a non-EU country for an EU card per Utils.isCheckEUCountryForDL. Otherwise it stores
     * the model's identity type and continues with checkStoragePermission.
     */
    private void openSelectNationalityDriversLicenseDialog(AllObjectDetailsModel allObjectModel) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_select_nationality_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        TextView tvCountry = (TextView) dialog.findViewById(R.id.tvCountry);

        if (allObjectModel != null && !Utils.isValidationEmpty(allObjectModel.getIdentityType()) && allObjectModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            tvDialogHeader.setText(activity.getString(R.string.eu_health_card_nationality));
            tvDialogDescription.setText(activity.getString(R.string.select_the_origin_of_your_eu_health_card));
        } else {
            tvDialogHeader.setText(activity.getString(R.string.driver_license_nationality));
            tvDialogDescription.setText(activity.getString(R.string.select_the_origin_of_your_dl));
        }

        // From here on, the field no longer references the profile screen's own picker but this
        // dialog's picker.
        ccpCountryCodePicker = (CountryCodePicker) dialog.findViewById(R.id.ccpCountryCodePicker);
        ccpCountryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                Logger.e("11/03 getSelectedCountryNameCode=----->", ccpCountryCodePicker.getSelectedCountryNameCode());
                Logger.e("11/03 getSelectedCountryCodeAsInt=----->", ccpCountryCodePicker.getSelectedCountryCodeAsInt());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryName());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryCode());
                // The visible country name doubles as the selection state. OK compares this text
                // with R.string.select_country to detect that no country was chosen.
                tvCountry.setText(ccpCountryCodePicker.getSelectedCountryName());
            }
        });

        dialog.findViewById(R.id.cvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });

        dialog.findViewById(R.id.tvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isValidationEmpty(tvCountry.getText().toString().trim()) || tvCountry.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.select_country))) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_country_new));
                } else {
                    if (allObjectModel != null && !Utils.isValidationEmpty(allObjectModel.getIdentityType()) && allObjectModel.getIdentityType().equalsIgnoreCase(Constants.EU) && !Utils.isCheckEUCountryForDL(ccpCountryCodePicker.getSelectedCountryName())) {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_eu_health_card_non_eu_country));
                    } else {
                        dialog.dismiss();
                        // allObjectModel must be non-null on this path. Its identity type becomes
                        // selectedIdentifyType, which routes the coming picture to the non-Aadhaar
                        // branch of onActivityResult, since Aadhaar models never reach this
                        // dialog.
                        selectedIdentifyType = allObjectModel.getIdentityType();
                        checkStoragePermission();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Asks for the same permission lists as checkCameraPermission. Once all are granted, it opens
     * DemoActivity for a picture with request code 1520, which onActivityResult matches. Any
     * denial shows the storage alert.
     */
    public void checkStoragePermission() {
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
                    startActivityForResult(new Intent(activity, DemoActivity.class), 1520);
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Crop source for the Aadhaar photos, rebuilt from the compressed file before each crop.
     */
    Uri inputUri = null;
    /**
     * Directory of the last Aadhaar photo. The non-Aadhaar branch uses a local variable of the
     * same name instead.
     */
    String file_path = "";
    /**
     * Aadhaar photos in capture order: after a reset, the first picture becomes the front and the
     * next one the back. Each side's file is replaced first by its compressed copy and then by its
     * cropped file.
     */
    private File imgFileAadhaarFront = null;
    private File imgFileAadhaarBack = null;

    /**
     * Entry point for the results of QR scans, camera photos, DemoActivity pictures and crops.
     * selectedIdentifyType picks one of two branches, so it must already hold the right type when
     * the launched screen returns. Within a branch, the request code and result code pick the
     * step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (selectedIdentifyType.equalsIgnoreCase(Constants.Aadhaar)) {
            // Parsed up front but used only in the final else, because parseActivityResult returns
            // null for request codes that IntentIntegrator did not issue.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (requestCode == ParaCameraBackMode.REQUEST_TAKE_PHOTO) {
                // The bitmap is null when no picture was taken; that case only shows a toast and
                // starts no crop.
                Bitmap bitmap = camera.getCameraBitmap();
                if (bitmap != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as JPEG at quality 100 into memory before it is
                    // written to disk.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // Above Android 10 (API 29) the app-specific external files directory is used;
                    // up to it, the shared external storage root. Either way the folder is
                    // <base>/<app name>/Camera, created if missing.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        file_path = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    } else {
                        file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    }
                    File dir = new File(file_path);
                    if (!dir.exists())
                        dir.mkdirs();
                    // File names use a timestamp with one-second resolution. Two captures within
                    // the same second therefore get the same name, and the later write replaces
                    // the earlier file.
                    String format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                    File imgFile = new File(dir, format + ".png");
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(imgFile);
                        // Write failures are only printed; processing continues with whatever file
                        // is on disk.
                        fileOutputStream.write(bytes.toByteArray());
                        fileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Side assignment: if a front photo already exists on disk, this picture
                    // becomes the back; otherwise it becomes the front. After a reset by
                    // checkCameraPermission(false), the first capture is therefore the front and
                    // the second the back.
                    if (imgFileAadhaarFront != null && imgFileAadhaarFront.exists()) {
                        imgFileAadhaarBack = imgFile;
                        try {
                            // Compression replaces the side's file with a smaller copy. If it
                            // fails, that side is cleared, the user is asked to try again, and no
                            // crop starts.
                            imgFileAadhaarBack = new Compressor(activity).compressToFile(imgFileAadhaarBack);
                        } catch (IOException e) {
                            e.printStackTrace();
                            imgFileAadhaarBack = null;
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                            return;
                        }
                        Logger.e("04/03 imgFileimgFileimgFile ------------> ", imgFileAadhaarBack.getAbsolutePath());

                        inputUri = Uri.fromFile(new File(String.valueOf(imgFileAadhaarBack)));
                        // Concatenation gives fixed cache names: "cropped1_back" here and
                        // "cropped1_front" below. Each new crop of a side overwrites that side's
                        // previous crop.
                        outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped" + 1 + "_back"));
                    } else {
                        imgFileAadhaarFront = imgFile;
                        try {
                            imgFileAadhaarFront = new Compressor(activity).compressToFile(imgFileAadhaarFront);
                        } catch (IOException e) {
                            e.printStackTrace();
                            imgFileAadhaarFront = null;
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                            return;
                        }
                        Logger.e("04/03 imgFileimgFileimgFile ------------> ", imgFileAadhaarFront.getAbsolutePath());

                        inputUri = Uri.fromFile(new File(String.valueOf(imgFileAadhaarFront)));
                        outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped" + 1 + "_front"));
                    }

                    // The crop is locked to a 10:6 aspect ratio. Its result returns to this method
                    // as Crop.REQUEST_CROP.
                    Crop.of(inputUri, outputUri).withAspect(10, 6).start(activity);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.alert_picture_not_taken_please_try_again), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
                try {
                    // Reached only for a crop that returned RESULT_OK. Back is tested before
                    // front, because once a back photo exists the crop can only be of the back
                    // side.
                    if (imgFileAadhaarBack != null && imgFileAadhaarBack.exists()) {
                        Logger.e("04/03 REQUEST_CROP imgFileBack ------------> ", imgFileAadhaarBack.getAbsolutePath());
                        // The side's file is replaced by the crop output, resolved from its Uri to
                        // a path by FileUtils.getPath.
                        imgFileAadhaarBack = new File(FileUtils.getPath(activity, Crop.getOutput(data)));
                        new Compressor(activity).compressToBitmap(imgFileAadhaarBack);

                        // With both sides cropped, the upload sends the front and back together.
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            AddDrivingLicenseImageApi("");
                        }
                    } else if (imgFileAadhaarFront != null && imgFileAadhaarFront.exists()) {
                        Logger.e("04/03 REQUEST_CROP imgFile ------------> ", imgFileAadhaarFront.getAbsolutePath());
                        imgFileAadhaarFront = new File(FileUtils.getPath(activity, Crop.getOutput(data)));
                        new Compressor(activity).compressToBitmap(imgFileAadhaarFront);
                        // Two paths meet here. After a successful QR upload the flag is true, so
                        // the cropped front is uploaded alone. After a failed QR read the flag is
                        // false: the user is told to capture the back side, OK reopens the camera,
                        // and the back's crop then triggers the upload of both files.
                        if (isScanSuccessAadharCardDetails) {
                            if (Utils.isNetworkAvailable(activity, true, false)) {
                                AddDrivingLicenseImageApi("");
                            }
                        } else {
                            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.alert_please_capture_the_back_side_of_aadhaar_card));
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    //back side capture photo while click ok button
                                    checkCameraPermission(true);
                                }
                            });
                        }

                    } else {
                        // Reached when neither side's file exists on disk at crop time.
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (result != null) {
                    // An empty scan result offers a retry that relaunches the QR scan through
                    // checkCameraPermission(false). This includes the case where the scanner
                    // closes without reading a code.
                    if (Utils.isValidationEmpty(result.getContents())) {
                        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.please_try_again));
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onYesClick() {
                                checkCameraPermission(false);
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                    } else {
                        Logger.e("18/10 result.getContents() --==--=>", result.getContents());
                        // Non-empty contents are the raw QR text, which getScannedData parses as
                        // XML.
                        getScannedData(result.getContents());
                    }
                }
            }
        } else {
            // Non-Aadhaar photo result. The photo is saved the same way as above, compressed into
            // the imgFile field and previewed. On any failure an error dialog offers a retry
            // through checkStoragePermission, which leads back to DemoActivity rather than the
            // camera.
            if (requestCode == Camera.REQUEST_TAKE_PHOTO) {
                Bitmap bitmap = camera.getCameraBitmap();
                if (bitmap != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    String file_path;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        file_path = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    } else {
                        file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    }
                    File dir = new File(file_path);
                    if (!dir.exists())
                        dir.mkdirs();
                    String format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                    File imgFile = new File(dir, format + ".png");
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(imgFile);
                        fileOutputStream.write(bytes.toByteArray());
                        fileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The local imgFile shadows the field, so this. is needed to store the result
                    // in the field.
                    this.imgFile = imgFile;
                    try {
                        this.imgFile = new Compressor(activity).compressToFile(this.imgFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        this.imgFile = null;
                    }
                    if (this.imgFile != null && this.imgFile.exists()) {
                        openDriverLicenseViewCaptureImage();
                    } else {
                        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) ? activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken) : activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onYesClick() {
                                checkStoragePermission();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                    }
                } else {
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) ? activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken) : activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onYesClick() {
                            checkStoragePermission();
                        }

                        @Override
                        public void onNoClick() {

                        }
                    });
                }
            } else if (requestCode == 1520) {
                // Handles the picture DemoActivity returns as a serialized File under the
                // "imageFileName" extra; it is compressed and cropped at 10:6 into the cache file
                // "cropped1". A null intent, a missing extra or a compression failure all end in
                // the outer catch, which shows the error dialog with a retry.
                try {
                    imgFile = (File) data.getSerializableExtra("imageFileName");

                    Logger.e("07/05 imgFile =-----> ", imgFile.getAbsolutePath());
                    if (imgFile != null && imgFile.exists()) {
                        try {
                            imgFile = new Compressor(activity).compressToFile(imgFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrowing hands the compression failure to the outer catch, so the
                            // user sees the same retry dialog as for the other errors.
                            throw e;
                        }
                        outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped" + 1));
                        Crop.of(Uri.fromFile(new File(String.valueOf(imgFile))), outputUri).withAspect(10, 6).start(activity);
                    } else {
                        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) ? activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken) : activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onYesClick() {
                                checkStoragePermission();
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) ? activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken) : activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onYesClick() {
                            checkStoragePermission();
                        }

                        @Override
                        public void onNoClick() {

                        }
                    });
                }
            } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
                // The cropped file replaces imgFile and is shown in the preview. If the output
                // file is missing, the error dialog with a retry appears instead.
                Logger.e("04/03 REQUEST_CROP imgFile ------------> ", imgFile.getAbsolutePath());
                imgFile = new File(FileUtils.getPath(activity, Crop.getOutput(data)));
                if (imgFile.exists()) {
                    openDriverLicenseViewCaptureImage();
                } else {
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) ? activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken) : activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onYesClick() {
                            checkStoragePermission();
                        }

                        @Override
                        public void onNoClick() {

                        }
                    });
                }
            }
        }
    }

    /**
     * Turns the raw QR text into an AadharCard and, if every required value is present, sends it
     * with AddDocumentApi. Each value prefers the short key (n, d, g, u, a) and falls back to the
     * long one (name, dob, gender, uid, address parts). A missing value, a uid that
     * Utils.onlyNumbers rejects, an unreadable payload or any exception opens the attention
     * dialog, which offers photo capture instead.
     */
    private void getScannedData(String result) {
        try {
            String jsonMyString = "";
            JSONObject jsonObjectMyDetails = parseAadhaarQrXml(result);
            if (jsonObjectMyDetails != null && !Utils.isValidationEmpty(jsonObjectMyDetails.toString())) {
                jsonMyString = jsonObjectMyDetails.toString();
                aadharCard = new AadharCard();
                Gson gson = new Gson();
                // Gson maps the JSON keys onto AadharCard fields and ignores keys that match no
                // field. When the payload yields no object, the aadharCard field keeps its
                // previous value, and the check below sends the user to the attention dialog.
                aadharCard = gson.fromJson(jsonMyString, AadharCard.class);
            }
            if (jsonObjectMyDetails != null && aadharCard != null) {
                Logger.e("18/10 jsonObjectMyDetails -=-=-=>", jsonObjectMyDetails.toString());

                String name = !Utils.isValidationEmpty(aadharCard.getN()) ? aadharCard.getN() : aadharCard.getName();
                String dob = !Utils.isValidationEmpty(aadharCard.getD()) ? aadharCard.getD() : aadharCard.getDob();
                String gender = !Utils.isValidationEmpty(aadharCard.getG()) ? aadharCard.getG() : aadharCard.getGender();
                String aadhaarCard = !Utils.isValidationEmpty(aadharCard.getU()) ? aadharCard.getU() : aadharCard.getUid();

                String address = "";
                // Address: a non-empty "a" value wins. Otherwise the parts are joined in this
                // fixed order, each followed by ", ". For example, house "12" and state "S" with
                // the rest empty give "12, S, ", which then goes through Utils.removeLastComma.
                if (!Utils.isValidationEmpty(aadharCard.getA())) {
                    address = aadharCard.getA();
                } else {
                    address += !Utils.isValidationEmpty(aadharCard.getHouse()) ? aadharCard.getHouse() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getStreet()) ? aadharCard.getStreet() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getLm()) ? aadharCard.getLm() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getLoc()) ? aadharCard.getLoc() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getVtc()) ? aadharCard.getVtc() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getPo()) ? aadharCard.getPo() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getSubdist()) ? aadharCard.getSubdist() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getDist()) ? aadharCard.getDist() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getState()) ? aadharCard.getState() + ", " : "";
                    address += !Utils.isValidationEmpty(aadharCard.getPc()) ? aadharCard.getPc() + ", " : "";
                }
                address = !Utils.isValidationEmpty(address) ? Utils.removeLastComma(address) : address;

                // All four values and the address must be non-empty, and the uid must pass
                // Utils.onlyNumbers, before anything is sent.
                if (aadharCard == null || Utils.isValidationEmpty(name) || Utils.isValidationEmpty(dob) || Utils.isValidationEmpty(gender) || Utils.isValidationEmpty(aadhaarCard) || !Utils.onlyNumbers(aadhaarCard) || Utils.isValidationEmpty(address)) {
                    openAadhaarCardAttentionDialog();
                } else {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        AddDocumentApi(address);
                    }
                    Logger.e("18/10 aadar card model -=-=-=-=>", new Gson().toJson(aadharCard));
                }
            } else {
                openAadhaarCardAttentionDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("18/10 eee 1111121 --==--=>", e.getMessage());
            openAadhaarCardAttentionDialog();
        }
    }

    /**
     * Last parsed QR data. AddDocumentApi reads its values, and on the photo-only path the upload
     * callback passes it on to AddEnterAadhaarCardformationActivity.
     */
    AadharCard aadharCard = new AadharCard();

    /**
     * Shown when the QR code cannot be used. Yes starts photo capture while the scan flag is still
     * false, so both sides are captured and uploaded, and the user is later sent to
     * AddEnterAadhaarCardformationActivity.
     */
    private void openAadhaarCardAttentionDialog() {
        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.aadhaar_card_not_scan_description));
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                checkCameraPermission(true);
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    /**
     * Converts the QR XML with org.json's XML.toJSONObject, which turns the root element into a
     * key and its attributes into fields; for example <QDB n="x"/> gives {"QDB":{"n":"x"}}. The
     * result is printed with indent 4 and parsed again, yielding an equal object. The child under
     * PrintLetterBarcodeData or QDB is returned. Any other root, a non-object child or a
     * JSONException gives null.
     */
    private JSONObject parseAadhaarQrXml(String result) {
        try {
            JSONObject xmlJSONObjData = XML.toJSONObject(result);
            String jsonPrettyPrintString = xmlJSONObjData.toString(4);
            JSONObject documentData = new JSONObject(jsonPrettyPrintString);
            if (documentData.has("PrintLetterBarcodeData")) {
                return documentData.optJSONObject("PrintLetterBarcodeData");
            } else if (documentData.has("QDB")) {
                return documentData.optJSONObject("QDB");
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("18/10 eee 2358558656 --==--=>", e.getMessage());
        }
        return null;
    }

    /**
     * Previews the current imgFile, which must be non-null, with a text chosen by document type.
     * OK closes the preview and, if the network check passes, uploads. EU cards go without a
     * number; other documents first get a license number from
     * Utils.getDrivingLicenseNumberRecognization on the picture's bitmap. The close icon only
     * dismisses.
     */
    private void openDriverLicenseViewCaptureImage() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_display_driving_license_photo);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivDriverLicense = (ImageView) dialog.findViewById(R.id.ivDriverLicense);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) {
            tvDialogDescription.setText(activity.getString(R.string.the_scan_of_your_eu_health_card_is_stored_under_your_profile_for_future_reference));
        } else {
            tvDialogDescription.setText(activity.getString(R.string.the_scan_of_your_driver_license_is_stored_under_your_profile_for_future_reference));
        }
        // The whole file is decoded into a bitmap for the preview. The picture has already been
        // compressed and cropped at this point.
        ivDriverLicense.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) {
                        AddDrivingLicenseImageApi("");
                    } else {
                        // The recognition call runs inside the click handler and must return
                        // before the upload starts. Its result travels to the success callback and
                        // becomes the licenseNumber extra.
                        String getNewLicenseNumber = Utils.getDrivingLicenseNumberRecognization(activity, Utils.getBitmapFromFile(activity, imgFile));
                        AddDrivingLicenseImageApi(getNewLicenseNumber);
                    }
                }
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uploads the document picture or pictures as multipart parts, using the login token from
     * Preferences. Code 1 shows a success dialog that leads on: EU goes to
     * AddEnterEUHealthCardInformationActivity; Aadhaar goes to HomeActivity when the QR path
     * succeeded, or to AddEnterAadhaarCardformationActivity otherwise; anything else goes to
     * AddEnterDrivingLicenseInformationActivity. Code 9 logs out, code 26 shows the update dialog,
     * and other codes show the server message.
     */
    public void AddDrivingLicenseImageApi(String drivingLicenseNumber) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService callDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Trace: after a successful QR upload, with a type matching Constants.aadhaar, scanFlag is
        // "0". On the photo-only Aadhaar path, or for any other document, it is "1".
        String scanFlag = (isScanSuccessAadharCardDetails && selectedIdentifyType.equalsIgnoreCase(Constants.aadhaar)) ? "0" : "1";
        RequestBody imgprofile1 = null;
        RequestBody imgprofile2 = null;
        // For the Aadhaar type, the front and back files fill the two image parts; for other
        // types, imgFile is the only image. An absent file leaves its part null, so a request can
        // go out with one image or none.
        if (selectedIdentifyType.equalsIgnoreCase(Constants.aadhaar)) {
            if (imgFileAadhaarFront != null && imgFileAadhaarFront.exists()) {
                imgprofile1 = RequestBody.create(MediaType.parse("image/*"), imgFileAadhaarFront);
            }
            if (imgFileAadhaarBack != null && imgFileAadhaarBack.exists()) {
                imgprofile2 = RequestBody.create(MediaType.parse("image/*"), imgFileAadhaarBack);
            }
        } else {
            if (imgFile != null && imgFile.exists()) {
                imgprofile1 = RequestBody.create(MediaType.parse("image/*"), imgFile);
            }
        }
        Call<CommanModelClass> call = callDataService.AddDrivingLicenseImage(
                Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                imgprofile1,
                imgprofile2,
                Utils.convertValueToRequestBody(selectedIdentifyType),
                Utils.convertValueToRequestBody(scanFlag));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The progress dialog is hidden first in both callbacks, before any branch opens
                // another dialog or leaves the screen.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // response.body() is treated as present whenever the HTTP status is
                    // successful.
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) {
                                    // The country name and code come from ccpCountryCodePicker,
                                    // which by now is the picker from the nationality dialog.
                                    startActivity(new Intent(activity, AddEnterEUHealthCardInformationActivity.class).putExtra("type", "edit").putExtra("country_name", ccpCountryCodePicker.getSelectedCountryName()).putExtra("country_code_name", ccpCountryCodePicker.getSelectedCountryNameCode()));
                                } else if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.Aadhaar)) {
                                    if (isScanSuccessAadharCardDetails) {
                                        // NEW_TASK together with CLEAR_TASK replaces the whole
                                        // back stack with HomeActivity, so Back does not return to
                                        // this screen.
                                        startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        activity.finish();
                                    } else {
                                        // The parsed aadharCard travels as an extra, with "from"
                                        // set to "register", and this screen then finishes.
                                        startActivity(new Intent(activity, AddEnterAadhaarCardformationActivity.class).putExtra("aadhaarCardDetailsModel", aadharCard).putExtra("from", "register"));
                                        activity.finish();
                                    }
                                } else {
                                    activity.startActivity(new Intent(activity, AddEnterDrivingLicenseInformationActivity.class).putExtra("type", "edit").putExtra("licenseNumber", drivingLicenseNumber).putExtra("country_name", ccpCountryCodePicker.getSelectedCountryName()).putExtra("country_code_name", ccpCountryCodePicker.getSelectedCountryNameCode()));
                                }
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored session and restarts at SignUpSignInNewActivity
                        // in a fresh task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        BaseActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {

                            }
                        });
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // A transport failure logs a fixed message and shows a generic alert; the
                // Throwable itself is not logged.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes as usual, then plays the right-slide transition that mirrors the one chosen in
     * onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Sends the QR data as an Aadhaar document. On the usual path the QR launch has reset the
     * flag, so scanFlag goes as "1". On code 1, the returned documents and user object replace the
     * cached ones. A success dialog then appears, and its OK sets the flag and opens the camera
     * for the front photo, whose crop is later uploaded alone.
     */
    public void AddDocumentApi(String address) {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService callDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        String scanFlag = isScanSuccessAadharCardDetails ? "0" : "1";

        // Only the address arrives as a parameter. Name, gender, dob and uid take the short key
        // when it is set and the long key otherwise, as getScannedData checked them. Personal
        // values are passed through returnEncryptedText before being sent.
        Call<CommanModelClass> call = callDataService.addUpdateDocument(
                Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                Utils.convertValueToRequestBody(Constants.Aadhaar),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(!Utils.isValidationEmpty(aadharCard.getN()) ? aadharCard.getN() : aadharCard.getName())),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(!Utils.isValidationEmpty(aadharCard.getG()) ? aadharCard.getG() : aadharCard.getGender())),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(!Utils.isValidationEmpty(aadharCard.getD()) ? aadharCard.getD() : aadharCard.getDob()))),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Constants.In)),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody("1"),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(!Utils.isValidationEmpty(aadharCard.getU()) ? aadharCard.getU() : aadharCard.getUid())),
                Utils.convertValueToRequestBody(""),
                null,
                Utils.convertValueToRequestBody(Constants.device_type),
                Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(address)),
                Utils.convertValueToRequestBody(scanFlag));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Preferences.setUserObject(response.body().getData());
                        // The dialog is skipped when the activity is already finishing, since a
                        // dialog shown over a closing activity fails to attach to a window.
                        if (!activity.isFinishing()) {
                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), activity.getString(R.string.alert_your_aadhaar_card_qr_code_was_scanned));
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    //scan of aadhaar card
                                    isScanSuccessAadharCardDetails = true;
                                    checkCameraPermission(true);
                                }
                            });
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        BaseActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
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

    /**
     * Deletes a document by identity id, passing the user id and the identity id as plain strings
     * rather than request bodies. On code 1, the cached user object and document list are replaced
     * first, so the setOldProfileDetails call behind the success dialog's OK redraws from the new
     * data. Codes 9 and 26 behave as in the upload calls, but the error dialog here is titled with
     * the app name.
     */
    public void CallDeleteDocumentApi(String identityId) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService callDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = callDataService.deleteDocument(
                Preferences.getStringName("USER_ID"), identityId);
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Preferences.setUserObject(response.body().getData());
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                setOldProfileDetails();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        BaseActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), response.body().getResponseMsg());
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
