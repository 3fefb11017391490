/*
 * Shows the signed-in user's account as read-only fields and sends each change to its own screen.
 * Actions that change server state go through CallAccountApi. setUserDetails fills the fields from
 * Preferences.GetUserObject on every resume and after any code-1 response, so changes made
 * elsewhere appear without restarting the activity. Deleting the address, deactivating and
 * deleting the account first pass through openConfirmDialog, while email confirmation and
 * biometric registration go straight to the network check. Each call carries an ACTION_ constant
 * that tells the shared handler which extra step to take on success.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.taltemex.Model.AllObjectDetailsModel;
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
 * Account hub: shows the stored email, phone and address and leads to their change screens, and
 * offers email confirmation, biometric registration, deactivation and account deletion. The
 * fields are refreshed from the stored user on every resume.
 */
public class MyAccountEditInformationActivity extends BaseActivity {

    /**
     * Assigned in onCreate, and used as the context by click handlers and callbacks.
     */
    private Activity activity;
    /**
     * etPassword never holds the real password; setUserDetails writes a fixed mask into it.
     */
    EditText etEmailAddress, etPassword, etMobileNumber, etAddress;
    ImageView ivEmailCheck;
    CountryCodePicker ccpCountryCodePicker;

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
        setContentView(R.layout.activity_my_account_edit_information);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        initToolBar();
        // Binds the views that setUserDetails fills in onResume, which always follows onCreate.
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
            tvHeader.setText(activity.getString(R.string.my_account));
        }
    }

    private void initComponents() {
        etEmailAddress = findViewById(R.id.etEmailAddress);
        etPassword = findViewById(R.id.etPassword);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        etAddress = findViewById(R.id.etAddress);
        ivEmailCheck = findViewById(R.id.ivEmailCheck);
        ccpCountryCodePicker = findViewById(R.id.ccpCountryCodePicker);
        // The fields only display the account; each is changed on its own screen.
        etEmailAddress.setEnabled(false);
        etPassword.setEnabled(false);
        etMobileNumber.setEnabled(false);
        etAddress.setEnabled(false);
        ccpCountryCodePicker.setEnabled(false);
    }

    /**
     * Fills the fields from the stored user. An unconfirmed email gets the red mark and the
     * Verify link; the address can be deleted only when there is one.
     */
    private void setUserDetails() {
        AllObjectDetailsModel user = Preferences.GetUserObject();
        // With no stored user the fields keep whatever they showed before.
        if (user == null) {
            return;
        }
        etEmailAddress.setText(user.getEmail());
        etPassword.setText("********");
        // Integer.parseInt throws on text that is not a number, so it runs only after
        // Utils.isCheckNumberOrNot accepts the code. A stored "44", for example, selects the
        // country with calling code 44.
        if (Utils.isCheckNumberOrNot(user.getCcode())) {
            ccpCountryCodePicker.setCountryForPhoneCode(Integer.parseInt(user.getCcode()));
        }
        etMobileNumber.setText(user.getPhone());
        etAddress.setText(user.getAdres());

        // isConfirmed drives both the icon and the Verify link, so the two always agree.
        boolean isConfirmed = !Utils.isValidationEmptyWithZero(user.getIs_confirm());
        ivEmailCheck.setImageDrawable(activity.getResources().getDrawable(isConfirmed ? R.drawable.ic_green_true : R.drawable.ic_red_false_close));
        findViewById(R.id.tvVerifyEmail).setVisibility(isConfirmed ? View.GONE : View.VISIBLE);
        findViewById(R.id.tvDeleteAddress).setVisibility(Utils.isValidationEmpty(user.getAdres()) ? View.GONE : View.VISIBLE);
    }

    private void initClicks() {
        findViewById(R.id.tvVerifyEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    // Sends straight away after the network check, with no confirmation step.
                    CallResendConfirmationLinkApi();
                }
            }
        });
        findViewById(R.id.tvChangeEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ChangeEmailActivity.class));
            }
        });
        findViewById(R.id.tvChangePassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ChangePasswordActivity.class));
            }
        });
        findViewById(R.id.tvChangeMobileNumber).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ChangeMobileNumberActivity.class));
            }
        });
        findViewById(R.id.tvAddAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ChangeUpdateAddressActivity.class));
            }
        });
        findViewById(R.id.tvDeleteAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is wrapped in a Runnable, so nothing is sent unless the user says yes
                // and the network check passes.
                openConfirmDialog(activity.getString(R.string.screen_alert_delete_address), new Runnable() {
                    @Override
                    public void run() {
                        CallAccountApi(RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                                .deleteAddress(Preferences.getStringName("USER_ID")), ACTION_DELETE_ADDRESS, "");
                    }
                });
            }
        });
        findViewById(R.id.btnAddorUpdateBiometricRecognition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    // A new key is made on each tap. It is stored as FINGERPRINTID only after a
                    // code-1 reply, so a failed call leaves the previous id in place.
                    String biomatricId = Utils.generateKey(activity);
                    // biomatricId goes along so the success branch stores exactly the value that
                    // was sent.
                    CallAccountApi(RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                            .AddUpdateBiometric(Preferences.getStringName("USER_ID"), biomatricId), ACTION_BIOMETRIC, biomatricId);
                }
            }
        });
        findViewById(R.id.tvDeactivateAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConfirmDialog(activity.getString(R.string.screen_alert_deactivate_account), new Runnable() {
                    @Override
                    public void run() {
                        CallAccountApi(RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                                .DeactiveAccount(Preferences.getStringName("USER_ID")), ACTION_DEACTIVATE, "");
                    }
                });
            }
        });
        findViewById(R.id.tvDeleteAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConfirmDialog(activity.getString(R.string.screen_alert_delete_account), new Runnable() {
                    @Override
                    public void run() {
                        CallAccountApi(RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                                .DeleteAccount(Preferences.getStringName("USER_ID")), ACTION_DELETE_ACCOUNT, "");
                    }
                });
            }
        });
    }

    private void openConfirmDialog(String message, final Runnable onYes) {
        // onYes runs only on the yes answer and only when the network check passes. The no answer
        // takes no action.
        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.attention), message);
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    onYes.run();
                }
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume picks up changes made on the change screens started from here.
        setUserDetails();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallResendConfirmationLinkApi() {
        new Utils();
        // Sends the email shown in the field, trimmed and encrypted. setUserDetails filled that
        // field from the stored user.
        CallAccountApi(RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class)
                .ResendConfirm(Utils.returnEncryptedText(etEmailAddress.getText().toString().trim())), ACTION_VERIFY_EMAIL, "");
    }

    /**
     * Selects the success step inside CallAccountApi. These values are never sent to the server.
     */
    private static final int ACTION_VERIFY_EMAIL = 1;
    private static final int ACTION_DELETE_ADDRESS = 2;
    private static final int ACTION_BIOMETRIC = 3;
    private static final int ACTION_DEACTIVATE = 4;
    private static final int ACTION_DELETE_ACCOUNT = 5;

    /**
     * Runs one of the account calls with the usual response handling. On code 1 the returned user
     * (if any) replaces the stored one and the action's own step follows.
     */
    public void CallAccountApi(Call<CommanModelClass> call, final int action, final String biomatricId) {
        // Callers build the Call themselves. This method shows the progress dialog, enqueues the
        // call and branches on the reply.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // A deleted account ends the session before any returned data is stored,
                        // then restarts at sign-in on a cleared task. The return skips the redraw
                        // below.
                        if (action == ACTION_DELETE_ACCOUNT) {
                            Utils.clearPreferenceLogout();
                            startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            activity.finish();
                            return;
                        }
                        // A reply without data keeps the stored user, so setUserDetails redraws
                        // the same values.
                        if (response.body().getData() != null) {
                            Preferences.setUserObject(response.body().getData());
                        }
                        if (action == ACTION_VERIFY_EMAIL) {
                            // The settings screen reloads the profile until the email is
                            // confirmed.
                            Preferences.SetStringName("ISVerifyEmail", "1");
                        } else if (action == ACTION_BIOMETRIC) {
                            // Stores the id generated for this request, the one the server just
                            // accepted.
                            Preferences.SetStringName("FINGERPRINTID", biomatricId);
                        } else if (action == ACTION_DEACTIVATE) {
                            // Only a local flag is set here, and the user stays on this screen.
                            Preferences.SetStringName("is_deactive", "1");
                        }
                        // Redrawn before the success dialog opens, so the dialog sits over the
                        // updated fields.
                        setUserDetails();
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the session and restarts at sign-in with a cleared task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx status has no body to read, so a fixed retry text is shown.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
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
