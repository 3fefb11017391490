/*
 * Runs the signed-in main screen: a bottom menu and toolbar whose buttons swap fragments into one
 * container, plus the flows started from it. onCreate reads the launch extras, builds the toolbar
 * and menu, and picks the first fragment. It then either routes a push-notification payload to a
 * detail screen or runs the start-up checks: age, a first-time licence prompt, and fingerprint
 * registration or unlock. Fingerprint unlock goes through a permission request, an Android
 * Keystore AES key and cipher, and the inner FingerprintHandler. Camera, licence capture, crop and
 * QR results return through onActivityResult, which acts only while isHomeActivity is true and
 * feeds the Retrofit calls for licence upload, logout and QR scan.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.GsonBuilder;
import com.ipaulpro.afilechooser.utils.FileUtils;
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
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.fingerprint.callback.FingerprintDialogCallback;
import com.taltemex.fingerprint.dialog.FingerprintDialog;
import com.taltemex.fragment.DocumentsFragment;
import com.taltemex.fragment.HomeFragment;
import com.taltemex.fragment.OneCheckIdFragment;
import com.taltemex.fragment.ProfileFragment;
import com.taltemex.fragment.SettingsFragment;
import com.taltemex.fragment.VerifyFragment;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.soundcloud.android.crop.Crop;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FingerprintDialogCallback so that an outside fingerprint dialog can report through
 * onAuthenticationSucceeded() and onAuthenticationCancel(). The platform's own fingerprint
 * callbacks go to the inner FingerprintHandler instead.
 */
public class HomeActivity extends BaseActivity implements FingerprintDialogCallback {
    /**
     * Same object as this, assigned early in onCreate. The anonymous listeners and Retrofit
     * callbacks use it as their Context and for getString, so it must be set before any of them
     * can run.
     */
    private Activity activity;
    ImageView ivMenuHome, ivMenuVerify, ivMenuScan, ivMenuProfile, ivMenuDocuments, ivMenuPartners, ivMenuSettings;
    TextView tvMenuHome, tvMenuVerify, tvMenuScan, tvMenuProfile, tvMenuDocuments, tvMenuPartners, tvMenuSettings;
    /**
     * Static so that the static setVerifyBadgeCount, and code holding no reference to this
     * instance, can reach the toolbar and badge views. They are reassigned each time an instance
     * runs initToolBar and initBottomMenu, so they point at the views of the most recently created
     * HomeActivity.
     */
    public static ImageView ivClosePartner;
    public static RelativeLayout rvToolbarMenuSettings;
    public static TextView tvVerifyBadgeCount, tv1CheckedIDBadgeCount, tvSettingsContactsBadgeCount;
    /**
     * Keystore alias shared by generateKey, which creates the AES key under it, and cipherInit,
     * which loads the key back by the same name. The two must use the same alias or cipherInit
     * finds no key.
     */
    private static final String KEY_NAME = "1_ID_Key";
    /**
     * Both managers are filled only on API 23 and later, in onCreate, and are cleared in
     * onDestroy. The fingerprint paths that dereference them sit behind Build.VERSION checks for
     * that level.
     */
    KeyguardManager keyguardManager = null;
    FingerprintManager fingerprintManager = null;
    /**
     * Id produced by Utils.generateKey after a successful scan and stored in Preferences as
     * FINGERPRINTID.
     */
    String fingerPrintSuccessId = "";
    /**
     * The fingerprint bottom sheet, kept in a field so that onCreate, the FingerprintHandler
     * callbacks and onAuthenticationSucceeded can dismiss it. It is null until openFingerPrintID
     * first runs. The licence dialogs use local variables of the same name and never touch this
     * field.
     */
    BottomSheetDialog dialog = null;
    ImageView ivFingerPrint;
    /**
     * Shared crypto state for a scan. generateKey assigns keyStore, and cipherInit must run after
     * it because it reads the key from that same keyStore into cipher, which is then wrapped in a
     * CryptoObject for authenticate.
     */
    private KeyStore keyStore;
    private Cipher cipher;
    /**
     * Holds the signal of the latest authenticate call, because startAuth and startFingerAuth both
     * replace it before authenticating, so stopFingerAuth cancels that scan.
     */
    private CancellationSignal cancellationSignal;
    private Camera camera1 = null;
    /**
     * The licence image carried between activity results. It is set from the 1520 result, replaced
     * by the compressed copy and then by the cropped output, and finally read by
     * openDriverLicenseViewCaptureImage and AddDrivingLicenseImageApi.
     */
    private File imgFile;
    /**
     * Target of the crop step: a fixed file named cropped1 in the cache directory, so each crop
     * overwrites the one before.
     */
    Uri outputUri = null;
    /**
     * Raw launch extras read by getIntentData. Any of them is null when the starting intent did
     * not set it.
     */
    String intentisOpenFingerPrintDialog = "", from = "", fbNotificationObject = "";
    /**
     * Parsed form of fbNotificationObject. It stays null when that extra is empty or is not valid
     * JSON.
     */
    JSONObject jsonNotificationsObject = null;
    /**
     * Gate for onActivityResult, which handles results only while this is true. It is set just
     * before this activity starts the QR scanner or the capture screen, and again when the code 13
     * dialog can start the permission-sharing screen. Most handled branches clear it when their
     * flow ends. The 1520 success path leaves it set so that the crop result that follows is still
     * handled.
     */
    boolean isHomeActivity = false;
    /**
     * Root of the Firebase database and its Constants.FirebaseUSERDATA child. CallScanface2FaceApi
     * writes a flag below the child for the scanned user.
     */
    private DatabaseReference F2FIsFaceShowDatabaseReference, mDatabase;
    /**
     * Request code for the QR scanner. onActivityResult tests it together with the result code to
     * tell a good scan from a failed one.
     */
    private static final int REQUEST_CODE_QR_SCAN = 4114;
    /**
     * Picker from the nationality dialog. It is kept in a field because the licence upload
     * response later reads the chosen country name and code from it. It is null until that dialog
     * has been opened.
     */
    CountryCodePicker ccpCountryCodePicker = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // apply override config
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Pinning fontScale at 1.0 stops the system font-size setting from enlarging or shrinking
        // this activity's text. applyOverrideConfiguration must be called before resources are
        // first read, which is why it runs here in attachBaseContext.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the entry transition as the activity opens. onBackPressed sets the matching exit
        // transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_home);
        activity = HomeActivity.this;

        // Get a reference to our firebase
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // Node under which QR scans flag users. It is created before
        // callFace2FaceFirebaseListener, which onResume calls again, so on a fresh start that
        // listener setup runs twice.
        F2FIsFaceShowDatabaseReference = mDatabase.child(Constants.FirebaseUSERDATA);
        callFace2FaceFirebaseListener(activity);
        // FingerprintManager exists from API 23, so below that both managers stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        }
        // Order matters. getIntentData must fill the extras before the branches below read them.
        // initToolBar and initBottomMenu must find the views before setTopMenuUsingFragment and
        // setSelectedBottomMenuColors touch them, or those calls meet null views.
        checkNotificationPermission();
        getIntentData();
        initToolBar();
        initBottomMenu();
        initComponents();
        initClicks();
        // A non-empty isOpenFingerPrintDialog extra picks the starting tab: no opens Documents and
        // verify opens Verify. Any other non-empty value opens no fragment here. Without the
        // extra, Home is shown. Whenever the extra is set, the fingerprint prompt further down is
        // skipped.
        if (!Utils.isValidationEmpty(intentisOpenFingerPrintDialog)) {
            if (intentisOpenFingerPrintDialog.equalsIgnoreCase("no")) {
                setTopMenuUsingFragment("documents");
                setSelectedBottomMenuColors(ivMenuDocuments, tvMenuDocuments);
                OpenFragment(new DocumentsFragment());
            } else if (intentisOpenFingerPrintDialog.equalsIgnoreCase("verify")) {
                setTopMenuUsingFragment("verify");
                setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
                OpenFragment(new VerifyFragment());
            }
        } else {
            setTopMenuUsingFragment("home");
            setSelectedBottomMenuColors(ivMenuHome, tvMenuHome);
            OpenFragment(new HomeFragment());
        }
        // A launch from a push notification dispatches on the payload's notitype and skips the
        // age, licence and fingerprint checks in the else branch. The fragment chosen above stays
        // underneath any activity started here. Only the fallback branch replaces it, with Verify.
        if (!Utils.isValidationEmpty(from) && from.equalsIgnoreCase("firebaseNotification")) {
            // permission_request: Gson maps the whole payload into AllObjectDetailsModel. When the
            // notification, request and partner ids are all present, the detail screen receives
            // the model; otherwise the notifications list opens.
            if (jsonNotificationsObject != null && !Utils.isValidationEmpty(jsonNotificationsObject.optString("notitype")) && jsonNotificationsObject.optString("notitype").equalsIgnoreCase("permission_request")) {
                AllObjectDetailsModel notificationDetailsModel = new GsonBuilder().create().fromJson(jsonNotificationsObject.toString(), AllObjectDetailsModel.class);
                if (notificationDetailsModel != null && !Utils.isValidationEmpty(notificationDetailsModel.getNotiId()) && !Utils.isValidationEmpty(notificationDetailsModel.getRequestId()) && !Utils.isValidationEmpty(notificationDetailsModel.getPartnerId())) {
                    startActivity(new Intent(activity, NotificationsPermissionRequestDetailsActivity.class).putExtra("notificationDetailsModel", notificationDetailsModel));
                } else {
                    startActivity(new Intent(activity, NotificationsActivity.class));
                }
            } else if (jsonNotificationsObject != null && !Utils.isValidationEmpty(jsonNotificationsObject.optString("notitype")) && jsonNotificationsObject.optString("notitype").equalsIgnoreCase("contact_request_action")) {
                // contact_request_action opens the contacts screen without reading any other
                // payload field.
                startActivity(new Intent(activity, OneContactsActivity.class));
            } else if (jsonNotificationsObject != null && !Utils.isValidationEmpty(jsonNotificationsObject.optString("notitype")) && jsonNotificationsObject.optString("notitype").equalsIgnoreCase("news")) {
                // news: a payload with a news id opens that article; without one, the news list
                // opens.
                AllObjectDetailsModel newsDetailsModel = new GsonBuilder().create().fromJson(jsonNotificationsObject.toString(), AllObjectDetailsModel.class);
                if (newsDetailsModel != null && !Utils.isValidationEmpty(newsDetailsModel.getNewsId())) {
                    startActivity(new Intent(activity, NewsDetailsActivity.class).putExtra("newsDetailsModel", newsDetailsModel));
                } else {
                    startActivity(new Intent(activity, NewsActivity.class));
                }
            } else {
                // Any other notitype, or none at all, lands here and shows Verify. This includes a
                // null payload object, which happens when there was no payload or getIntentData
                // could not parse it.
                setTopMenuUsingFragment("verify");
                setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
                OpenFragment(new VerifyFragment());
            }
        } else {
            // The age check comes first. Utils.getCalculateAge turns the stored birth date into an
            // age string, which is parsed. An age of 17 shows the under-age error, and the
            // callback registered just after calls CallLogOutApi when invoked, if the network is
            // available. The licence prompts are else-if branches, so they are skipped for an
            // under-age user, but the fingerprint block below still runs.
            if (!Utils.isValidationEmpty(Preferences.GetUserObject().getDob()) && Integer.parseInt(Utils.getCalculateAge(Preferences.GetUserObject().getDob())) < 18) {
                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_under_age));

                Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                    @Override
                    public void onRegisterComplete() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            CallLogOutApi();
                        }
                    }
                });
            } else if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) == null && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) == null && Utils.isValidationEmptyWithZero(Preferences.getStringName("HomeScreenShowLicenseDialog"))) {
                // First licence prompt: neither a License nor an Aadhaar document is stored, and
                // HomeScreenShowLicenseDialog passes isValidationEmptyWithZero. Both flags are
                // written before the dialog opens, so afterwards HomeScreenShowLicenseDialog holds
                // 1 and ISFirstTimeLicense holds 0.
                Preferences.SetStringName("ISFirstTimeLicense", "0");
                Preferences.SetStringName("HomeScreenShowLicenseDialog", "1");
                openScanDriversLicenseDialog();
            } else if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFirstTimeLicense")) && Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) == null && Utils.isValidationEmptyWithZero(Preferences.getStringName("HomeScreenShowLicenseDialog"))) {
                // Second route to the same prompt. ISFirstTimeLicense fails
                // isValidationEmptyWithZero and no Aadhaar document exists, even if a License
                // document does. It writes the same two flags as the branch above.
                Preferences.SetStringName("ISFirstTimeLicense", "0");
                Preferences.SetStringName("HomeScreenShowLicenseDialog", "1");
                openScanDriversLicenseDialog();
            }
            Log.e("TAG", "onCreate: ..............");
            // Fingerprint prompt, shown only when Utils reports a sensor and no tab extra was
            // passed. ISFINGERPRINTAVAILABLE sets the mode. A value passing
            // isValidationEmptyWithZero means no registration yet, and the sheet offers Skip.
            // Exactly 1 means a fingerprint was registered, and the sheet asks for it with no
            // Skip. The 2 written by Skip fails the equality test for 1.
            if (Utils.checkedFingerSensorAvailable(activity) && Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFINGERPRINTAVAILABLE")) && Utils.isValidationEmpty(intentisOpenFingerPrintDialog)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Log.e("TAG", "openFingerPrintID: ...1111...........");
                openFingerPrintID(true);
            } else if (Utils.checkedFingerSensorAvailable(activity) && !Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFINGERPRINTAVAILABLE")) && Preferences.getStringName("ISFINGERPRINTAVAILABLE").equalsIgnoreCase("1") && Utils.isValidationEmpty(intentisOpenFingerPrintDialog)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Log.e("TAG", "openFingerPrintID: ...2222...........");
                openFingerPrintID(false);
            }
        }
    }

    /**
     * The runtime notification permission exists from API 33, so older versions skip the request.
     * A grant does nothing. A denial, permanent or not, shows the same alert. The rationale token
     * is continued at once, so the system prompt appears without a custom explanation.
     */
    private void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(activity).withPermissions(Manifest.permission.POST_NOTIFICATIONS).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // Multiple Permission
                    if (report.areAllPermissionsGranted()) {
                    } else if (report.isAnyPermissionPermanentlyDenied()) {
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_notification_permission));
                    } else {
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_notification_permission));
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
        }
    }

    /**
     * Copies the launch extras into fields and parses the notification payload. A JSONException is
     * only printed, leaving jsonNotificationsObject null, which onCreate then routes to its
     * fallback.
     */
    private void getIntentData() {
        intentisOpenFingerPrintDialog = getIntent().getStringExtra("isOpenFingerPrintDialog");
        from = getIntent().getStringExtra("from");
        fbNotificationObject = getIntent().getStringExtra("fbNotificationObject");
        if (!Utils.isValidationEmpty(fbNotificationObject)) {
            try {
                jsonNotificationsObject = new JSONObject(fbNotificationObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initComponents() {

    }

    private void initClicks() {

    }

    /**
     * Finds the seven menu icons and labels and the three badges. Each menu row is wired to the
     * same three steps: set the toolbar for the screen key, highlight that row, and open a new
     * fragment. A new fragment instance is made on every tap, even when that tab is already shown.
     */
    private void initBottomMenu() {
        ivMenuHome = findViewById(R.id.ivMenuHome);
        ivMenuVerify = findViewById(R.id.ivMenuVerify);
        ivMenuScan = findViewById(R.id.ivMenuScan);
        ivMenuProfile = findViewById(R.id.ivMenuProfile);
        ivMenuDocuments = findViewById(R.id.ivMenuDocuments);
        ivMenuPartners = findViewById(R.id.ivMenuPartners);
        ivMenuSettings = findViewById(R.id.ivMenuSettings);
        tvMenuHome = findViewById(R.id.tvMenuHome);
        tvMenuVerify = findViewById(R.id.tvMenuVerify);
        tvVerifyBadgeCount = findViewById(R.id.tvVerifyBadgeCount);
        // The badges start hidden. setVerifyBadgeCount, run from onResume, shows the ones that
        // have a count.
        tvVerifyBadgeCount.setVisibility(View.GONE);
        tv1CheckedIDBadgeCount = findViewById(R.id.tv1CheckedIDBadgeCount);
        tv1CheckedIDBadgeCount.setVisibility(View.GONE);
        tvSettingsContactsBadgeCount = findViewById(R.id.tvSettingsContactsBadgeCount);
        tvSettingsContactsBadgeCount.setVisibility(View.GONE);
        tvMenuScan = findViewById(R.id.tvMenuScan);
        tvMenuProfile = findViewById(R.id.tvMenuProfile);
        tvMenuDocuments = findViewById(R.id.tvMenuDocuments);
        tvMenuPartners = findViewById(R.id.tvMenuPartners);
        tvMenuSettings = findViewById(R.id.tvMenuSettings);
        findViewById(R.id.llMenuHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("home");
                setSelectedBottomMenuColors(ivMenuHome, tvMenuHome);
                OpenFragment(new HomeFragment());
            }
        });
        findViewById(R.id.llMenuVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("verify");
                setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
                OpenFragment(new VerifyFragment());
            }
        });
        // Scan highlights its row but keeps the current fragment and toolbar. It asks for camera
        // and media access, and the scanner's answer returns through onActivityResult with code
        // 4114.
        findViewById(R.id.llMenuScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("scan");
                setSelectedBottomMenuColors(ivMenuScan, tvMenuScan);
                checkCameraPermission();
            }
        });
        findViewById(R.id.llMenuProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("profile");
                setSelectedBottomMenuColors(ivMenuProfile, tvMenuProfile);
                OpenFragment(new ProfileFragment());
            }
        });
        findViewById(R.id.llMenuDocuments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("documents");
                setSelectedBottomMenuColors(ivMenuDocuments, tvMenuDocuments);
                OpenFragment(new DocumentsFragment());
            }
        });
        findViewById(R.id.llMenuPartners).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("partners");
                setSelectedBottomMenuColors(ivMenuPartners, tvMenuPartners);
                OpenFragment(new OneCheckIdFragment());
            }
        });
        findViewById(R.id.llMenuSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("settings");
                setSelectedBottomMenuColors(ivMenuSettings, tvMenuSettings);
                OpenFragment(new SettingsFragment());
            }
        });
    }

    /**
     * Asks for camera plus media access. From API 33 the image and video read permissions replace
     * the storage pair used on older versions. When all are granted, the isHomeActivity gate opens
     * before the scanner starts, so onActivityResult will handle code 4114. Any refusal, permanent
     * or not, shows the same alert and starts nothing.
     */
    public void checkCameraPermission() {
        String[] permissionArray;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        Dexter.withActivity(activity).withPermissions(permissionArray).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Multiple Permission
                if (report.areAllPermissionsGranted()) {
                    isHomeActivity = true;
                    Intent intent = new Intent(HomeActivity.this.activity, QrCodeActivity.class);
                    HomeActivity.this.activity.startActivityForResult(intent, REQUEST_CODE_QR_SCAN);
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Sets the toolbar for a screen key, compared without regard to case. Every handled key except
     * scan hides the centre image and the back and close buttons, and shows the header with its
     * own string. Scan and unknown keys leave the toolbar as it is. Settings also hides the
     * toolbar's settings shortcut, which would only reopen the same screen.
     */
    public void setTopMenuUsingFragment(String isSelectScreen) {
        if (isSelectScreen.equalsIgnoreCase("home")) {
            findViewById(R.id.ivCenterImage).setVisibility(View.GONE);
            findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvHeader).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.home));
            findViewById(R.id.ivBack).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
            findViewById(R.id.rvToolbarMenuSettings).setVisibility(View.VISIBLE);

        } else if (isSelectScreen.equalsIgnoreCase("verify")) {
            findViewById(R.id.ivCenterImage).setVisibility(View.GONE);
            findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvHeader).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.one_colon_verify));
            findViewById(R.id.ivBack).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
            findViewById(R.id.rvToolbarMenuSettings).setVisibility(View.VISIBLE);
        } else if (isSelectScreen.equalsIgnoreCase("scan")) {

        } else if (isSelectScreen.equalsIgnoreCase("profile")) {
            findViewById(R.id.ivCenterImage).setVisibility(View.GONE);
            findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvHeader).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.my_profile));
            findViewById(R.id.ivBack).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
            findViewById(R.id.rvToolbarMenuSettings).setVisibility(View.VISIBLE);
        } else if (isSelectScreen.equalsIgnoreCase("documents")) {
            findViewById(R.id.ivCenterImage).setVisibility(View.GONE);
            findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvHeader).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.documents));
            findViewById(R.id.ivBack).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
            findViewById(R.id.rvToolbarMenuSettings).setVisibility(View.VISIBLE);
        } else if (isSelectScreen.equalsIgnoreCase("partners")) {
            findViewById(R.id.ivCenterImage).setVisibility(View.GONE);
            findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvHeader).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string._1_colon_request_id));
            findViewById(R.id.ivBack).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
            findViewById(R.id.rvToolbarMenuSettings).setVisibility(View.VISIBLE);
        } else if (isSelectScreen.equalsIgnoreCase("settings")) {
            findViewById(R.id.ivCenterImage).setVisibility(View.GONE);
            findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvHeader).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.menu));
            findViewById(R.id.ivBack).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
            findViewById(R.id.rvToolbarMenuSettings).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces whatever is in flFragment with the given fragment. commit() only schedules the
     * change, so the fragment appears once the current main-thread work ends. The transaction is
     * not added to the back stack, so Back leaves the activity rather than returning to the
     * previous tab.
     */
    public void OpenFragment(Fragment fragment) {
        FragmentTransaction FT = getSupportFragmentManager().beginTransaction();
        FT.replace(R.id.flFragment, fragment);
        FT.commit();
    }

    /**
     * Resets all seven icons and labels to light grey, then tints the chosen pair dark grey. The
     * reset must come first so that exactly one row ends up highlighted. Icons use a MULTIPLY
     * filter, so the colour darkens the drawable's own pixels instead of replacing them.
     */
    public void setSelectedBottomMenuColors(ImageView iv, TextView txt) {
        ivMenuHome.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuHome.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));
        ivMenuVerify.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuVerify.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));
        ivMenuScan.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuScan.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));
        ivMenuProfile.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuProfile.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));
        ivMenuDocuments.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuDocuments.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));
        ivMenuPartners.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuPartners.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));
        ivMenuSettings.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_light_gray), android.graphics.PorterDuff.Mode.MULTIPLY);
        tvMenuSettings.setTextColor(activity.getResources().getColor(R.color.text_color_light_gray));

        iv.setColorFilter(ContextCompat.getColor(activity, R.color.gray_dark_text), android.graphics.PorterDuff.Mode.MULTIPLY);
        txt.setTextColor(activity.getResources().getColor(R.color.gray_dark_text));
    }

    /**
     * The starting toolbar shows only the centre image. The first setTopMenuUsingFragment call in
     * onCreate swaps it for the header. The settings shortcut opens the Settings tab with the same
     * three steps as the bottom menu.
     */
    private void initToolBar() {
        ivClosePartner = findViewById(R.id.ivClosePartner);
        ivClosePartner.setVisibility(View.GONE);
        rvToolbarMenuSettings = findViewById(R.id.rvToolbarMenuSettings);
        rvToolbarMenuSettings.setVisibility(View.GONE);
        findViewById(R.id.ivCenterImage).setVisibility(View.VISIBLE);
        findViewById(R.id.llCenterLogoandHeaderText).setVisibility(View.GONE);
        findViewById(R.id.tvHeader).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.rvToolbarMenuSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopMenuUsingFragment("settings");
                setSelectedBottomMenuColors(ivMenuSettings, tvMenuSettings);
                OpenFragment(new SettingsFragment());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. It calls callFace2FaceFirebaseListener again and
        // refreshes the badges from Preferences. A stored stewards_login notice opens the Verify
        // tab, and notitype is then emptied so the notice acts only once.
        callFace2FaceFirebaseListener(activity);
        setVerifyBadgeCount();
        if (Preferences.getStringName("notitype").equalsIgnoreCase("stewards_login")) {
            setTopMenuUsingFragment("verify");
            setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
            OpenFragment(new VerifyFragment());
            Preferences.SetStringName("notitype", "");
        }
    }

    /**
     * Static so that other classes can refresh the badges without a reference to this activity. It
     * does nothing until initBottomMenu has found the views. Each of the three counts is hidden
     * when it passes isValidationEmptyWithZero or fails isCheckNumberOrNot; otherwise it is shown.
     * Any exception, such as a number too large for an int, is caught and printed.
     */
    public static void setVerifyBadgeCount() {
        try {
            // Only the Verify badge is null-checked. The other two are found in the same
            // initBottomMenu call, so once it is non-null they are as well.
            if (null != tvVerifyBadgeCount) {
                if (Utils.isValidationEmptyWithZero(Preferences.getStringName("VerifyBadgeCount")) || !Utils.isCheckNumberOrNot(Preferences.getStringName("VerifyBadgeCount"))) {
                    tvVerifyBadgeCount.setVisibility(View.GONE);
                } else {
                    Logger.e("23/09 Preferences.getStringName(Preferences.VerifyBadgeCount) -===>", Preferences.getStringName("VerifyBadgeCount"));
                    tvVerifyBadgeCount.setVisibility(View.VISIBLE);
                    // Caps the text: a stored 7 shows 7 and 10 shows 10, while 11 or 250 shows
                    // 10+. The same rule applies to the contact and menu badges below.
                    if (Integer.parseInt(Preferences.getStringName("VerifyBadgeCount")) > 10) {
                        tvVerifyBadgeCount.setText("10+");
                    } else {
                        tvVerifyBadgeCount.setText(Preferences.getStringName("VerifyBadgeCount"));
                    }
                }

                if (Utils.isValidationEmptyWithZero(Preferences.getStringName("ContactBadgeCount")) || !Utils.isCheckNumberOrNot(Preferences.getStringName("ContactBadgeCount"))) {
                    tv1CheckedIDBadgeCount.setVisibility(View.GONE);
                } else {
                    Logger.e("23/09 Preferences.getStringName(Preferences.ContactBadgeCount) -===>", Preferences.getStringName("ContactBadgeCount"));
                    tv1CheckedIDBadgeCount.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(Preferences.getStringName("ContactBadgeCount")) > 10) {
                        tv1CheckedIDBadgeCount.setText("10+");
                    } else {
                        tv1CheckedIDBadgeCount.setText(Preferences.getStringName("ContactBadgeCount"));
                    }
                }

                if (Utils.isValidationEmptyWithZero(Preferences.getStringName("MenuBadgeCount")) || !Utils.isCheckNumberOrNot(Preferences.getStringName("MenuBadgeCount"))) {
                    tvSettingsContactsBadgeCount.setVisibility(View.GONE);
                } else {
                    Logger.e("23/09 Preferences.getStringName(Preferences.MenuBadgeCount) -===>", Preferences.getStringName("MenuBadgeCount"));
                    tvSettingsContactsBadgeCount.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(Preferences.getStringName("MenuBadgeCount")) > 10) {
                        tvSettingsContactsBadgeCount.setText("10+");
                    } else {
                        tvSettingsContactsBadgeCount.setText(Preferences.getStringName("MenuBadgeCount"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after super.onBackPressed so that it applies to the transition
        // Back starts. No fragment is ever on the back stack, so Back finishes this activity.
        super.onBackPressed();
        // animation
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * First step of licence capture: a prompt that cannot be cancelled by touch or back. No only
     * closes it, and Yes moves on to choosing the licence country.
     */
    private void openScanDriversLicenseDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_scan_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openSelectNationalityDriversLicenseDialog();
            }
        });
        dialog.show();
    }

    /**
     * Country step. The picker's choice is written into tvCountry, and both the card and the text
     * open the picker. OK goes on only when tvCountry is non-empty and differs from the
     * select_country placeholder; it then closes the dialog and asks for camera and storage
     * access. Otherwise an alert asks for a country. The picker stays in ccpCountryCodePicker for
     * the upload response.
     */
    private void openSelectNationalityDriversLicenseDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_select_nationality_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final TextView tvCountry = dialog.findViewById(R.id.tvCountry);
        ccpCountryCodePicker = dialog.findViewById(R.id.ccpCountryCodePicker);
        ccpCountryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country country) {
                Logger.e("11/03 getSelectedCountryNameCode=----->", ccpCountryCodePicker.getSelectedCountryNameCode());
                Logger.e("11/03 getSelectedCountryCodeAsInt=----->", ccpCountryCodePicker.getSelectedCountryCodeAsInt());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryName());
                Logger.e("11/03 getSelectedCountryName=----->", ccpCountryCodePicker.getSelectedCountryCode());

                tvCountry.setText(ccpCountryCodePicker.getSelectedCountryName());
            }
        });

        dialog.findViewById(R.id.cvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });
        dialog.findViewById(R.id.tvCountry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ccpCountryCodePicker.showCountryCodePickerDialog();
            }
        });

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isValidationEmpty(tvCountry.getText().toString().trim()) && !tvCountry.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.select_country))) {
                    dialog.dismiss();
                    checkStoragePermission();
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_country_new));
                }
            }
        });
        dialog.show();
    }

    /**
     * Same permission set as checkCameraPermission. When all are granted, it opens the gate and
     * starts DemoActivity under code 1520 for the licence photo. The retry buttons of the capture
     * error dialogs call this again to restart capture.
     */
    public void checkStoragePermission() {
        String[] permissionArray;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        Dexter.withActivity(activity).withPermissions(permissionArray).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Multiple Permission
                if (report.areAllPermissionsGranted()) {
                    isHomeActivity = true;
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

    private void openRemoveAllPermissionDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_scan_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tvDialogHeader)).setText(activity.getString(R.string.remove_all_permissions));
        ((TextView) dialog.findViewById(R.id.tvDialogDescription)).setText(activity.getString(R.string.remove_all_permissions_dialog_descriptions));

        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openSuccessDialog();
            }
        });
        dialog.show();
    }

    private void openSuccessDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_account_created);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ((ImageView) dialog.findViewById(R.id.ivSuccess)).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_success_ribin));
        ((TextView) dialog.findViewById(R.id.tvDialogHeader)).setText(activity.getString(R.string.success));
        ((TextView) dialog.findViewById(R.id.tvDialogDescription)).setText(activity.getString(R.string.all_permissions_granted_to_all_partners_has_been_called_back));
        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the fingerprint sheet in the shared dialog field. Touch and back cannot dismiss it,
     * and its close and password links stay hidden. It ends with a successful scan, an
     * authentication error, or Skip, which appears only before registration. When
     * checkFingerPrintAvailableScreen passes, scanning starts at once and a hint is shown.
     * Otherwise a scan button appears, and tapping it retries the permission and checks.
     */
    private void openFingerPrintID(boolean isFirstTimeLogin) {
        Log.e("TAG", "openFingerPrintID: .......checkFingerprint.............");
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.fragment_bottom_dialog_scan_finger_print);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Clearing the background of the library's design_bottom_sheet container lets the layout's
        // own background show in place of the sheet's default one.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        dialog.findViewById(R.id.ivFingerPrint).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tvLogInWithPassword).setVisibility(View.GONE);
        dialog.findViewById(R.id.btnSkip).setVisibility(View.GONE);
        if (Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFINGERPRINTAVAILABLE"))) {
            dialog.findViewById(R.id.btnSkip).setVisibility(View.VISIBLE);
        }

        dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvScanYourFingerPrint).setVisibility(View.GONE);
        dialog.findViewById(R.id.btnScanYourFingerPrint).setVisibility(View.GONE);

        // Below API 23 both the hint and the scan button stay hidden and no scan starts. Only the
        // image is left, plus Skip before registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("TAG", "checkFingerPrintAvailableScreen().......1111......" + checkFingerPrintAvailableScreen());
            if (checkFingerPrintAvailableScreen()) {
                dialog.findViewById(R.id.tvScanYourFingerPrint).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.btnScanYourFingerPrint).setVisibility(View.GONE);
                RequestFingerPrintPermission(false);
            } else {
                dialog.findViewById(R.id.tvScanYourFingerPrint).setVisibility(View.GONE);
                dialog.findViewById(R.id.btnScanYourFingerPrint).setVisibility(View.VISIBLE);
            }
        }

        ivFingerPrint = dialog.findViewById(R.id.ivFingerPrint);
        ivFingerPrint.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_finger_print));
        TextView tvDialogHeader = dialog.findViewById(R.id.tvDialogHeader);
        // The header text follows the same ISFINGERPRINTAVAILABLE states as onCreate: registration
        // wording before any registration, and confirmation wording when the value is 1.
        if (Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFINGERPRINTAVAILABLE"))) {
            tvDialogHeader.setText(activity.getString(R.string.alert_first_time_finger_print_register));
        } else if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFINGERPRINTAVAILABLE")) && Preferences.getStringName("ISFINGERPRINTAVAILABLE").equalsIgnoreCase("1")) {
            tvDialogHeader.setText(activity.getString(R.string.alert_used_fingerprint_to_next_process));
        }

        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tvLogInWithPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnScanYourFingerPrint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestFingerPrintPermission(false);
            }
        });

        dialog.findViewById(R.id.ivFingerPrint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image acts as a second scan button only while that button is visible. When a
                // scan already started on opening, tapping the image does nothing.
                if (dialog.findViewById(R.id.btnScanYourFingerPrint).getVisibility() == View.VISIBLE) {
                    RequestFingerPrintPermission(false);
                }
            }
        });

        dialog.findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip cancels any running scan, then records state 2 and clears FINGERPRINTID.
                dialog.dismiss();
                stopFingerAuth();
                Preferences.SetStringName("ISFINGERPRINTAVAILABLE", "2");
                Preferences.SetStringName("FINGERPRINTID", "");
            }
        });
        dialog.show();
    }

    /**
     * Checks, in order, that the lock screen is secured, that USE_FINGERPRINT is granted and that
     * at least one fingerprint is enrolled. The first failure returns false. openFingerPrintID
     * uses the result to decide whether scanning starts straight away.
     */
    private boolean checkFingerPrintAvailableScreen() {
        if (!keyguardManager.isKeyguardSecure()) {
            return false;
        }

        // CHECK FINGERPRINT ACCESS PERMISSIONS
        if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            return false;
        }
        return true;
    }

    /**
     * Requests USE_FINGERPRINT through Dexter, then repeats the enrolment and lock-screen checks.
     * If FingerprintDialog.isAvailable holds, it creates the keystore key, sets up the cipher and
     * starts a FingerprintHandler. isFirstTimeLogin true suppresses every alert and never starts a
     * scan, so it only asks for the permission. Every call in this class passes false.
     */
    public void RequestFingerPrintPermission(boolean isFirstTimeLogin) {
        Dexter.withActivity(activity).withPermissions(Manifest.permission.USE_FINGERPRINT).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Multiple Permission
                if (report.areAllPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // CHECK FINGERPRINTS ENROLLED ON THIS DEVICE
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            if (!isFirstTimeLogin) {
                                Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_register_1_fingerprint));
                            }
                            return;
                        }

                        // CHECK LOCK SCREEN HAS A LOCK PIN/PATTERN/PASSWORD SET
                        if (!keyguardManager.isKeyguardSecure()) {
                            if (!isFirstTimeLogin) {
                                Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_lock_screen_security_not_enable));
                            }
                            return;
                        }

                        if (!isFirstTimeLogin) {
                            if (FingerprintDialog.isAvailable(activity)) {
                                // generateKey must come before cipherInit, which loads the key
                                // from the keyStore that generateKey assigned. cipherInit returns
                                // false for a permanently invalidated key, and then no scan
                                // starts.
                                generateKey();
                                if (cipherInit()) {
                                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                    FingerprintHandler helper = new FingerprintHandler(HomeActivity.this);
                                    helper.startAuth(fingerprintManager, cryptoObject);
                                }
                            }
                        }
                    }
                } else {
                    if (!isFirstTimeLogin) {
                        Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_fingerprint_permission));
                    }
                }

                if (report.isAnyPermissionPermanentlyDenied()) {
                    if (!isFirstTimeLogin) {
                        Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_fingerprint_permission));
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    public void onAuthenticationSucceeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_register_1_fingerprint));
                return;
            }

            // CHECK LOCK SCREEN HAS A LOCK PIN/PATTERN/PASSWORD SET
            if (!keyguardManager.isKeyguardSecure()) {
                Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_lock_screen_security_not_enable));
                return;
            }
            generateKey();
            if (cipherInit()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                HomeActivity.FingerprintHandler helper = new HomeActivity.FingerprintHandler(activity);
                helper.startAuth(fingerprintManager, cryptoObject);

                fingerPrintSuccessId = Utils.generateKey(activity);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    Preferences.SetStringName("ISFINGERPRINTAVAILABLE", "1");
                    Preferences.SetStringName("FINGERPRINTID", fingerPrintSuccessId);
                }
            }
        }
    }

    @Override
    public void onAuthenticationCancel() {
    }

    /**
     * Creates an AES key in the Android Keystore under KEY_NAME, for encryption and decryption
     * with CBC and PKCS7 padding. setUserAuthenticationRequired(true) lets a cipher use the key
     * only after the user authenticates, which ties the CryptoObject to the fingerprint scan. A
     * failure to get the generator or to set it up shows a retry alert and then throws a
     * RuntimeException.
     */
    protected void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }
        try {
            keyStore.load(null);
            // The block mode and padding here must match the AES/CBC/PKCS7Padding transformation
            // that cipherInit asks for, or cipher.init rejects the key.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
            keyGenerator.generateKey();
            Logger.e("19/11 generateKey ----------> ", "" + keyGenerator.generateKey().getEncoded());
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exception) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException(exception);
        }
    }

    /**
     * Builds the cipher and sets it up for encryption with the key stored under KEY_NAME, read
     * from the keyStore field. It returns true when ready. A KeyPermanentlyInvalidatedException
     * shows a retry alert and returns false. The platform raises it for an auth-bound key after
     * the lock screen is disabled or new fingerprints are enrolled. Other failures alert and
     * throw.
     */
    public boolean cipherInit() {
        try {
            // Joining the three constants gives AES/CBC/PKCS7Padding.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Logger.e("19/11 Secret Key --------------> ", "" + key);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first handed to all attached fragments, so a fragment that started an
        // activity through this host still receives its result. This activity's own handling below
        // runs only while the isHomeActivity gate is open. It branches on the request code:
        // capture 1520, crop, QR 4114 with OK or not, and permission sharing 51400.
        for (Fragment frag : getSupportFragmentManager().getFragments()) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
        Logger.e("16/09 requestCode -=====>", "" + requestCode);
        Logger.e("16/09 resultCode -=====>", "" + resultCode);
        Logger.e("16/09 isHomeActivity -=====>", "" + isHomeActivity);
        if (isHomeActivity) {
            if (camera1 != null && requestCode == Camera.REQUEST_TAKE_PHOTO) {
                Bitmap bitmap = camera1.getCameraBitmap();
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

                    String camera1Folder = "";
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        camera1Folder = activity.getExternalFilesDir("").getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    } else {
                        camera1Folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/Camera";
                    }

                    File file = new File(camera1Folder);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    String timeStamp = sdf.format(new Date());

                    File imgFile1 = new File(file, timeStamp + ".png");
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(imgFile1);
                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                        fileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imgFile = imgFile1;

                    File compressedFile = null;
                    try {
                        compressedFile = new Compressor(activity).compressToFile(imgFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imgFile = compressedFile;
                    if (null != imgFile && imgFile.exists()) {
                        isHomeActivity = false;
                        openDriverLicenseViewCaptureImage();
                    } else {
                        isHomeActivity = false;
                        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onNoClick() {

                            }

                            @Override
                            public void onYesClick() {
                                checkStoragePermission();
                            }
                        });
                    }
                } else {
                    isHomeActivity = false;
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onNoClick() {

                        }

                        @Override
                        public void onYesClick() {
                            checkStoragePermission();
                        }
                    });
                }
            } else if (requestCode == 1520) {
                // Capture result. DemoActivity returns the photo as a serialized File under
                // imageFileName. The photo is compressed, then sent to the cropper at a 10:6
                // aspect, so a crop 1000 pixels wide is 600 high. The gate stays open here so the
                // crop result that follows is handled too.
                try {
                    // A null data intent or an absent extra raises a NullPointerException here or
                    // on the next line. The outer catch turns it into the retry dialog.
                    imgFile = (File) data.getSerializableExtra("imageFileName");
                    Logger.e("07/05 imgFile =-----> ", imgFile.getAbsolutePath());
                    if (null != imgFile && imgFile.exists()) {
                        File compressedFile = null;
                        try {
                            compressedFile = new Compressor(activity).compressToFile(imgFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrown so that a failed compression also ends in the outer catch's
                            // retry dialog, instead of going on to crop.
                            throw e;
                        }
                        imgFile = compressedFile;
                        // String.valueOf on the File gives its path, so this is a file URI for the
                        // compressed image.
                        Uri sourceUri = Uri.fromFile(new File(String.valueOf(imgFile)));
                        File file = new File(activity.getCacheDir(), "cropped1");
                        outputUri = Uri.fromFile(file);
                        // Passing this activity makes the cropper deliver its answer here under
                        // Crop.REQUEST_CROP, while the gate is still open.
                        Crop.of(sourceUri, outputUri).withAspect(10, 6).start(HomeActivity.this);
                    } else {
                        isHomeActivity = false;
                        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onNoClick() {

                            }

                            @Override
                            public void onYesClick() {
                                checkStoragePermission();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isHomeActivity = false;
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onNoClick() {

                        }

                        @Override
                        public void onYesClick() {
                            checkStoragePermission();
                        }
                    });
                }
            } else if (resultCode == RESULT_OK && requestCode == Crop.REQUEST_CROP) {
                // Crop result, handled only when it is RESULT_OK. FileUtils turns the output URI
                // back into a path, the gate closes, and the cropped image is shown for
                // confirmation. A file that does not exist brings up the retry dialog instead.
                Logger.e("04/03 REQUEST_CROP imgFile ------------> ", imgFile.getAbsolutePath());
                imgFile = new File(FileUtils.getPath(activity, Crop.getOutput(data)));
                isHomeActivity = false;
                if (null != imgFile && imgFile.exists()) {
                    openDriverLicenseViewCaptureImage();
                } else {
                    Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_scan_picture_cannot_be_taken));
                    Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                        @Override
                        public void onNoClick() {

                        }

                        @Override
                        public void onYesClick() {
                            checkStoragePermission();
                        }
                    });
                }
            } else if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == RESULT_OK) {
                // Good scan. The gate closes first. A non-empty text goes to CallScanface2FaceApi
                // when the network is available, and an empty one shows the could-not-scan error.
                isHomeActivity = false;
                if (data == null) {
                    return;
                }
                //Getting the passed result
                String result = data.getStringExtra(QrCodeActivity.EXTRA_GOT_QR_SCAN_RELULT);
                Logger.d("15/09", "Have scan result in your app activity :" + result);
                if (!Utils.isValidationEmpty(result)) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallScanface2FaceApi(result);
                    }
                } else {
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.qr_code_could_not_be_scanned));
                }
            } else if (requestCode == REQUEST_CODE_QR_SCAN && resultCode != RESULT_OK) {
                // Failed scan. The scanner reports a decoding failure through this extra, and an
                // error appears only when the extra is present. With null data or no such extra,
                // nothing is shown.
                isHomeActivity = false;
                Logger.d("15/09 ", "COULD NOT GET A GOOD RESULT.");
                if (data == null) {
                    return;
                }
                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
                if (result != null) {
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.qr_code_could_not_be_scanned));
                }
            } else if (requestCode == 51400 && resultCode == RESULT_CANCELED) {
                // Result of PermissionsToShareActivity, started from the code 13 dialog. Cancel
                // goes back to the QR scanner, and OK shows the Verify tab. These branches run
                // only because the code 13 handler reopened the gate.
                checkCameraPermission();
            } else if (requestCode == 51400 && resultCode == RESULT_OK) {
                setTopMenuUsingFragment("verify");
                setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
                OpenFragment(new VerifyFragment());
            }
        }
    }

    /**
     * Shows the cropped licence image, decoded from imgFile, for confirmation. The close icon
     * drops it without uploading.
     */
    private void openDriverLicenseViewCaptureImage() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_display_driving_license_photo);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivDriverLicense = dialog.findViewById(R.id.ivDriverLicense);
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        ivDriverLicense.setImageBitmap(bitmap);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    // When the network is available, the licence number is read from the image
                    // inside the click handler, before the upload and its progress dialog begin.
                    String licenceNumber = Utils.getDrivingLicenseNumberRecognization(activity, Utils.getBitmapFromFile(activity, imgFile));
                    AddDrivingLicenseImageApi(licenceNumber);
                }
            }
        });

        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uploads imgFile as a multipart image part, together with the user id, document type
     * Constants.License and a literal 1. The image part is null when imgFile does not exist.
     */
    public void AddDrivingLicenseImageApi(final String licenceNumber) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        final GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        RequestBody requestFile = null;
        if (null != imgFile && imgFile.exists()) {
            requestFile = RequestBody.create(MediaType.parse("image/*"), imgFile);
        }

        Call<CommanModelClass> responseCall = apiService.AddDrivingLicenseImage(Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")), requestFile, null, Utils.convertValueToRequestBody(Constants.License), Utils.convertValueToRequestBody("1"));
        responseCall.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Code 1 opens the licence details form with the recognised number and the
                        // country name and code from the nationality picker. Code 9 clears the
                        // session and restarts at sign-in, 26 opens the update dialog, and any
                        // other code shows the server message.
                        startActivity(new Intent(activity, AddEnterDrivingLicenseInformationActivity.class)
                                .putExtra("licenseNumber", licenceNumber)
                                .putExtra("country_name", ccpCountryCodePicker.getSelectedCountryName())
                                .putExtra("country_code_name", ccpCountryCodePicker.getSelectedCountryNameCode())
                        );
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // Back cannot return to this signed-in screen after the session is
                        // cleared.
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());

                        // Registers a callback that does nothing for this error dialog.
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
                // Log error here since request failed
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }

        });
    }

    // Logout API
    public void CallLogOutApi() {
        // Sends the logout request with the user id and a literal 1. Codes 1 and 9 both clear the
        // stored session and restart at sign-in in a fresh task. Code 26 shows the update dialog,
        // and other codes show the server message. An HTTP error or network failure only shows a
        // retry alert, and the local session stays.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        final GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);

        Call<CommanModelClass> responseCall = apiService.LogOut(Preferences.getStringName("USER_ID"), "1");
        responseCall.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.showAlertWithoutTitle(activity, response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Log error here since request failed
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }

        });
    }

    /**
     * Inner, non-static class, so its callbacks can read and write the activity's dialog,
     * ivFingerPrint, fingerPrintSuccessId and cancellationSignal fields. Each platform callback
     * goes through update, with success true only from onAuthenticationSucceeded.
     */
    public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerprintHandler(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // A new signal for each scan, kept in the shared field so that stopFingerAuth and
            // onDestroy cancel the latest one.
            cancellationSignal = new CancellationSignal();

            // USE_FINGERPRINT, and from API 28 also USE_BIOMETRIC, must be granted. Otherwise
            // nothing is started and no callback ever fires.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED)) {
                // Flags 0 and a null Handler, so the callbacks arrive on the main looper and may
                // touch views directly.
                manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // update with false shows the error icon. The sheet is then dismissed and the scan
            // cancelled, because an error ends the scan for good.
            update("Fingerprint Authentication error\n" + errString, false);
            Logger.e("19/11 onAuthenticationError -----------> ", errString.toString());
            Logger.e("19/11 errMsgId -----------> ", "" + errMsgId);
            if (dialog != null) {
                dialog.dismiss();
            }
            stopFingerAuth();
            // Errors whose text contains "cancelled" or "canceled", in any case, stay silent,
            // because they follow a cancel or dismiss. Any other error shows a dialog, and pressing
            // OK on it calls onBackPressed.
            if (!Utils.isValidationEmpty(errString.toString()) && !errString.toString().toLowerCase().contains("cancelled".toLowerCase()) && !errString.toString().toLowerCase().contains("canceled")) {
                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), errString.toString());
                Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                    @Override
                    public void onRegisterComplete() {
                        onBackPressed();
                    }
                });
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help messages, such as a finger moved too fast, and single failed matches only show
            // the error icon. The scan keeps running, so the user can try again on the same sheet.
            update("Fingerprint Authentication help\n" + helpString, false);
            Logger.e("19/11 onAuthenticationHelp -----------> ", "onAuthenticationHelp");
        }

        @Override
        public void onAuthenticationFailed() {
            update("Fingerprint Authentication failed.", false);
            Logger.e("19/11 onAuthenticationFailed -----------> ", "onAuthenticationFailed");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("Fingerprint Authentication succeeded.", true);
            Logger.e("19/11 onAuthenticationSucceeded -----------> ", "onAuthenticationSucceeded");
        }

        /**
         * On success, a new id from Utils.generateKey is stored with state 1 in Preferences, the
         * normal icon comes back and the sheet closes. On failure only the icon changes. The flag
         * is returned unchanged. The null checks let it run even when no sheet was ever built.
         */
        public boolean update(String message, Boolean success) {
            Logger.e("19/11 update -----------> ", "update");
            if (success) {
                fingerPrintSuccessId = Utils.generateKey(activity);
                Preferences.SetStringName("ISFINGERPRINTAVAILABLE", "1");
                Preferences.SetStringName("FINGERPRINTID", fingerPrintSuccessId);
                if (ivFingerPrint != null) {
                    ivFingerPrint.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_finger_print));
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                if (ivFingerPrint != null) {
                    ivFingerPrint.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_error_finger_print));
                }
            }
            return success;
        }
    }

    /**
     * Another way to start a scan, using a handler supplied by the caller. It returns without
     * scanning when USE_FINGERPRINT is not granted. Like startAuth, it replaces cancellationSignal
     * before authenticating, and it calls authenticate only from API 23.
     */
    public void startFingerAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, FingerprintHandler fingerprintHandler) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        cancellationSignal = new CancellationSignal();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.authenticate(cryptoObject, cancellationSignal, 0, fingerprintHandler, null);
        }
    }

    public void stopFingerAuth() {
        // Cancels the current scan when one was started and not yet cancelled. A null signal means
        // no scan was ever started.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running scan as the screen is destroyed, then drops the manager references.
        stopFingerAuth();
        fingerprintManager = null;
        keyguardManager = null;
    }

    /**
     * Sends the scanned QR text, after decryption by Utils.returnDecryptedText, with the user id.
     * The raw scanned text is kept in scan_oneid_code for the permission-sharing screen.
     */
    public void CallScanface2FaceApi(final String scan_oneid_code) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        final GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);

        Call<CommanModelClass> responseCall = apiService.scanQRCode(Preferences.getStringName("USER_ID"), Utils.returnDecryptedText(scan_oneid_code));
        responseCall.enqueue(new Callback<CommanModelClass>() {
                                 @Override
                                 public void onResponse(Call<CommanModelClass> call, final Response<CommanModelClass> response) {
                                     hideProgressDialog();
                                     if (response.isSuccessful()) {
                                         if (response.body().getResponseCode() == 1) {
                                             // Code 1: when the response names a scanned user id,
                                             // that user's Constants.Firebaseis_faceShow child
                                             // under the user-data node is set to 1. The server's
                                             // success message is then shown.
                                             if (!Utils.isValidationEmptyWithZero(response.body().getScan_user_id()))
                                                 F2FIsFaceShowDatabaseReference.child(response.body().getScan_user_id()).child(Constants.Firebaseis_faceShow).setValue("1");

                                             Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());

                                         } else if (response.body().getResponseCode() == 9) {
                                             Utils.clearPreferenceLogout();
                                             startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                             activity.finish();
                                         } else if (response.body().getResponseCode() == 13) {
                                             // Code 13: the gate opens again before the dialog, so
                                             // the 51400 result of PermissionsToShareActivity
                                             // reaches onActivityResult. Yes opens that screen
                                             // with the company data, its permission list,
                                             // position 0 and the raw QR text. No starts a new QR
                                             // scan.
                                             isHomeActivity = true;
                                             Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.attention), response.body().getResponseMsg());

                                             Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                                                 @Override
                                                 public void onNoClick() {
                                                     checkCameraPermission();
                                                 }

                                                 @Override
                                                 public void onYesClick() {
                                                     activity.startActivityForResult(new Intent(activity, PermissionsToShareActivity.class)
                                                                     .putExtra("companyDetails", response.body().getData())
                                                                     .putExtra("list", response.body().getData().getPermissionList())
                                                                     .putExtra("companyPosition", 0)
                                                                     .putExtra("qr_value", scan_oneid_code)
                                                             , 51400);
                                                 }
                                             });
                                         } else if (response.body().getResponseCode() == 14) {
                                             // Code 14 goes straight to the Verify tab. Code 15
                                             // first shows the success message, then switches to
                                             // Verify from the dialog's completion callback.
                                             setTopMenuUsingFragment("verify");
                                             setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
                                             OpenFragment(new VerifyFragment());
                                         } else if (response.body().getResponseCode() == 15) {
                                             Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());

                                             Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                                 @Override
                                                 public void onRegisterComplete() {
                                                     setTopMenuUsingFragment("verify");
                                                     setSelectedBottomMenuColors(ivMenuVerify, tvMenuVerify);
                                                     OpenFragment(new VerifyFragment());
                                                 }
                                             });
                                         } else if (response.body().getResponseCode() == 26) {
                                             openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                                         } else {
                                             Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
                                         }
                                     } else {
                                         Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                                     }
                                 }

                                 @Override
                                 public void onFailure(Call<CommanModelClass> call, Throwable t) {
                                     // Log error here since request failed
                                     Logger.e("17/07 ====> ", "Unable to submit post to API.");
                                     hideProgressDialog();
                                     Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
                                 }

                             }
        );
    }
}
