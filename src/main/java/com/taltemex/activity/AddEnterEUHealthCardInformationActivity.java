/*
 * Collects the EU health card fields the user must enter (the identification number of the
 * institution, the card number and the expiry date) and submits them together with the holder
 * details already stored for the app's EU document. onCreate reads the intent extras, binds the
 * views and fills the read-only name, date of birth and personal number from the stored document
 * list. It then locks or unlocks the country field depending on whether a country name was passed
 * in. The update button runs field validation and a network check before AddDocumentApi builds the
 * request and acts on the server's response code.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddEnterEUHealthCardInformationActivity extends BaseActivity {

    private Activity activity;

    TextView tvCountry, tvSurName, tvFirstName, tvDOB, tvPersonalIdentificationNumber, tvDateofExpiry;
    EditText etIdentificationNo, etCardNo;
    String type = "";

    /**
     * Set to today's date each time the expiry picker opens and used only as the picker's starting
     * selection.
     */
    private int mYear, mMonth, mDay;
    /**
     * Filled from intent extras. A non-empty country_name locks the country field, and
     * country_code_name is sent encrypted in the request.
     */
    String country_name = "", country_code_name = "";
    /**
     * Stays null when no EU document is stored, and AddDocumentApi then refuses to submit.
     */
    AllObjectDetailsModel euHealthCardDetailsModel = null;
    /**
     * Picker result kept as year-month-day with no zero padding. The request reads the displayed
     * text instead of this field.
     */
    String strSelectDateOfExpiry = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the current configuration and pins fontScale to 1.0, so the system font-size
        // setting does not resize this screen. Android requires applyOverrideConfiguration to run
        // before resources are first used, which is why this sits in attachBaseContext.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        float fontScale = 1.0f;
        overrideConfiguration.fontScale = fontScale;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity In Animation
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_addentereuhealthcardinformation);

        // Kept for the anonymous listeners and callbacks below. initToolBar reads strings through
        // it, so it must be set before that call.
        activity = AddEnterEUHealthCardInformationActivity.this;

        callFace2FaceFirebaseListener(AddEnterEUHealthCardInformationActivity.this);

        // Order matters: intent data must be read before the country check below, and views must
        // be bound before setEUHealthCardDetails writes into them.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
        setEUHealthCardDetails();

        // With a country supplied, both the text view and its cvCountry container are disabled so
        // the value cannot change. Otherwise both stay interactive.
        if (!Utils.isValidationEmpty(country_name)) {
            tvCountry.setEnabled(false);
            tvCountry.setClickable(false);
            tvCountry.setFocusable(false);
            tvCountry.setFocusableInTouchMode(false);
            tvCountry.setText(country_name);

            Logger.e("03/05 country_code_name -======> ", country_code_name);

            findViewById(R.id.cvCountry).setEnabled(false);
            findViewById(R.id.cvCountry).setClickable(false);
            findViewById(R.id.cvCountry).setFocusable(false);
            findViewById(R.id.cvCountry).setFocusableInTouchMode(false);
        } else {
            tvCountry.setEnabled(true);
            tvCountry.setClickable(true);
            tvCountry.setFocusable(true);
            tvCountry.setFocusableInTouchMode(true);

            findViewById(R.id.cvCountry).setEnabled(true);
            findViewById(R.id.cvCountry).setClickable(true);
            findViewById(R.id.cvCountry).setFocusable(true);
            findViewById(R.id.cvCountry).setFocusableInTouchMode(true);
        }
    }

    private void getIntentData() {
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // defaults.
        type = getIntent().getStringExtra("type");

        country_name = getIntent().getStringExtra("country_name");
        country_code_name = getIntent().getStringExtra("country_code_name");
    }

    private void initClicks() {

        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The && short-circuits, so the network check runs only after every field passes,
                // and at most one validation alert appears per tap.
                if (isValidationField() && Utils.isNetworkAvailable(activity, true, false)) {
                    AddDocumentApi();
                }
            }
        });

        findViewById(R.id.tvDateofExpiry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar is read fresh on each tap, so the picker always opens on the
                // current day.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so a picked index of 0 is stored as
                        // month 1.
                        strSelectDateOfExpiry = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        tvDateofExpiry.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(strSelectDateOfExpiry));
                    }
                }, mYear, mMonth, mDay);
                // Minimum date is the current moment, so past expiry dates cannot be picked.
                dpd.getDatePicker().setMinDate(System.currentTimeMillis());
                dpd.show();
            }
        });
    }

    private boolean isValidationField() {
        // Fields are checked in screen order and the first empty one raises its alert. Trimming
        // makes whitespace-only input count as empty. The expiry check looks at the displayed
        // text, so it passes only after a date has been picked.
        if (Utils.isValidationEmpty(etIdentificationNo.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_identification_no_of_institution));
            return false;
        } else if (Utils.isValidationEmpty(etCardNo.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.alert_enter_card_no));
            return false;
        } else if (Utils.isValidationEmpty(tvDateofExpiry.getText().toString().trim())) {
            Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_date_of_expiry));
            return false;
        }
        return true;
    }

    private void setEUHealthCardDetails() {
        // The fresh instance is immediately replaced by the lookup result, which may be null.
        euHealthCardDetailsModel = new AllObjectDetailsModel();
        // Looks up the document stored under Constants.EU in the saved document list. Nothing is
        // filled in if there is none.
        euHealthCardDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.EU);
        if (euHealthCardDetailsModel != null) {
            tvSurName.setText(euHealthCardDetailsModel.getSurname());
            tvFirstName.setText(euHealthCardDetailsModel.getName());
            tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(euHealthCardDetailsModel.getDob()));
            tvPersonalIdentificationNumber.setText(euHealthCardDetailsModel.getPersonalNumber());
        }
    }

    private void setOldDrivingLicenseDetails() {
    }

    private void initToolBar() {
        // The back icon is hidden. Its listener would call onBackPressed, which is empty on this
        // screen.
        findViewById(R.id.ivBack).setVisibility(View.GONE);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.eu_health_card));
    }

    private void initComponents() {
        tvCountry = findViewById(R.id.tvCountry);
        tvSurName = findViewById(R.id.tvSurName);
        tvFirstName = findViewById(R.id.tvFirstName);
        tvDOB = findViewById(R.id.tvDOB);
        tvPersonalIdentificationNumber = findViewById(R.id.tvPersonalIdentificationNumber);
        tvDateofExpiry= findViewById(R.id.tvDateofExpiry);

        etIdentificationNo = findViewById(R.id.etIdentificationNo);
        etCardNo = findViewById(R.id.etCardNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Sends the card data and acts on the server reply. It requires the stored EU model, and a
     * progress dialog stays up until either callback hides it.
     */
    public void AddDocumentApi() {
        Utils utils = new Utils();
        if (euHealthCardDetailsModel == null) {
            Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
            return;
        }
        ShowProgressDialog(activity, getString(R.string.please_wait));

        // The client is built with the saved login token, which is read on every call.
        Retrofit retrofit = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
        GetDataService service = retrofit.create(GetDataService.class);
        // Arguments are positional and must follow the addUpdateDocument signature exactly.
        // Personal data is passed through returnEncryptedText. The user ID, document type, flag
        // values, device type and device token go unencrypted, and one part is null. Spaces are
        // removed from the personal number. The displayed expiry text has its dashes turned into
        // slashes before conversion back to server order.
        Call<CommanModelClass> call = service.addUpdateDocument(Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                Utils.convertValueToRequestBody(Constants.EU),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(euHealthCardDetailsModel.getName())),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(euHealthCardDetailsModel.getSurname())),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(euHealthCardDetailsModel.getGender())),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(euHealthCardDetailsModel.getDob())),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(country_code_name)),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.removeAllSpacesFromString(euHealthCardDetailsModel.getPersonalNumber()))),
                Utils.convertValueToRequestBody("1"),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.convertdd_MM_yyyyToyyyy_MM_dd(tvDateofExpiry.getText().toString().replaceAll("-", "/")))),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(""),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(etCardNo.getText().toString().trim())),
                Utils.convertValueToRequestBody(Utils.returnEncryptedText(etIdentificationNo.getText().toString().trim())),
                null,
                Utils.convertValueToRequestBody(Constants.device_type),
                Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")),
        Utils.convertValueToRequestBody(""),
        Utils.convertValueToRequestBody("1"));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The progress dialog is hidden first, so every branch below, and onFailure,
                // leaves the screen usable.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Stores the returned document list and user object, so later screens see
                        // the new card.
                        Preferences.saveDocumentArrayList(response.body().getDocuments());
                        Preferences.setUserObject(response.body().getData());
                        // The dialog is skipped if the activity is already finishing, since
                        // showing it then would fail.
                        if (!activity.isFinishing()) {
                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                    // Clears the task so Home becomes the root and this screen
                                    // cannot be returned to. The extra tells Home not to open the
                                    // fingerprint dialog.
                                    startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("isOpenFingerPrintDialog", "no"));
                                    finish();
                                }
                            });
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        // For response code 9, stored preferences are cleared and the user is sent
                        // to sign-up on a fresh task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // For code 26, the server message is shown in the update-application
                        // dialog.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code shows the server message as an error. Confirming it calls
                        // onBackPressed, which does nothing here, so the user stays on the form.
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    }
                } else {
                    // A non-successful HTTP status gives only a generic retry alert, and the body
                    // is not read.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Reached on network errors or when the response cannot be handled. The throwable
                // is not logged.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
