/*
 * Runs the face-to-face check. The scan button leads through a camera and media permission check
 * into the QR scanner, and the scanner's result comes back through onActivityResult. A non-empty
 * scan is decrypted and sent to scanQRCode with the stored user id. The response code picks the
 * next step. Success writes a flag for the scanned user in the Firebase database and closes the
 * screen once the dialog is confirmed. Code 13 offers the sharing-permissions screen, code 9 logs
 * out and code 26 asks for an update, and coming back from the sharing screen either closes this
 * screen or starts a new scan.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Explains the face-to-face check, then scans the other person's QR code and verifies it with
 * scanQRCode. The response codes are handled as in the home screen's scanner.
 */
public class Face2FaceActivity extends BaseActivity {

    /**
     * Ties the scanner launch in checkCameraPermission to its two result branches in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_QR_SCAN = 4114;
    /**
     * Request code for the sharing-permissions screen opened on response code 13. RESULT_OK closes
     * this screen; any other result starts a new scan.
     */
    private static final int REQUEST_CODE_PERMISSIONS_TO_SHARE = 51400;

    /**
     * Assigned in onCreate before initToolBar runs, because the toolbar, listeners and callbacks
     * all read strings and build intents through it.
     */
    private Activity activity;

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
        setContentView(R.layout.activity_face_2_face);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        // Runs after activity is set above, since initToolBar and initComponents call getString
        // through it.
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        // The toolbar views may be absent from the layout, hence the null checks. Back goes
        // through the overridden onBackPressed so the slide-out animation plays.
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string._1_colon_request_id));
        }
    }

    private void initComponents() {
        ((TextView) findViewById(R.id.tvDialogDescription)).setText(activity.getString(R.string.screen_face2face_description));
    }

    private void initClicks() {
        findViewById(R.id.btnScanQrCodeNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission();
            }
        });
    }

    /**
     * The same permission set as the home screen's scanner; all of it must be granted before the
     * scanner opens.
     */
    public void checkCameraPermission() {
        // From TIRAMISU on, storage access is asked through the media-specific permissions instead
        // of the external storage ones. Either way three permissions are requested, CAMERA among
        // them.
        String[] permissionArray;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // onSameThread makes Dexter call the listener on the thread that ran check, here the UI
        // thread, so startActivityForResult and the alert can run directly.
        Dexter.withActivity(activity).withPermissions(permissionArray).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // A denial of any one permission, camera or storage, shows the alert, and the
                // scanner does not open.
                if (report.areAllPermissionsGranted()) {
                    startActivityForResult(new Intent(activity, QrCodeActivity.class), REQUEST_CODE_QR_SCAN);
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues without showing a rationale, so the system prompt appears again for
                // permissions that can still be asked.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A good scan reaches the server only when the network check passes. An empty result text
        // shows the could-not-scan error instead.
        if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra(QrCodeActivity.EXTRA_GOT_QR_SCAN_RELULT);
            if (!Utils.isValidationEmpty(result)) {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    CallScanface2FaceApi(result);
                }
            } else {
                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.qr_code_could_not_be_scanned));
            }
        } else if (requestCode == REQUEST_CODE_QR_SCAN) {
            // Every other scanner result, such as RESULT_CANCELED, lands here. With no data
            // nothing is shown.
            if (data == null) {
                return;
            }
            // Backing out of the scanner shows nothing; only a decoding error is reported.
            if (data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image") != null) {
                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.qr_code_could_not_be_scanned));
            }
        } else if (requestCode == REQUEST_CODE_PERMISSIONS_TO_SHARE && resultCode == RESULT_OK) {
            // The sharing screen returned RESULT_OK, so this screen closes with the back
            // animation.
            onBackPressed();
        } else if (requestCode == REQUEST_CODE_PERMISSIONS_TO_SHARE) {
            // The sharing screen ended any other way, so the permission check and scan start over.
            checkCameraPermission();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the reverse slide replaces the default exit transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * The scanned text is decrypted before it is sent; the raw value is handed on as "qr_value"
     * when the partner's sharing has to be allowed first.
     */
    public void CallScanface2FaceApi(final String scan_oneid_code) {
        new Utils();
        // The progress dialog stays up until onResponse or onFailure hides it.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // A Retrofit client is built for each call, carrying the stored login token.
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Only the request gets the decrypted text. scan_oneid_code itself stays raw for the
        // code-13 hand-off below.
        Call<CommanModelClass> call = apiService.scanQRCode(Preferences.getStringName("USER_ID"), Utils.returnDecryptedText(scan_oneid_code));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, final Response<CommanModelClass> response) {
                // Hidden first, so every branch below starts with the dialog gone.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Codes 1, 14 and 15 all end in a success dialog whose OK closes the screen.
                    // Only code 1 also writes the database flag.
                    if (response.body().getResponseCode() == 1) {
                        // Tells the scanned user's devices that the face-to-face check was made.
                        if (!Utils.isValidationEmptyWithZero(response.body().getScan_user_id())) {
                            FirebaseDatabase.getInstance().getReference().child(Constants.FirebaseUSERDATA)
                                    .child(response.body().getScan_user_id()).child(Constants.Firebaseis_faceShow).setValue("1");
                        }
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        // The listener is registered right after the dialog opens, and its
                        // callback closes this screen.
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored session and restarts at sign-in with a cleared
                        // task, so back cannot return to any earlier screen.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 13) {
                        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.attention), response.body().getResponseMsg());
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onYesClick() {
                                // Passes the returned data, its permission list, position 0 and
                                // the raw QR text. The result returns to onActivityResult under
                                // REQUEST_CODE_PERMISSIONS_TO_SHARE.
                                startActivityForResult(new Intent(activity, PermissionsToShareActivity.class)
                                                .putExtra("companyDetails", response.body().getData())
                                                .putExtra("list", response.body().getData().getPermissionList())
                                                .putExtra("companyPosition", 0)
                                                .putExtra("qr_value", scan_oneid_code),
                                        REQUEST_CODE_PERMISSIONS_TO_SHARE);
                            }

                            @Override
                            public void onNoClick() {
                                // Declining returns to the permission check, which reopens the
                                // scanner for another try.
                                checkCameraPermission();
                            }
                        });
                    } else if (response.body().getResponseCode() == 14 || response.body().getResponseCode() == 15) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 26) {
                        // Code 26 hands the server's message to the base class's update dialog.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code shows the server's own message under the app name.
                        Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx HTTP status leaves Retrofit's body null, so a generic retry
                    // message is shown instead.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Covers network and conversion failures. Only a fixed text is logged, and the
                // user sees a generic technical-problem alert.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
