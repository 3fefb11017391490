/*
 * Runs the combined sign-up and log-in screen, a two-tab layout. The log-in tab checks the email
 * and password and posts them to the login API. The sign-up tab takes a mobile number, pre-filled
 * from the Google phone-number hint picker, and asks the server for a one-time code. A successful
 * login stores the returned user, token and documents in Preferences, then opens the home,
 * passport-reading or selfie screen based on the stored profile and documents. When the response
 * flags a second device, the user can send a request; a Firebase listener on the user's node
 * watches the login-request flag and finishes the login on "1" or clears the session on "2".
 */
package com.taltemex.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpSignInNewActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    EditText etEmailAddress, etPassword;
    Button btnSignUp, btnSignIn;
    /**
     * Raw "resend" intent extra; when it equals "true", ignoring case, initComponents shows the
     * resend-confirmation link from the start.
     */
    String resend = "";
    /**
     * Raw "isSelect" intent extra; "login", ignoring case, opens the log-in tab, and any other
     * value, including none, opens the sign-up tab.
     */
    String isSelect = "";
    private Activity activity;
    GoogleApiClient mGoogleApiClient = null;
    EditText etMobileNumber;
    CountryCodePicker ccpCountryCodePicker;
    TextView tvLabelOneTimeCode;
    /**
     * Guards the Firebase listener so that only one accept or reject dialog is open at a time. It
     * is set before the dialog opens and cleared only in that dialog's confirm callback.
     */
    Boolean isShowDialog = false;

    /**
     * Starts as the user-data root and is replaced by the logged-in user's child node in
     * setLoginDetails. It must always point at the node the current listener was added to, so that
     * removeEventListener detaches the right one.
     */
    private DatabaseReference F2FIsFaceShowDatabaseReference;
    /**
     * Stays null until setLoginDetails attaches a listener, and onDestroy and setLoginDetails
     * check this before removing it. Overwriting it without removing the old listener would leave
     * that listener firing on the old node.
     */
    private ValueEventListener F2FIsFaceShowValueEventListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration with fontScale fixed at 1.0, so the system font-size
        // setting does not resize this screen's layouts.
        super.attachBaseContext(newBase);
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_signup_signin_new);
        activity = this;

        // Gives the reference a value before any listener exists; setLoginDetails later narrows it
        // to one user's node.
        F2FIsFaceShowDatabaseReference = FirebaseDatabase.getInstance().getReference().child(Constants.FirebaseUSERDATA);

        // The client has to be built here, before selectButtons runs below, because opening the
        // sign-up tab immediately asks the client for a hint-picker intent.
        setGoogleApiClient();

        // Must run before initComponents and the tab choice below, because both read the resend
        // and isSelect extras it stores.
        getIntentData();

        initToolBar();
        initComponents();

        initClicks();

        // The emptiness check comes first, so equalsIgnoreCase is only reached for a non-empty
        // extra.
        if (!Utils.isValidationEmpty(isSelect) && isSelect.equalsIgnoreCase("login")) {
            selectButtons(btnSignIn, true);
        } else {
            selectButtons(btnSignUp, false);
        }

    }

    private void setGoogleApiClient() {
        // Only the Credentials API is added, since the hint picker in GetMobileNumber is the only
        // use of this client. The client is connected right away and disconnected in onDestroy.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * The parameter btnSignUp hides the field of the same name. this.btnSignUp and this.btnSignIn
     * first reset both tabs to the plain style, and then the bare btnSignUp, which is whichever
     * button was passed, gets the dark background and white text. isType true shows the log-in
     * panel and headers; false shows the sign-up ones.
     */
    private void selectButtons(Button btnSignUp, Boolean isType) {
        this.btnSignUp.setBackground(null);
        this.btnSignIn.setBackground(null);

        this.btnSignUp.setTextColor(activity.getResources().getColor(R.color.gray_dark_text));
        this.btnSignIn.setTextColor(activity.getResources().getColor(R.color.gray_dark_text));

        btnSignUp.setBackground(activity.getResources().getDrawable(R.drawable.btn_gray_dark_5_radius));
        btnSignUp.setTextColor(activity.getResources().getColor(R.color.white));

        if (isType) {
            findViewById(R.id.llMainSignUp).setVisibility(View.GONE);
            findViewById(R.id.llMainLogIn).setVisibility(View.VISIBLE);

            findViewById(R.id.tvLBLSignUpHeaderText).setVisibility(View.GONE);
            findViewById(R.id.tvLBLSignUpHeaderText2).setVisibility(View.GONE);

            findViewById(R.id.tvLBLLogInHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvLBLLogInHeaderText2).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.llMainSignUp).setVisibility(View.VISIBLE);
            findViewById(R.id.llMainLogIn).setVisibility(View.GONE);

            findViewById(R.id.tvLBLSignUpHeaderText).setVisibility(View.VISIBLE);
            findViewById(R.id.tvLBLSignUpHeaderText2).setVisibility(View.VISIBLE);

            findViewById(R.id.tvLBLLogInHeaderText).setVisibility(View.GONE);
            findViewById(R.id.tvLBLLogInHeaderText2).setVisibility(View.GONE);
            // Each switch to the sign-up tab, including the default one in onCreate, opens the
            // phone-number hint picker again; its result arrives in onActivityResult under request
            // code 1008.
            GetMobileNumber();
        }
    }

    private void getIntentData() {
        resend = getIntent().getStringExtra("resend");
        isSelect = getIntent().getStringExtra("isSelect");
    }

    private void initClicks() {
        // Each listener is attached through a fresh findViewById lookup, so it does not depend on
        // the fields that initComponents fills in.
        findViewById(R.id.tvForgotPassword).setOnClickListener(v -> startActivity(new Intent(activity, ForgotPasswordActivity.class)));
        // Sets the panel visibility directly and then calls selectButtons, which sets the same
        // visibility again and also opens the hint picker.
        findViewById(R.id.btnSignUp).setOnClickListener(v -> {
            findViewById(R.id.llMainSignUp).setVisibility(View.VISIBLE);
            findViewById(R.id.llMainLogIn).setVisibility(View.GONE);
            selectButtons(btnSignUp, false);
        });

        findViewById(R.id.btnSignIn).setOnClickListener(v -> {
            findViewById(R.id.llMainSignUp).setVisibility(View.GONE);
            findViewById(R.id.llMainLogIn).setVisibility(View.VISIBLE);
            selectButtons(btnSignIn, true);
        });

        // Validation comes before the network check, so an invalid form shows its field alert and
        // never reaches the connectivity prompt.
        findViewById(R.id.btnLogin).setOnClickListener(v -> {
            if (isValidField()) {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    CallLoginApi();
                }
            }
        });
        // The resend call sends the email stored under "EMAIL" in Preferences, not the text in the
        // email field.
        findViewById(R.id.tvResendEmail).setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                CallResendConfirmationLinkApi();
            }
        });

        findViewById(R.id.btnGetCode).setOnClickListener(v -> {
            if (isValidSignUpField()) {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    CallSendOTPApi();
                }
            }
        });
    }

    private void GetMobileNumber() {
        // Asks only for phone-number identifiers, so the picker offers the device's phone numbers
        // rather than email accounts.
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();


        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                mGoogleApiClient, hintRequest);
        try {
            // Request code 1008 must match the case in onActivityResult, which reads the chosen
            // credential. If the intent sender fails, the error is only logged and the number
            // field stays empty for manual entry.
            startIntentSenderForResult(intent.getIntentSender(),
                    1008, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            Logger.e("14/04 -====> Could not start hint picker Intent", e);
        }
    }

    /**
     * Checks in a fixed order: empty email, malformed email, empty password. It stops at the first
     * failure with a matching alert, and all values are trimmed, so input of only spaces counts as
     * empty.
     */
    public boolean isValidField() {
        if (Utils.isValidationEmpty(etEmailAddress.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_email_address));
            return false;
        } else if (!Utils.isValidEmailBOOLEAN(etEmailAddress.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_valid_email_address));
            return false;
        } else if (Utils.isValidationEmpty(etPassword.getText().toString().trim())) {
            Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_password));
            return false;
        }
        return true;
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.GONE);
    }

    private void initComponents() {
        etEmailAddress = (EditText) findViewById(R.id.etEmailAddress);
        etPassword = (EditText) findViewById(R.id.etPassword);

        btnSignUp = (Button) findViewById(R.id.btnSignUp);
        btnSignIn = (Button) findViewById(R.id.btnSignIn);
        findViewById(R.id.tvResendEmail).setVisibility(View.GONE);
        // The link starts hidden and is shown only when the screen was opened with resend "true".
        // Login responses later show or hide it again.
        if (!Utils.isValidationEmpty(resend) && resend.equalsIgnoreCase("true")) {
            findViewById(R.id.tvResendEmail).setVisibility(View.VISIBLE);
        }

        tvLabelOneTimeCode = (TextView) findViewById(R.id.tvLabelOneTimeCode);
        ccpCountryCodePicker = (CountryCodePicker) findViewById(R.id.ccpCountryCodePicker);
        // Pre-selects the picker's country from Utils.getCurrentCountryCode. onActivityResult may
        // replace it with the country parsed from a picked number.
        ccpCountryCodePicker.setCountryForNameCode(Utils.getCurrentCountryCode(activity));
        etMobileNumber = (EditText) findViewById(R.id.etMobileNumber);

        // Html.fromHtml with a mode flag exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvLabelOneTimeCode.setText(Html.fromHtml(activity.getString(R.string.we_will_send_you_a_one_time_code_to_your_mobile_phone), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvLabelOneTimeCode.setText(Html.fromHtml(activity.getString(R.string.we_will_send_you_a_one_time_code_to_your_mobile_phone)));
        }
    }

    /**
     * Rejects an empty trimmed number first, then one that Utils.isValidMobile refuses. The
     * country code is not checked here.
     */
    public boolean isValidSignUpField() {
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaches the Firebase listener so that a late change to the login-request flag cannot
        // drive a destroyed activity. The client is then disconnected to release the hint-picker
        // connection.
        if (F2FIsFaceShowValueEventListener != null) {
            F2FIsFaceShowDatabaseReference.removeEventListener(F2FIsFaceShowValueEventListener);
            F2FIsFaceShowValueEventListener = null;
        }
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide-right animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallLoginApi() {
        Utils utils = new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));

        // Builds the client with whatever "Login_Token" is stored. On a fresh install that may be
        // empty; the login response supplies the token that saveData stores.
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);

        // The server receives the email encrypted by Utils, an MD5 digest of the trimmed password,
        // the device type, the stored push token and an empty final argument.
        Call<CommanModelClass> call = getDataService.Login(utils.returnEncryptedText(etEmailAddress.getText().toString().trim()), Constants.getMD5(etPassword.getText().toString().trim()), Constants.device_type, Preferences.getStringName("Device_Token"), "");

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Code 1: the data is saved first, so the Preferences checks below see this
                    // user. A second-device value of "1" goes to the second-device branch, and
                    // anything else completes the login here through setLoginDetails and
                    // navigateToSpecificScreen.
                    if (response.body().getResponseCode() == 1) {
                        saveData(response);
                        if (response.body().getData().getIs_second_device().equals("1")) {
                            if (Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) || Preferences.GetUserObject() == null || !Utils.isValidationEmpty(Preferences.GetUserObject().getProfile())) {
                                // This condition reduces to a non-empty document list whose first
                                // item is not null. Example: [doc] gives true and a second-device
                                // request; [null] gives false (size 1 > 0, then null == null
                                // false, 1 < 1 false, get(0) != null false), so the
                                // passport-reading screen opens.
                                if (response.body().getDocuments() != null && response.body().getDocuments().size() > 0 && (response.body().getDocuments() == null || response.body().getDocuments().size() < 1 || response.body().getDocuments().get(0) != null)) {
                                    requestForSecondLogin(response);
                                } else {
                                    startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                    finish();
                                }
                            } else {
                                AllObjectDetailsModel allObjectDetailsModel = Preferences.GetUserObject();
                                startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class).putExtra("user_details", allObjectDetailsModel).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            }
                        } else {
                            setLoginDetails(response, false);
                            navigateToSpecificScreen(response);
                        }
                    } else if (response.body().getResponseCode() == 2) {
                        // Code 2 stores the typed email so that the now-visible resend link can
                        // send it later through CallResendConfirmationLinkApi.
                        Preferences.SetStringName("EMAIL", etEmailAddress.getText().toString().trim());
                        findViewById(R.id.tvResendEmail).setVisibility(View.VISIBLE);
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 wipes the stored session and restarts this screen as a new task
                        // with no extras, so it opens on the sign-up tab.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() ==26){
                        openUpdateApplicationDialog(activity,response.body().getResponseMsg());
                    }
                    else {
                        // Any other code hides the resend link, so it is not left over from an
                        // earlier code-2 response.
                        findViewById(R.id.tvResendEmail).setVisibility(View.GONE);
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));

                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }


    public void requestForSecondLogin(final Response<CommanModelClass> mResponse) {
        // Nationality is compared with Constants.India, ignoring case, to choose between the
        // Aadhaar and passport wording of the request message.
        String countryName = mResponse.body().getData().getNationality(true).equalsIgnoreCase(Constants.India) ? getString(R.string.aadhaar_card) : getString(R.string.passport);
        String PassportMessage = mResponse.body().getData().getNationality(true).equalsIgnoreCase(Constants.India) ? getString(R.string.alert_second_device_login_request_desc_aadhar) : getString(R.string.alert_second_device_login_request_desc_passport);
        // The dialog gets the whole login response. Its buttons reach the global yes/no listener
        // registered just below, so the listener has to be registered for each request.
        Utils.openSecondDeviceRequestDialog(activity, activity.getString(R.string.attention), PassportMessage, true, mResponse);
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    // Runs before the request is sent. Passing true skips saveData, but the method
                    // resets the Firebase flag to "0" and attaches the listener first, so the
                    // other device's answer is caught. The data is saved again only when the
                    // listener sees "1".
                    setLoginDetails(mResponse, true);
                    CallSecondDeviceLoginRequest(mResponse);
                }
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    public void CallSecondDeviceLoginRequest(Response<CommanModelClass> response) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Sends the user ID from the login response, not the stored one, together with this
        // device's push token.
        Call<CommanModelClass> call = getDataService.SecondDeviceLoginRequest(response.body().getData().getUserId(), Preferences.getStringName("Device_Token"));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                Log.e("TAG", "onResponse: .....response.isSuccessful()...." + response.isSuccessful());
                if (response.isSuccessful()) {
                    // The success dialog's confirm callback opens a second, waiting progress
                    // dialog. That dialog stays up until the Firebase listener in setLoginDetails
                    // hides it on the other device's answer.
                    if (response.body().getResponseCode() == 1) {
                        Log.e("TAG", "onResponse: .....getResponseCode....");
                        Utils.openSecondDeviceRequestSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                Log.e("TAG", "onResponse: .....onRegisterComplete....");
                                ShowProgressDialog(activity, getString(R.string.please_wait_for_accept_request));
                            }
                        });
                    }
                } else {
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Log.e("TAG", "onResponse: .....t.getMessage()...." + t.getMessage());
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    public void saveData(Response<CommanModelClass> response) {
        // Stores the user, user ID, token and documents, in that order. Later API clients read
        // "Login_Token", and navigateToSpecificScreen reads the user object and the document list.
        Preferences.setUserObject(response.body().getData());
        Preferences.SetStringName("USER_ID", response.body().getData().getUserId());
        Preferences.SetStringName("Login_Token", response.body().getData().getToken());
        Preferences.saveDocumentArrayList(response.body().getDocuments());
        // Any nationality that does not exactly equal Constants.India is stored as
        // Constants.Denmark. The comparison here is case-sensitive, unlike requestForSecondLogin.
        Preferences.SetStringName("CurrentCountry", response.body().getData().getNationality(true).equals(Constants.India) ? Constants.India : Constants.Denmark);
        // Copies the license document's first-time flag only when Utils.returnDocumentObject finds
        // a license among the documents just saved; otherwise the old "ISFirstTimeLicense" value
        // stays.
        if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
            Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
        }
    }

    /**
     * Shared by the normal login, which saves the data at once, and the second-device path, which
     * passes true and saves only on acceptance. Either way it resets the user's login-request flag
     * to "0" and moves the listener onto that user's node.
     */
    public void setLoginDetails(Response<CommanModelClass> response, boolean is_second_device) {

        findViewById(R.id.tvResendEmail).setVisibility(View.GONE);

        if (!is_second_device) {
            saveData(response);
        }

        // Writing "0" first clears any earlier "1" or "2", so a new listener does not act on an
        // old answer as soon as it attaches.
        FirebaseDatabase.getInstance().getReference(Constants.FirebaseUSERDATA).child(response.body().getData().getUserId()).child(Constants.Firebase_Is_Login_Request).setValue("0");

        // The old listener is removed before the reference is replaced; afterwards there would be
        // no way to detach it.
        if (F2FIsFaceShowValueEventListener != null) {
            F2FIsFaceShowDatabaseReference.removeEventListener(F2FIsFaceShowValueEventListener);
        }
        F2FIsFaceShowDatabaseReference = FirebaseDatabase.getInstance().getReference(Constants.FirebaseUSERDATA).child(response.body().getData().getUserId());

        // addValueEventListener fires once with the current data and again on each change under
        // the user's node, not only the flag.
        F2FIsFaceShowValueEventListener = F2FIsFaceShowDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {
                String is_login_request = "0";
                // Reads only the login-request child and skips null or empty keys and values. If
                // the child is missing, is_login_request stays "0".
                if (dataSnapshot != null && dataSnapshot.getValue() != null && dataSnapshot.hasChildren() && dataSnapshot.getChildrenCount() > 0) {
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        if (data.getKey() == null || Utils.isValidationEmpty(data.getKey())) {
                            continue;
                        }
                        if (data.getKey().equalsIgnoreCase(Constants.Firebase_Is_Login_Request)) {
                            if (data.getValue() == null || Utils.isValidationEmpty(data.getValue().toString())) {
                                continue;
                            }
                            is_login_request = data.getValue().toString();
                        }
                    }
                }

                // Acts only when Utils.isValidationEmptyWithZero does not treat the value as
                // empty. It hides the waiting progress dialog and any open Utils.dialog before
                // showing the result.
                if (!Utils.isValidationEmptyWithZero(is_login_request) && activity instanceof SignUpSignInNewActivity) {
                    try {
                        if (activity != null) {
                            hideProgressDialog();
                            if (Utils.dialog != null && Utils.dialog.isShowing()) {
                                Utils.dialog.dismiss();
                            }
                            // Writes the flag back to "0" so the answer is consumed once. That
                            // write fires this listener again, and isShowDialog stops a second
                            // dialog while the first is open.
                            FirebaseDatabase.getInstance().getReference(Constants.FirebaseUSERDATA).child(response.body().getData().getUserId()).child(Constants.Firebase_Is_Login_Request).setValue("0");

                            if (!isShowDialog) {
                                isShowDialog = true;
                                // "1" saves the login data that was held back and, once confirmed,
                                // opens the next screen. "2" shows the rejection and, once
                                // confirmed, clears the session. Other non-zero values only reset
                                // the flag and set isShowDialog; no dialog opens to clear it, so
                                // later answers are not shown.
                                if (is_login_request.equals("1")) {
                                    saveData(response);
                                    Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), getString(R.string.second_device_request_accept));
                                    Utils.setOnRegisterCompleteListener(() -> {
                                        finish();
                                        navigateToSpecificScreen(response);
                                        isShowDialog = false;
                                    });
                                } else if (is_login_request.equals("2")) {
                                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.second_device_request_reject));
                                    Utils.setOnRegisterCompleteListener(() -> {
                                        Utils.clearPreferenceLogout();
                                        isShowDialog = false;
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {

            }
        });
    }

    public void navigateToSpecificScreen(Response<CommanModelClass> response) {
        // Chooses the next screen from the stored session. Example: a stored user with a non-empty
        // profile and documents [doc] goes home; with documents [] or [null], it goes to passport
        // reading; with an empty profile, it goes to the selfie screen, whatever the documents.
        if (Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) || Preferences.GetUserObject() == null || !Utils.isValidationEmpty(Preferences.GetUserObject().getProfile())) {
            if (response.body().getDocuments() != null && response.body().getDocuments().size() > 0 && (response.body().getDocuments() == null || response.body().getDocuments().size() < 1 || response.body().getDocuments().get(0) != null)) {
                // Each target is started with CLEAR_TASK and NEW_TASK, so the back stack is empty
                // afterwards and pressing Back leaves the app rather than returning to log-in.
                startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            } else {
                startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        } else {
            AllObjectDetailsModel allObjectDetailsModel = Preferences.GetUserObject();
            startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class).putExtra("user_details", allObjectDetailsModel).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }

    public void CallResendConfirmationLinkApi() {
        Utils utils = new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Encrypts the stored "EMAIL" value, which is set only when a login gets code 2.
        Call<CommanModelClass> call = getDataService.ResendConfirm(utils.returnEncryptedText(Preferences.getStringName("EMAIL")));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() ==26){
                        openUpdateApplicationDialog(activity,response.body().getResponseMsg());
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
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    private void screenMovement(Response<CommanModelClass> response) {
        if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null && Utils.isValidationEmpty(Preferences.GetUserObject().getProfile())) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                callResetBadgeApi("CreateAccountTakeSelfieActivity", response);
            }
        } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null && (Preferences.getDocumentArrayList() == null || Preferences.getDocumentArrayList().size() <= 0 || (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Preferences.getDocumentArrayList().get(0) == null))) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                callResetBadgeApi("CreateIdFirstTimeReadPassportActivity", response);
            }
        } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                callResetBadgeApi("HomeActivity", response);
            }
        } else if ((!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null) || Utils.isValidationEmpty(Preferences.getStringName("PartnerCode"))) {
            startActivity(new Intent(activity, DisclaimerrFirstActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } else {
            startActivity(new Intent(activity, SignUpSignInNewActivity.class).putExtra("isSelect", "login").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }

    public void CallGetUserDetailsApi(String current_screen, Response<CommanModelClass> mResponses) {
        // Builds the client with the token from the given response, not the stored one, so the
        // call works before saveData has stored it.
        GetDataService getDataService = RetrofitClientInstance.ApiClient(mResponses.body().getData().getToken()).create(GetDataService.class);

        Call<CommanModelClass> call = getDataService.getUserProfileDetails(mResponses.body().getData().getUserId());
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, retrofit2.Response<CommanModelClass> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // saveData overwrites the stored session with the profile response, and
                        // the checks below read the refreshed Preferences.
                        saveData(response);

                        // Each branch needs both the stored state and the matching current_screen
                        // name. Example: current_screen "HomeActivity" with a stored profile skips
                        // the first two branches, shows the second-device request and then
                        // finishes this activity.
                        if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null && Utils.isValidationEmpty(Preferences.GetUserObject().getProfile()) && !Utils.isValidationEmpty(current_screen) && current_screen.equalsIgnoreCase("CreateAccountTakeSelfieActivity")) {
                            AllObjectDetailsModel allObjectDetailsModel = Preferences.GetUserObject();
                            startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class).putExtra("user_details", allObjectDetailsModel).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null && (Preferences.getDocumentArrayList() == null || Preferences.getDocumentArrayList().size() <= 0 || (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Preferences.getDocumentArrayList().get(0) == null)) && !Utils.isValidationEmpty(current_screen) && current_screen.equalsIgnoreCase("CreateIdFirstTimeReadPassportActivity")) {
                            // Passes the full profile response and a second-device flag to the
                            // passport-reading screen, which receives the login details through
                            // the intent rather than from Preferences.
                            activity.startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class).putExtra(Constants.Is_Second_Device_Request, true).putExtra(Constants.LoginDetails, response.body()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        } else if (!Utils.isValidationEmpty(current_screen) && current_screen.equalsIgnoreCase("HomeActivity")) {
                            requestForSecondLogin(response);
                            finish();
                        } else {
                            startActivity(new Intent(activity, DisclaimerrFirstActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() ==26){
                        // Uses HomeActivity's static dialog helpers here and in onFailure, not the
                        // inherited ones that the other calls use.
                        HomeActivity.openUpdateApplicationDialog(activity,response.body().getResponseMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
            }
        });
    }

    /**
     * Resets the user's badge count with the response's own token. Only on code 1 does it continue
     * to CallGetUserDetailsApi with the same current_screen and response.
     */
    public void callResetBadgeApi(String current_screen, Response<CommanModelClass> mResponse) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService getDataService = RetrofitClientInstance.ApiClient(mResponse.body().getData().getToken()).create(GetDataService.class);

        Call<CommanModelClass> call = getDataService.resetBadgeCount(mResponse.body().getData().getUserId());
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, retrofit2.Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        CallGetUserDetailsApi(current_screen, mResponse);
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() ==26){
                        openUpdateApplicationDialog(activity,response.body().getResponseMsg());
                    }
                    else {
                        Utils.showAlertWithoutTitleWithFinish(activity, response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlertWithoutTitleWithFinish(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                hideProgressDialog();
                // An IOException from Retrofit means the request failed at the network level, so
                // it gets the network alert; any other throwable gets the generic
                // technical-problem message.
                if (t instanceof IOException) {
                    Utils.showAlertWithoutTitleWithFinish(activity, getString(R.string.network_alert));
                } else {
                    Utils.showAlertWithoutTitleWithFinish(activity, getString(R.string.some_technical_problem_occur_please_try_again));
                }
            }
        });
    }

    public void CallSendOTPApi() {
        Utils utils = new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService getDataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Sends the stored user ID, which may still be empty during sign-up, along with the
        // trimmed number and the country code with its leading plus, both encrypted by Utils.
        Call<CommanModelClass> call = getDataService.sendOTP(Preferences.getStringName("USER_ID"), Utils.returnEncryptedText(etMobileNumber.getText().toString().trim()), Utils.returnEncryptedText(ccpCountryCodePicker.getSelectedCountryCodeWithPlus()));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, retrofit2.Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Starts the verification screen without clearing the task, so Back
                        // returns here. The screen receives the code sent by the server together
                        // with the number and country code.
                        startActivity(new Intent(activity, MobileNumberVerificationCodeActivity.class).putExtra("ccode", ccpCountryCodePicker.getSelectedCountryCodeWithPlus()).putExtra("mobile_number", etMobileNumber.getText().toString().trim()).putExtra("otpcode", response.body().getOtpcode()));
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() ==26){
                        openUpdateApplicationDialog(activity,response.body().getResponseMsg());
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1008:
                if (resultCode == RESULT_OK) {
                    // The credential's ID is the chosen phone number in international form.
                    // Passing an empty region to PhoneNumberUtil.parse makes parsing depend on the
                    // leading plus.
                    Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);
                    Logger.e("14/04 cred.getId", cred.getId());
                    try {
                        // Must prefix with +
                        Phonenumber.PhoneNumber numberProto = PhoneNumberUtil.getInstance().parse(cred.getId(), "");

                        // Example: "+4512345678" parses to country code 45 and national number
                        // 12345678. The picker is set to the country for 45, and the field to
                        // 12345678 without the prefix.
                        int countryCode = numberProto.getCountryCode();
                        long mobileNumber = numberProto.getNationalNumber();
                        if (!Utils.isValidationEmpty(countryCode + "")) {
                            ccpCountryCodePicker.setCountryForPhoneCode(countryCode);
                        } else {
                            ccpCountryCodePicker.setCountryForNameCode(Utils.getCurrentCountryCode(activity));
                        }

                        if (!Utils.isValidationEmpty(mobileNumber + "")) {
                            etMobileNumber.setText(mobileNumber + "");
                        }
                        Logger.e("14/04 code", "code " + countryCode);
                        Logger.e("14/04 code", "national number " + mobileNumber);
                    } catch (NumberParseException e) {
                        System.err.println("NumberParseException was thrown: " + e.toString());
                        Logger.e("NumberParseException was thrown: ", e.toString());
                    }
                } else {
                    Logger.e("cred.getId", "1008 else");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Nothing happens on connection events; the client only has to exist so GetMobileNumber can
     * build the hint-picker intent.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
