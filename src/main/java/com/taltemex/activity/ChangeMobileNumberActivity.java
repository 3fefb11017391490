/*
 * Changes the signed-in user's mobile number in two requests. Get Code checks the number, then
 * CallSendOTPApi records the chosen country code and number and sends them encrypted. On success,
 * the code returned by the server is kept in otpcode and openVerificationCodeDialog asks for it. A
 * matching typed code is sent with the same recorded number to CallUpdateMobileNoApi, whose
 * success stores the returned user object and closes the screen. Both requests handle replies
 * alike: code 9 signs out, code 26 offers an update, and other codes show the server's message.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.taltemex.Model.AllObjectDetailsModel;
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
 * Changes the mobile number: sendOTP sends a code to the new number, the code is entered in a
 * dialog on this screen and checked against the one returned, then updateMobileNo saves it.
 */
public class ChangeMobileNumberActivity extends BaseActivity {

    private Activity activity;
    CountryCodePicker ccpCountryCodePicker;
    EditText etMobileNumber;
    TextView tvLabelOneTimeCode;
    /**
     * Holds the code from the last successful sendOTP reply. The dialog compares the typed code
     * with it, and each new Get Code press that succeeds replaces it.
     */
    String otpcode = "";
    /**
     * The country code (with its plus sign) and the number are captured when the code is sent. The
     * update request therefore carries the number the code went to, even if the field is edited
     * afterwards.
     */
    String ccode = "";
    String mobile_number = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // A copied configuration with fontScale 1.0 keeps the system font size from resizing this
        // screen's text.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_change_mobile_number);
        activity = this;
        // Follows the user's realtime node through BaseActivity; an already running listener for
        // the same user is kept.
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
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string.screen_change_mobile_number));
        }
    }

    private void initComponents() {
        ccpCountryCodePicker = findViewById(R.id.ccpCountryCodePicker);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        tvLabelOneTimeCode = findViewById(R.id.tvLabelOneTimeCode);

        AllObjectDetailsModel user = Preferences.GetUserObject();
        // Preselects the country from the stored profile when its ccode is numeric, so "91"
        // selects the country with phone code 91. Otherwise the picker starts at the country
        // Utils.getCurrentCountryCode gives for the device.
        if (user != null && Utils.isCheckNumberOrNot(user.getCcode())) {
            ccpCountryCodePicker.setCountryForPhoneCode(Integer.parseInt(user.getCcode()));
        } else {
            ccpCountryCodePicker.setCountryForNameCode(Utils.getCurrentCountryCode(activity));
        }

        // From Android N the flag overload of Html.fromHtml is used; older versions only have the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvLabelOneTimeCode.setText(Html.fromHtml(activity.getString(R.string.we_will_send_you_a_one_time_code_to_your_mobile_phone), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvLabelOneTimeCode.setText(Html.fromHtml(activity.getString(R.string.we_will_send_you_a_one_time_code_to_your_mobile_phone)));
        }
    }

    private void initClicks() {
        findViewById(R.id.btnGetCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the number passes both checks and a network is found.
                if (isValidField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallSendOTPApi();
                    }
                }
            }
        });
    }

    public boolean isValidField() {
        // Emptiness is checked first so it gets its own alert; the format rule itself lives in
        // Utils.isValidMobile.
        if (Utils.isValidationEmpty(etMobileNumber.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_mobile_number));
            return false;
        } else if (!Utils.isValidMobile(etMobileNumber.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_valid_mobile_number));
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Plays the slide-to-the-right animation for this exit instead of the default one.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Code entry for the number the code was sent to. The dialog stays open on a wrong code.
     */
    private void openVerificationCodeDialog() {
        final EditText etVerificationCode = new EditText(activity);
        etVerificationCode.setTag("etVerificationCode");
        etVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etVerificationCode.setHint(activity.getString(R.string.screen_hint_verification_code));

        // Not cancelable, so the back key and outside touches leave it open; only Cancel or a
        // matching code closes it.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.screen_enter_verification_code))
                .setMessage(ccode + " " + mobile_number)
                .setView(etVerificationCode)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.verify), null)
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .create();
        dialog.show();
        // The positive listener is replaced after show, because getButton only returns a button
        // once the dialog is shown. AlertDialog's own handling would dismiss the dialog on every
        // press, and this replacement lets it stay open on a wrong code.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etVerificationCode.getText().toString().trim();
                // A code shorter than five characters, say "1234", gets the enter-code alert
                // before any comparison. A code of five or more characters is compared with
                // otpcode, ignoring case.
                if (Utils.isValidationEmpty(code) || code.length() < 5) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_verification_code));
                } else if (!otpcode.equalsIgnoreCase(code)) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_valid_verification_code));
                } else {
                    // The dialog is closed before the network check, so when no network is found
                    // the user must start again from Get Code.
                    dialog.dismiss();
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallUpdateMobileNoApi(code);
                    }
                }
            }
        });
    }

    public void CallSendOTPApi() {
        // Builds Utils' cipher again before returnEncryptedText is used below.
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The code comes with a leading plus, such as "+91". This exact form is sent and also
        // shown in the dialog's message.
        ccode = ccpCountryCodePicker.getSelectedCountryCodeWithPlus();
        mobile_number = etMobileNumber.getText().toString().trim();
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Both the number and the country code are sent encrypted.
        Call<CommanModelClass> call = getDataService.sendOTP(Preferences.getStringName("USER_ID"), Utils.returnEncryptedText(mobile_number), Utils.returnEncryptedText(ccode));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // On code 1, the returned code is kept for the local comparison before the
                        // dialog opens.
                        otpcode = response.body().getOtpcode();
                        openVerificationCodeDialog();
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored login and restarts at the sign-in screen as a
                        // new task, leaving no earlier screen to return to.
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
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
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

    public void CallUpdateMobileNoApi(String code) {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // The typed code is sent encrypted with the recorded number and country code, so the
        // server receives it as well as it being matched locally.
        Call<CommanModelClass> call = getDataService.UpdateMobileNo(Preferences.getStringName("USER_ID"),
                Utils.returnEncryptedText(mobile_number),
                Utils.returnEncryptedText(ccode),
                Utils.returnEncryptedText(code),
                Constants.device_type,
                Preferences.getStringName("Device_Token"));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null) {
                            // When the reply has no data, the stored user object is left as it
                            // was.
                            Preferences.setUserObject(response.body().getData());
                        }
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        // The completion callback leaves through onBackPressed, so the screen
                        // closes with its exit animation after the success dialog.
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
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
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
