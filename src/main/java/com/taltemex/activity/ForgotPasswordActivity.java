/*
 * Takes an email address, checks it locally and sends it encrypted to the ForgotPassword endpoint.
 * The Send button runs isValidField before the network check, so no request goes out for an empty
 * or malformed address or while offline. The response is handled by code: code 1 shows the
 * server's message and closes the screen when that dialog is confirmed, code 9 logs out, code 26
 * asks for an update, and every other code shows the server's error text.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to send a password reset to the given email address. On success the message is
 * shown and the screen closes.
 */
public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initToolBar, which reads the header string through it.
     */
    private Activity activity;
    /**
     * Bound in initComponents. isValidField and CallForgotPasswordApi both read it, so they depend
     * on onCreate having run.
     */
    EditText etEmailAddress;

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
        setContentView(R.layout.activity_forgot_password);
        activity = this;
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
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
            tvHeader.setText(activity.getString(R.string.screen_forgot_password));
        }
    }

    private void initComponents() {
        etEmailAddress = findViewById(R.id.etEmailAddress);
    }

    private void initClicks() {
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation comes before the network check, so a bad address shows its alert even
                // when offline.
                if (isValidField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallForgotPasswordApi();
                    }
                }
            }
        });
    }

    /**
     * The same email checks as the login form.
     */
    public boolean isValidField() {
        // The text is trimmed first, so an address of only spaces gets the empty-address alert
        // rather than the format alert.
        if (Utils.isValidationEmpty(etEmailAddress.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_email_address));
            return false;
        } else if (!Utils.isValidEmailBOOLEAN(etEmailAddress.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_valid_email_address));
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallForgotPasswordApi() {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The client is built with whatever login token is stored, as on the other screens.
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // The same trimmed text that passed validation is encrypted and sent.
        Call<CommanModelClass> call = getDataService.ForgotPassword(Utils.returnEncryptedText(etEmailAddress.getText().toString().trim()));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Code 1 shows the server's message, and the screen closes only when the
                    // success dialog's listener fires.
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the session and restarts at sign-in on a fresh task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx status has no body to read, so a fixed retry message is shown.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Logs a fixed text only; the user sees a generic technical-problem alert.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
