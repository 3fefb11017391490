/*
 * Lets the signed-in user change their account email. Two address fields show live check icons,
 * and the Update button calls CallUpdateEmailApi only when isValidField passes and a network is
 * available. The request carries the encrypted address and an MD5 hash of the password, under the
 * stored login token. A successful reply stores the returned user object and the new address,
 * shows a success dialog and leaves the screen. Other reply codes sign the user out, offer an app
 * update or show the server's message.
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
 * Changes the account email. The new address is entered twice and confirmed with the password;
 * the server then asks for the new address to be confirmed again.
 */
public class ChangeEmailActivity extends BaseActivity {

    private Activity activity;
    EditText etEmailAddress, etReenterEmailAddress, etPassword;
    ImageView ivEmailCheck, ivReEnterEmailCheck;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The configuration is copied from the base context so only this screen's override
        // changes. Fixing fontScale at 1.0 keeps the layout at its designed text size whatever
        // font size the system is set to.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_change_email);
        activity = this;
        // Follows the signed-in user's realtime node through BaseActivity; the call returns at
        // once when that user's node is already followed.
        callFace2FaceFirebaseListener(activity);
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        // Each toolbar view is set up only if the layout contains it.
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through onBackPressed so the screen's slide-out animation plays.
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string.screen_change_email));
        }
    }

    private void initComponents() {
        etEmailAddress = findViewById(R.id.etEmailAddress);
        etReenterEmailAddress = findViewById(R.id.etReenterEmailAddress);
        etPassword = findViewById(R.id.etPassword);
        ivEmailCheck = findViewById(R.id.ivEmailCheck);
        ivReEnterEmailCheck = findViewById(R.id.ivReEnterEmailCheck);

        // The same live check icons as the create account form.
        TextWatcher emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = etEmailAddress.getText().toString().trim();
                String reEmail = etReenterEmailAddress.getText().toString().trim();
                ivEmailCheck.setImageDrawable(activity.getResources().getDrawable(Utils.isValidEmailBOOLEAN(email) ? R.drawable.ic_green_true : R.drawable.ic_red_false_close));
                ivReEnterEmailCheck.setImageDrawable(activity.getResources().getDrawable(Utils.isValidEmailBOOLEAN(reEmail) && reEmail.equalsIgnoreCase(email) ? R.drawable.ic_green_true : R.drawable.ic_red_false_close));
            }
        };
        etEmailAddress.addTextChangedListener(emailWatcher);
        etReenterEmailAddress.addTextChangedListener(emailWatcher);
    }

    private void initClicks() {
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every field check passes and a network is found.
                if (isValidField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallUpdateEmailApi();
                    }
                }
            }
        });
    }

    public boolean isValidField() {
        // Checks run in order and stop at the first failure, which shows its own alert and returns
        // false. The password is only checked for being non-empty; whether it is correct is left
        // to the server.
        if (Utils.isValidationEmpty(etEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_email_address));
            return false;
        } else if (!Utils.isValidEmailBOOLEAN(etEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_valid_email_address));
            return false;
        } else if (Utils.isValidationEmpty(etReenterEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_reenter_email_address));
            return false;
        } else if (!Utils.isValidEmailBOOLEAN(etReenterEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_valid_re_enter_email_address));
            return false;
        } else if (!etReenterEmailAddress.getText().toString().trim().equalsIgnoreCase(etEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_email_reenter_email_address_not_match));
            return false;
        } else if (Utils.isValidationEmpty(etPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_password));
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the slide-to-the-right animation replaces the default
        // one for this exit.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallUpdateEmailApi() {
        // Builds Utils' cipher again before returnEncryptedText is used below.
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Only the address is encrypted, and the password goes only as an MD5 hash. The user id,
        // device type and device token are sent as stored.
        Call<CommanModelClass> call = apiService.UpdateEmail(Preferences.getStringName("USER_ID"),
                Utils.returnEncryptedText(etEmailAddress.getText().toString().trim()),
                Constants.getMD5(etPassword.getText().toString().trim()),
                Constants.device_type,
                Preferences.getStringName("Device_Token"));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The progress dialog is closed before any branch so it never stays over the alert
                // or dialog that follows.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null) {
                            // When the reply has no data, the stored user object is left as it
                            // was.
                            Preferences.setUserObject(response.body().getData());
                        }
                        // The new address is unconfirmed: the settings screen reloads the profile
                        // until it is confirmed.
                        Preferences.SetStringName("EMAIL", etEmailAddress.getText().toString().trim());
                        Preferences.SetStringName("ISVerifyEmail", "1");
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        // The completion callback leaves through onBackPressed, so the screen
                        // closes with its exit animation once the success dialog is done.
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored login and restarts at the sign-in screen as a
                        // new task, so no earlier screen remains to go back to.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // Code 26 shows the update dialog with the server's message.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // Reached on an HTTP error status; the body is not read.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Retrofit calls onFailure when no response arrives or its body cannot be
                // converted.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
