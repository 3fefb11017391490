/*
 * Lets the user review or type in Aadhaar card details and send them to the server, in one of two
 * modes picked from the intent. onCreate reads the extras first, then builds the toolbar and
 * views, wires the click handlers, and pre-fills the form from a passed card model, locking every
 * field that arrived with a value. In second-device mode most rows are hidden and only the card
 * number is checked and sent; on success the passed login details are stored in Preferences and
 * HomeActivity opens. Otherwise every field is checked and sent encrypted through
 * addUpdateDocument, using the token and user id already in Preferences. The flag
 * is_Second_Device_Request, set in getIntentData, is read later by initComponents,
 * isValidationField and AddDocumentApi.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltemex.Model.AadharCard;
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

public class AddEnterAadhaarCardformationActivity extends BaseActivity {
    /**
     * Set in onCreate and used as the Context for dialogs, string lookups and the intents started
     * from the API callbacks.
     */
    private Activity activity;
    TextView tvDOB, tvSex, tvNationality;
    EditText etName, etAadhaarCardNumber, etAddress;
    LinearLayout lay1, lay2, lay3, lay4, lay5, lay6;

    /**
     * Filled with today's date each time the birth date picker opens, and used as the picker's
     * starting selection.
     */
    private int mYear, mMonth, mDay;

    /**
     * Whatever the intent's "aadhaarCardDetailsModel" extra holds; null when the extra is absent,
     * and then nothing is pre-filled.
     */
    AadharCard aadhaarCardDetailsModel = null;
    /**
     * Origin tag from the intent. It is compared with Constants.Is_Second_Device_Request to choose
     * the mode, and with "register" after a successful regular submission.
     */
    String from = "";
    Boolean is_Second_Device_Request = false;
    /**
     * Read only in second-device mode. It supplies the token and user id for the request and the
     * data saved to Preferences on success.
     */
    CommanModelClass loginUserDetailsObject;
    /**
     * Unpadded year-month-day text from the picker, for example "2000-3-7". It is only used to
     * build the displayed text; submission reads tvDOB instead.
     */
    String strDateOfBirth = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration and pins fontScale to 1.0, so the system font-size
        // setting does not enlarge this screen's text.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        super.attachBaseContext(newBase);
        // The override has to be in place before resources are first read. Applying it here, ahead
        // of setContentView in onCreate, ensures the layout inflates with the fixed font scale.
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_addenteraadhaarcardinformation);
        activity = AddEnterAadhaarCardformationActivity.this;
        callFace2FaceFirebaseListener(activity);
        // Must run before initComponents, which hides rows based on the mode flag set here.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();

        // Pre-fill runs only when a card model came in the intent; otherwise the form starts empty
        // and editable.
        if (aadhaarCardDetailsModel != null) {
            setAadhaarCardDetails();
        }
    }

    private void setAadhaarCardDetails() {

        etName.setText(aadhaarCardDetailsModel.getName());
        tvDOB.setText(aadhaarCardDetailsModel.getDob());
        tvSex.setText(aadhaarCardDetailsModel.getGender());
        // Nationality is always shown as Constants.Indian, whatever the model contains.
        tvNationality.setText(Constants.Indian);
        // The uid is shown only when it is non-empty and digits only; any other value leaves the
        // field blank.
        etAadhaarCardNumber.setText(!Utils.isValidationEmpty(aadhaarCardDetailsModel.getUid()) && Utils.onlyNumbers(aadhaarCardDetailsModel.getUid())
                ? aadhaarCardDetailsModel.getUid() : "");

        String address = "";
        // A non-empty combined value from getA wins. Otherwise the non-empty parts are joined in
        // fixed order, each followed by ", ". For example, house "12", an empty street and dist
        // "Pune" give "12, Pune, ".
        if (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getA())) {
            address = aadhaarCardDetailsModel.getA();
        } else {
            address = (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getHouse()) ? aadhaarCardDetailsModel.getHouse() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getStreet()) ? aadhaarCardDetailsModel.getStreet() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getLm()) ? aadhaarCardDetailsModel.getLm() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getLoc()) ? aadhaarCardDetailsModel.getLoc() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getVtc()) ? aadhaarCardDetailsModel.getVtc() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getPo()) ? aadhaarCardDetailsModel.getPo() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getSubdist()) ? aadhaarCardDetailsModel.getSubdist() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getDist()) ? aadhaarCardDetailsModel.getDist() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getState()) ? aadhaarCardDetailsModel.getState() + ", " : "")
                    + (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getPc()) ? aadhaarCardDetailsModel.getPc() + ", " : "");
        }
        // The joined text always ends with the ", " separator, so non-empty text goes through
        // Utils.removeLastComma; empty text is left as is.
        if (!Utils.isValidationEmpty(address)) {
            address = Utils.removeLastComma(address);
        }
        etAddress.setText(address);

        // Each field is locked when the model supplied a value and left editable when it did not,
        // so the user can only type what the model lacked.
        if (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getName())) {
            etName.setEnabled(false);
        } else {
            etName.setEnabled(true);
        }

        if (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getDob())) {
            tvDOB.setEnabled(false);
        } else {
            tvDOB.setEnabled(true);
        }

        if (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getGender())) {
            tvSex.setEnabled(false);
        } else {
            tvSex.setEnabled(true);
        }

        // Uses the same non-empty and digits-only test as the pre-fill above, so a non-numeric uid
        // gives a blank field that stays editable.
        if (!Utils.isValidationEmpty(aadhaarCardDetailsModel.getUid()) && Utils.onlyNumbers(aadhaarCardDetailsModel.getUid())) {
            etAadhaarCardNumber.setEnabled(false);
        } else {
            etAadhaarCardNumber.setEnabled(true);
        }


        // Locking depends on the final composed address, so a single filled part is enough to lock
        // the whole field.
        if (!Utils.isValidationEmpty(address)) {
            etAddress.setEnabled(false);
        } else {
            etAddress.setEnabled(true);
        }

    }

    private void getIntentData() {
        from = getIntent().getStringExtra("from");
        // The mode is chosen by a case-insensitive match of the "from" extra against
        // Constants.Is_Second_Device_Request.
        is_Second_Device_Request = from.equalsIgnoreCase(Constants.Is_Second_Device_Request);

        if (is_Second_Device_Request) {
            loginUserDetailsObject = (CommanModelClass) getIntent().getSerializableExtra(Constants.LoginDetails);
        }

        aadhaarCardDetailsModel = new AadharCard();
        // This cast result replaces the object created on the line above. It is null when the
        // extra is missing, which is the case the check in onCreate tests.
        aadhaarCardDetailsModel = (AadharCard) getIntent().getSerializableExtra("aadhaarCardDetailsModel");
    }


    private void initClicks() {
        Log.e("TAG", "initClicks: ....111111........AddDocumentApi........");
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs first. The network check through Utils.isNetworkAvailable runs
                // only if validation passes, and the request is sent only when both succeed.
                if (isValidationField()) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        AddDocumentApi();
                    }
                }
            }
        });
        findViewById(R.id.tvDOB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date, with month zero-based as Calendar returns it.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                Calendar calendar = Calendar.getInstance();
                // Moves the current moment back 18 years with seconds cleared. Used as the
                // picker's maximum date, this makes the latest selectable birth date 18 years
                // before today: opened on 10 June of year Y, nothing after 10 June of Y-18 can be
                // picked.
                calendar.set(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0);
                long minDate = calendar.getTimeInMillis();

                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1. Parts are not
                                // zero-padded, so 7 March 2000 becomes "2000-3-7".
                                strDateOfBirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                // tvDOB shows the day-first form. AddDocumentApi converts it back
                                // with convertdd_MM_yyyy_DashToyyyy_MM_dd before encrypting it.
                                tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(strDateOfBirth));
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(minDate);
                datePickerDialog.show();
            }
        });
        findViewById(R.id.tvSex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CharSequence[] genderItems = {activity.getString(R.string.male), activity.getString(R.string.female)};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.select_gender));


                // -1 means no item is preselected. The current tvSex text is matched
                // case-insensitively against the male and female strings to mark the existing
                // choice.
                int selectedOption = -1;
                if (!Utils.isValidationEmpty(tvSex.getText().toString().trim())) {
                    if (tvSex.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.male))) {
                        selectedOption = 0;
                    } else if (tvSex.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.female))) {
                        selectedOption = 1;
                    }
                }

                builder.setSingleChoiceItems(genderItems, selectedOption, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen item's text is compared with Constants.male and
                        // Constants.female, and the matching constant, not the item text, is
                        // written to tvSex. The dialog closes only when one of them matches.
                        if (genderItems[which].toString().equalsIgnoreCase(Constants.male)) {
                            tvSex.setText(Constants.male);
                            dialog.dismiss();
                        } else if (genderItems[which].toString().equalsIgnoreCase(Constants.female)) {
                            tvSex.setText(Constants.female);
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its alert and returns false. In
     * second-device mode only the card number is required; otherwise name, birth date, sex, number
     * and address are required in that order.
     */
    private boolean isValidationField() {
        if (is_Second_Device_Request) {
            if (Utils.isValidationEmpty(etAadhaarCardNumber.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_aadhaar_card_no));
                return false;
            }

            if (!Utils.isValidationEmpty(etAadhaarCardNumber.getText().toString().trim())) {
                // A trimmed value of exactly 12 characters passes. Any other length, such as 11 or
                // 13, shows the invalid-number alert.
                if (etAadhaarCardNumber.getText().toString().trim().length() != 12) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_valid_aadhaar_card_no));
                    return false;
                }
            }

        } else {
            if (Utils.isValidationEmpty(etName.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_name));
                return false;
            }

            if (Utils.isValidationEmpty(tvDOB.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, getString(R.string.alert_select_date_of_birth));
                return false;
            }

            if (Utils.isValidationEmpty(tvSex.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_select_sex));
                return false;
            }

            if (Utils.isValidationEmpty(etAadhaarCardNumber.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_aadhaar_card_no));
                return false;
            }

            if (!Utils.isValidationEmpty(etAadhaarCardNumber.getText().toString().trim())) {
                if (etAadhaarCardNumber.getText().toString().trim().length() != 12) {
                    Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_enter_valid_aadhaar_card_no));
                    return false;
                }
            }

            if (Utils.isValidationEmpty(etAddress.getText().toString().trim())) {
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.alert_address));
                return false;
            }
        }
        return true;
    }

    private void initToolBar() {
        // The back icon is hidden. Its listener calls onBackPressed, which is overridden as empty
        // on this screen.
        findViewById(R.id.ivBack).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setText(activity.getString(R.string.aadhaar_card));

    }

    private void initComponents() {
        tvDOB = findViewById(R.id.tvDOB);
        tvSex = findViewById(R.id.tvSex);
        tvNationality = findViewById(R.id.tvNationality);
        etName = findViewById(R.id.etName);
        etAadhaarCardNumber = findViewById(R.id.etAadhaarCardNumber);
        etAddress = findViewById(R.id.etAddress);
        lay1 = findViewById(R.id.lay1);
        lay2 = findViewById(R.id.lay2);
        lay3 = findViewById(R.id.lay3);
        lay4 = findViewById(R.id.lay4);
        lay5 = findViewById(R.id.lay5);
        lay6 = findViewById(R.id.lay6);

        // Rows 1–4 and 6 are hidden in second-device mode, leaving the card-number input. lay5 is
        // not changed here, so it keeps its layout visibility in both modes.
        lay1.setVisibility(is_Second_Device_Request ? View.GONE : View.VISIBLE);
        lay2.setVisibility(is_Second_Device_Request ? View.GONE : View.VISIBLE);
        lay3.setVisibility(is_Second_Device_Request ? View.GONE : View.VISIBLE);
        lay4.setVisibility(is_Second_Device_Request ? View.GONE : View.VISIBLE);
        lay6.setVisibility(is_Second_Device_Request ? View.GONE : View.VISIBLE);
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
     * Shows a progress dialog, then enqueues one of two requests. Every response and failure path
     * hides the dialog before doing anything else.
     */
    public void AddDocumentApi() {

        new Utils();

        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The second-device call is used only when the login object is present; without it the
        // regular document upload is sent.
        if(is_Second_Device_Request && loginUserDetailsObject != null){
            Log.e("TAG", "initClicks: ..........loginUserDetailsObject.getData().getToken().......");
            // The client is built with the token from the passed login details, which at this
            // point are not yet saved in Preferences.
            GetDataService apiService = RetrofitClientInstance.ApiClient(loginUserDetailsObject.getData().getToken()).create(GetDataService.class);
            // Sends the passed user id, the encrypted trimmed card number and Constants.Aadhaar as
            // the document type.
            Call<CommanModelClass> call = apiService.secondDeviceLoginWithPassport(
                    loginUserDetailsObject.getData().getUserId(),
                    Utils.returnEncryptedText(etAadhaarCardNumber.getText().toString().trim()),
                    Constants.Aadhaar);

            call.enqueue(new Callback<CommanModelClass>() {
                @Override
                public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        Log.e("TAG", "initClicks: ...........response.body().getResponseCode()....." + response.body().getResponseCode());
                        // Code 1 is the success path. The passed login data, token, documents and
                        // country are stored first, and only then does HomeActivity open.
                        if (response.body().getResponseCode() == 1) {
                            Log.e("TAG", "initClicks: .........success........");

                            Preferences.setUserObject(loginUserDetailsObject.getData());
                            Preferences.SetStringName("USER_ID", loginUserDetailsObject.getData().getUserId());
                            Preferences.SetStringName("Login_Token", loginUserDetailsObject.getData().getToken());
                            Preferences.saveDocumentArrayList(loginUserDetailsObject.getDocuments());
                            // CurrentCountry is Constants.India when the user's nationality equals
                            // it, and Constants.Denmark for any other value.
                            Preferences.SetStringName("CurrentCountry", loginUserDetailsObject.getData().getNationality(true).equals(Constants.India) ? Constants.India : Constants.Denmark);
                            // ISFirstTimeLicense is written only when the saved document list
                            // contains a License document; otherwise the key is left unchanged.
                            if (Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License) != null) {
                                Preferences.SetStringName("ISFirstTimeLicense", Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.License).getIs_first_time());
                            }

                            // NEW_TASK together with CLEAR_TASK removes every earlier screen, so
                            // HomeActivity becomes the only activity in the task.
                            startActivity(new Intent(activity,HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();

                        } else {
                            // Code 9 clears the stored preferences and returns to
                            // SignUpSignInNewActivity on a fresh task. Code 26 opens the update
                            // dialog with the server message, and any other code shows the server
                            // message as an error.
                            if (response.body().getResponseCode() == 9) {
                                Utils.clearPreferenceLogout();
                                startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                finish();
                            } else if (response.body().getResponseCode() == 26) {

                                openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                            } else {
                                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                            }
                        }
                    } else {
                        // Reached for a non-successful HTTP status, where no body codes are read.
                        Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
                    }
                }

                @Override
                public void onFailure(Call<CommanModelClass> call, Throwable t) {
                    // Called when no HTTP response arrives, for example when the request cannot be
                    // sent or its response cannot be read.
                    Log.e("TAG", "initClicks: .........getMessage........" + t.getMessage());
                    hideProgressDialog();
                    Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
                }
            });

        }else{
            Log.e("TAG", "initClicks: .........addUpdateDocument........");
            // The regular upload uses the token and USER_ID already stored in Preferences.
            GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
            // Arguments are positional. Name, lower-cased sex, the birth date converted to
            // year-first, Constants.In, the card number and the address are encrypted before being
            // wrapped. The document type goes unencrypted, unused positions get empty strings, one
            // is null, and two positions get "1".
            Call<CommanModelClass> call = apiService.addUpdateDocument(
                    Utils.convertValueToRequestBody(Preferences.getStringName("USER_ID")),
                    Utils.convertValueToRequestBody(Constants.Aadhaar),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(Utils.returnEncryptedText(etName.getText().toString().trim())),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(Utils.returnEncryptedText(tvSex.getText().toString().trim().toLowerCase())),
                    Utils.convertValueToRequestBody(Utils.returnEncryptedText(Utils.convertdd_MM_yyyy_DashToyyyy_MM_dd(tvDOB.getText().toString().trim()))),
                    Utils.convertValueToRequestBody(Utils.returnEncryptedText(Constants.In)),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody("1"),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(""),
                    Utils.convertValueToRequestBody(Utils.returnEncryptedText(etAadhaarCardNumber.getText().toString().trim())),
                    Utils.convertValueToRequestBody(""),
                    null,
                    Utils.convertValueToRequestBody(Constants.device_type),
                    Utils.convertValueToRequestBody(Preferences.getStringName("Device_Token")),
                    Utils.convertValueToRequestBody(Utils.returnEncryptedText(etAddress.getText().toString().trim())),
                    Utils.convertValueToRequestBody("1")
                    );

            call.enqueue(new Callback<CommanModelClass>() {
                @Override
                public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                    hideProgressDialog();
                    Log.e("TAG", "initClicks: .......response.message()......." + response.message());
                    //...........if response is successful
                    if (response.isSuccessful()) {
                        if (response.body().getResponseCode() == 1) {

                            // On code 1, the returned document list and user object replace the
                            // stored ones before any dialog is shown.
                            Preferences.saveDocumentArrayList(response.body().getDocuments());
                            Preferences.setUserObject(response.body().getData());
                            // The success dialog and its follow-up are set up only while the
                            // activity is not finishing.
                            if (!activity.isFinishing()) {
                                Utils.openCommanCustomSuccessOkDialog(
                                        activity,
                                        activity.getString(R.string.success),
                                        response.body().getResponseMsg());
                                // Registers what runs on onRegisterComplete: HomeActivity opens on
                                // a cleared task, with isOpenFingerPrintDialog set to "no" unless
                                // "from" is "register".
                                Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                    @Override
                                    public void onRegisterComplete() {
                                        if (!Utils.isValidationEmpty(from) && from.equalsIgnoreCase("register")) {
                                            startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                            finish();
                                        } else {
                                            startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("isOpenFingerPrintDialog", "no"));
                                            finish();
                                        }
                                    }
                                });
                            }
                        } else {
                            // Code 9 clears the stored preferences and opens sign-in on a fresh
                            // task. Code 26 shows the update dialog with the server message.
                            if (response.body().getResponseCode() == 9) {
                                Log.e("TAG", "initClicks: .......response.body().getResponseCode()..9.....");
                                Utils.clearPreferenceLogout();

                                startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                activity.finish();
                            } else if (response.body().getResponseCode() == 26) {
                                Log.e("TAG", "initClicks: .......ropenUpdateApplicationDialog....");
                                openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                            } else {
                                Utils.openCommanCustomErrorOkDialog(
                                        activity,
                                        activity.getString(R.string.error),
                                        response.body().getResponseMsg());

                                // On other error codes, onRegisterComplete calls onBackPressed.
                                // That method is empty on this screen, so the user stays here and
                                // can correct the form and submit again.
                                Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                    @Override
                                    public void onRegisterComplete() {
                                        Log.e("TAG", "initClicks: .......onBackPressed....");
                                        onBackPressed();
                                    }
                                });
                            }
                        }
                    } else {
                        // A non-successful HTTP status shows a generic retry alert and leaves the
                        // form as it is.
                        Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));

                    }
                }

                @Override
                public void onFailure(Call<CommanModelClass> call, Throwable t) {
                    // A transport failure logs, hides the progress dialog and shows the generic
                    // technical-problem alert.
                    Logger.e("17/07 ====> ", "Unable to submit post to API.");
                    hideProgressDialog();
                    Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
                }
            });
        }

    }

}
