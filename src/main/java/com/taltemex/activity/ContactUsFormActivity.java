/*
 * Shows a contact form with name, email, subject and message fields, checks them in a fixed order
 * when the user submits, and posts the trimmed values to the server through Retrofit with the
 * stored login token. onCreate sets the layout, the toolbar, the field references and the submit
 * handler, so the fields exist before any click reads them. The asynchronous reply is routed by
 * the response code in its body. Success shows a dialog whose completion leaves the screen,
 * another code clears the saved session and restarts at sign-in, another opens an update dialog,
 * and any other code shows the server's message.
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

public class ContactUsFormActivity extends BaseActivity {

    /**
     * Lets the anonymous listeners and the Retrofit callback pass this screen as the Activity for
     * dialogs and intents; it is set in onCreate before any listener can fire.
     */
    private Activity activity;
    EditText etName, etEmailAddress, etSubject, etMessage;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        float fontScale = 1;
        overrideConfiguration.fontScale = fontScale;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Plays the entry animation for this screen; onBackPressed plays the matching slide when
        // leaving.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_contact_us);
        // Must be assigned before initToolBar, which calls activity.getString for the header
        // title.
        activity = this;
        callFace2FaceFirebaseListener(activity);
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initClicks() {
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs first and the network check second, so the user sees field
                // alerts before any connectivity message; the API is called only when both pass.
                if (isValidField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallContactUsApi();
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

        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.contact_us));
    }

    private void initComponents() {

        etName = (EditText) findViewById(R.id.etName);
        etEmailAddress = (EditText) findViewById(R.id.etEmailAddress);
        etSubject = (EditText) findViewById(R.id.etSubject);
        etMessage = (EditText) findViewById(R.id.etMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Stops at the first failing field and shows one alert: empty name, empty email, badly
        // formed email, empty subject, then empty message. For example, a filled name with email
        // "abc" fails the format check, and subject and message are never looked at. Each value is
        // trimmed before checking, so surrounding spaces are ignored.
        if (Utils.isValidationEmpty(etName.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_name));
            return false;

        } else if (Utils.isValidationEmpty(etEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_email_address));
            return false;
        } else if (!Utils.isValidEmailBOOLEAN(etEmailAddress.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_valid_email_address));
            return false;
        } else if (Utils.isValidationEmpty(etSubject.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_subject));
            return false;
        } else if (Utils.isValidationEmpty(etMessage.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_message));
            return false;
        }
        return true;
    }

    /**
     * CALL CONTACT US   API
     */
    public void CallContactUsApi() {
        // The progress dialog opened here is hidden in both onResponse and onFailure, so every
        // outcome closes it.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // Builds a client that carries the saved login token and sends the four fields, each read
        // and trimmed again at call time.
        Call<CommanModelClass> callMobileNumberVerification = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).ContactUs(etName.getText().toString().trim(), etEmailAddress.getText().toString().trim(), etSubject.getText().toString().trim(), etMessage.getText().toString().trim());
        callMobileNumberVerification.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // An HTTP success still carries an app-level result code in the body, and the
                    // branches below dispatch on that code.
                    if (response.body().getResponseCode() == 1) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        // Registered right after the success dialog opens; when Utils fires it,
                        // the screen goes back to the previous one.
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });

                    } else if (response.body().getResponseCode() == 9) {
                        // Clears the saved preferences, then starts the sign-in screen with
                        // NEW_TASK and CLEAR_TASK, which empties the back stack; finish also
                        // closes this screen.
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
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                // Retrofit calls this for transport or conversion errors, where no response
                // exists, so only a generic retry message is shown.
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
