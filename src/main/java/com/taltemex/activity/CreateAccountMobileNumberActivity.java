/*
 * Collects the user's mobile number and dialing code and asks the server to text a one-time code
 * to it. On creation it connects a Google API client for the Credentials API and at once launches
 * the phone-number hint picker. The picked number returns through onActivityResult, where
 * libphonenumber splits it into a country code and a national number that fill the picker and the
 * text field. On the get-code click the number is validated, then sent together with the dialing
 * code, both encrypted, plus the stored user id and login token. A success reply opens the
 * verification screen; other response codes clear the session, prompt for an update, or show the
 * server's message.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountMobileNumberActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private Activity activity;
    TextView tvLabelOneTimeCode;
    /**
     * Dialing-code selector that starts at the country from Utils.getCurrentCountryCode and can be
     * replaced by the country parsed from the hint result.
     */
    CountryCodePicker ccpCountryCodePicker;
    EditText etMobileNumber;

    /**
     * Built and connected in setGoogleApiClient, used to create the hint picker intent, and
     * disconnected in onDestroy.
     */
    GoogleApiClient mGoogleApiClient = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Pins fontScale to 1 on a copy of the incoming configuration, so the system font-size
        // setting does not resize this layout's text.
        super.attachBaseContext(newBase);
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        float fontScale = 1;
        overrideConfiguration.fontScale = fontScale;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_create_account_mobile_number);
        activity = this;
        // Has to come before GetMobileNumber, which builds the picker intent from this client. The
        // picker's result arrives through onActivityResult only after onCreate has finished, so
        // the views it fills have been found by then.
        setGoogleApiClient();
        initToolBar();
        initComponents();
        initClicks();
        GetMobileNumber();
    }

    private void GetMobileNumber() {

        // Asks only for phone-number identifiers, so the picker offers the phone numbers known to
        // the device rather than email accounts.
        HintRequest hintRequest =
                new HintRequest.Builder()
                        .setPhoneNumberIdentifierSupported(true)
                        .build();

        PendingIntent intent =
                Auth.CredentialsApi.getHintPickerIntent(
                        mGoogleApiClient, hintRequest);
        try {
            // 1008 is the request code that onActivityResult matches. If the sender cannot be
            // started, the error is only logged and the user types the number by hand.
            startIntentSenderForResult(intent.getIntentSender(),
                    1008, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            Logger.e("14/04 -====> Could not start hint picker Intent", e);
        }
    }

    private void setGoogleApiClient() {
        // Registers this activity for connection callbacks and failures; those callbacks are
        // empty, so connection state is never acted on.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    public void RequestGetMobileNumberFromDevicePermission() {
        // Requests READ_PHONE_STATE through Dexter on the calling thread and, when it is granted,
        // fills the number field from Utils.getDeviceMobileNumber.
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.READ_PHONE_STATE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // Any denial shows exactly one alert: the else-if covers an ordinary denial and
                // the following if covers a permanent one, and the two conditions exclude each
                // other.
                if (report.areAllPermissionsGranted()) {
                    etMobileNumber.setText(Utils.getDeviceMobileNumber(activity));

                } else if (!report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_fingerprint_permission));
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_fingerprint_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request straight away without showing a custom rationale first.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    private void initClicks() {
        findViewById(R.id.btnGetCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallSendOTPApi();
                    }
                }
            }
        });
    }

    private void initToolBar() {

        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initComponents() {
        tvLabelOneTimeCode = (TextView) findViewById(R.id.tvLabelOneTimeCode);
        ccpCountryCodePicker = (CountryCodePicker) findViewById(R.id.ccpCountryCodePicker);
        // Sets a default before any hint arrives, so this country stays selected when the picker
        // is dismissed or parsing fails.
        ccpCountryCodePicker.setCountryForNameCode(Utils.getCurrentCountryCode(activity));
        etMobileNumber = (EditText) findViewById(R.id.etMobileNumber);

        // The two-argument Html.fromHtml with a mode flag exists only from API 24 (N); older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvLabelOneTimeCode.setText(Html.fromHtml(activity.getString(R.string.we_will_send_you_a_one_time_code_to_your_mobile_phone), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvLabelOneTimeCode.setText(Html.fromHtml(activity.getString(R.string.we_will_send_you_a_one_time_code_to_your_mobile_phone)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the client connected in onCreate so it does not stay connected after the screen
        // is gone.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * IS VALID FIELDS
     */
    public boolean isValidField() {
        // Stops at the first failure: an empty number, then a format check through
        // Utils.isValidMobile. The selected dialing code is not validated here.
        if (Utils.isValidationEmpty(etMobileNumber.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_mobile_number));
            return false;

        } else if (!Utils.isValidMobile(etMobileNumber.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_valid_mobile_number));
            return false;
        }
        return true;
    }

    /**
     * SEND OTP API
     */
    public void CallSendOTPApi() {
        new Utils();

        ShowProgressDialog(activity, getString(R.string.please_wait));
        // Both the trimmed number and the dialing code with its plus sign pass through
        // Utils.returnEncryptedText before sending; the user id and token come from Preferences.
        Call<CommanModelClass> callMobileNumberVerification = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).sendOTP(Preferences.getStringName("USER_ID"), Utils.returnEncryptedText(etMobileNumber.getText().toString().trim()), Utils.returnEncryptedText(ccpCountryCodePicker.getSelectedCountryCodeWithPlus()));
        callMobileNumberVerification.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {

                        // The extras carry the plain number, the dialing code and the code
                        // returned by the server to the verification screen. This screen is not
                        // finished, so going back returns here.
                        startActivity(new Intent(activity, MobileNumberVerificationCodeActivity.class)
                                .putExtra("ccode", ccpCountryCodePicker.getSelectedCountryCodeWithPlus())
                                .putExtra("mobile_number", etMobileNumber.getText().toString().trim())
                                .putExtra("otpcode", response.body().getOtpcode()));

                    } else if (response.body().getResponseCode() == 9) {
                        // Clears the saved preferences and restarts at sign-in with NEW_TASK and
                        // CLEAR_TASK, emptying the back stack before this screen finishes.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());

                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }

                } else {
                    // Reached for a non-2xx HTTP status; the body is not read on this path.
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


    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the hint picker's request code; a cancelled pick goes to the else branch,
        // which just logs and leaves the default country and an empty field.
        if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {
                Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);

                Logger.e("14/04 cred.getId", cred.getId());

                final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                try {

                    // The credential id holds the picked number. With an empty default region,
                    // libphonenumber parses only numbers written in international form with a
                    // leading plus; any other form throws NumberParseException.
                    Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(cred.getId(), "");
                    // For example, "+14155550123" gives countryCode 1 and nationalNumber
                    // 4155550123, so the picker switches to the country for code 1 and the field
                    // shows 4155550123.
                    int countryCode = phoneNumber.getCountryCode();
                    long nationalNumber = phoneNumber.getNationalNumber();

                    if (!Utils.isValidationEmpty(countryCode + "")) {
                        ccpCountryCodePicker.setCountryForPhoneCode(countryCode);

                    } else {
                        ccpCountryCodePicker.setCountryForNameCode(Utils.getCurrentCountryCode(activity));
                    }

                    if (!Utils.isValidationEmpty(nationalNumber + "")) {
                        etMobileNumber.setText(nationalNumber + "");
                    }

                    Logger.e("14/04 code", "code " + countryCode);
                    Logger.e("14/04 code", "national number " + nationalNumber);

                } catch (NumberParseException e) {
                    // A parse failure leaves the picker and the field unchanged and is only
                    // logged.
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    Logger.e("NumberParseException was thrown: ", e.toString());
                }
            } else {
                Logger.e("cred.getId", "1008 else");
            }
        }
    }
}
