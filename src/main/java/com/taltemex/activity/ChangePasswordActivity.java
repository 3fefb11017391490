/*
 * Lets a signed-in user change their password through three fields that one shared text watcher
 * checks live. The Update button runs isValidField and then a network check, and only when both
 * pass does CallChangePasswordApi send the stored user id with digests of the current and new
 * passwords. The stored login token authenticates the call. The response code chooses between a
 * success dialog that later closes the screen, a logout to the sign-in screen, an
 * update-application dialog and an error dialog. initComponents must run after setContentView and
 * before initClicks, because every handler reads the views it looks up.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the password: the current one, then the new one twice. The new password follows the
 * same rule as at sign-up (Utils.isValidPassword); both are sent as MD5.
 */
public class ChangePasswordActivity extends BaseActivity {

    /**
     * Set in onCreate so the anonymous listeners and Retrofit callbacks can use the activity as
     * their context.
     */
    private Activity activity;
    EditText etCurrentPassword, etNewPassword, etConfirmPassword;
    ImageView ivCurrentPasswordCheck, ivNewPasswordCheck, ivConfirmPasswordCheck;
    TextView tvCurrentPasswordLabelSpecialCharacters, tvNewPasswordLabelSpecialCharacters, tvConfirmPasswordLabelSpecialCharacters;

    /**
     * Pins fontScale to 1.0 so the system font-size setting does not rescale this screen. The
     * configuration is copied first so the base context's own configuration is left untouched.
     * applyOverrideConfiguration only takes effect if it is called before the resources are first
     * used, which is why it sits here.
     */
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
        // This enter/exit pair is matched by the trans_right pair played in onBackPressed.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_change_password);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        // Toolbar and fields are wired only after setContentView, because every findViewById below
        // reads from that layout.
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        // The null checks let this run on a layout that lacks the back arrow or the header.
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
            tvHeader.setText(activity.getString(R.string.screen_change_password));
        }
    }

    private void initComponents() {
        etCurrentPassword = findViewById(R.id.etCurrentPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        ivCurrentPasswordCheck = findViewById(R.id.ivCurrentPasswordCheck);
        ivNewPasswordCheck = findViewById(R.id.ivNewPasswordCheck);
        ivConfirmPasswordCheck = findViewById(R.id.ivConfirmPasswordCheck);
        tvCurrentPasswordLabelSpecialCharacters = findViewById(R.id.tvCurrentPasswordLabelSpecialCharacters);
        tvNewPasswordLabelSpecialCharacters = findViewById(R.id.tvNewPasswordLabelSpecialCharacters);
        tvConfirmPasswordLabelSpecialCharacters = findViewById(R.id.tvConfirmPasswordLabelSpecialCharacters);

        // Live check icons and label colours, as on the create account form.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rechecks all three fields whenever any of them changes, so editing the new password
            // also refreshes the confirm field's icon. For example, with a new password that
            // passes the rule and a confirm value one character short, the confirm icon stays red
            // until the last character is typed.
            @Override
            public void afterTextChanged(Editable s) {
                String current = etCurrentPassword.getText().toString().trim();
                String newPassword = etNewPassword.getText().toString().trim();
                String confirm = etConfirmPassword.getText().toString().trim();
                // The current password is only tested for being non-empty, not against the
                // password rule.
                setCheck(ivCurrentPasswordCheck, tvCurrentPasswordLabelSpecialCharacters, !Utils.isValidationEmpty(current));
                setCheck(ivNewPasswordCheck, tvNewPasswordLabelSpecialCharacters, Utils.isValidPassword(newPassword));
                // Confirm must pass the same rule and equal the new password after trimming, which
                // is the same comparison isValidField makes.
                setCheck(ivConfirmPasswordCheck, tvConfirmPasswordLabelSpecialCharacters, Utils.isValidPassword(confirm) && confirm.equals(newPassword));
            }
        };
        etCurrentPassword.addTextChangedListener(passwordWatcher);
        etNewPassword.addTextChangedListener(passwordWatcher);
        etConfirmPassword.addTextChangedListener(passwordWatcher);
    }

    /**
     * Shows a green tick and the normal label colour when valid, and a red cross and a red label
     * otherwise.
     */
    private void setCheck(ImageView imageView, TextView label, boolean isValid) {
        imageView.setImageDrawable(activity.getResources().getDrawable(isValid ? R.drawable.ic_green_true : R.drawable.ic_red_false_close));
        label.setTextColor(activity.getResources().getColor(isValid ? R.color.text_color_gray_dark_black : R.color.text_color_error_red));
    }

    private void initClicks() {
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check runs only after every field passes, so an offline device still
                // gets field alerts first.
                if (isValidField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallChangePasswordApi();
                    }
                }
            }
        });
    }

    /**
     * Tests the fields in a fixed order and returns at the first failure, so only one alert shows.
     * The order is: current filled, new filled, new passes Utils.isValidPassword, confirm filled,
     * confirm equals new. For example, an empty current password together with a mismatched
     * confirm shows only the current-password alert.
     */
    public boolean isValidField() {
        if (Utils.isValidationEmpty(etCurrentPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.screen_alert_current_password));
            return false;
        } else if (Utils.isValidationEmpty(etNewPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_password));
            return false;
        } else if (!Utils.isValidPassword(etNewPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_valid_password));
            return false;
        } else if (Utils.isValidationEmpty(etConfirmPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_re_enter_password));
            return false;
        } else if (!etConfirmPassword.getText().toString().trim().equals(etNewPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_password_reenter_password_not_match));
            return false;
        }
        return true;
    }

    /**
     * Also used to close the screen after a successful change. It plays the slide-right exit
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallChangePasswordApi() {
        // The progress dialog is hidden first thing in both onResponse and onFailure, so every
        // outcome closes it.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // USER_ID and both passwords are read when the request is built. Each password is trimmed
        // exactly as in validation before Constants.getMD5, so a trailing space typed in the field
        // does not change the digest.
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = apiService.ChangePassword(Preferences.getStringName("USER_ID"),
                Constants.getMD5(etCurrentPassword.getText().toString().trim()),
                Constants.getMD5(etNewPassword.getText().toString().trim()));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // On success, the listener registered with Utils closes this screen through
                    // onBackPressed when Utils invokes it.
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Clears stored login data and restarts at the sign-in screen in a new,
                        // cleared task, so no earlier screen stays on the back stack.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // Passes the server's message to the base class's update-application
                        // dialog.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-successful HTTP status gets a generic retry alert, and the body is not
                    // read.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            // Network or conversion failure: the user sees a generic alert, and the throwable's
            // details are not shown.
            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
