/*
 * Collects an email address and password for a new account, checks them as the user types and
 * again on submit, then registers the user with the server along with the country code and mobile
 * number handed in by the launching screen. onCreate reads the intent extras and wires the
 * toolbar, fields and Next button; the Next handler builds an AllObjectDetailsModel and calls
 * SignupApi, whose response code decides whether user data, token and documents are stored and the
 * selfie screen opened. A separate fingerprint path asks for the permission, shows a fingerprint
 * dialog and, on success, creates an Android Keystore AES key, initialises a cipher with it and
 * forwards the model with a biometric id to the same selfie screen. The fields ccode,
 * mobile_number, allObjectDetailsModel, keyStore and cipher carry state between these steps, so
 * the intent data must be read before submission and generateKey must run before cipherInit.
 */
package com.taltemex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.taltemex.common.Constants;
import com.taltemex.common.FingerprintHandler;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.fingerprint.callback.FingerprintDialogCallback;
import com.taltemex.fingerprint.dialog.FingerprintDialog;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountFormActivity extends BaseActivity implements FingerprintDialogCallback {

    /**
     * Kept as the Context for dialogs, resources and intents inside the anonymous listeners and
     * callbacks, where plain "this" would refer to the listener object.
     */
    private Activity activity;

    EditText etEmailAddress;
    EditText etReenterEmailAddress;
    EditText etPassword;
    EditText etReenterPassword;

    ImageView ivEmailCheck;
    ImageView ivReEnterEmailCheck;
    ImageView ivPasswordCheck;
    ImageView ivReEnterPasswordCheck;

    TextView tvPasswordLabelSpecialCharacters;
    TextView tvReEnterPasswordLabelSpecialCharacters;

    /**
     * Start empty but are overwritten in getIntentData; getStringExtra returns null for a missing
     * extra, so after onCreate these can be null rather than "".
     */
    String ccode = "";
    String mobile_number = "";

    /**
     * Only consulted in onAuthenticationSucceeded, which dismisses it and moves on solely when it
     * is non-null and currently showing.
     */
    BottomSheetDialog dialog = null;

    /**
     * Alias under which generateKey stores the AES key in the Android Keystore and cipherInit
     * later looks it up, so both methods must use this same name.
     */
    private static final String KEY_NAME = "1_ID_Key";
    private Cipher cipher;
    private KeyStore keyStore;

    KeyguardManager keyguardManager = null;
    FingerprintManager fingerprintManager = null;

    /**
     * Holds the value from Utils.generateKey after a successful fingerprint check; it becomes the
     * biometric id on allObjectDetailsModel.
     */
    String fingerPrintSuccessId = "";

    /**
     * Built by the Next button handler from the form and intent data, then passed as the
     * "user_details" extra to CreateAccountTakeSelfieActivity from both the signup response and
     * the fingerprint path.
     */
    AllObjectDetailsModel allObjectDetailsModel = null;

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Copies the current configuration and forces fontScale to 1, so the system font-size
        // setting does not enlarge text in this screen's layout; applyOverrideConfiguration must
        // be called here, before the activity's resources are first used.
        Configuration overrideConfiguration = new Configuration(baseContext.getResources().getConfiguration());
        float fontScale = 1;// my selected font scale
        overrideConfiguration.fontScale = fontScale;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the slide-in animation for opening this screen; onBackPressed sets the matching
        // exit animation.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_create_account_form);

        activity = this;

        // FingerprintManager and the keyguard checks exist only from API 23 (M); on older devices
        // both managers stay null, and every use below is guarded by the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        }

        // Order matters: the intent extras must be in ccode and mobile_number before any submit,
        // and the views must be found in initComponents before the listeners in initClicks can
        // read them.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
    }

    /**
     * Reads the country code and mobile number supplied by the caller; they are never edited here,
     * only passed on to the model and the signup request.
     */
    private void getIntentData() {
        ccode = getIntent().getStringExtra("ccode");
        mobile_number = getIntent().getStringExtra("mobile_number");
    }

    private void initClicks() {
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValidField shows an alert for the first failing check and returns false, so
                // nothing is built or sent until every field passes.
                if (isValidField()) {
                    allObjectDetailsModel = new AllObjectDetailsModel();
                    allObjectDetailsModel.setCcode(ccode);
                    allObjectDetailsModel.setPhone(mobile_number);
                    allObjectDetailsModel.setEmail(etEmailAddress.getText().toString().trim());
                    // Both values are trimmed, matching how the watchers and isValidField compare
                    // them, so leading or trailing spaces never reach the model.
                    allObjectDetailsModel.setPassword(etPassword.getText().toString().trim());

                    // Whether or not Utils reports a fingerprint sensor, the form is sent through
                    // SignupApi once Utils.isNetworkAvailable passes; the fingerprint dialog is
                    // not started from this handler.
                    if (!Utils.checkedFingerSensorAvailable(activity)) {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            SignupApi();
                        }
                    } else {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            SignupApi();
                        }
                    }
                }
            }
        });
    }

    private void initToolBar() {
        // The back arrow is hidden, but its listener is still attached so that making it visible
        // again would route to onBackPressed and its exit animation.
        findViewById(R.id.ivBack).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Looks up every input, check icon and label, then attaches one TextWatcher per field; each
     * watcher only updates icons and label colours and never blocks input, leaving the final
     * decision to isValidField.
     */
    private void initComponents() {
        etEmailAddress = (EditText) findViewById(R.id.etEmailAddress);
        etReenterEmailAddress = (EditText) findViewById(R.id.etReenterEmailAddress);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etReenterPassword = (EditText) findViewById(R.id.etReenterPassword);
        ivEmailCheck = (ImageView) findViewById(R.id.ivEmailCheck);
        ivReEnterEmailCheck = (ImageView) findViewById(R.id.ivReEnterEmailCheck);
        ivPasswordCheck = (ImageView) findViewById(R.id.ivPasswordCheck);
        ivReEnterPasswordCheck = (ImageView) findViewById(R.id.ivReEnterPasswordCheck);
        tvPasswordLabelSpecialCharacters = (TextView) findViewById(R.id.tvPasswordLabelSpecialCharacters);
        tvReEnterPasswordLabelSpecialCharacters = (TextView) findViewById(R.id.tvReEnterPasswordLabelSpecialCharacters);


        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input and a malformed address both show the red cross; the green tick
                // appears only when Utils.isValidEmailBOOLEAN accepts the trimmed text.
                if (!Utils.isValidationEmpty(etEmailAddress.getText().toString().trim())) {
                    if (Utils.isValidEmailBOOLEAN(etEmailAddress.getText().toString().trim())) {

                        ivEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_green_true));

                    } else {

                        ivEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                    }
                } else {

                    ivEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                }
            }
        });

        // This watcher fires only when the confirmation field changes, so editing the first email
        // afterwards does not refresh this icon until the confirmation is edited again.
        etReenterEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!Utils.isValidationEmpty(etReenterEmailAddress.getText().toString().trim())) {
                    if (Utils.isValidEmailBOOLEAN(etReenterEmailAddress.getText().toString().trim())) {
                        if (etReenterEmailAddress.getText().toString().trim().equalsIgnoreCase(etEmailAddress.getText().toString().trim())) {
                            ivReEnterEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_green_true));
                        } else {
                            ivReEnterEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                        }

                    } else {

                        ivReEnterEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                    }
                } else {

                    ivReEnterEmailCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                }
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label listing the required characters turns dark grey when
                // Utils.isValidPassword accepts the trimmed password and red when the field is
                // empty or fails that check.
                if (!Utils.isValidationEmpty(etPassword.getText().toString().trim())) {
                    if (Utils.isValidPassword(etPassword.getText().toString().trim())) {

                        tvPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_gray_dark_black));
                        ivPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_green_true));
                    } else {

                        tvPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_error_red));
                        ivPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                    }
                } else {

                    tvPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_error_red));
                    ivPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                }
            }
        });

        // Like the email confirmation, this icon is recomputed only when the confirmation field
        // itself changes, not when the first password is edited.
        etReenterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!Utils.isValidationEmpty(etReenterPassword.getText().toString().trim())) {
                    if (Utils.isValidPassword(etReenterPassword.getText().toString().trim())) {

                        // Unlike the email check, this comparison is case-sensitive: "Secret#1"
                        // and "secret#1" give the red cross. A well-formed but mismatching
                        // password keeps the label grey and only the icon red, because the label
                        // reflects format rather than equality.
                        if (etReenterPassword.getText().toString().trim().equals(etPassword.getText().toString().trim())) {

                            tvReEnterPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_gray_dark_black));
                            ivReEnterPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_green_true));
                        } else {

                            tvReEnterPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_gray_dark_black));
                            ivReEnterPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                        }

                    } else {

                        tvReEnterPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_error_red));
                        ivReEnterPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                    }
                } else {

                    tvReEnterPasswordLabelSpecialCharacters.setTextColor(activity.getResources().getColor(R.color.text_color_error_red));
                    ivReEnterPasswordCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Calls super first so the activity finishes, then swaps in the right-slide animation for the
     * closing transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Checks run in a fixed order (email, its format, confirmation, its format, email match,
     * password, its format, password confirmation, password match) and stop at the first failure,
     * so the user sees exactly one alert per attempt. The confirmation password is not
     * format-checked on its own; it only has to equal the password.
     */
    public boolean isValidField() {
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
        } else if (!Utils.isValidPassword(etPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_valid_password));
            return false;
        } else if (Utils.isValidationEmpty(etReenterPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_re_enter_password));
            return false;
        } else if (!etReenterPassword.getText().toString().trim().equals(etPassword.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_password_reenter_password_not_match));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requests USE_FINGERPRINT through Dexter and, when granted on API 23 or later, refuses to
     * proceed with an alert if no fingerprint is enrolled or no secure lock screen is set; only
     * when FingerprintDialog reports it is available is the dialog shown, with this activity as
     * its callback.
     */
    public void RequestFingerPrintPermission() {
        Dexter.withActivity(activity).withPermissions(Manifest.permission.USE_FINGERPRINT).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_register_1_fingerprint));
                            return;
                        }
                        if (!keyguardManager.isKeyguardSecure()) {
                            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_lock_screen_security_not_enable));
                            return;
                        }
                        if (FingerprintDialog.isAvailable(activity)) {
                            FingerprintDialog.initialize(activity)
                                    .title(activity.getString(R.string.app_name))
                                    .message(activity.getString(R.string.confirm_finger_print_to_continue))
                                    .callback(CreateAccountFormActivity.this)
                                    .show();
                        }
                    }
                } else {
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_fingerprint_permission));
                }

                // Checked after the grant branch, so a permanent denial shows the permission alert
                // a second time, following the one from the not-granted branch.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_fingerprint_permission));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale screen
                // first.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Runs when the fingerprint dialog reports success; it rechecks enrolment and the lock screen,
     * then creates the key and the cipher before doing anything else. It expects
     * allObjectDetailsModel to have been built by the Next handler, since that model receives the
     * biometric id.
     */
    @Override
    public void onAuthenticationSucceeded() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                // This happens when no fingerprints are registered.
                Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_register_1_fingerprint));
                return;
            }
            if (!keyguardManager.isKeyguardSecure()) {
                // Show a message that the user hasn't set up a lock screen.
                Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_lock_screen_security_not_enable));
                return;
            }

            // Must come before cipherInit, which loads the key by KEY_NAME from the keystore that
            // generateKey loads into the keyStore field.
            generateKey();

            // When the key has been permanently invalidated, cipherInit shows an alert and returns
            // false, and this method then ends without a biometric id or navigation.
            if (cipherInit()) {
                // Wraps the encrypt-mode cipher so FingerprintHandler can tie a fingerprint scan
                // to the keystore key, which was created with user authentication required.
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                FingerprintHandler helper = new FingerprintHandler(this);
                helper.startAuth(fingerprintManager, cryptoObject);

                fingerPrintSuccessId = Utils.generateKey(activity);
                Logger.e("19/11 Byte -----------> ", fingerPrintSuccessId);

                // Navigation happens only if the bottom sheet is still on screen; dismissing it
                // first keeps a second success callback from starting the selfie screen again,
                // because after dismissal isShowing is false.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();

                        allObjectDetailsModel.setBiomatricId(fingerPrintSuccessId);
                        startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class)
                                .putExtra("user_details", allObjectDetailsModel));
                    }
                }
            }
        }
    }

    @Override
    public void onAuthenticationCancel() {
    }

    /**
     * Fetches the Android Keystore, then creates an AES key under KEY_NAME for encryption and
     * decryption in CBC mode with PKCS7 padding. Because user authentication is required, the key
     * can be used only after the user authenticates. A missing algorithm or provider, or a failed
     * init, shows a retry alert and then throws a RuntimeException.
     */
    protected void generateKey() {
        // A failure here is only printed, leaving keyStore at its previous value, which may be
        // null on the first call.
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
            // Loading with a null parameter is how the Android Keystore is opened; it takes no
            // input stream or password.
            keyStore.load(null);

            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());

            keyGenerator.generateKey();
            Logger.e("19/11 generateKey ----------> ", "" + keyGenerator.generateKey().getEncoded());
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an AES/CBC/PKCS7Padding cipher and initialises it for encryption with the key stored
     * under KEY_NAME. It returns true on success and false only for
     * KeyPermanentlyInvalidatedException, which the Android Keystore raises for
     * authentication-bound keys after, for example, the lock screen is removed or new fingerprints
     * are enrolled. Every other failure shows a retry alert and throws.
     */
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            keyStore.load(null);
            // The null password is what the Android Keystore expects for its keys.
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Logger.e("19/11 Secret Key --------------> ", "" + key);

            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * Shows a progress dialog, builds the Retrofit service with the stored "Login_Token", and
     * sends the signup request asynchronously; the form is read again from the views here rather
     * than from allObjectDetailsModel.
     */
    public void SignupApi() {
        new Utils();
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService service = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Email, mobile number and country code go through Utils.returnEncryptedText, while the
        // password is sent only as the result of Constants.getMD5. The device type and stored
        // "Device_Token" are added, two fields are sent as empty strings, and the last argument is
        // null.
        Call<CommanModelClass> Call = service.SignUp(Utils.convertValueToRequestBody(""), Utils.convertValueToRequestBody(Utils.returnEncryptedText(etEmailAddress.getText().toString().trim())),
                Utils.convertValueToRequestBody(Constants.getMD5(etPassword.getText().toString().trim())), Utils.convertValueToRequestBody(Utils.returnEncryptedText(mobile_number)),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(ccode)), Utils.convertValueToRequestBody(Constants.device_type),
                Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")), Utils.convertValueToRequestBody(""),
                null);
        Call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // Hidden first on every response, so no later branch, including an early return,
                // leaves the dialog spinning.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Response code 0 is a server-side rejection: its message is shown as an error
                    // and a no-op completion listener is registered, so closing the dialog does
                    // not navigate.
                    if (response.body().getResponseCode() == 0) {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {

                            }
                        });
                        return;
                    } else {
                        // Codes 1 and 2 both store the returned user object, user id, new login
                        // token and documents, then open the selfie screen once the success dialog
                        // completes; code 2 additionally saves the returned email under "EMAIL".
                        if (response.body().getResponseCode() == 1) {
                            Preferences.setUserObject(response.body().getData());
                            Preferences.SetStringName("USER_ID", response.body().getData().getUserId());
                            Preferences.SetStringName("Login_Token", response.body().getData().getToken());
                            Preferences.saveDocumentArrayList(response.body().getDocuments());

                            // Looks the licence document up twice; ISFirstTimeLicense is written
                            // only when the saved documents contain one of type Constants.License,
                            // otherwise any earlier value remains.
                            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                                Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
                            }

                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    // NEW_TASK together with CLEAR_TASK removes this form and
                                    // earlier screens from the back stack, so back from the selfie
                                    // screen cannot return here.
                                    startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class)
                                            .putExtra("user_details", allObjectDetailsModel)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                }
                            });
                        } else if (response.body().getResponseCode() == 2) {
                            Preferences.SetStringName("EMAIL", response.body().getData().getEmail());
                            Preferences.setUserObject(response.body().getData());
                            Preferences.SetStringName("USER_ID", response.body().getData().getUserId());
                            Preferences.SetStringName("Login_Token", response.body().getData().getToken());
                            Preferences.saveDocumentArrayList(response.body().getDocuments());

                            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                                Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
                            }

                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class)
                                            .putExtra("user_details", allObjectDetailsModel)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                }
                            });

                        } else {
                            // Code 9 clears the stored session through Utils.clearPreferenceLogout
                            // and restarts at SignUpSignInNewActivity as a fresh task.
                            if (response.body().getResponseCode() == 9) {
                                Utils.clearPreferenceLogout();
                                startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                activity.finish();
                                return;
                            }

                            // Code 26 shows the update-application dialog with the server message
                            // instead of an error dialog.
                            if (response.body().getResponseCode() == 26) {
                                openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                                return;
                            }
                            // Any other code, such as 5, falls through to a generic error dialog
                            // showing the server's message.
                            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        }
                    }
                } else {
                    // A non-2xx HTTP status never reaches the response-code checks; the user only
                    // sees a retry alert.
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
