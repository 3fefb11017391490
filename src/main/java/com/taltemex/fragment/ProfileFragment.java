/*
 * Shows the signed-in user's saved profile and identity documents, and lets the user rescan a
 * driving license with the camera and upload it. Each time the fragment resumes,
 * setOldProfileDetails copies the stored user object and document list from Preferences into
 * read-only fields. Tapping the passport or license icon opens a details dialog built from the
 * matching stored document. The license dialog's refresh icon starts a chain:
 * checkStoragePermission requests permissions and launches the camera, onActivityResult saves and
 * compresses the photo into imgFile, confirms with the user and reads the license number from the
 * image, and AddDrivingLicenseImageApi uploads the file. The camera and imgFile fields carry state
 * between these steps, so a capture must start from checkStoragePermission in this same instance.
 */
package com.taltemex.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mindorks.paracamera.Camera;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.AddEnterDrivingLicenseInformationActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * Host activity, captured in onCreateView; dialogs, resources, alerts and network callbacks
     * all go through it, so it is null until the view has been created.
     */
    Activity activity = null;
    /**
     * Root of the inflated layout; initComponents and initClicks look up every widget from it, so
     * both must run after inflation.
     */
    View view = null;

    CountryCodePicker ccpCountryCodePicker;
    EditText etMobileNumber;
    EditText etFName, etSurName, etDOB, etAge, etEmailAddress, etNationality, etDateofExpiry,
            etOneIdCodeNumber;
    EditText etLastUpdate;

    TextView tvPassportNumber, tvDriverLicenseNumber;

    /**
     * Two image views acting as a gender radio pair; setOldProfileDetails swaps the selected and
     * unselected drawables between them.
     */
    ImageView ivMale, ivFeMale;

    /**
     * Built in checkStoragePermission once permissions are granted and read back in
     * onActivityResult to get the captured bitmap; it stays null until the first successful
     * permission check.
     */
    private Camera camera;
    Uri outputUri = null;
    /**
     * Photo for the license scan: first the raw saved image, then replaced by its compressed copy,
     * or null if compression throws; AddDrivingLicenseImageApi reads whatever value it holds at
     * upload time.
     */
    private File imgFile;

    /**
     * Factory that packs the two values into the argument bundle under the keys someInt and
     * someTitle, so they are kept when the fragment is recreated.
     */
    public static ProfileFragment newInstance(int param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", param1);
        args.putString("someTitle", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt("someInt", 0);
            String someTitle = getArguments().getString("someTitle", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Widgets are bound before click listeners are attached; filling them with data is left to
        // onResume, which runs after this method returns.
        initComponents();
        initClicks();
        return view;

    }

    /**
     * Fills the profile form from the cached user object and document list; if no user object is
     * stored, every field keeps what it showed before.
     */
    private void setOldProfileDetails() {

        AllObjectDetailsModel allObjectDetailsModel = Preferences.GetUserObject();

        if (allObjectDetailsModel!= null) {
            etFName.setText(allObjectDetailsModel.getName());
            etSurName.setText(allObjectDetailsModel.getSurname());
            etDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
            // The displayed date and the age are both derived from the same stored date of birth,
            // so they agree with each other.
            etAge.setText(Utils.getCalculateAge(allObjectDetailsModel.getDob()));

            // Any gender other than Constants.female, compared ignoring case, marks the male
            // option; the stored gender must be non-null here.
            if (allObjectDetailsModel.getGender().equalsIgnoreCase(Constants.female)) {
                ivFeMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_selected));
                ivMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_unselected));
            } else {
                ivFeMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_unselected));
                ivMale.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_selected));
            }

            // The stored country code must be plain digits such as 91, since parseInt throws
            // NumberFormatException on an empty or non-numeric value.
            ccpCountryCodePicker.setCountryForPhoneCode(Integer.parseInt(allObjectDetailsModel.getCcode()));

            etMobileNumber.setText(allObjectDetailsModel.getPhone());
            etEmailAddress.setText(allObjectDetailsModel.getEmail());

            // Nationality is shown as stored, except that a non-empty value equal to india in any
            // letter case is replaced by Constants.Indian; for example INDIA becomes
            // Constants.Indian while France stays France.
            etNationality.setText( !Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india")? Constants.Indian :allObjectDetailsModel.getNationality(true) );

            // Expiry date comes from the first document in the cached list, whatever its type;
            // with a missing or empty list the field shows a dash.
            etDateofExpiry.setText(Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(Preferences.getDocumentArrayList().get(0).getDateOfExpiry()) : "-");

            //Updated Last date
            etLastUpdate.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getUpdatedDate()));

            etOneIdCodeNumber.setText(allObjectDetailsModel.getOneidCode());

            // The passport number is filled only when a passport document is found in the list;
            // otherwise the view keeps its current text.
            if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null) {
                tvPassportNumber.setText(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport).getProofIdNumber());
            }

            // The license number is filled only when the list holds at least three documents and
            // one of them is a license; with one or two documents the view is left unchanged even
            // if a license is among them.
            if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 3 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                tvDriverLicenseNumber.setText(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getProofIdNumber());
            }

        }
    }

    /**
     * Wires the two document info icons; the passport icon opens its dialog on every tap, while
     * the license icon depends on stored data.
     */
    private void initClicks() {

        view.findViewById(R.id.ivPassportInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPassportandLicenseInfoDialog(true);
            }
        });

        view.findViewById(R.id.ivDriversLicenseInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The license dialog opens only for a stored license that has both an issuing
                // authority and a number; if either is empty, the tap does nothing.
                if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                    AllObjectDetailsModel drivingLicenseModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
                    if (drivingLicenseModel != null && !Utils.isValidationEmpty(drivingLicenseModel.getIssue_by()) && !Utils.isValidationEmpty(drivingLicenseModel.getProofIdNumber()))
                        openLicenseInfoDialog();
                }
            }
        });

    }

    private void initComponents() {
        etFName = view.findViewById(R.id.etFName);
        etSurName = view.findViewById(R.id.etSurName);
        etDOB = view.findViewById(R.id.etDOB);
        etAge = view.findViewById(R.id.etAge);
        etMobileNumber = view.findViewById(R.id.etMobileNumber);
        etEmailAddress = view.findViewById(R.id.etEmailAddress);
        etNationality = view.findViewById(R.id.etNationality);
        etDateofExpiry = view.findViewById(R.id.etDateofExpiry);
        etLastUpdate = view.findViewById(R.id.etLastUpdate);
        etOneIdCodeNumber = view.findViewById(R.id.etOneIdCodeNumber);

        ivMale = view.findViewById(R.id.ivMale);
        ivFeMale = view.findViewById(R.id.ivFeMale);

        ccpCountryCodePicker = view.findViewById(R.id.ccpCountryCodePicker);

        tvPassportNumber = view.findViewById(R.id.tvPassportNumber);
        tvDriverLicenseNumber = view.findViewById(R.id.tvDriverLicenseNumber);
    }

    /**
     * Builds the passport details dialog; the flag picks the header and which number row is
     * visible, but the texts are filled from the passport document in both cases, and the passport
     * icon passes true.
     */
    private void openPassportandLicenseInfoDialog(boolean isShowPassport) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_passport_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);              // disable back button
        dialog.setCanceledOnTouchOutside(false);  // outside tap
        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurNameTV = dialog.findViewById(R.id.tvSurName);
        TextView tvNameTV = dialog.findViewById(R.id.tvname);
        TextView tvDOBTV = dialog.findViewById(R.id.tvDOB);
        TextView tvGenderTV = dialog.findViewById(R.id.tvGender);
        TextView tvNationalityTV = dialog.findViewById(R.id.tvNationality);
        TextView tvExpiryDateTV = dialog.findViewById(R.id.tvExpiryDate);
        TextView tvPassportNumberTV = dialog.findViewById(R.id.tvPassportNumber);
        TextView tvPersonalCodeNo = dialog.findViewById(R.id.tvPersonalCodeNumber);

        if(isShowPassport){
            tvDialogHeader.setText(activity.getString(R.string.passport_info));
            dialog.findViewById(R.id.llPassportNumber).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llDriversLicenseNumber).setVisibility(View.GONE);
        }else{
            tvDialogHeader.setText(activity.getString(R.string.driver_license_info));
            dialog.findViewById(R.id.llPassportNumber).setVisibility(View.GONE);
            dialog.findViewById(R.id.llDriversLicenseNumber).setVisibility(View.VISIBLE);
        }

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);

        // Without a stored passport document the dialog still opens, showing only the layout's
        // default texts.
        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) {
            AllObjectDetailsModel passportModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport);
            if (passportModel != null) {
                tvSurNameTV.setText(passportModel.getSurname());
                tvNameTV.setText(passportModel.getName());
                tvDOBTV.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportModel.getDob()));
                tvGenderTV.setText(passportModel.getGender());

                tvNationalityTV.setText( !Utils.isValidationEmpty(passportModel.getNationality(true)) && passportModel.getNationality(true).equalsIgnoreCase("india")? Constants.Indian :passportModel.getNationality(true) );

                tvExpiryDateTV.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportModel.getDateOfExpiry()));
                tvPassportNumberTV.setText(passportModel.getProofIdNumber());
                tvPersonalCodeNo.setText(passportModel.getPersonalNumber());
            }
        }
        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Refresh closes this dialog and starts the passport reading screen with type update;
        // onResume reloads the form when the user comes back.
        dialog.findViewById(R.id.ivUpdateRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).putExtra("type","update"));
            }
        });

        dialog.show();
    }

    /**
     * Shows the stored driving license in its own layout; the null checks here repeat the lookup
     * that initClicks already made before opening it.
     */
    private void openLicenseInfoDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_driver_license_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);              // disable back button
        dialog.setCanceledOnTouchOutside(false);  // outside tap
        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurNameTV = dialog.findViewById(R.id.tvSurName);
        TextView tvNameTV = dialog.findViewById(R.id.tvname);
        TextView tvDOBTV = dialog.findViewById(R.id.tvDOB);
        TextView tvPlaceOfBirth = dialog.findViewById(R.id.tvPlaceOfBirth);
        TextView tvDateOfIssue = dialog.findViewById(R.id.tvDateOfIssue);
        TextView tv4cIssuedBy = dialog.findViewById(R.id.tv4cIssuedBy);
        TextView tvDateOfExpiry = dialog.findViewById(R.id.tvDateOfExpiry);
        TextView tv4dPersonalCodeNo = dialog.findViewById(R.id.tv4dPersonalCodeNo);

        TextView tvDriverLicenseNumber = dialog.findViewById(R.id.tvDriverLicenseNumber);

        TextView tvNationalityTV = dialog.findViewById(R.id.tvNationality);

        TextView tvVehicleClassCategory = dialog.findViewById(R.id.tvVehicleClassCategory);

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
            AllObjectDetailsModel drivingLicenseModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
            if (drivingLicenseModel != null) {
                tvSurNameTV.setText(drivingLicenseModel.getSurname());
                tvNameTV.setText(drivingLicenseModel.getName());
                tvDOBTV.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(drivingLicenseModel.getDob()));
                tvPlaceOfBirth.setText(drivingLicenseModel.getPlaceofbirth());

                tvNationalityTV.setText(!Utils.isValidationEmpty(drivingLicenseModel.getNationality(true)) && drivingLicenseModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : drivingLicenseModel.getNationality(true));

                tvDateOfIssue.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(drivingLicenseModel.getDate_of_issue()));
                tvDateOfExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(drivingLicenseModel.getDateOfExpiry()));
                tv4cIssuedBy.setText(drivingLicenseModel.getIssue_by());
                tv4dPersonalCodeNo.setText(drivingLicenseModel.getPersonalNumber());
                tvDriverLicenseNumber.setText(drivingLicenseModel.getProofIdNumber());

                tvVehicleClassCategory.setText(drivingLicenseModel.getVehicle_class());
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
                // Unlike the passport dialog, refresh here starts a new license scan: the
                // permission check leads to the camera and then to onActivityResult.
                checkStoragePermission();
            }
        });

        dialog.show();
    }


    /**
     * Asks for camera and media access in one request and opens the camera only if every
     * permission is granted; the permission set depends on the Android version.
     */
    public void checkStoragePermission() {
        String[] perArr;
        // From API 33 the storage permissions are replaced by the granular media image and video
        // permissions; older versions request external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perArr = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            perArr = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        com.karumi.dexter.Dexter.withActivity(activity)
                .withPermissions(
                        perArr
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    // Built against this fragment with request code 1 so the capture result comes
                    // back to onActivityResult, which reads the bitmap from this same camera
                    // field.
                    camera = new com.mindorks.paracamera.Camera.Builder()
                            .resetToCorrectOrientation(true)
                            .setTakePhotoRequestCode(1)
                            .setImageFormat("jpeg")
                            .build(ProfileFragment.this);

                    // A failure to start the capture is only printed, leaving the user on the
                    // current screen with no message.
                    try {
                        camera.takePicture();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continues the request at once, so the system prompt appears without any custom
                // rationale first.
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread()
                .check();
    }

    // Take image from captured camera for driving license scan
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request is handled; the bitmap is read from the camera field set by
        // checkStoragePermission, so that method must have run in this instance.
        if (requestCode == com.mindorks.paracamera.Camera.REQUEST_TAKE_PHOTO) {
            Bitmap bitmap = camera.getCameraBitmap();
            if (bitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The bitmap is encoded as JPEG at quality 100 into memory and then written in one
                // call; shrinking is left to the Compressor step below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                String rootpath;
                // Above API 29 the photo goes under the app's own external files directory; on API
                // 29 and below it goes under the shared external storage root, in a folder named
                // after the app.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    rootpath = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                } else {
                    rootpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                }
                File directory = new File(rootpath);
                // mkdirs also creates missing parent folders; its result is not checked, so a
                // failure shows up later when the file is opened.
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // The pattern yields a 14-digit name, 4 for the year plus 2 each for month, day,
                // hour, minute and second, so two captures in the same second write to the same
                // file.
                SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                Date now = new Date();
                String name = timeFormatter.format(now);
                File imageFile = new File(directory, name + ".png");
                FileOutputStream fo;

                // If writing fails, the error is only printed and the flow continues to
                // compression with a missing or partial file.
                try {
                    fo = new FileOutputStream(imageFile);
                    fo.write(bytes.toByteArray());

                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imgFile = imageFile;
                File compressedFile = null;
                // Compression writes a separate smaller file; if it throws, compressedFile stays
                // null and the check below shows the picture-cannot-be-taken error.
                try {
                    compressedFile = new id.zelory.compressor.Compressor(activity).compressToFile(imgFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imgFile = compressedFile;
                // The scan is confirmed with the user first; the listener set right after opening
                // the dialog is what this code relies on to react to Yes or No.
                if (imgFile != null && imgFile.exists()) {
                    Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.scan_driver_license), activity.getString(R.string.scan_driver_license_desc), false);
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onYesClick() {
                            // Text recognition runs on a bitmap reloaded from the compressed file,
                            // not on the original camera bitmap, and runs inside the click
                            // handler.
                            String licenseNumber =  Utils.getDrivingLicenseNumberRecognization(activity, Utils.getBitmapFromFile(activity, imgFile));

                            // An empty result means no license number was recognized; choosing Yes
                            // on the error restarts the whole permission and camera cycle.
                            if (Utils.isValidationEmpty(licenseNumber)) {
                                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_dl_license_number_not_taken_please_try_again));
                                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                                    @Override
                                    public void onYesClick() {
                                        checkStoragePermission();
                                    }

                                    @Override
                                    public void onNoClick() {

                                    }
                                });
                            } else {
                                // The recognized number is shown for confirmation; Yes uploads it
                                // only when the network check passes, and No starts a fresh
                                // capture.
                                Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.driver_license_number_full), activity.getString(R.string.your_dl_number_is_) + licenseNumber, false);
                                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                                    @Override
                                    public void onYesClick() {
                                        if (Utils.isNetworkAvailable(activity, true, false)) {
                                            AddDrivingLicenseImageApi(licenseNumber);
                                        }
                                    }

                                    @Override
                                    public void onNoClick() {
                                        checkStoragePermission();
                                    }
                                });
                            }

                        }

                        @Override
                        public void onNoClick() {
                        }
                    });

                } else {
                    // Reached when the compressed file is missing, for example after a write or
                    // compression failure; Yes retries from the permission check.
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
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
                // Reached when the camera returns no bitmap; retry works the same way as the
                // branch above.
                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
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

    /**
     * Uploads imgFile as the license image together with the user id, the License document type
     * and the value 1, then acts on the server's response code.
     */
    public void AddDrivingLicenseImageApi(String licenseNumber) {

        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        // The client is built with the stored login token, so the request carries the current
        // session.
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);

        RequestBody requestBody = null;
        // If the file is missing, the image part is passed as null and the request is still sent.
        if (imgFile != null && imgFile.exists()) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        }

        // set data pass in api .
        Call<CommanModelClass> call = apiService.AddDrivingLicenseImage(
                Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                requestBody,
                null,
                Utils.convertValueToRequestBody(Constants.License),
                Utils.convertValueToRequestBody("1"));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(@NonNull Call<CommanModelClass> call, @NonNull Response<CommanModelClass> response) {
                // The progress dialog shown at the start is hidden first in both callbacks, before
                // any screen change or alert.
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {

                        // Code 1 opens the license entry screen in edit mode, carrying the number
                        // the user just confirmed.
                        startActivity(new Intent(activity, AddEnterDrivingLicenseInformationActivity.class).putExtra("type","edit").putExtra("licenseNumber",licenseNumber));

                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears stored preferences, starts the sign-up screen in a new
                        // task with the old task cleared, and finishes the host activity.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (response.body().getResponseCode() == 26) {
                        // Code 26 passes the server message to the update-application dialog; any
                        // other code shows that message as an error.
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {

                            }
                        });
                    }
                } else {
                    // A non-2xx HTTP status gives a generic retry alert without reading the body.
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommanModelClass> call, @NonNull Throwable t) {
                // Network or conversion failures end here with a technical-problem alert instead
                // of a server message.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the form reflect changes saved by the passport or
        // license screens started from this fragment.
        setOldProfileDetails();
        // Records the current time in milliseconds under userInteractionTime as the latest user
        // interaction.
        Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
    }
}
