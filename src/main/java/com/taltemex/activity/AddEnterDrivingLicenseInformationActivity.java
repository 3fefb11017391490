/*
 * Collects a driving licence record and uploads it to the server. Holder identity (name, surname,
 * birth date, personal number, photo) is filled from the stored passport document, and the user
 * supplies issue and expiry dates, issuing authority, document number, country and vehicle
 * classes. onCreate reads intent extras, builds the vehicle class lists, binds views, wires click
 * handlers and loads passport data, then locks the number and country fields when the intent
 * already supplies them. Tapping the photo runs permission check, camera, compression and square
 * crop through onActivityResult, which leaves the final file in imgFile. The OK button validates,
 * checks the network and calls AddDocumentApi, whose reply refreshes the stored documents and
 * moves to the home or sign-in screen.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.VehicleClassListAdapter;
import com.taltemex.adapter.VehicleClassSpinnerAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.ParaCameraSelfieMode;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Progress dialogs, the update dialog and callFace2FaceFirebaseListener are not defined in this
 * class, so they are inherited from BaseActivity or its ancestors.
 */
public class AddEnterDrivingLicenseInformationActivity extends BaseActivity{

    /**
     * Holds this activity so anonymous listeners, where this would mean the listener object, can
     * pass a Context and reach resources.
     */
    private Activity activity;
    CountryCodePicker ccpCountryCodePicker;

    LinearLayout llDocumentBackground;
    ImageView ivCountryDLLogo;
    TextView tvFirstName, tvSurName, tvDOB, tvDateOfIssue, tvDateOfExpiry, tvPersonalCodeNumber, tvCountry, tvDocumentNumber, tvVehicleClass,
            tvDateOfIssueNew,tvCountryShortNameInLogo, tvDateOfExpiryNew, tvLabelDriverLicense,tvVehicleClassNew;

    EditText et4cIssuedBy,et4cIssuedByNew,etDocumentNumberNew;
    private ParaCameraSelfieMode camera;
    private File imgFile;
    ImageView ivProfile;
    /**
     * Written by the spinner's selection listener; the vehicle class sent to the server is read
     * from tvVehicleClass instead.
     */
    String strSelectedVehicleClass = "";
    Spinner spVehicleClass;
    /**
     * Source of the identity fields sent by AddDocumentApi. setPassportDetails first replaces it
     * with an empty model and only then swaps in the stored passport, so when no passport is
     * stored the upload carries the empty model's values.
     */
    AllObjectDetailsModel passportDetailsModel = null;
    /**
     * Issue and expiry dates in year-month-day order, as sent to the server. They come either from
     * a stored document or from the date pickers, which build them without zero padding (January
     * 1st becomes year + "-1-1").
     */
    String strSelectDateOfIssue = "";
    String strSelectDateOfExpiry = "";
    /**
     * Reset to today's date every time a picker opens and used only as that picker's starting
     * selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    VehicleClassSpinnerAdapter vehicleClassSpinnerAdapter = null;
    /**
     * Spinner data: a single combined entry, so the spinner always reports position 0.
     */
    ArrayList<String> vehicleClassArrayList = new ArrayList<>();
    Bitmap bitmapPhoto = null;
    /**
     * Validation refuses to submit while this is false. It becomes true only in the country
     * picker's change listener and in setOldDrivingLicenseDetails.
     */
    Boolean isSelectCountry = false;
    String type = "";
    String country_name = "";
    String country_code_name = "";

    /**
     * Request code for the gallery pick; the camera is built with request code 1, so
     * onActivityResult can tell the two apart.
     */
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * Destination of the square crop, a fixed "cropped1" file in the cache directory, so each new
     * crop overwrites the previous one.
     */
    Uri outputUri = null;
    String intentLicenseNumber = "";

    /**
     * Backs the multi-select vehicle class dialog. The same model objects are reused every time
     * the dialog opens, so checked states persist between openings.
     */
    ArrayList<AllObjectDetailsModel> vehicleClassAllArrayList = new ArrayList<>();

    /**
     * Copies the incoming configuration and forces fontScale to 1.0 before it is applied, so the
     * system font size setting does not resize text in this screen's licence card layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.00f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_addenterdrivinglicenseinformation);
        activity = this;
        callFace2FaceFirebaseListener(activity);

        // Order matters: extras must be read before the locking below; setVehicleArrayList must
        // fill vehicleClassArrayList before initComponents hands it to the spinner adapter; and
        // setPassportDetails writes into views that initComponents binds.
        getIntentData();
        setVehicleArrayList();
        initToolBar();
        initComponents();

        initClicks();
        setPassportDetails();

        // A licence number passed in the intent is shown and made read-only. Because
        // initComponents already attached a TextWatcher to etDocumentNumberNew, setting its text
        // also mirrors the value into tvDocumentNumber, which validation and upload read.
        if (!Utils.isValidationEmpty(intentLicenseNumber)) {
            tvDocumentNumber.setText(intentLicenseNumber);

            etDocumentNumberNew.setEnabled(false);
            etDocumentNumberNew.setClickable(false);
            etDocumentNumberNew.setFocusable(false);
            etDocumentNumberNew.setFocusableInTouchMode(false);

            etDocumentNumberNew.setText(intentLicenseNumber);
        }else{
            etDocumentNumberNew.setEnabled(true);
            etDocumentNumberNew.setClickable(true);
            etDocumentNumberNew.setFocusable(true);
            etDocumentNumberNew.setFocusableInTouchMode(true);
        }

        // A country passed in the intent is shown and the picker is set to it. This runs after
        // initClicks because setOnClickListener makes a view clickable again, so disabling the
        // country views here keeps their listeners from reopening the picker dialog.
        if (!Utils.isValidationEmpty(country_name)) {
            tvCountry.setEnabled(false);
            tvCountry.setClickable(false);
            tvCountry.setFocusable(false);
            tvCountry.setFocusableInTouchMode(false);
            tvCountry.setText(country_name);
            Logger.e("03/05 country_code_name -======> ",country_code_name);

            // Prefers the short country code from the intent; when it is absent, the full country
            // name is passed to setCountryForNameCode instead.
            if (!Utils.isValidationEmpty(country_code_name)) {
                ccpCountryCodePicker.setCountryForNameCode(country_code_name);
            }else {
                ccpCountryCodePicker.setCountryForNameCode(country_name);
            }


            // EU countries get the EU card background, a country-specific logo and the EU label
            // with the short code hidden. Other countries get the blue card, a generic white logo
            // and the picker's short country code shown over it.
            if (Utils.isCheckEUCountry(ccpCountryCodePicker.getSelectedCountryName())) {
                llDocumentBackground.setBackground(activity.getResources().getDrawable(R.drawable.ic_driving_license_bg_new_3));
                ivCountryDLLogo.setImageDrawable(activity.getResources().getDrawable(Utils.getCountryDLLogo(activity, ccpCountryCodePicker.getSelectedCountryName())));
                tvLabelDriverLicense.setText(activity.getString(R.string.eu_driver_license));
                tvCountryShortNameInLogo.setVisibility(View.GONE);

                Logger.e("03/05 IFIF country_name -======> ",ccpCountryCodePicker.getSelectedCountryName());
            } else {
                llDocumentBackground.setBackground(activity.getResources().getDrawable(R.drawable.ic_blue_driving_license));
                World.getFlagOf(ccpCountryCodePicker.getSelectedCountryName());

                ivCountryDLLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_white_country_logo));
                tvLabelDriverLicense.setText(activity.getString(R.string.driver_license));
                tvCountryShortNameInLogo.setText(ccpCountryCodePicker.getSelectedCountryNameCode());
                tvCountryShortNameInLogo.setVisibility(View.VISIBLE);

                Logger.e("03/05 ELSE country_name -======> ",ccpCountryCodePicker.getSelectedCountryName());
            }

            findViewById(R.id.cvCountry).setEnabled(false);
            findViewById(R.id.cvCountry).setClickable(false);
            findViewById(R.id.cvCountry).setFocusable(false);
            findViewById(R.id.cvCountry).setFocusableInTouchMode(false);

            findViewById(R.id.ivCountryDLLogo).setEnabled(false);
            findViewById(R.id.ivCountryDLLogo).setClickable(false);
            findViewById(R.id.ivCountryDLLogo).setFocusable(false);
            findViewById(R.id.ivCountryDLLogo).setFocusableInTouchMode(false);
        }else{
            tvCountry.setEnabled(true);
            tvCountry.setClickable(true);
            tvCountry.setFocusable(true);
            tvCountry.setFocusableInTouchMode(true);

            findViewById(R.id.cvCountry).setEnabled(true);
            findViewById(R.id.cvCountry).setClickable(true);
            findViewById(R.id.cvCountry).setFocusable(true);
            findViewById(R.id.cvCountry).setFocusableInTouchMode(true);

            findViewById(R.id.ivCountryDLLogo).setEnabled(true);
            findViewById(R.id.ivCountryDLLogo).setClickable(true);
            findViewById(R.id.ivCountryDLLogo).setFocusable(true);
            findViewById(R.id.ivCountryDLLogo).setFocusableInTouchMode(true);
        }
    }
    
    /**
     * Fills every field, country included, from a previously stored licence document when one
     * exists; otherwise passportDetailsModel is left as a fresh empty model.
     */
    private void setOldDrivingLicenseDetails() {
        passportDetailsModel = new AllObjectDetailsModel();
        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) {
            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                passportDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
                Logger.e("11/03 passportDetailsModel.getNationality() =-=-=-=-=-=-=-=-=->", passportDetailsModel.getNationality(true));
                isSelectCountry = true;
                // The nationality accessor is called with false for the value handed to the
                // picker's name-code setter, and with true for the value shown as text and checked
                // against the EU list.
                ccpCountryCodePicker.setCountryForNameCode(passportDetailsModel.getNationality(false));
                tvCountry.setText(passportDetailsModel.getNationality(true));

                if (Utils.isCheckEUCountry(passportDetailsModel.getNationality(true))) {
                    llDocumentBackground.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_driving_license_bg_new_3));
                    ivCountryDLLogo.setImageDrawable(this.activity.getResources().getDrawable(Utils.getCountryDLLogo(this.activity, passportDetailsModel.getNationality(true))));
                    tvLabelDriverLicense.setText(this.activity.getString(R.string.eu_driver_license));
                    tvCountryShortNameInLogo.setVisibility(View.GONE);
                } else {
                    llDocumentBackground.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_blue_driving_license));
                    World.getFlagOf(passportDetailsModel.getNationality(true));
                    ivCountryDLLogo.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_white_country_logo));
                    tvLabelDriverLicense.setText(this.activity.getString(R.string.driver_license));
                    tvCountryShortNameInLogo.setText(ccpCountryCodePicker.getSelectedCountryNameCode());
                    tvCountryShortNameInLogo.setVisibility(View.VISIBLE);
                }

                // The photo is loaded twice. Once into ivProfile with a placeholder for display,
                // and once as a bitmap kept in bitmapPhoto so AddDocumentApi can write it to a
                // file when the user takes no new photo. The bitmap arrives asynchronously and may
                // still be null at submit time.
                Constants.initProfileImageLoader(this.activity, Utils.getPlaceHolder(this.activity, passportDetailsModel));
                Glide.with(this.activity)
                        .load(passportDetailsModel.getPhoto())
                        .placeholder(Utils.getPlaceHolder(this.activity, passportDetailsModel))
                        .into(ivProfile);

                Glide.with(this)
                        .asBitmap()
                        .load(passportDetailsModel.getPhoto())
                        .into(new SimpleTarget<Bitmap>(){
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                bitmapPhoto = resource;
                            }
                        });

                tvFirstName.setText(passportDetailsModel.getName());
                tvSurName.setText(passportDetailsModel.getSurname());
                tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDob()));
                tvPersonalCodeNumber.setText(passportDetailsModel.getPersonalNumber());

                // The raw stored date strings are kept for submission, while the views show them
                // converted to day-month-year.
                strSelectDateOfIssue = passportDetailsModel.getDate_of_issue();
                strSelectDateOfExpiry = passportDetailsModel.getDateOfExpiry();

                tvDateOfIssue.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDate_of_issue()));
                tvDateOfIssueNew.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDate_of_issue()));

                tvDateOfExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDateOfExpiry()));
                tvDateOfExpiryNew.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDateOfExpiry()));

                et4cIssuedBy.setText(passportDetailsModel.getIssue_by());
                et4cIssuedByNew.setText(passportDetailsModel.getIssue_by());

                tvDocumentNumber.setText(passportDetailsModel.getProofIdNumber());
                etDocumentNumberNew.setText(passportDetailsModel.getProofIdNumber());

                tvVehicleClass.setText(passportDetailsModel.getVehicle_class());
                tvVehicleClassNew.setText(passportDetailsModel.getVehicle_class());

                ccpCountryCodePicker.setCountryForNameCode(passportDetailsModel.getNationality(false));
            }
        }
    }

    /**
     * getStringExtra returns null for any extra the caller did not supply.
     */
    private void getIntentData() {
        type = getIntent().getStringExtra("type");
        intentLicenseNumber = getIntent().getStringExtra("licenseNumber");
        country_name = getIntent().getStringExtra("country_name");
        country_code_name = getIntent().getStringExtra("country_code_name");
    }

    /**
     * Clears both lists first so a repeated call cannot duplicate entries. The dialog list gets 17
     * classes, all starting unchecked.
     */
    private void setVehicleArrayList() {
        vehicleClassArrayList.clear();
        vehicleClassArrayList.add("AM/B/LK/TM");

        vehicleClassAllArrayList.clear();
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("AM",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("A1",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("A2",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("A",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("B1",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("B",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("C1",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("C",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("D1",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("D",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("BE",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("C1E",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("CE",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("D1E",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("DE",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("LK",false));
        vehicleClassAllArrayList.add(new AllObjectDetailsModel("TM",false));
    }

    private void initClicks() {
        // The issue date picker opens on today's date and is capped at now, so a future issue date
        // cannot be chosen.
        findViewById(R.id.tvDateOfIssueNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1. Both the hidden
                                // field and the visible field are updated so validation, which
                                // reads tvDateOfIssue, sees the choice.
                                strSelectDateOfIssue = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                tvDateOfIssue.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(strSelectDateOfIssue));
                                tvDateOfIssueNew.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(strSelectDateOfIssue));
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // The expiry picker works the same way but its minimum is now, so an expiry date in the
        // past cannot be picked.
        findViewById(R.id.tvDateOfExpiryNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                strSelectDateOfExpiry = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                tvDateOfExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(strSelectDateOfExpiry));
                                tvDateOfExpiryNew.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(strSelectDateOfExpiry));
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // Submission needs the local field checks to pass and a network connection before
        // AddDocumentApi runs; each check shows its own message on failure.
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidationField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        AddDocumentApi();
                    }
                }
            }
        });

        // The logo, the country card and the country text all open the same country picker dialog;
        // the picker's change listener then updates the card.
        findViewById(R.id.ivCountryDLLogo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });

        findViewById(R.id.cvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });

        findViewById(R.id.tvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });

        // Both the vehicle class text and its card open the multi-select dialog.
        findViewById(R.id.tvVehicleClassNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectVehicleClassDialog();
            }
        });

        findViewById(R.id.cvVehicleClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectVehicleClassDialog();
            }
        });

        // Tapping the photo goes straight to the permission check, which launches the camera once
        // access is granted.
        findViewById(R.id.ivProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermission();
            }
        });
    }

    /**
     * Asks for camera access plus media-read permissions on API 33 and above, or the legacy
     * storage permissions on older releases. Only when every permission is granted is the camera
     * launched with request code 1; a permanent denial and an ordinary denial both show the same
     * storage alert.
     */
    public void checkStoragePermission() {
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        Dexter.withActivity(activity)
                .withPermissions(permission)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            camera = new ParaCameraSelfieMode.Builder().resetToCorrectOrientation(true)
                                    .setTakePhotoRequestCode(1)
                                    .setImageFormat("jpeg")
                                    .build(activity);
                            try {
                                camera.takePicture();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                        } else {
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system permission dialog go ahead without
                        // a custom rationale screen.
                        token.continuePermissionRequest();
                    }
                }
                ).onSameThread()
                .check();
    }

    /**
     * Offers a camera-or-gallery choice: yes builds the same camera as checkStoragePermission, and
     * no opens the gallery through ACTION_PICK, whose result arrives under PICK_IMAGE_GALLERY.
     */
    private void OpenPhotoDialog() {
        Utils.openCommanPickUPPictureFromCameraandGalleryDialog(activity);
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                camera = new ParaCameraSelfieMode.Builder().resetToCorrectOrientation(true)
                        .setTakePhotoRequestCode(1)
                        .setImageFormat("jpeg")
                        .build(activity);
                try {
                    camera.takePicture();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoClick() {
                Intent imageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(imageIntent, PICK_IMAGE_GALLERY);
            }
        });
    }

    /**
     * Handles three results, and all of them only when resultCode is RESULT_OK. A camera or
     * gallery image is compressed and sent to a square crop; the crop result then sets imgFile to
     * the cropped file and shows a compressed preview. A cancelled result of any kind leaves
     * imgFile and the preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ParaCameraSelfieMode.REQUEST_TAKE_PHOTO) {
                Bitmap bitmap = camera.getCameraBitmap();
                if (bitmap != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Writes the camera bitmap at full JPEG quality (100) into memory before it is
                    // saved to disk.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    String path = "";
                    // Above API 29 the app-specific external files directory is used; older
                    // releases write under the shared external storage root. Both paths end in an
                    // app-named Camera folder.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        path = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    } else {
                        path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    }

                    File dir = new File(path);
                    if (!dir.exists())
                        dir.mkdirs();

                    // A yyyyMMddHHmmss timestamp names the file, so each capture gets its own file
                    // unless two are taken within the same second.
                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                    File imageFile = new File(dir, timeStamp + ".png");

                    FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(imageFile);
                        fos.write(bytes.toByteArray());
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imgFile = imageFile;

                    File compressedFile = null;
                    try {
                        compressedFile = new Compressor(activity).compressToFile(imgFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                        // A failed compression stops here with a retry alert, so no crop is
                        // started.
                        return;
                    }
                    imgFile = compressedFile;

                    // Assigns outputUri inline while starting the crop; String.valueOf on a File
                    // gives its path, so the crop input is the compressed image.
                    Crop.of(Uri.fromFile(new File(String.valueOf(imgFile))), outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped1"))).asSquare().start(activity);
                } else {
                    Toast.makeText(activity, "Picture not taken!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PICK_IMAGE_GALLERY) {
                // The picked content URI is resolved to a File, compressed and cropped the same
                // way as a camera photo. Any failure is only printed, so the flow ends with no
                // crop and no new photo.
                Uri selectedImage = intent.getData();
                try {
                    imgFile = FileUtils.getFile(activity, selectedImage);
                    imgFile = new Compressor(this).compressToFile(imgFile);
                    Crop.of(Uri.fromFile(new File(String.valueOf(imgFile))), outputUri = Uri.fromFile(new File(this.getCacheDir(), "cropped1"))).asSquare().start(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    try {
                        Logger.e("04/03 REQUEST_CROP imgFile ------------> ", imgFile.getAbsolutePath());
                        // Replaces imgFile with the cropped output file, which is what
                        // AddDocumentApi uploads; the compressed bitmap below is only for the
                        // on-screen preview.
                        imgFile = new File(FileUtils.getPath(activity, Crop.getOutput(intent)));
                        Bitmap croppedBitmap = new Compressor(activity).compressToBitmap(imgFile);
                        ivProfile.setImageBitmap(croppedBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Shows the vehicle class checklist in a dialog that only its buttons can dismiss. Taps toggle
     * the checked flag on the shared list directly, so Close keeps any changes without updating
     * the text fields, while Submit writes the joined selection into both vehicle class views or
     * alerts when nothing is checked.
     */
    private void openSelectVehicleClassDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_driving_license_vehicle_class);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(activity.getString(R.string.app_name));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView rvVehicleClass = dialog.findViewById(R.id.rvVehicleClass);
        Utils.recyclerViewVerticalSet(activity, rvVehicleClass);

        Logger.e("11/03 vehicleClassAllArrayList =-=-=-=-=-=-> ", vehicleClassAllArrayList.size()+"");
        VehicleClassListAdapter vehicleClassListAdapter = new VehicleClassListAdapter(activity, vehicleClassAllArrayList);
        rvVehicleClass.setAdapter(vehicleClassListAdapter);
        vehicleClassListAdapter.setOnClickListener(new VehicleClassListAdapter.OnClickListener() {
            @Override
            public void onClickCheck(int position, AllObjectDetailsModel allObjectDetailsModel) {
                // Flips the flag on the list entry at the tapped position, then refreshes the
                // adapter so the checkbox redraws.
                if (allObjectDetailsModel.isChecked()) {
                    vehicleClassAllArrayList.get(position).setChecked(false);
                }else{
                    vehicleClassAllArrayList.get(position).setChecked(true);
                }

                if (vehicleClassListAdapter != null) {
                    vehicleClassListAdapter.notifyDataSetChanged();
                }
            }
        });

        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The joined string is rebuilt on every call here; with nothing checked it comes
                // back empty and the alert is shown instead.
                if (!Utils.isValidationEmpty(isSelectAtLeastOneVehicleClass())) {
                    tvVehicleClass.setText(isSelectAtLeastOneVehicleClass());
                    tvVehicleClassNew.setText(isSelectAtLeastOneVehicleClass());
                }else{
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_please_at_least_1_vehicle_class));
                }
            }
        });

        dialog.show();
    }

    /**
     * Unchecks every entry in the dialog list; an empty or null list is skipped.
     */
    private void setcheckedAllfalse() {
        if (vehicleClassAllArrayList != null && vehicleClassAllArrayList.size() > 0) {
            for (int i = 0; i < vehicleClassAllArrayList.size(); i++) {
                vehicleClassAllArrayList.get(i).setChecked(false);
            }
        }
    }

    /**
     * Joins the checked classes in list order with " / " after each. For example, with A and B
     * checked the raw string is "A / B / ", which is passed with "/" to
     * Utils.removeLastCustomSymbol and the result is trimmed. With nothing checked the raw string
     * is empty.
     */
    private String isSelectAtLeastOneVehicleClass() {
        String strSelectedClass = "";
        if (vehicleClassAllArrayList != null && vehicleClassAllArrayList.size() > 0) {
            for (int i = 0; i < vehicleClassAllArrayList.size(); i++) {
                if (vehicleClassAllArrayList.get(i).isChecked()) {
                    strSelectedClass = strSelectedClass + vehicleClassAllArrayList.get(i).getVehicle_class() + " / ";
                }
            }
        }
        strSelectedClass = Utils.removeLastCustomSymbol(strSelectedClass, "/").trim();
        return strSelectedClass;
    }

    /**
     * Checks the fields in a fixed order and alerts on the first problem: issue date, expiry date,
     * issued-by, document number, country chosen, then vehicle class. It reads the mirrored hidden
     * views, not the editable ones. A photo is demanded only when the passport model has no photo
     * URL.
     */
    private boolean isValidationField() {
        if (Utils.isValidationEmpty(tvDateOfIssue.getText().toString())) {
            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_date_of_issue));
            return false;
        } else if (Utils.isValidationEmpty(tvDateOfExpiry.getText().toString())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_select_date_of_expiry));
            return false;
        } else if (Utils.isValidationEmpty(et4cIssuedBy.getText().toString())) {
            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_issue_by));
            return false;
        } else if (Utils.isValidationEmpty(tvDocumentNumber.getText().toString())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_enter_document_number));
            return false;
        } else if (!isSelectCountry) {
            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_country));
            return false;
        } else {
            if (Utils.isValidationEmpty(tvVehicleClassNew.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_vehicle_class));
                return false;
            } else if (passportDetailsModel == null || Utils.isValidationEmpty(passportDetailsModel.getPhoto())) {
                if (!(imgFile != null && imgFile.exists())) {  // Only Check If camera photo is not selected..
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_profile_picture));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Pre-fills the identity fields and photo from the stored passport document. If none is
     * stored, passportDetailsModel stays a fresh empty model and the identity views keep their
     * layout contents.
     */
    private void setPassportDetails() {
        passportDetailsModel = new AllObjectDetailsModel();

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) {
            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null) {
                passportDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport);

                Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, passportDetailsModel));
                Glide.with(activity)
                        .load(passportDetailsModel.getPhoto())
                        .placeholder(Utils.getPlaceHolder(activity, passportDetailsModel))
                        .into(ivProfile);

                Glide.with(this)
                        .asBitmap()
                        .load(passportDetailsModel.getPhoto())
                        .into(new SimpleTarget<Bitmap>(){
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                bitmapPhoto = resource;
                            }
                        });

                tvFirstName.setText(passportDetailsModel.getName());
                tvSurName.setText(passportDetailsModel.getSurname());
                tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDob()));
                tvPersonalCodeNumber.setText(passportDetailsModel.getPersonalNumber());
            }
        }
    }

    /**
     * The back arrow is hidden, and its listener would call onBackPressed, which does nothing on
     * this screen.
     */
    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.driver_license));
    }

    /**
     * Binds every view, sets a passport-based placeholder on the photo before any image loads, and
     * attaches the spinner, country and text-mirroring listeners. These listeners must exist
     * before onCreate sets intent-supplied values, so those values propagate.
     */
    private void initComponents() {
        ivProfile = findViewById(R.id.ivProfile);
        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) {
            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null) {
                ivProfile.setImageDrawable(activity.getResources().getDrawable(Utils.getPlaceHolder(activity, Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport))));
            }
        }
        llDocumentBackground = findViewById(R.id.llDocumentBackground);
        ivCountryDLLogo = findViewById(R.id.ivCountryDLLogo);
        ccpCountryCodePicker = findViewById(R.id.ccpCountryCodePicker);
        tvFirstName = findViewById(R.id.tvFirstName);
        tvSurName = findViewById(R.id.tvSurName);
        tvDOB = findViewById(R.id.tvDOB);
        tvDateOfIssue = findViewById(R.id.tvDateOfIssue);
        et4cIssuedBy = findViewById(R.id.et4cIssuedBy);
        tvDateOfExpiry = findViewById(R.id.tvDateOfExpiry);
        tvPersonalCodeNumber = findViewById(R.id.tvPersonalCodeNumber);
        tvDocumentNumber = findViewById(R.id.tvDocumentNumber);
        tvVehicleClass = findViewById(R.id.tvVehicleClass);
        tvCountry = findViewById(R.id.tvCountry);
        spVehicleClass = findViewById(R.id.spVehicleClass);

        tvDateOfIssueNew = findViewById(R.id.tvDateOfIssueNew);
        tvCountryShortNameInLogo = findViewById(R.id.tvCountryShortNameInLogo);
        tvCountryShortNameInLogo.setVisibility(View.GONE);
        tvDateOfExpiryNew = findViewById(R.id.tvDateOfExpiryNew);
        tvVehicleClassNew = findViewById(R.id.tvVehicleClassNew);
        tvLabelDriverLicense = findViewById(R.id.tvLabelDriverLicense);

        et4cIssuedByNew = findViewById(R.id.et4cIssuedByNew);
        etDocumentNumberNew = findViewById(R.id.etDocumentNumberNew);
        
        vehicleClassSpinnerAdapter = new VehicleClassSpinnerAdapter(activity, vehicleClassArrayList);
        spVehicleClass.setAdapter(vehicleClassSpinnerAdapter);
        spVehicleClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strSelectedVehicleClass = vehicleClassArrayList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Choosing a country marks isSelectCountry for validation, shows the country name and
        // restyles the card using the same EU and non-EU rules as onCreate.
        ccpCountryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                Logger.e("11/03 getSelectedCountryNameCode=----->", ccpCountryCodePicker.getSelectedCountryNameCode());
                Logger.e("11/03 getSelectedCountryCodeAsInt=----->", ccpCountryCodePicker.getSelectedCountryCodeAsInt());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryName());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryCode());

                isSelectCountry = true;
                tvCountry.setText(ccpCountryCodePicker.getSelectedCountryName());
                if (Utils.isCheckEUCountry(ccpCountryCodePicker.getSelectedCountryName())) {
                    llDocumentBackground.setBackground(activity.getResources().getDrawable(R.drawable.ic_driving_license_bg_new_3));
                    ivCountryDLLogo.setImageDrawable(activity.getResources().getDrawable(Utils.getCountryDLLogo(activity, ccpCountryCodePicker.getSelectedCountryName())));
                    tvLabelDriverLicense.setText(activity.getString(R.string.eu_driver_license));
                    tvCountryShortNameInLogo.setVisibility(View.GONE);
                } else {
                    llDocumentBackground.setBackground(activity.getResources().getDrawable(R.drawable.ic_blue_driving_license));
                    World.getFlagOf(ccpCountryCodePicker.getSelectedCountryName());
                    ivCountryDLLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_white_country_logo));
                    tvLabelDriverLicense.setText(activity.getString(R.string.driver_license));
                    tvCountryShortNameInLogo.setText(ccpCountryCodePicker.getSelectedCountryNameCode());
                    tvCountryShortNameInLogo.setVisibility(View.VISIBLE);
                }
            }
        });

        // The user types into the New fields; each change is copied into the matching hidden
        // field, which validation and AddDocumentApi read.
        et4cIssuedByNew.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et4cIssuedBy.setText(s.toString());
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) { }
        });

        etDocumentNumberNew.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvDocumentNumber.setText(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void afterTextChanged(Editable s) { }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Sends the licence as a multipart request using the stored login token. When no local photo
     * exists but the passport has a photo URL and its bitmap has loaded, the bitmap is first
     * written to a file named from the personal number plus "dl_profile". Text values are passed
     * through Utils.returnEncryptedText before being wrapped.
     */
    public void AddDocumentApi() {
        Utils utils = new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        Retrofit retrofit = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
        GetDataService service = retrofit.create(GetDataService.class);

        // If the passport bitmap has not finished loading yet, no file is created and the image
        // part is sent as null.
        if (!(imgFile != null && imgFile.exists())) {
            if (passportDetailsModel != null && !Utils.isValidationEmpty(passportDetailsModel.getPhoto())) {
                if (bitmapPhoto != null) {
                    imgFile = Utils.convertBitmapTOFIle(activity, bitmapPhoto, passportDetailsModel.getPersonalNumber()+"dl_profile");
                }
            }
        }

        RequestBody surfImage = null; // If no photo file is available then post image value null
        if (imgFile != null && imgFile.exists()) {
            surfImage = RequestBody.create(MediaType.parse("image/*"), imgFile);
        }

        // Arguments must keep the order of GetDataService.addUpdateDocument. The nationality sent
        // is the picker's short country code, spaces are stripped from the personal number, and
        // the dates are the stored year-month-day strings rather than the displayed text.
        Call<CommanModelClass> call = service.addUpdateDocument(Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                Utils.convertValueToRequestBody(Constants.License),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(passportDetailsModel.getName())), // First Name
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(passportDetailsModel.getSurname())), // Sur Name
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(passportDetailsModel.getGender())), // Gender
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(passportDetailsModel.getDob())), // DOB
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(ccpCountryCodePicker.getSelectedCountryNameCode())), // Nationality
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.removeAllSpacesFromString(passportDetailsModel.getPersonalNumber()))),
                Utils.convertValueToRequestBody("1"),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(strSelectDateOfExpiry)), // Date Of Expiry
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(strSelectDateOfIssue)), // Date Of Issue
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(et4cIssuedBy.getText().toString().trim())), // 4c Issue
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(tvVehicleClass.getText().toString().trim())), // vehicle_class
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(tvDocumentNumber.getText().toString().trim())),
                Utils.convertValueToRequestBody(""),
                surfImage, // Image (optionally)
                Utils.convertValueToRequestBody(Constants.device_type),
                Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody("1")
        );

        // Response code 1 saves the returned documents and user, records the licence's first-time
        // flag and the home-screen licence dialog flag, then shows a success dialog. Code 9 clears
        // preferences and opens sign-in. Code 26 shows the update dialog, and any other code shows
        // the server message. A non-2xx reply or a network failure gives a generic retry alert.
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Preferences.setUserObject(response.body().getData());

                        // The first-time flag is stored only when the refreshed document list
                        // actually contains a licence entry.
                        if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                            Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
                        }


                        Preferences.SetStringName("HomeScreenShowLicenseDialog", "1");
                        Preferences.setUserObject(response.body().getData());

                        // Showing a dialog on an activity that is finishing would fail, so the
                        // success dialog and its navigation are skipped in that case.
                        if (!activity.isFinishing()) {
                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    // NEW_TASK with CLEAR_TASK empties the back stack, so this
                                    // screen cannot be returned to after a successful save.
                                    startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("isOpenFingerPrintDialog","no"));
                                    finish();
                                }
                            });
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        // Preferences are cleared before sign-in opens, so no stale token or
                        // documents remain for the next login.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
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
