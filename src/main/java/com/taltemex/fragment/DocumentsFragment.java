/*
 * Shows the user's stored identity documents in a list and runs the flows that view, rescan,
 * upload and delete them. The document list is cached in Preferences: CallGetDocumentListApi,
 * AddDocumentApi and CallDeleteDocumentApi save server replies there, and setDocuments rebuilds
 * the adapter from that cache on every onResume. A driving license or EU health card rescan goes
 * from the scan prompt to the nationality dialog, a permission check, the capture screen, the crop
 * screen and a preview, and ends in AddDrivingLicenseImageApi. An Aadhaar rescan starts with a QR
 * scan: usable data goes through getScannedData and AddDocumentApi to a front photo, unusable data
 * can switch to photographing both sides, and the photos are cropped and sent through the same
 * upload call. Every returning screen lands in onActivityResult, which relies on
 * selectedIdentifyType, isScanSuccessAadharCardDetails and the image file fields having been set
 * by the step that launched it.
 */
package com.taltemex.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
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
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.AddEnterAadhaarCardformationActivity;
import com.taltemex.activity.AddEnterDrivingLicenseInformationActivity;
import com.taltemex.activity.AddEnterEUHealthCardInformationActivity;
import com.taltemex.activity.BaseActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.DemoActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.adapter.DocumentListAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.ParaCameraBackMode;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.soundcloud.android.crop.Crop;
import com.whiteelephant.monthpicker.MonthPickerDialog;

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
 * Keeps each flow's progress in instance fields rather than passing it from step to step, so the
 * fields set before an external screen is launched (selectedIdentifyType, the image files, the
 * country picker) must still hold their values when onActivityResult runs for that screen.
 */
public class DocumentsFragment extends Fragment{
    /**
     * Host activity captured in onCreateView; every dialog, permission request, string lookup and
     * network callback below uses it as its Context, so none of them may run before the view has
     * been created.
     */
    Activity activity = null;
    View view = null;
    RecyclerView rvDocuments;
    DocumentListAdapter documentListAdapter = null;
    /**
     * Crop destination; the flows write to the fixed cache names cropped1_front, cropped1_back and
     * cropped1, so each new crop of the same kind overwrites the previous file.
     */
    Uri outputUri = null;
    /**
     * Type of the document being worked on, copied from the tapped list item before any scan
     * starts. onActivityResult tests it first: QR and photo results are treated as Aadhaar steps
     * only while it equals Constants.Aadhaar, ignoring case. It starts empty, which matches no
     * type and selects the generic error messages.
     */
    String selectedIdentifyType = "";
    /**
     * Becomes true only in the success follow-up of AddDocumentApi, after the QR data was stored;
     * openScanDriversLicenseDialog and checkCameraPermission(false) reset it. While true, a
     * cropped front photo is uploaded at once and no back side is asked for; it also chooses the
     * scanStatus sent by both upload calls.
     */
    boolean isScanSuccessAadharCardDetails = false;
    /**
     * Current license or EU health card image; onActivityResult replaces it step by step with the
     * captured, compressed and then cropped file, and the preview dialog and
     * AddDrivingLicenseImageApi read whichever version it holds last.
     */
    private File imgFile;
    /**
     * Created only in checkCameraPermission(true) and read back in onActivityResult to fetch the
     * captured bitmap.
     */
    private ParaCameraBackMode camera;

    /**
     * Assigned each time the nationality dialog is shown; the success step of
     * AddDrivingLicenseImageApi reads the selected country name and code from it, so for license
     * and EU uploads that dialog has to have been opened first.
     */
    CountryCodePicker ccpCountryCodePicker = null;//choose country code
    /**
     * Directory used for the last Aadhaar photo capture; it is rebuilt on every capture.
     */
    String file_path = "";

    /**
     * Aadhaar front and back images; null means that side is not captured yet. While a front file
     * exists the next photo capture is stored as the back, and checkCameraPermission(false) clears
     * both, so a fresh QR scan restarts the sequence.
     */
    private File imgFileAadhaarFront = null,imgFileAadhaarBack=null;
    /**
     * Crop source of the Aadhaar photo flow; the 1520 branch uses a local variable of the same
     * name instead.
     */
    Uri inputUri = null;
    /**
     * Data of the current Aadhaar scan: replaced by getScannedData, given a composed date of birth
     * by the DOB dialog, read field by field in AddDocumentApi and passed as an extra to
     * AddEnterAadhaarCardformationActivity.
     */
    AadharCard aadharCard = new AadharCard();

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "someInt";
    private static final String ARG_PARAM2 = "someTitle";

    public DocumentsFragment() {
    }

    /**
     * Factory that stores both values in the arguments Bundle, which Android restores when it
     * re-creates the fragment, unlike values passed to a constructor.
     */
    public static DocumentsFragment newInstance(int someInt, String someTitle) {
        DocumentsFragment fragment = new DocumentsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, someInt);
        args.putString(ARG_PARAM2, someTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the two arguments back, with 0 and an empty string as defaults when a key is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt(ARG_PARAM1, 0);
            String someTitle = getArguments().getString(ARG_PARAM2, "");
        }
    }

    /**
     * Builds the list screen: captures the activity, gives the RecyclerView its layout, fetches
     * documents when a network is available and registers a callback with HomeActivity that
     * refetches after a deactivate event. The adapter itself is attached in onResume through
     * setDocuments, not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_documents, container, false);
        initComponents();
        initClicks();

        if (Utils.isNetworkAvailable(activity, true, false)) {
            CallGetDocumentListApi();
        }
        // The listener is set through a static HomeActivity method, so the fragment that
        // registered last receives the event. The getContext check skips the refetch once this
        // fragment is detached, and the refetch runs only when Utils.isValidationEmptyWithZero
        // reports the is_deactive preference as set.
        HomeActivity.setOnDeActivateListener(new BaseActivity.onDeActivateCListener() {
            @Override
            public void onDeActivate() {
                if (getContext() != null) {
                    if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive"))) {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            CallGetDocumentListApi();
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Gives the list its vertical layout; a RecyclerView without a layout manager draws nothing
     * even after an adapter is set.
     */
    private void initComponents(){
        rvDocuments = view.findViewById(R.id.rvDocuments);
        Utils.recyclerViewVerticalSet(activity, rvDocuments);
    }

    /**
     * Creates a new adapter from the document list cached in Preferences and installs the three
     * click callbacks. It runs from onResume and after a fresh list has been saved, so the screen
     * always shows the cached copy and keeps no list of its own.
     */
    public void setDocuments(){
        documentListAdapter = new DocumentListAdapter(activity, Preferences.getDocumentArrayList());
        rvDocuments.setAdapter(documentListAdapter);
        documentListAdapter.setItemClickListenerInterface(new DocumentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AllObjectDetailsModel allObjectDetailsModel) {
                // Row tap: a passport relaunches the passport reading screen in update mode, while
                // license, EU health card and Aadhaar rows open the rescan prompt; any other type,
                // or a null model, does nothing. Setting selectedIdentifyType here is what later
                // steers onActivityResult.
                Log.e("TAG", "onItemClick: ........1111........" );
                if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Passport)) {
                    selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                    activity.startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).putExtra("type", "update"));
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.License)) {
                    selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                    openScanDriversLicenseDialog(allObjectDetailsModel);
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
                    selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                    openScanDriversLicenseDialog(allObjectDetailsModel);
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
                    // Cleared here as well as in the prompt, so a QR scan finished earlier cannot
                    // make the next Aadhaar photo skip the back side.
                    isScanSuccessAadharCardDetails = false;
                    selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                    openScanDriversLicenseDialog(allObjectDetailsModel);
                }
            }

            // A tap on the camera ribbon goes straight to the rescan prompt for any document type.
            @Override
            public void onCameraRibinClick(int position, AllObjectDetailsModel allObjectDetailsModel) {
                selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                openScanDriversLicenseDialog(allObjectDetailsModel);
            }

            // Main card tap opens the matching read-only info dialog. License details open only
            // when the cached license has both an issuer and a number; otherwise nothing is shown.
            // An EU card missing its number, institution number or expiry date is treated as
            // unfinished and sends the user to the rescan prompt instead.
            @Override
            public void onMainClick(int position, AllObjectDetailsModel allObjectDetailsModel) {
                Log.e("TAG", "onMainClick: ......111............" );
                selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Passport)) {
                    openPassportandLicenseInfoDialog(allObjectDetailsModel);
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.License)) {
                    if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) { // check   license object
                        if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                            AllObjectDetailsModel obj = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
                            if (obj != null && !Utils.isValidationEmpty(obj.getIssue_by()) && !Utils.isValidationEmpty(obj.getProofIdNumber())) { // check is success

                                Log.e("TAG", "getIssue_by........."+obj.getIssue_by() );
                                openLicenseInfoDialog();
                            }
                        }
                    }
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.OneID)) {
                    openOneIDDocumentInfoDialog(allObjectDetailsModel);
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
                    if (Utils.isValidationEmpty(allObjectDetailsModel.getProofIdNumber().trim()) || Utils.isValidationEmpty(allObjectDetailsModel.getInstitution_no().trim()) || Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry().trim())) { // check is success
                        openScanDriversLicenseDialog(allObjectDetailsModel);
                    } else {
                        openEUHealthCardInfoDialog(allObjectDetailsModel);
                    }
                } else if (allObjectDetailsModel != null && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
                    openAadhaarCardDocumentInfoDialog(allObjectDetailsModel);
                }
            }
        });
    }

    private void initClicks(){

    }

    /**
     * Confirmation dialog that starts a rescan. Header and description follow the document type:
     * EU health card, Aadhaar, or otherwise driving license. Yes sends Aadhaar to the QR scanner
     * through checkCameraPermission(false) and any other model to the nationality dialog; No only
     * closes. Back press and outside touches do not dismiss it, so one of the two buttons must be
     * used.
     */
    private void openScanDriversLicenseDialog(AllObjectDetailsModel allObjectDetailsModel) {
        isScanSuccessAadharCardDetails = false;
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_scan_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = dialog.findViewById(R.id.tvDialogDescription);
        if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType()) && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            tvDialogHeader.setText(activity.getString(R.string.scan_eu_health_card));
            tvDialogDescription.setText(activity.getString(R.string.update_scan_eu_health_card_description));
        } else if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType()) && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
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
                if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType()) && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
                    checkCameraPermission(false);
                } else {
                    openSelectNationalityDriversLicenseDialog(allObjectDetailsModel);
                }
            }
        });

        Log.e("TAG", "openScanDriversLicenseDialog:........checkDialog...............");
        dialog.show();
    }

    /**
     * Asks for camera and media or storage permission, then starts one of two Aadhaar capture
     * modes: false launches the ZXing QR scanner after resetting the Aadhaar files and scan flag,
     * true opens the camera for a card photo. Both results come back through onActivityResult,
     * which handles them as Aadhaar steps only while selectedIdentifyType is Aadhaar.
     */
    public void checkCameraPermission(final boolean isCaptureAadhaarCardPhoto) {
        String[] permissions;
        // From Android 13 (TIRAMISU) media access is split into READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, so those replace the external storage permissions that older versions
        // need.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            permissions = new String[]{android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        // onSameThread makes Dexter call the listener on the thread that called check(), so the
        // listener can open dialogs and start activities directly from a UI click.
        Dexter.withActivity(activity)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // do you work now
                            if (!isCaptureAadhaarCardPhoto) {
                                // QR mode: both Aadhaar sides and the success flag are cleared
                                // first, so the photo that follows a new QR scan is stored as the
                                // front.
                                imgFileAadhaarFront = null;
                                imgFileAadhaarBack = null;
                                isScanSuccessAadharCardDetails = false;
                                IntentIntegrator qrScan = new IntentIntegrator(getActivity());
                                // Ties the scan to this fragment so its result arrives in this
                                // fragment's onActivityResult; the scanner accepts only QR codes
                                // and uses camera 0.
                                qrScan.forSupportFragment(DocumentsFragment.this);
                                qrScan.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                                qrScan.setPrompt(activity.getString(R.string.scan_aadhaar_card));
                                qrScan.setCameraId(0); //  Default Camera ID
                                qrScan.initiateScan(); // Initiate scan
                            } else {
                                // Photo mode builds the camera helper with request code 1 and JPEG
                                // output; if the capture fails to start the error is only logged
                                // and the user stays on the current screen.
                                camera = new ParaCameraBackMode.Builder()
                                        .resetToCorrectOrientation(true)// it will rotate the camera bitmap to the correct orientation from meta data
                                        .setTakePhotoRequestCode(1)
                                        .setImageFormat("jpeg")
                                        .build(activity);
                                try {
                                    camera.takePicture();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.e("28/06 e getMessage=----->", e.getMessage());
                                    Logger.e("28/06 e getLocalizedMessage=----->", e.getLocalizedMessage());
                                }
                            }
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                        } else {
                            // Permanently denied and simply denied permissions end in the same
                            // alert, and no capture is started in either case.
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                        }
                    }

                    // Continues straight to the system permission dialog instead of showing a
                    // custom rationale first.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }
    /**
     * Lets the user pick the country that issued the license or EU health card. Tapping the card
     * area or the country text opens the picker, whose choice is written into tvCountry. OK needs
     * a real choice, and for an EU card also a country accepted by Utils.isCheckEUCountryForDL;
     * only then does it record the type and move on to checkStoragePermission.
     */
    private void openSelectNationalityDriversLicenseDialog(AllObjectDetailsModel allObjectDetailsModel) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_select_nationality_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = dialog.findViewById(R.id.tvDialogDescription);
        TextView tvCountry = dialog.findViewById(R.id.tvCountry);
        if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType()) && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            tvDialogHeader.setText(activity.getString(R.string.eu_health_card_nationality));
            tvDialogDescription.setText(activity.getString(R.string.select_the_origin_of_your_eu_health_card));
        } else {
            tvDialogHeader.setText(activity.getString(R.string.driver_license_nationality));
            tvDialogDescription.setText(activity.getString(R.string.select_the_origin_of_your_dl));
        }

        // Kept in a field because the upload success step reads the chosen country after this
        // dialog is gone.
        ccpCountryCodePicker = dialog.findViewById(R.id.ccpCountryCodePicker);
        ccpCountryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                Logger.e("11/03 getSelectedCountryNameCode=----->", ccpCountryCodePicker.getSelectedCountryNameCode());
                Logger.e("11/03 getSelectedCountryCodeAsInt=----->", ccpCountryCodePicker.getSelectedCountryCodeAsInt());

                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryName());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryCode());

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
                // A country counts as chosen only if tvCountry is neither blank nor still showing
                // the select_country placeholder text.
                if (!Utils.isValidationEmpty(tvCountry.getText().toString().trim()) && !tvCountry.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.select_country))) {
                    // Only the EU card restricts the country; for a license any chosen country
                    // passes.
                    if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType()) && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU) && !Utils.isCheckEUCountryForDL(ccpCountryCodePicker.getSelectedCountryName())) {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_eu_health_card_non_eu_country));
                    } else {
                        dialog.dismiss();
                        // Set again because this is the last step before the capture screen opens,
                        // and onActivityResult picks its branch from this value.
                        selectedIdentifyType = allObjectDetailsModel.getIdentityType();
                        checkStoragePermission(); // Storage permission
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_country_new));
                }
            }
        });

        dialog.show();
    }

    /**
     * Requests the same permission set as checkCameraPermission; once all are granted it opens
     * DemoActivity with request code 1520 to capture the license or EU card image. Because it is
     * started on the host activity, the result goes to the activity first and reaches this
     * fragment's onActivityResult only when the host passes it on.
     */
    public void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            permissions = new String[]{android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        Dexter.withActivity(activity)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // do you work now
                            activity.startActivityForResult(new Intent(activity, DemoActivity.class), 1520);
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                        } else {
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_storage_permission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Single entry point for every returning screen. Aadhaar work is recognised by
     * selectedIdentifyType, not by request code, and is handled entirely in the first branch:
     * camera photo, crop success, crop cancel, then QR result. Other types are dispatched by
     * request code: a paracamera photo, the 1520 capture screen, and the crop screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger.e("19/10 requestCode -======>", "" + requestCode);
        Logger.e("19/10 resultCode -======>", "" + resultCode);
        IntentResult scanningResult = null;
        if (selectedIdentifyType.equalsIgnoreCase(Constants.Aadhaar)) {
            // parseActivityResult returns null unless the request code is the ZXing scanner's, so
            // scanningResult is non-null only for a returning QR scan.
            scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            // Photo taken in Aadhaar mode: the bitmap is re-encoded as JPEG at quality 100,
            // written to disk, compressed with Compressor, and then handed to the crop screen.
            if (requestCode == camera.REQUEST_TAKE_PHOTO) {
                Bitmap bm = camera.getCameraBitmap();
                if (bm != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                    // Above Android 10 (Q) the photo goes under the app-specific external files
                    // directory, which needs no storage permission; older versions write below the
                    // shared external storage root. In both cases the subfolder is the app name
                    // followed by Camera.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        file_path = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    } else {
                        file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    }
                    File dir = new File(file_path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Files are named by a timestamp down to the second, so two captures within
                    // the same second share one name and the second write replaces the first.
                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                    File outFile = new File(dir, timeStamp + ".png");
                    FileOutputStream outStream;
                    try {
                        outStream = new FileOutputStream(outFile);
                        outStream.write(stream.toByteArray());
                        outStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Which side this photo becomes depends only on whether a front file already
                    // exists: the first capture after a QR scan is the front, the next is the
                    // back. If compression fails that side is reset to null, so the next capture
                    // retries the same side.
                    if (imgFileAadhaarFront != null && imgFileAadhaarFront.exists()) {
                        imgFileAadhaarBack = outFile;
                        File imgFileCompressBack = null;
                        try {
                            imgFileCompressBack = new Compressor(activity).compressToFile(imgFileAadhaarBack);
                        } catch (IOException e) {
                            e.printStackTrace();
                            imgFileAadhaarBack = null;
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                            return;
                        }
                        imgFileAadhaarBack = imgFileCompressBack;
                        Logger.e("04/03 imgFileimgFileimgFile ------------> ", imgFileCompressBack.getAbsolutePath());
                        // String.valueOf on a File yields its path, so this rebuilds the same file
                        // just to obtain a file Uri for the crop screen.
                        inputUri = Uri.fromFile(new File(String.valueOf(imgFileAadhaarBack)));
                        outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped1_back"));
                    } else {
                        imgFileAadhaarFront = outFile;
                        File imgFileCompressFront = null;
                        try {
                            imgFileCompressFront = new Compressor(activity).compressToFile(imgFileAadhaarFront);
                        } catch (IOException e) {
                            e.printStackTrace();
                            imgFileAadhaarFront = null;
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                            return;
                        }
                        imgFileAadhaarFront = imgFileCompressFront;
                        Logger.e("04/03 imgFileimgFileimgFile ------------> ", imgFileCompressFront.getAbsolutePath());
                        inputUri = Uri.fromFile(new File(String.valueOf(imgFileAadhaarFront)));
                        outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped1_front"));
                    }
                    // The crop box is locked to a 10:6 ratio, so a selection 1000 pixels wide is
                    // 600 pixels tall. The crop screen is started on the host activity, and its
                    // REQUEST_CROP result is handled in the branches below once it reaches this
                    // fragment.
                    Crop.of(inputUri, outputUri).withAspect(10, 6).start(activity);
                } else {
                    // No bitmap came back, so the flow restarts with a new QR scan, which also
                    // clears both Aadhaar sides.
                    checkCameraPermission(false);
                }
            } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                // Crop succeeded. With no back side yet the crop belongs to the front: after a
                // stored QR scan it is uploaded at once, otherwise the user is told to photograph
                // the back side and the camera reopens once they confirm. The return keeps the
                // back-side code below from running.
                File imgFile = null;
                try {
                    if (imgFileAadhaarBack == null || !imgFileAadhaarBack.exists()) { // front
                        if (imgFileAadhaarFront != null && imgFileAadhaarFront.exists()) {
                            Logger.e("04/03 REQUEST_CROP imgFile ------------> ", imgFileAadhaarFront.getAbsolutePath());
                            imgFile = new File(FileUtils.getPath(activity, Crop.getOutput(intent)));
                            imgFileAadhaarFront = imgFile;
                            new Compressor(activity).compressToBitmap(imgFileAadhaarFront);
                            if (isScanSuccessAadharCardDetails) {
                                if (Utils.isNetworkAvailable(activity, true, false)) {
                                    AddDrivingLicenseImageApi("");
                                }
                            } else {
                                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.alert_please_capture_the_back_side_of_aadhaar_card));
                                Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                    @Override
                                    public void onRegisterComplete() {
                                        checkCameraPermission(true);
                                    }
                                });
                            }
                            return;
                        }
                    }

                    // Back side cropped: the back file is replaced by the crop and both sides are
                    // uploaded together.
                    if (imgFileAadhaarBack != null && imgFileAadhaarBack.exists()) {
                        Logger.e("04/03 REQUEST_CROP imgFileBack ------------> ", imgFileAadhaarBack.getAbsolutePath());
                        imgFile = new File(FileUtils.getPath(activity, Crop.getOutput(intent)));
                        imgFileAadhaarBack = imgFile;
                        new Compressor(activity).compressToBitmap(imgFileAadhaarBack);
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            AddDrivingLicenseImageApi("");
                        }
                    } else {
                        // Neither side is on record, so the user is asked to try again and the QR
                        // scan restarts after confirming.
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                checkCameraPermission(false);
                            }
                        });
                    }
                } catch (IOException e) {
                    // Resolving the crop path or compressing failed, so the whole Aadhaar sequence
                    // restarts from the QR scan.
                    e.printStackTrace();
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                    Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                        @Override
                        public void onRegisterComplete() {
                            checkCameraPermission(false);
                        }
                    });
                }
            } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the crop also restarts from the QR scan, discarding the sides
                // captured so far.
                checkCameraPermission(false);
            } else if (scanningResult != null) {
                // Blank contents count as a failed scan: Yes on the retry dialog starts a new scan
                // and No leaves the user where they are. Otherwise the raw QR text goes to
                // getScannedData.
                if (Utils.isValidationEmpty(scanningResult.getContents())) {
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
                    Logger.e("18/10 result.getContents() --==--=>", "" + scanningResult.getContents());
                    getScannedData(scanningResult.getContents());
                }
            }
        } else if (requestCode == Camera.REQUEST_TAKE_PHOTO) {
            // Photo from the paracamera helper for a non-Aadhaar document: saved to the same kind
            // of timestamped file and compressed like the Aadhaar photo, but shown directly in the
            // preview dialog without cropping.
            Bitmap bm = camera.getCameraBitmap();
            if (bm != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                String cameraPath;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    cameraPath = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                } else {
                    cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                }
                File dir = new File(cameraPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                File outFile = new File(dir, timeStamp + ".png");
                FileOutputStream outStream;
                try {
                    outStream = new FileOutputStream(outFile);
                    outStream.write(stream.toByteArray());
                    outStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // imgFile ends up as the compressed copy, or null if compression threw, and the
                // null case falls through to the error dialog below.
                imgFile = outFile;
                File imgFileCompress = null;
                try {
                    imgFileCompress = new Compressor(activity).compressToFile(imgFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imgFile = imgFileCompress;
                if (imgFile != null && imgFile.exists()) {
                    openDriverLicenseViewCaptureImage();
                } else {
                    // The error text depends on the type: a blank type or any type other than EU
                    // gets the generic picture message, EU gets the health card message. Yes
                    // restarts capture through checkStoragePermission and No does nothing; the
                    // failure branches below make the same choice.
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), Utils.isValidationEmpty(selectedIdentifyType) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : (!selectedIdentifyType.equalsIgnoreCase(Constants.EU) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken)));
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
                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), Utils.isValidationEmpty(selectedIdentifyType) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : (!selectedIdentifyType.equalsIgnoreCase(Constants.EU) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken)));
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
            // Result of the capture screen started with request code 1520, which returns the
            // picture as a serialized File under imageFileName. The file is compressed and sent to
            // the crop screen, this time started from the fragment so the crop result comes back
            // here. Any exception, such as a missing intent or extra or the compression failure
            // rethrown below, ends in the error dialog of the catch.
            try {
                File imgFile = (File) intent.getSerializableExtra("imageFileName");
                this.imgFile = imgFile;
                Logger.e("07/05 imgFile =-----> ", imgFile.getAbsolutePath());
                if (this.imgFile != null && this.imgFile.exists()) {
                    File imgFileCompress = null;
                    try {
                        imgFileCompress = new Compressor(activity).compressToFile(this.imgFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Rethrown so the outer catch shows the error dialog instead of cropping a
                        // file that was never compressed.
                        throw e;
                    }
                    this.imgFile = imgFileCompress;
                    Uri inputUri = Uri.fromFile(new File(String.valueOf(this.imgFile)));
                    outputUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped1"));
                    // Uses the same 10:6 crop ratio as the Aadhaar flow and writes to cropped1 in
                    // the cache directory.
                    startActivityForResult(Crop.of(inputUri, outputUri).withAspect(10, 6).getIntent(getActivity()), Crop.REQUEST_CROP);
                } else {
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), Utils.isValidationEmpty(selectedIdentifyType) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : (!selectedIdentifyType.equalsIgnoreCase(Constants.EU) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken)));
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
                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), Utils.isValidationEmpty(selectedIdentifyType) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : (!selectedIdentifyType.equalsIgnoreCase(Constants.EU) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken)));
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
        } else if (requestCode == Crop.REQUEST_CROP) {
            getActivity();
            // Only a successful crop continues to the preview; a cancelled crop leaves the user on
            // the list with no message.
            if (resultCode == Activity.RESULT_OK) {
                Logger.e("04/03 REQUEST_CROP imgFile ------------> ", this.imgFile.getAbsolutePath());
                File imgFile = null;
                // The path is resolved from the crop output Uri with FileUtils.getPath and
                // replaces imgFile, so the preview and the upload both use the cropped image.
                imgFile = new File(FileUtils.getPath(activity, Crop.getOutput(intent)));
                this.imgFile = imgFile;
                if (this.imgFile.exists()) {
                    openDriverLicenseViewCaptureImage();
                } else {
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), Utils.isValidationEmpty(selectedIdentifyType) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : (!selectedIdentifyType.equalsIgnoreCase(Constants.EU) ? activity.getString(R.string.alert_scan_picture_cannot_be_taken) : activity.getString(R.string.alert_scan_eu_health_card_cannot_be_taken)));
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
     * Turns raw Aadhaar QR text into the aadharCard model and decides the next step. Each value is
     * read from the short getter first (getN, getD, getG, getU, getA) and from the long one when
     * that is blank. A missing required value or a uid that is not all digits opens the attention
     * dialog; only a year of birth opens the DOB dialog; a full date of birth goes to
     * AddDocumentApi. Any exception also ends in the attention dialog.
     */
    private void getScannedData(String data) {
        try {
            String barcodeData = data;
            JSONObject jsonObjectMyDetails = parseAadhaarQrXml(barcodeData);
            if (jsonObjectMyDetails != null && !Utils.isValidationEmpty(jsonObjectMyDetails.toString())) {
                String jsonString = jsonObjectMyDetails.toString();
                // Gson maps the JSON keys onto AadharCard, so keys without a matching field are
                // dropped and fields without a key keep their defaults.
                aadharCard = new AadharCard();
                aadharCard = new Gson().fromJson(jsonString, AadharCard.class);
            }
            if (jsonObjectMyDetails != null && aadharCard != null) {
                Logger.e("18/10 jsonObjectMyDetails -=-=-=>", "" + jsonObjectMyDetails.toString());
                String name = (Utils.isValidationEmpty(aadharCard.getN())) ? aadharCard.getName() : aadharCard.getN();
                String dob = (Utils.isValidationEmpty(aadharCard.getD())) ? aadharCard.getDob() : aadharCard.getD();
                String yob = (Utils.isValidationEmpty(aadharCard.getYob())) ? "" : aadharCard.getYob();
                String gender = (Utils.isValidationEmpty(aadharCard.getG())) ? aadharCard.getGender() : aadharCard.getG();
                String uid = (Utils.isValidationEmpty(aadharCard.getU())) ? aadharCard.getUid() : aadharCard.getU();
                // When getA() is blank the address is assembled from the separate parts in a fixed
                // order, each non-blank part followed by a comma and a space; for example house 12
                // and street Main with every other part blank give "12, Main, " before
                // Utils.removeLastComma is applied.
                String address = (Utils.isValidationEmpty(aadharCard.getA())) ?
                        ("" + (Utils.isValidationEmpty(aadharCard.getHouse()) ? "" : (aadharCard.getHouse() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getStreet()) ? "" : (aadharCard.getStreet() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getLm()) ? "" : (aadharCard.getLm() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getLoc()) ? "" : (aadharCard.getLoc() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getVtc()) ? "" : (aadharCard.getVtc() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getPo()) ? "" : (aadharCard.getPo() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getSubdist()) ? "" : (aadharCard.getSubdist() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getDist()) ? "" : (aadharCard.getDist() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getState()) ? "" : (aadharCard.getState() + ", ")) +
                                (Utils.isValidationEmpty(aadharCard.getPc()) ? "" : (aadharCard.getPc() + ", "))) : aadharCard.getA();
                if (!Utils.isValidationEmpty(address)) {
                    address = Utils.removeLastComma(address);
                }
                // First check: name, gender, an all-digit uid and an address must be present, plus
                // at least one of date or year of birth. For example, every field filled but both
                // dob and yob blank fails here and opens the attention dialog.
                if (aadharCard == null || Utils.isValidationEmpty(name) || (Utils.isValidationEmpty(dob) && Utils.isValidationEmpty(yob)) || Utils.isValidationEmpty(gender)
                        || Utils.isValidationEmpty(uid) || !Utils.onlyNumbers(uid)
                        || Utils.isValidationEmpty(address)) {
                    openAadhaarCardAttentionDialog();
                } else if (aadharCard == null || Utils.isValidationEmpty(name) || Utils.isValidationEmpty(gender)
                        || Utils.isValidationEmpty(uid) || !Utils.onlyNumbers(uid)
                        || Utils.isValidationEmpty(address) || (Utils.isValidationEmpty(dob) && !Utils.isValidationEmpty(yob))) { // select DOB
                    // Reached only after the first check passed, so the other fields are valid and
                    // the condition that can still hold is a blank date of birth with a year
                    // present; for example dob blank and yob 1990 opens the DOB dialog with 1990
                    // filled in.
                    openSelectDateofBirthDialog(yob, address);
                } else {
                    // A full date of birth was scanned, so the document is added straight away
                    // when a network is available.
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        AddDocumentApi(address);
                    }
                    Logger.e("18/10 aadar card model -=-=-=-=>", new Gson().toJson(aadharCard));
                }
            } else {
                openAadhaarCardAttentionDialog();
            }
        } catch (Exception e) {
            // Parse or mapping errors, including malformed QR text, also end in the attention
            // dialog.
            e.printStackTrace();
            Logger.e("18/10 eee 1111121 --==--=>", e.getMessage());
            openAadhaarCardAttentionDialog();
        }
    }

    /**
     * Completes an Aadhaar date of birth when the QR code held only the year. The year comes from
     * yob, day and month are picked from lists, and OK writes day-month-year into aadharCard
     * before calling AddDocumentApi with the address computed in getScannedData.
     */
    private void openSelectDateofBirthDialog(final String yob, final String address) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_aadhaar_card_select_date_of_birth);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvMonth = dialog.findViewById(R.id.tvMonth);
        TextView tvYear = dialog.findViewById(R.id.tvYear);
        tvYear.setText(yob);

        dialog.findViewById(R.id.llDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.select_month));
                // Offers days 1 to 31 whatever the month: index 0 holds 1 and index 30 holds 31.
                // The chosen text is parsed and printed again, which leaves the number unchanged.
                final String[] types = new String[31];
                for (int i = 0; i <= 30; i++) {
                    Logger.e("23/10 i =--==--=> ", "" + i);
                    types[i] = String.valueOf(i + 1);
                }
                builder.setItems(types, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tvDate.setText(String.valueOf(Integer.parseInt(types[which])));
                    }
                });
                builder.show();
            }
        });

        dialog.findViewById(R.id.llMonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MonthPickerDialog.Builder(activity,
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                // The picker's month value is shifted by one before display, so a
                                // value of 0 shows as 1 and 11 as 12.
                                tvMonth.setText(String.valueOf(selectedMonth + 1));
                            }
                        }, 3, 5)
                        .showMonthOnly()
                        .build()
                        .show();
            }
        });

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK checks day, month and year in that order. The date is stored without zero
                // padding, so day 5, month 3 and yob 1990 become 5-3-1990. Because getD() was
                // blank to reach this dialog, AddDocumentApi falls back to getDob() and picks up
                // this value. Without a network the dialog stays open.
                if (!Utils.isValidationEmpty(tvDate.getText().toString().trim()) && Utils.onlyNumbers(tvDate.getText().toString().trim())) {
                    if (Utils.isValidationEmpty(tvMonth.getText().toString().trim())) {
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_month));
                    } else if (!Utils.isValidationEmpty(tvYear.getText().toString().trim()) && Utils.onlyNumbers(tvYear.getText().toString().trim())) {
                        // day-month-year
                        aadharCard.setDob(tvDate.getText().toString().trim() + "-" + tvMonth.getText().toString().trim() + "-" + yob);
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            dialog.dismiss();
                            AddDocumentApi(address);
                        }
                    } else {
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_year));
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_date));
                }
            }
        });

        dialog.show();
    }

    /**
     * Shown when the QR data is unusable: Yes switches to photographing the card with the camera,
     * No starts another QR scan.
     */
    private void openAadhaarCardAttentionDialog() {
        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.aadhaar_card_not_scan_description));
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                //capture Camera captures aadhaar card
                checkCameraPermission(true);
            }

            @Override
            public void onNoClick() {
                //Scan
                checkCameraPermission(false);
            }
        });
    }

    /**
     * Converts the QR payload, an XML element, to JSON with org.json's XML.toJSONObject, which
     * turns the element's attributes into keys. Only a root named PrintLetterBarcodeData or QDB is
     * accepted and its inner object returned; any other root, or a JSONException, gives null,
     * which getScannedData treats as a failed scan.
     */
    private JSONObject parseAadhaarQrXml(String qrText) {
        JSONObject jsonObject = null;
        try {
            jsonObject = XML.toJSONObject(qrText);
            // toString(4) prints the object with four-space indentation, and that text is parsed
            // back into an equivalent object.
            jsonObject = new JSONObject(jsonObject.toString(4)); //indentFactor (In this case set as 4 which is used for pretty print)
            if (jsonObject.has("PrintLetterBarcodeData"))
            {
                jsonObject = jsonObject.optJSONObject("PrintLetterBarcodeData");
                return jsonObject;
            } else if (jsonObject.has("QDB"))
            {
                jsonObject = jsonObject.optJSONObject("QDB");
                return jsonObject;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("18/10 eee 2358558656 --==--=>", e.getMessage());
        }
        return null;
    }

    /**
     * Rotates the whole bitmap by the given angle in degrees with filtering on. Width and height
     * swap for quarter turns: a 400 by 300 source turned 90 degrees comes out 300 by 400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Preview of the license or EU card image held in imgFile. OK uploads it when a network is
     * available: the EU card goes with an empty number, while for a license the number is first
     * read from the image by Utils.getDrivingLicenseNumberRecognization and passed along. Close
     * only dismisses the dialog and leaves the files on disk.
     */
    private void openDriverLicenseViewCaptureImage() {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_display_driving_license_photo);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivDriverLicense = dialog.findViewById(R.id.ivDriverLicense);
        TextView tvDialogDescription = dialog.findViewById(R.id.tvDialogDescription);
        if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) {
            tvDialogDescription.setText(activity.getString(R.string.the_scan_of_your_eu_health_card_is_stored_under_your_profile_for_future_reference));
        } else {
            tvDialogDescription.setText(activity.getString(R.string.the_scan_of_your_driver_license_is_stored_under_your_profile_for_future_reference));
        }
        ivDriverLicense.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) {
                        AddDrivingLicenseImageApi("");
                    } else {
                        String drivingLicenseNumber = Utils.getDrivingLicenseNumberRecognization(activity, Utils.getBitmapFromFile(activity, imgFile));
                        AddDrivingLicenseImageApi(drivingLicenseNumber);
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
     * Uploads the document images as multipart bodies together with the user id, the document type
     * and a scan status. For Aadhaar the front and back files are sent; for other types imgFile
     * goes as the first image. On code 1 a success dialog opens and the follow-up screen depends
     * on the type; 9 clears the session and returns to sign-in; 26 opens HomeActivity's update
     * dialog; other codes show the server message.
     */
    public void AddDrivingLicenseImageApi(final String licenseNumber) {
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService service = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        RequestBody licenseImage = null, licenseImageBack = null;
        // A file that is null or no longer on disk leaves its RequestBody null.
        if (selectedIdentifyType.equalsIgnoreCase(Constants.aadhaar)) {
            if (imgFileAadhaarFront != null && imgFileAadhaarFront.exists()) {
                licenseImage = RequestBody.create(MediaType.parse("image/*"), imgFileAadhaarFront);
            }
            if (imgFileAadhaarBack != null && imgFileAadhaarBack.exists()) {
                licenseImageBack = RequestBody.create(MediaType.parse("image/*"), imgFileAadhaarBack);
            }
        } else {
            if (imgFile != null && imgFile.exists()) {
                licenseImage = RequestBody.create(MediaType.parse("image/*"), imgFile);
            }
        }
        // Status 0 only for an Aadhaar upload after a stored QR scan; an Aadhaar photo-only flow,
        // a license or an EU card all send 1.
        String scanStatus = (!isScanSuccessAadharCardDetails || !selectedIdentifyType.equalsIgnoreCase(Constants.aadhaar) ? "1" : "0");
        Call<CommanModelClass> call = service.AddDrivingLicenseImage(Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")), licenseImage, licenseImageBack, Utils.convertValueToRequestBody(selectedIdentifyType), Utils.convertValueToRequestBody(scanStatus));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                // EU and license uploads continue to their edit screens with the
                                // country name and name code from the nationality dialog's picker;
                                // the license screen also receives the number read from the image,
                                // which may be empty.
                                if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.EU)) {
                                    activity.startActivity(new Intent(activity, AddEnterEUHealthCardInformationActivity.class).putExtra("type", "edit").putExtra("country_name", ccpCountryCodePicker.getSelectedCountryName()).putExtra("country_code_name", ccpCountryCodePicker.getSelectedCountryNameCode()));
                                } else if (!Utils.isValidationEmpty(selectedIdentifyType) && selectedIdentifyType.equalsIgnoreCase(Constants.Aadhaar)) {
                                    // Aadhaar after a stored QR scan restarts HomeActivity as a
                                    // fresh task; the photo-only path opens the Aadhaar entry
                                    // screen with the scanned model and the from extra set to
                                    // register. Both close the current activity.
                                    if (isScanSuccessAadharCardDetails) {
                                        startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        activity.finish();
                                    } else {
                                        startActivity(new Intent(activity, AddEnterAadhaarCardformationActivity.class).putExtra("aadhaarCardDetailsModel", aadharCard).putExtra("from", "register"));
                                        activity.finish();
                                    }
                                } else {
                                    activity.startActivity(new Intent(activity, AddEnterDrivingLicenseInformationActivity.class).putExtra("type", "edit").putExtra("licenseNumber", licenseNumber).putExtra("country_name", ccpCountryCodePicker.getSelectedCountryName()).putExtra("country_code_name", ccpCountryCodePicker.getSelectedCountryNameCode()));
                                }
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 logs the user out: preferences are cleared and sign-in starts in
                        // a new task that replaces the back stack.
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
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
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Log the error
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Stamps the last interaction time in Preferences and rebuilds the list from the cached
     * documents each time the fragment resumes, so changes saved by other screens appear on
     * return.
     */
    @Override
        public void onResume() {
            super.onResume();
            Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
            setDocuments();
        }

    /**
     * Read-only passport details from the tapped model, with both dates passed through
     * Utils.convertyyyy_MM_ddTodd_MM_yyyy. Only the passport number row is shown. The refresh icon
     * closes the dialog and reopens the passport reading screen in update mode.
     */
    private void openPassportandLicenseInfoDialog(AllObjectDetailsModel allObjectDetailsModel) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_passport_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurName = dialog.findViewById(R.id.tvSurName);
        TextView tvName = dialog.findViewById(R.id.tvname);
        TextView tvDob = dialog.findViewById(R.id.tvDOB);
        TextView tvGender = dialog.findViewById(R.id.tvGender);
        TextView tvNationality = dialog.findViewById(R.id.tvNationality);
        TextView tvExpiryDate = dialog.findViewById(R.id.tvExpiryDate);
        TextView tvPassportNumber = dialog.findViewById(R.id.tvPassportNumber);
        TextView tvPersonalCodeNumber = dialog.findViewById(R.id.tvPersonalCodeNumber);

        tvDialogHeader.setText(activity.getString(R.string.passport_info));
        dialog.findViewById(R.id.llPassportNumber).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.llDriversLicenseNumber).setVisibility(View.GONE);

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);

        if (allObjectDetailsModel != null) {
            if (allObjectDetailsModel != null) {
                tvSurName.setText(allObjectDetailsModel.getSurname());
                tvName.setText(allObjectDetailsModel.getName());
                tvDob.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                tvGender.setText(allObjectDetailsModel.getGender());
                // A nationality equal to india in any letter case is shown as Constants.Indian and
                // any other value unchanged; the other info dialogs apply the same mapping.
                tvNationality.setText((!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india")) ? Constants.Indian : allObjectDetailsModel.getNationality(true));
                tvExpiryDate.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()));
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
                activity.startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).putExtra("type", "update"));
            }
        });

        dialog.show();
    }

    /**
     * EU health card details. The fields are filled from the passed model, but only when the
     * cached list also holds an EU document. Refresh restarts the EU rescan prompt with the cached
     * EU document; delete asks for confirmation and then removes the cached EU document by its
     * identity id.
     */
    private void openEUHealthCardInfoDialog(AllObjectDetailsModel allObjectDetailsModel) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_eu_health_card_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvNationality = dialog.findViewById(R.id.tvNationality);
        TextView tvSurName = dialog.findViewById(R.id.tvSurName);
        TextView tvName = dialog.findViewById(R.id.tvname);
        TextView tvDob = dialog.findViewById(R.id.tvDOB);
        TextView tvPersonalIdentificationNumber = dialog.findViewById(R.id.tvPersonalIdentificationNumber);
        TextView tvIdentificationNoOfInstitution = dialog.findViewById(R.id.tvIdentificationNoOfInstitution);
        TextView tvCardNo = dialog.findViewById(R.id.tvCardNo);
        TextView tvDateOfExpiry = dialog.findViewById(R.id.tvDateOfExpiry);

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.ivDelete).setVisibility(View.VISIBLE);

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) { // check   EU health card object
            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU) != null) {
                new AllObjectDetailsModel();
                if (allObjectDetailsModel != null) {
                    tvNationality.setText((!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india")) ? Constants.Indian : allObjectDetailsModel.getNationality(true));
                    tvSurName.setText(allObjectDetailsModel.getSurname());
                    tvName.setText(allObjectDetailsModel.getName());
                    tvDob.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                    tvPersonalIdentificationNumber.setText(allObjectDetailsModel.getPersonalNumber());
                    tvIdentificationNoOfInstitution.setText(allObjectDetailsModel.getInstitution_no());
                    tvCardNo.setText(allObjectDetailsModel.getProofIdNumber());
                    tvDateOfExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()));

                }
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
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            dialog.dismiss();
                            // The dialog closes only when a network is available, so without one
                            // it stays open for another try.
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
     * Driving license details read from the cached license document rather than from the tapped
     * row. Refresh starts a license rescan prompt and delete removes the cached license by its
     * identity id after confirmation.
     */
    private void openLicenseInfoDialog() {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_driver_license_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurName = dialog.findViewById(R.id.tvSurName);
        TextView tvName = dialog.findViewById(R.id.tvname);
        TextView tvDob = dialog.findViewById(R.id.tvDOB);
        TextView tvPlaceOfBirth = dialog.findViewById(R.id.tvPlaceOfBirth);
        TextView tvDateOfIssue = dialog.findViewById(R.id.tvDateOfIssue);
        TextView tv4cIssuedBy = dialog.findViewById(R.id.tv4cIssuedBy);
        TextView tvDateOfExpiry = dialog.findViewById(R.id.tvDateOfExpiry);
        TextView tv4dPersonalCodeNo = dialog.findViewById(R.id.tv4dPersonalCodeNo);
        TextView tvDriverLicenseNumber = dialog.findViewById(R.id.tvDriverLicenseNumber);
        TextView tvNationality = dialog.findViewById(R.id.tvNationality);
        TextView tvVehicleClassCategory = dialog.findViewById(R.id.tvVehicleClassCategory);

        dialog.findViewById(R.id.ivUpdateRefresh).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.ivDelete).setVisibility(View.VISIBLE);

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1) { // check   license object
            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                AllObjectDetailsModel obj = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License);
                if (obj != null) {
                    tvSurName.setText(obj.getSurname());
                    tvName.setText(obj.getName());
                    tvDob.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(obj.getDob()));
                    tvPlaceOfBirth.setText(obj.getPlaceofbirth());
                    tvNationality.setText((!Utils.isValidationEmpty(obj.getNationality(true)) && obj.getNationality(true).equalsIgnoreCase("india")) ? Constants.Indian : obj.getNationality(true));
                    tvDateOfIssue.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(obj.getDate_of_issue()));
                    tvDateOfExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(obj.getDateOfExpiry()));
                    tv4cIssuedBy.setText(obj.getIssue_by());
                    tv4dPersonalCodeNo.setText(obj.getPersonalNumber());
                    tvDriverLicenseNumber.setText(obj.getProofIdNumber());
                    tvVehicleClassCategory.setText(obj.getVehicle_class());
                }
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
     * OneID summary built from the model plus the stored user object for phone, email and OneID
     * code. When an Aadhaar document is cached only the full-name row is shown, otherwise the
     * surname and first-name rows.
     */
    private void openOneIDDocumentInfoDialog(AllObjectDetailsModel allObjectDetailsModel) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_oneid_document_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvSurName = dialog.findViewById(R.id.tvSurName);
        TextView tvName = dialog.findViewById(R.id.tvname);
        TextView tvFullName = dialog.findViewById(R.id.tvFullName);
        TextView tvDob = dialog.findViewById(R.id.tvDOB);
        TextView tvGender = dialog.findViewById(R.id.tvGender);
        TextView tvMobileNumber = dialog.findViewById(R.id.tvMobileNumber);
        TextView tvEmail = dialog.findViewById(R.id.tvEmail);
        TextView tvNationality = dialog.findViewById(R.id.tvNationality);
        TextView tvExpiryDate = dialog.findViewById(R.id.tvExpiryDate);
        TextView tvLastUpdate = dialog.findViewById(R.id.tvLastUpdate);
        TextView tvOneIdCodeNumber = dialog.findViewById(R.id.tvOneIdCodeNumber);

        tvDialogHeader.setText(activity.getString(R.string.app_name));
        if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) != null) {
            dialog.findViewById(R.id.llSurnameFirstName).setVisibility(View.GONE);
            dialog.findViewById(R.id.llOnlyFullName).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.llSurnameFirstName).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.llOnlyFullName).setVisibility(View.GONE);
        }
        if (allObjectDetailsModel != null) {
            if (allObjectDetailsModel != null) {
                tvSurName.setText(allObjectDetailsModel.getSurname());
                tvName.setText(allObjectDetailsModel.getName());
                tvFullName.setText(allObjectDetailsModel.getName());
                tvDob.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                tvGender.setText(allObjectDetailsModel.getGender());
                // Phone is shown as the country code, a space and the number; without a stored
                // user object the phone, email and OneID code fields stay empty.
                tvMobileNumber.setText((Preferences.GetUserObject() != null ) ? (Preferences.GetUserObject().getCcode() + " " + Preferences.GetUserObject().getPhone()) : "");
                tvEmail.setText((Preferences.GetUserObject() != null ) ? Preferences.GetUserObject().getEmail() : "");
                tvNationality.setText((!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india")) ? Constants.Indian : allObjectDetailsModel.getNationality(true));
                // A blank expiry date shows as - instead of a formatted date.
                tvExpiryDate.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()) : "-");
                tvLastUpdate.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getUpdatedDate()));
                tvOneIdCodeNumber.setText((Preferences.GetUserObject() != null ) ? Preferences.GetUserObject().getOneidCode() : "");
            }
        }

        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Aadhaar details from the tapped model. Refresh closes the dialog and opens the rescan prompt
     * with the cached Aadhaar document, whose Yes starts a new QR scan.
     */
    private void openAadhaarCardDocumentInfoDialog(AllObjectDetailsModel allObjectDetailsModel) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_aadhaar_card_document_info);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        TextView tvName = dialog.findViewById(R.id.tvName);
        TextView tvDob = dialog.findViewById(R.id.tvDOB);
        TextView tvGender = dialog.findViewById(R.id.tvGender);
        TextView tvNationality = dialog.findViewById(R.id.tvNationality);
        TextView tvAadhaarCardNo = dialog.findViewById(R.id.tvAadhaarCardNo);
        TextView tvAddress = dialog.findViewById(R.id.tvAddress);

        tvDialogHeader.setText(activity.getString(R.string.aadhaar_card_info));
        if (allObjectDetailsModel != null) {
            if (allObjectDetailsModel != null) {
                tvName.setText(allObjectDetailsModel.getName());
                tvDob.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                tvGender.setText(allObjectDetailsModel.getGender());
                tvNationality.setText((!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india")) ? Constants.Indian : allObjectDetailsModel.getNationality(true));
                tvAadhaarCardNo.setText(allObjectDetailsModel.getProofIdNumber());
                tvAddress.setText(allObjectDetailsModel.getAdress());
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
                openScanDriversLicenseDialog(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar));
            }
        });
        dialog.show();
    }

    /**
     * Runs the Mobile Vision text recognizer over the bitmap and logs each detected block, logging
     * blocks that start with 5. a second time under another tag. It returns nothing: imageText
     * keeps only the last block's text and is just logged. The preview dialog reads the number
     * through Utils.getDrivingLicenseNumberRecognization instead.
     */
    public void getDrivingLicenseNumberRecognization(Bitmap myBitmap) {
        TextRecognizer textRecognizer = new TextRecognizer.Builder(activity).build();
        Frame frame = new Frame.Builder().setBitmap(myBitmap).build();

        SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
        String imageText = "";
        // SparseArray keys need not run from 0 upward, so each block is fetched by keyAt(i) rather
        // than by position.
        for (int i = 0; i < textBlocks.size(); i++) {
            TextBlock textBlock = textBlocks.get(textBlocks.keyAt(i));
            imageText = textBlock.getValue();
            Logger.e("06/04 textBlock.getValue() -=====> ", textBlock.getValue());
            if (textBlock.getValue().toLowerCase().startsWith("5.".toLowerCase()))
            {
                Logger.e("08/04 License Number -=====> ", textBlock.getValue());
            }
        }

        Logger.e("06/04 imageText -=====> ", imageText);
    }

    /**
     * Fetches the user's documents with the stored login token and user id. On code 1 with a
     * non-empty list the list is cached in Preferences and the adapter rebuilt; an empty or
     * missing list leaves both the cache and the screen as they were. Codes 9 and 26 log out or
     * open the update dialog as in the upload call.
     */
    public void CallGetDocumentListApi() {
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService services = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> call = services.getDocuments(Preferences.getStringName("USER_ID"));
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    Log.e("TAG", "response.body().getResponseCode().......1111......"+response.body().getResponseCode() );
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            Preferences.saveDocumentArrayList(response.body().getData());
                            setDocuments();
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                // Log the error
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Sends the scanned Aadhaar data as a document. Name, gender, date of birth, Constants.In, the
     * uid and the address go through Utils.returnEncryptedText, and the date of birth first
     * through Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd. The other slots carry empty strings, a 1,
     * a null part, the device type and the device token, matched to addUpdateDocument by position
     * only.
     */
    public void AddDocumentApi(String address) {
        new Utils();
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService service = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // checkCameraPermission(false) clears the flag before the QR scan, so on the normal path
        // this sends 1.
        String scanStatus = (isScanSuccessAadharCardDetails) ? "0" : "1";
        Call<CommanModelClass> call = service.addUpdateDocument(Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")), Utils.convertValueToRequestBody(Constants.Aadhaar), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.isValidationEmpty(aadharCard.getN()) ? aadharCard.getName() : aadharCard.getN())), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.isValidationEmpty(aadharCard.getG()) ? aadharCard.getGender() : aadharCard.getG())), Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(Utils.isValidationEmpty(aadharCard.getD()) ? aadharCard.getDob() : aadharCard.getD()))), Utils.convertValueToRequestBody(Utils.returnEncryptedText(Constants.In)), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody("1"), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.isValidationEmpty(aadharCard.getU()) ? aadharCard.getUid() : aadharCard.getU())), Utils.convertValueToRequestBody(""), null, Utils.convertValueToRequestBody(Constants.device_type), Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")), Utils.convertValueToRequestBody(Utils.returnEncryptedText(address)), Utils.convertValueToRequestBody(scanStatus));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // The returned document list and user object replace the cached copies
                        // before any dialog shows, so the cache is current even if the activity is
                        // closing.
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Preferences.setUserObject(response.body().getData());
                        // The success dialog is skipped while the activity is finishing, and then
                        // the photo step is never started.
                        if (!activity.isFinishing()) {
                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), activity.getString(R.string.alert_your_aadhaar_card_qr_code_was_scanned));
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    // After the success dialog the flag is set and the camera
                                    // opens for the front photo; with the flag set, the cropped
                                    // front is uploaded at once and no back photo is asked for.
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
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Log the error
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Deletes one document by identity id. On success the cached user and documents are replaced
     * with the response, and after the success dialog the list is fetched again, which rebuilds
     * the adapter only if the server returns a non-empty list.
     */
    public void CallDeleteDocumentApi(String identityId) {
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService services = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = services.deleteDocument(Preferences.getStringName("USER_ID"), identityId);
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Preferences.setUserObject(response.body().getData());
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                CallGetDocumentListApi();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Log the error
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
