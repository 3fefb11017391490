/*
 * Runs the onboarding selfie flow as three layouts swapped inside one activity with
 * setContentView: capture, a terms-of-use page, then a terms and privacy page that uploads. The
 * camera result arrives in onActivityResult, which keeps the bitmap for display and writes a file
 * copy for the upload. isTermsOfUseAccepted carries the first page's checkbox into the second
 * page. Back and Cancel on an approval page both return to the capture layout and clear that flag.
 * A successful upload saves any returned user object and replaces the whole task with the
 * document-reading screen.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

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
import com.taltemex.common.Logger;
import com.taltemex.common.ParaCameraSelfieMode;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Onboarding selfie. Step 1 takes the selfie; step 2 shows it on two approval pages (terms of use,
 * then terms and privacy policy), and Accept uploads it with updateSelfiePhoto and goes on to
 * reading the passport or Aadhaar card. The optional "user_details" extra is the new account.
 */
public class CreateAccountTakeSelfieActivity extends BaseActivity {

    /**
     * Set in onCreate for use as the context inside listeners and callbacks.
     */
    private Activity activity;
    /**
     * Built anew on each granted capture attempt. onActivityResult ignores results while it is
     * still null.
     */
    private ParaCameraSelfieMode camera;
    /**
     * Used only as a fallback source of the user id when Preferences holds none.
     */
    AllObjectDetailsModel userDetails = null;
    /**
     * Set together with selfieFile in onActivityResult. It feeds both approval pages and the
     * Back-button test.
     */
    Bitmap selfieBitmap = null;
    /**
     * The file that is uploaded. CallUpdateSelfiePhotoApi refuses to send when it is null or no
     * longer on disk.
     */
    File selfieFile = null;
    /**
     * Carries the first page's acceptance into the second page's terms checkbox. It is reset to
     * false on every return to the capture page.
     */
    boolean isTermsOfUseAccepted = false;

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
        // Extras are read before any page is built because the upload may need userDetails.
        getIntentData();
        showTakeSelfiePage();
        callFace2FaceFirebaseListener(activity);
    }

    private void getIntentData() {
        userDetails = (AllObjectDetailsModel) getIntent().getSerializableExtra("user_details");
    }

    /**
     * Runs after every setContentView, because each layout brings its own toolbar views. The null
     * check allows layouts without a back arrow.
     */
    private void hideToolbarBack() {
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Step 1: the camera button.
     */
    private void showTakeSelfiePage() {
        setContentView(R.layout.activity_create_take_selfie);
        hideToolbarBack();
        findViewById(R.id.btnTakeSelfie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission();
            }
        });
    }

    /**
     * Step 2, first page: the photo and the terms of use.
     */
    private void showFirstApprovalPage() {
        setContentView(R.layout.activity_create_selfie_first_page_approved);
        hideToolbarBack();
        ((ImageView) findViewById(R.id.ivProfile)).setImageBitmap(selfieBitmap);
        final CheckBox cbTermsOfUse = findViewById(R.id.cbTermsOfUse);
        // The flag is cleared on every way back to capture, so this box normally opens unchecked.
        cbTermsOfUse.setChecked(isTermsOfUseAccepted);
        findViewById(R.id.tvTermsOfUse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, TermsOfUseActivity.class));
            }
        });
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set only when the box is checked, so the next page opens with its
                // terms box already ticked.
                if (!cbTermsOfUse.isChecked()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.screen_alert_accept_terms_of_use));
                } else {
                    isTermsOfUseAccepted = true;
                    showApprovalPage();
                }
            }
        });
    }

    /**
     * Step 2, second page: terms of use and privacy policy both checked, then Accept uploads;
     * Cancel goes back to take the selfie again.
     */
    private void showApprovalPage() {
        setContentView(R.layout.activity_create_selfie_approved);
        hideToolbarBack();
        ((ImageView) findViewById(R.id.ivProfile)).setImageBitmap(selfieBitmap);
        final CheckBox cbTermsOfUse = findViewById(R.id.cbTermsOfUse);
        final CheckBox cbPrivacyPolicy = findViewById(R.id.cbPrivacyPolicy);
        // Only the terms box is restored; the privacy box always starts unchecked on this page.
        cbTermsOfUse.setChecked(isTermsOfUseAccepted);
        findViewById(R.id.tvTermsOfUse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, TermsOfUseActivity.class));
            }
        });
        findViewById(R.id.tvPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            }
        });
        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: terms, then privacy, then network. The upload starts only
                // when all three pass.
                if (!cbTermsOfUse.isChecked()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.screen_alert_accept_terms_of_use));
                } else if (!cbPrivacyPolicy.isChecked()) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.screen_alert_accept_privacy_policy));
                } else if (Utils.isNetworkAvailable(activity, true, false)) {
                    CallUpdateSelfiePhotoApi();
                }
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag means a retaken selfie must pass both approval pages again.
                isTermsOfUseAccepted = false;
                showTakeSelfiePage();
            }
        });
    }

    /**
     * On Android 13 (TIRAMISU) and later, requests camera plus image and video read permissions.
     * On earlier versions, requests camera plus external storage read and write. The camera opens
     * only when every permission in the set is granted; any denial shows a single alert.
     */
    public void checkCameraPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // onSameThread delivers the report on the calling thread, so the dialogs and camera launch
        // in the listener run where they were requested.
        Dexter.withActivity(activity).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    // A fresh helper is configured on each attempt to correct the photo's
                    // orientation and produce JPEG output.
                    camera = new ParaCameraSelfieMode.Builder().resetToCorrectOrientation(true)
                            .setTakePhotoRequestCode(1)
                            .setImageFormat("jpeg")
                            .build(activity);
                    // A failure to start the camera is caught and shown as a retry alert instead
                    // of ending the activity.
                    try {
                        camera.takePicture();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_picture_not_taken_please_try_again));
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_camera_and_storage_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues directly to the system permission prompt without showing a rationale
                // first.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful take-photo result while a camera helper exists. Cancelled or
        // unrelated results leave the page as it is.
        if (requestCode == ParaCameraSelfieMode.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && camera != null) {
            Bitmap bitmap = camera.getCameraBitmap();
            if (bitmap != null) {
                selfieBitmap = bitmap;
                // The name carries System.currentTimeMillis, so repeated captures get distinct
                // file names.
                selfieFile = Utils.convertBitmapTOFIle(activity, bitmap, "selfie_" + System.currentTimeMillis());
                showFirstApprovalPage();
            } else {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_picture_not_taken_please_try_again));
            }
        }
    }

    /**
     * The capture layout is the only one with btnTakeSelfie, so a null lookup means an approval
     * page is showing. With no selfie taken yet, Back leaves the activity with the slide-right
     * animation.
     */
    @Override
    public void onBackPressed() {
        // Back on an approval page returns to taking the selfie.
        if (selfieBitmap != null && findViewById(R.id.btnTakeSelfie) == null) {
            isTermsOfUseAccepted = false;
            showTakeSelfiePage();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    public void CallUpdateSelfiePhotoApi() {
        // Checks the file before showing any progress dialog, so a missing or deleted file
        // produces only the retry alert.
        if (selfieFile == null || !selfieFile.exists()) {
            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_picture_not_taken_please_try_again));
            return;
        }
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The user_details extra is used only when the stored id is empty and the extra was
        // passed. Otherwise the stored value is sent, even if it is empty.
        String userId = Preferences.getStringName("USER_ID");
        if (Utils.isValidationEmpty(userId) && userDetails != null) {
            userId = userDetails.getUserId();
        }
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = apiService.updateSelfiePhoto(Utils.convertValueToRequestBody(userId),
                RequestBody.create(MediaType.parse("image/*"), selfieFile));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // The user object is saved only when the response carries one, so a
                        // success without data keeps the stored object.
                        if (response.body().getData() != null) {
                            Preferences.setUserObject(response.body().getData());
                        }
                        // Clearing the task means Back from the document screen cannot return to
                        // this selfie flow.
                        startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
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

            // Network or conversion failure: a generic alert, and the progress dialog is closed.
            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
