/*
 * Lets the signed-in user edit their stored postal address and upload a photo as proof of that
 * address. On start it fills the fields from the user object in Preferences and at once asks for
 * the proof photo. Choosing yes runs permission check, camera, write to file, compress, square
 * crop and upload; choosing no leaves the screen. The update button checks every field, sends the
 * address, stores the user object the server returns and finishes with RESULT_OK. Picking a street
 * suggestion fetches that place's coordinates into addressLatitude and addressLongitude. The
 * fields imgFile, camera and outputUri carry the photo from one onActivityResult stage to the
 * next.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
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
import com.taltemex.adapter.PlaceArrayNewAdapter;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One screen covers both the address form and the proof-photo flow, and the two share its fields.
 */
public class ChangeUpdateAddressActivity extends BaseActivity {

    CountryCodePicker ccpCountryCodePicker;
    EditText etNo, etFloorApartmentNo, etPostalCode, etCity, etStateRegion;
    TextView tvCountry;
    AutoCompleteTextView actvStreet;
    private PlaceArrayNewAdapter mPlaceArrayAdapter;
    /**
     * Both start at 0.0 and change only when a place fetch for a chosen street suggestion
     * succeeds. They are logged but are not passed to the update request below.
     */
    double addressLatitude = 0.0, addressLongitude = 0.0;
    /**
     * Replaced in setAddressDetails by the stored user object, which may be null.
     */
    AllObjectDetailsModel addressDetailsModel = new AllObjectDetailsModel();

    /**
     * Points at whichever image the flow reached last: the raw written photo, then its compressed
     * copy, then the cropped file that AddAddressProofImageApi uploads.
     */
    private File imgFile;
    /**
     * Crop destination, a file named "cropped1" in the cache dir, so each crop writes over the
     * last one.
     */
    Uri outputUri = null;
    /**
     * Built only once all permissions are granted; the camera result handler reads the bitmap from
     * this same instance.
     */
    private ParaCameraBackMode camera;
    /**
     * file_path is the photo folder chosen per SDK level in onActivityResult. intentFrom holds the
     * "from" extra and is null when the extra is absent.
     */
    String file_path = "", intentFrom = "";
    private Activity activity;

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = newBase;
        super.attachBaseContext(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_change_update_address);
        // Must be assigned before the helpers below, since they pass activity to dialogs, Dexter
        // and the Places client.
        activity = ChangeUpdateAddressActivity.this;
        setGoogleApiClient();
        callFace2FaceFirebaseListener(activity);
        getIntentData();
        initToolBar();
        // Views are looked up here, so setAddressDetails and the validation code must run after
        // this call.
        initComponents();
        initClicks();
        Logger.e("23/09 Address POJO -========>", Utils.convertAllObjectDetailsModelPOJOToString(Preferences.GetUserObject()));
        setAddressDetails();
        // Runs last so the proof prompt shows over a form that is already filled.
        openAddressCaptureImageDialog();
    }

    private void getIntentData() {
        intentFrom = getIntent().getStringExtra("from");
    }

    /**
     * Yes starts the permission-then-camera path. No calls onBackPressed, so refusing the proof
     * photo leaves the screen.
     */
    private void openAddressCaptureImageDialog() {
        Utils.openCommanCustomErrorCancelandOKButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.address_proof_upload_dialog_description));
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                checkCameraPermission();
            }

            @Override
            public void onNoClick() {
                onBackPressed();
            }
        });
    }

    /**
     * On Android 13 (TIRAMISU) and above, the broad storage permissions give way to
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so the requested set depends on the SDK level.
     * Camera is asked for on every level.
     */
    public void checkCameraPermission() {
      /* --------------- media permissions differ on android 13 and upper ----------------  */
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // Dexter requests the whole set at once and reports a single combined result. onSameThread
        // delivers the callbacks on the calling thread.
        Dexter.withActivity(activity).
                withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The camera opens only when every permission in the set is granted.
                        // takePicture starts the capture, and its result returns through
                        // onActivityResult.
                        if (report.areAllPermissionsGranted()) {
                            camera = new ParaCameraBackMode.Builder()
                                    .resetToCorrectOrientation(true)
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
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                        } else {
                            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Lets the system dialog go ahead without showing a custom rationale
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    private void setGoogleApiClient() {
    }

    private void setAddressDetails() {
        addressDetailsModel = new AllObjectDetailsModel();
        addressDetailsModel = Preferences.GetUserObject();

        // Fields are filled only when the stored user has a non-empty getAdres value. The values
        // shown come from the separate street, number, floor, postal code, city, state and country
        // getters.
        if (addressDetailsModel != null && !Utils.isValidationEmpty(addressDetailsModel.getAdres())) {
            actvStreet.setText(addressDetailsModel.getStreet());
            etNo.setText(addressDetailsModel.getNumber());
            etFloorApartmentNo.setText(addressDetailsModel.getFloor());
            etPostalCode.setText(addressDetailsModel.getPostal_code());
            etCity.setText(addressDetailsModel.getCity());
            etStateRegion.setText(addressDetailsModel.getState());
            tvCountry.setText(addressDetailsModel.getCountry());
        }
    }

    private void initClicks() {
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because && short-circuits, the network check and its alert run only after every
                // field passes validation.
                if (isValidField() && Utils.isNetworkAvailable(activity, true, false)) {
                    CallAddUpdateAddressApi();
                }
            }
        });
        findViewById(R.id.cvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked country reaches tvCountry through the listener set in initComponents,
                // not here.
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.update_address));
    }

    private void initComponents() {
        ccpCountryCodePicker = (CountryCodePicker) findViewById(R.id.ccpCountryCodePicker);
        ccpCountryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                // tvCountry is the value that validation checks and the update request sends, so
                // the picker writes the country's name into it.
                tvCountry.setText(ccpCountryCodePicker.getSelectedCountryName());
            }
        });

        etNo = findViewById(R.id.etNo);
        etFloorApartmentNo = findViewById(R.id.etFloorApartmentNo);
        etPostalCode = findViewById(R.id.etPostalCode);
        etCity = findViewById(R.id.etCity);
        etStateRegion = findViewById(R.id.etStateRegion);
        tvCountry = findViewById(R.id.tvCountry);
        actvStreet = findViewById(R.id.actvStreet);
        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(24)
                .setCountry("IN")
                .build();

        LatLng LAT_LNG_BOUNDS_NORTHEAST = new LatLng(20.5937, 78.9629);
        LatLng LAT_LNG_BOUNDS_SOUTHWEST = new LatLng(20.5937, 78.9629);
        final RectangularBounds bounds = RectangularBounds.newInstance(LAT_LNG_BOUNDS_SOUTHWEST, LAT_LNG_BOUNDS_NORTHEAST);

        // Feeds place suggestions to the street field as the user types.
        mPlaceArrayAdapter = new PlaceArrayNewAdapter(activity, R.layout.row_places_suggestion, null);
        actvStreet.setAdapter(mPlaceArrayAdapter);
        // Selecting a suggestion only records its coordinates. The street text itself is whatever
        // the adapter put into the field.
        actvStreet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Specify the fields to return.
                final String placeId = String.valueOf(mPlaceArrayAdapter.getItem(position).getPlaceId());
                // Only ID, NAME, ADDRESS and LAT_LNG are requested. getLatLng below depends on
                // LAT_LNG being in this list.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

// Construct a request object, passing the place ID and fields array.
                FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);

                // A new client is created on each selection. The fetch is asynchronous, so the
                // coordinates change only when the success callback runs.
                PlacesClient placesClient = Places.createClient(activity);
                placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                    @Override
                    public void onSuccess(FetchPlaceResponse response) {
                        Place place = response.getPlace();
                        LatLng latLng = place.getLatLng();
                        addressLatitude = latLng.latitude;
                        addressLongitude = latLng.longitude;
                        Logger.e("04/11 ", addressLatitude + " -- " + addressLongitude + " -- " + "");
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the coordinates keep their previous values, or 0.0 if no
                        // fetch has ever succeeded.
                        Logger.e("04/11 ", "FAIL");
                    }
                });
                // Runs at once, without waiting for the fetch to finish.
                Utils.hideKeyBoard(activity.getCurrentFocus(), activity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
       // Both routes call super.onBackPressed and then set the right-slide transition. Setting the
       // transition after super makes it apply to the closing animation.
       if(!Utils.isValidationEmpty(intentFrom) && intentFrom.equalsIgnoreCase("kyc_partner")){
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
       }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, showing that field's own
     * alert, so one tap gives at most one message. For example, street "Main" with the number
     * empty shows alert_address_number and returns false, and floor and later fields are never
     * checked. Each value is trimmed first, so surrounding spaces do not count.
     */
    public boolean isValidField() {
        if (Utils.isValidationEmpty(actvStreet.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_street));
            return false;
        } else if (Utils.isValidationEmpty(etNo.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_address_number));
            return false;
        } else if (Utils.isValidationEmpty(etFloorApartmentNo.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_floor));
            return false;
        } else if (Utils.isValidationEmpty(etPostalCode.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_postalCode));
            return false;
        } else if (Utils.isValidationEmpty(etCity.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_city));
            return false;
        } else if (Utils.isValidationEmpty(etStateRegion.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_state));
            return false;
        } else if (Utils.isValidationEmpty(tvCountry.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_select_country));
            return false;
        } else {
            return true;
        }
    }

    public void CallAddUpdateAddressApi() {
        Utils utils = new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));

        //creating a client
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Values are trimmed the same way as in isValidField, so the server receives exactly what
        // passed validation. Device type and device token are sent with the address.
        Call<CommanModelClass> call = apiService.AddUpdateAddress(Preferences.getStringName("USER_ID"),
                actvStreet.getText().toString().trim(),
                etNo.getText().toString().trim(),
                etFloorApartmentNo.getText().toString().trim(),
                etCity.getText().toString().trim(),
                etStateRegion.getText().toString().trim(),
                tvCountry.getText().toString().trim(),
                etPostalCode.getText().toString().trim(),
                Constants.device_type,
                Preferences.getStringName("Device_Token"));

        //calling the api
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The progress dialog is hidden before any branch, so it never stays up after a
                // reply.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Response code 1 means success. The returned data replaces the stored user
                    // object, so setAddressDetails shows the new address the next time this screen
                    // opens.
                    if (response.body().getResponseCode() == 1) {
                        Preferences.setUserObject(response.body().getData());
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                // Only after the user dismisses the success dialog does the caller
                                // get RESULT_OK and the screen close.
                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        //unauthorised token user
                        Utils.clearPreferenceLogout();
                        // Code 9 is handled as an unauthorised token. Preferences are cleared and
                        // sign-in starts in a fresh task, which removes every other activity from
                        // the back stack.
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // Update Application
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code shows the server's message and keeps the form open so the
                        // user can retry.
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // Non-2xx HTTP status: body is not read, and a generic retry alert is shown.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                // Network or conversion failure: nothing is stored and the form stays as entered.
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }


    /**
     * Handles two chained stages: the camera photo, which starts a crop, and the crop result,
     * which starts the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ParaCameraBackMode.REQUEST_TAKE_PHOTO) {
            // Relies on the camera instance built in checkCameraPermission.
            Bitmap cameraBitmap = camera.getCameraBitmap();
            if (cameraBitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps full detail before the compression step below.
                cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // Above Q (API 30 and up) the photo goes under the app-specific external files
                // dir. Older versions use the public external storage root. Both add app
                // name/Camera.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    file_path = this.activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                } else {
                    file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                }

                File dir = new File(file_path);
                // The result of mkdirs is not checked; if the folder is still missing, opening the
                // stream below throws and takes the IOException path.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The pattern yields a 14-digit timestamp with one-second resolution, so two
                // photos in the same second get the same name and the second overwrites the first.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String date = sdf.format(new Date());
                File file = new File(dir, date + ".png");
                FileOutputStream fo = null;
                // The inner try/finally closes the stream even when write throws. An IOException
                // from open, write or close shows the retry alert and ends the flow before the
                // crop.
                try {
                    fo = new FileOutputStream(file);
                    try {
                        fo.write(bytes.toByteArray());
                    } finally {
                        fo.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                    return;
                }
                // Reached only when the file was opened and written.
                imgFile = file;

                Compressor compressor;
                File compressedFile = null;
                try {
                    // compressToFile writes a new smaller file, and that file replaces imgFile as
                    // the crop input.
                    compressor = new Compressor(activity);
                    compressedFile = compressor.compressToFile(imgFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                    return;
                }
                imgFile = compressedFile;

                // String.valueOf(imgFile) gives the compressed file's path. asSquare fixes the
                // crop aspect ratio at 1:1, and the output lands in outputUri, coming back as
                // Crop.REQUEST_CROP.
                Crop.of(Uri.fromFile(new File(String.valueOf(imgFile))), outputUri = Uri.fromFile(new File(getCacheDir(), "cropped1"))).asSquare().start(this.activity);
            }
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            try {
                Logger.e("04/03 REQUEST_CROP imgFile ------------> ", imgFile.getAbsolutePath());
                // Resolves the crop output Uri to a file path, so imgFile now points at the
                // cropped image.
                String filePath = FileUtils.getPath(activity, Crop.getOutput(data));
                imgFile = new File(filePath);

                Compressor compressor = new Compressor(this.activity);
                compressor.compressToBitmap(imgFile);

                // Upload happens only when the cropped file exists and the network check passes;
                // otherwise the user gets a retry alert or the network check's own message.
                if (imgFile != null && imgFile.exists()) {
                    if(Utils.isNetworkAvailable(activity,true,false))
                    AddAddressProofImageApi();
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
                }
            } catch (IOException e) {
                e.printStackTrace();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.please_try_again));
            }
        }
    }


    /**
     * Sends the user id and the current imgFile as a multipart upload, using the same token-based
     * client as the address update.
     */
    public void AddAddressProofImageApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));

        //creating a client
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        RequestBody requestBody = null;
        // If imgFile is null or missing, requestBody stays null and the call is still made.
        if (imgFile != null && imgFile.exists()) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        }

        Call<CommanModelClass> call = apiService.AddIdentityProofImage(Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                requestBody);

        //calling the api
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Success only shows a dialog and keeps the form open, so the user can still
                    // edit and send the address.
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {
                        //unauthorised token user
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // Update Application
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Other server codes show the message and then leave the screen through
                        // onBackPressed once the dialog completes, so a failed proof upload also
                        // closes the form.
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    }
                } else {
                    // A non-2xx status also leaves the screen after the alert, the same as a
                    // rejected upload.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                    Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                        @Override
                        public void onRegisterComplete() {
                            onBackPressed();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                // A network failure shows the technical-problem alert and then leaves the screen
                // the same way.
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
                Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                    @Override
                    public void onRegisterComplete() {
                        onBackPressed();
                    }
                });
            }
        });
    }

}
