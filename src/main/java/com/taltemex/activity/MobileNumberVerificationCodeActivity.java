/*
 * Verifies a phone number by comparing the code typed into a PinView, case-insensitively, with a
 * code held in the activity. That code comes from the launching Intent, together with the country
 * code and number, and a resend request replaces it. On a match, a success dialog is shown. Once
 * Utils reports completion, the account-creation form opens in a cleared task with the country
 * code and number. Because a resend overwrites otpcode and empties the pin field, the earlier code
 * stops matching.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chaos.view.PinView;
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

public class MobileNumberVerificationCodeActivity extends BaseActivity {
    private Activity activity;
    TextView tvLabelSmsorText, tvMobileNumber, tvLabelResend;
    PinView pinView;
    String otpcode = "";
    String ccode = "";
    String mobile_number = "";

    /**
     * Copies the base configuration and pins fontScale at 1.0, so the system font-size setting
     * does not enlarge this screen's text.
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
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_mobile_number_verification_code);
        activity = this;
        // The extras must be read before initComponents, which writes ccode and mobile_number into
        // tvMobileNumber.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
    }

    private void getIntentData() {
        otpcode = getIntent().getStringExtra("otpcode");
        ccode = getIntent().getStringExtra("ccode");
        mobile_number = getIntent().getStringExtra("mobile_number");
    }

    private void initClicks() {
        findViewById(R.id.btnVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input counts as no code, and so does input shorter than five characters.
                // The length is measured before trimming, so "1234 " passes this check and then
                // fails or matches in the comparison below.
                if (Utils.isValidationEmpty(pinView.getText().toString().trim()) || pinView.getText().toString().length() < 5){
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_verification_code));
                }else {
                    // Trimmed input is compared with otpcode ignoring case. otpcode is either the
                    // Intent value or the code from the latest successful resend.
                    if (!otpcode.equalsIgnoreCase(pinView.getText().toString().trim())){
                        Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_valid_verification_code));
                    }else {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), getString(R.string.alert_mobile_number_has_been_verified));
                        // The listener is set after the dialog opens. Navigation happens only when
                        // Utils fires onRegisterComplete, not when the match is found.
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                // NEW_TASK together with CLEAR_TASK empties the back stack, so
                                // pressing back on the form cannot return to this screen or
                                // earlier ones.
                                startActivity(new Intent(activity, CreateAccountFormActivity.class).putExtra("ccode",ccode).putExtra("mobile_number",mobile_number).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK) );
                                finish();
                            }
                        });

                    }
                }
            }
        });

        findViewById(R.id.llResend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A resend is attempted only when Utils.isNetworkAvailable returns true.
                if (Utils.isNetworkAvailable(activity, true, false))
                    CallReSendOTPApi();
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
    }

    private void initComponents() {
        tvLabelSmsorText = findViewById(R.id.tvLabelSmsorText);
        tvMobileNumber = findViewById(R.id.tvMobileNumber);
        tvLabelResend = findViewById(R.id.tvLabelResend);
        pinView = findViewById(R.id.pinView);

        // The two-argument Html.fromHtml with a mode flag exists from API 24 (N); older devices
        // use the single-argument form. Both branches set the same three texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvLabelSmsorText.setText(Html.fromHtml(activity.getString(R.string.you_will_get_a_code_via_sms_or_text), Html.FROM_HTML_MODE_COMPACT));
            tvMobileNumber.setText(ccode +" "+mobile_number);
            tvLabelResend.setText(Html.fromHtml(activity.getString(R.string.did_t_receive_the_verification_code_resend), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvLabelSmsorText.setText(Html.fromHtml(activity.getString(R.string.you_will_get_a_code_via_sms_or_text)));
            tvMobileNumber.setText(ccode +" "+mobile_number);
            tvLabelResend.setText(Html.fromHtml(activity.getString(R.string.did_t_receive_the_verification_code_resend)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the right-slide transition after the default back handling has finished the
        // activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallReSendOTPApi() {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The client is built with the stored login token. The request sends USER_ID plus the
        // encrypted number and country code.
        GetDataService service = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);

        Call<CommanModelClass> call = service.sendOTP(Preferences.getStringName("USER_ID"),Utils.returnEncryptedText(mobile_number),Utils.returnEncryptedText(ccode));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                // isSuccessful means an HTTP 2xx status. The body's response code then picks the
                // branch: 1 accepts a new code, 9 logs out, 26 asks for an app update, and
                // anything else shows the server message as an error.
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // The new code replaces the old one, and the pin is cleared so the user
                        // re-enters against the fresh value.
                        otpcode = response.body().getOtpcode();
                        pinView.setText("");
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {
                        // Wipes stored preferences and restarts at the sign-in screen in a fresh
                        // task, discarding this screen.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    }
                    else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                    else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
