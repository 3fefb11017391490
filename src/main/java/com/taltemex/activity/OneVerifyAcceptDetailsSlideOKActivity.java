/*
 * Shows one pending request, passed in the launching intent as a serialized AllObjectDetailsModel,
 * and lets the user accept it. onCreate reads the model first, then sets up the toolbar, binds
 * views, wires the button and fills the texts. setDetails and initToolBar both branch on the
 * model's notification type to choose headers, titles, description strings and the button label.
 * Tapping the button sends an Accepted status through Retrofit, to an endpoint chosen by the same
 * type, but only when the stored is_deactive flag is not "1" and a network check passes. The
 * server's response code then leads to a success dialog that finishes with RESULT_OK, a forced
 * logout, a follow-up screen, an update prompt or an alert; backing out finishes with
 * RESULT_CANCELED.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ncorti.slidetoact.SlideToActView;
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

public class OneVerifyAcceptDetailsSlideOKActivity extends BaseActivity {

    /**
     * Context for dialogs, strings and intents. It is set to this activity in onCreate before any
     * other step reads it, so it must stay ahead of the init calls there.
     */
    private Activity activity;
    /**
     * The request being shown and accepted, read by initToolBar, setDetails and the accept call.
     * getIntentData fills it from the intent; if the extra is missing, getSerializableExtra
     * returns null and the field stays null.
     */
    AllObjectDetailsModel allObjectDetailsModel = null;
    Button btnVerify;
    TextView tvPartnerName, tvName, tvDialogDescription, tvESignDescription, tvESignDocument;
    /**
     * Starts hidden in initComponents; its completion listener only swaps it back for the verify
     * button.
     */
    SlideToActView slideTOAV;
    /**
     * Points at the Firebase Realtime Database child named by Constants.FirebaseUSERDATA; after a
     * successful second_device_login accept, a flag is written under the user's id here.
     */
    private DatabaseReference F2FIsFaceShowDatabaseReference;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // A copy is edited rather than the base context's live configuration, and
        // applyOverrideConfiguration has to be called here, before the activity's resources are
        // first created, or the platform rejects it. For example, a system font scale of 1.3 still
        // renders this screen at 1.0.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // keep the normal font size regardless of the system setting
        configuration.fontScale = 1;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_one_verify_accept_details_slide_ok);
        activity = OneVerifyAcceptDetailsSlideOKActivity.this;

        // The reference is created before the listener call below so that both share the same
        // user-data node.
        F2FIsFaceShowDatabaseReference = FirebaseDatabase.getInstance().getReference().child(Constants.FirebaseUSERDATA);
        callFace2FaceFirebaseListener(activity);

        // getIntentData must run before initToolBar and setDetails, which both read the model, and
        // initComponents must run before setDetails, which writes into the bound view fields.
        // Moving setDetails earlier would dereference null views, and moving getIntentData later
        // would leave the header on its default title.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
        setDetails();

    }

    /**
     * Fills the screen for the model's notification type, which is matched ignoring case, so
     * "E_SIGN" behaves like "e_sign". Each branch shows either the e-sign block or the description
     * and picks the title, description format and button label. A null model or an empty
     * notification id instead shows an error dialog that leads back out.
     */
    private void setDetails() {
        if (allObjectDetailsModel == null || Utils.isValidationEmpty(allObjectDetailsModel.getNotiId())) {
            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.some_technical_problem_occur_please_try_again));
            // When the error dialog reports completion through this listener, the screen goes back
            // and finishes with RESULT_CANCELED.
            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                @Override
                public void onRegisterComplete() {
                    onBackPressed();
                }
            });
            // The return matters: every branch below calls methods on the model, which this check
            // has just rejected.
            return;
        }

        if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("auth_signup")) {
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvName.setText(activity.getString(R.string.create_account));
            // The company name fills both format arguments of the signup description.
            tvDialogDescription.setText(String.format(activity.getString(R.string.verify_partner_signup_accept_description), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName()));
            btnVerify.setText(activity.getString(R.string.sign));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("kyc_signup")) {
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvName.setText(activity.getString(R.string.create_account));
            tvDialogDescription.setText(String.format(activity.getString(R.string.kyc_verify_partner_signup_accept_description), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName()));
            btnVerify.setText(activity.getString(R.string.ok));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("auth_login")) {
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvName.setText(activity.getString(R.string.account_login));
            tvDialogDescription.setText(String.format(activity.getString(R.string.verify_partner_login_accept_description), allObjectDetailsModel.getCompanyName()));
            btnVerify.setText(activity.getString(R.string.ok));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("kyc_login") || allObjectDetailsModel.getNotiType().equalsIgnoreCase("admin_login")) {
            // kyc_login and admin_login share one display, but they differ in the endpoint chosen
            // in Call1VerifyRequestAcceptRejectDeletedActionApi: signUpWithKYC for kyc_login and
            // loginWithAdmin for admin_login.
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvName.setText(activity.getString(R.string.account_login));
            tvDialogDescription.setText(String.format(activity.getString(R.string.verify_kyc_login_accept_description), allObjectDetailsModel.getCompanyName()));
            btnVerify.setText(activity.getString(R.string.ok));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("e_sign")) {
            // E-sign swaps the description for the llESign block. The document line is shown only
            // when getSign_document is non-empty; TextUtils.isEmpty treats null and "" alike, so
            // both hide it.
            findViewById(R.id.llESign).setVisibility(View.VISIBLE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.GONE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvName.setText(activity.getString(R.string.esignature_request));
            tvESignDescription.setText(String.format(activity.getString(R.string.partner_name_requires_you_to_sign_colon), allObjectDetailsModel.getCompanyName()));
            tvESignDescription.setVisibility(View.GONE);
            tvESignDocument.setText(allObjectDetailsModel.getSign_document());
            tvESignDocument.setVisibility((!TextUtils.isEmpty(allObjectDetailsModel.getSign_document())) ? View.VISIBLE : View.GONE);
            btnVerify.setText(activity.getString(R.string.sign));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("kyc_checkid")) {
            // For kyc_checkid, operator, controller and stewards, tvName is hidden, leaving the
            // company name as the only title line.
            btnVerify.setText(activity.getString(R.string.ok));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvDialogDescription.setText(String.format(activity.getString(R.string.kyc_partner_verify_accept_screen_description), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName()));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("operator")) {
            btnVerify.setText(activity.getString(R.string.ok));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvDialogDescription.setText(String.format(activity.getString(R.string.operator_accept_screen_description), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName(), allObjectDetailsModel.getCompanyName()));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("controller")) {
            btnVerify.setText(activity.getString(R.string.ok));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvDialogDescription.setText(String.format(activity.getString(R.string.controller_accept_screen_description)));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("second_device_login")) {
            // For the two device-login types, the title comes from the notification message and
            // the partner line shows an app-name string instead of a company name.
            btnVerify.setText(activity.getString(R.string.ok));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvName.setText(allObjectDetailsModel.getNotiMsg());
            tvPartnerName.setText(activity.getString(R.string.app_name));
            tvDialogDescription.setText(String.format(activity.getString(R.string.second_device_accept_screen_description)));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("stewards_login")) {
            btnVerify.setText(activity.getString(R.string.ok));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvName.setText(allObjectDetailsModel.getNotiMsg());
            tvPartnerName.setText(activity.getString(R.string.steward_app_name));
            tvDialogDescription.setText(String.format(activity.getString(R.string.accept_11D_steward_app_login_screen_description)));

        } else if (allObjectDetailsModel.getNotiType().equalsIgnoreCase("stewards")) {
            btnVerify.setText(activity.getString(R.string.ok));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvPartnerName.setText(allObjectDetailsModel.getCompanyName());
            tvDialogDescription.setText(String.format(activity.getString(R.string.accept_steward_appointment_description), allObjectDetailsModel.getCompanyName()));

        } else {
            // Any type not matched above falls back to the verify label and takes the contact name
            // from the notification message.
            btnVerify.setText(activity.getString(R.string.verify));
            findViewById(R.id.llESign).setVisibility(View.GONE);
            findViewById(R.id.tvDialogDescription).setVisibility(View.VISIBLE);
            String str[] = null;
            // the contact name follows the "-" in the notification message
            if (allObjectDetailsModel != null) {
                // If SplitValue splits like String.split, "Request - Contact One" gives two parts,
                // and the trimmed second part, "Contact One", becomes the name. A message with no
                // dash yields fewer than two parts, and the name is left empty.
                str = Utils.SplitValue("-", allObjectDetailsModel.getNotiMsg());
                tvName.setText((str != null && str.length > 1) ? str[1].trim() : "");
            }
            // The same derived name fills both placeholders; it is "" when the message had no
            // second part.
            tvDialogDescription.setText(String.format(activity.getString(R.string.one_verify_accept_screen_description), (str != null && str.length > 1) ? str[1].trim() : "", (str != null && str.length > 1) ? str[1].trim() : ""));

        }
    }

    /**
     * Shows the back arrow and wires it to onBackPressed, then picks the header. kyc_checkid,
     * operator and controller each get their own title; any other type, a null model or an empty
     * type gets the one_colon_verify title. The null and empty checks come first because this runs
     * before setDetails' guard.
     */
    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvHeader = ((TextView) findViewById(R.id.tvHeader));

        if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getNotiType()) && allObjectDetailsModel.getNotiType().equalsIgnoreCase("kyc_checkid")) {
            tvHeader.setText(activity.getString(R.string.kyc_check_id));
        } else if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getNotiType()) && allObjectDetailsModel.getNotiType().equalsIgnoreCase("operator")) {
            tvHeader.setText(activity.getString(R.string.add_operator));
        } else if (allObjectDetailsModel != null && !Utils.isValidationEmpty(allObjectDetailsModel.getNotiType()) && allObjectDetailsModel.getNotiType().equalsIgnoreCase("controller")) {
            tvHeader.setText(activity.getString(R.string.add_controller));
        } else {
            tvHeader.setText(activity.getString(R.string.one_colon_verify));
        }
    }

    /**
     * Binds the view fields and sets defaults for setDetails to override: the e-sign block and the
     * description start hidden, the button reads verify and is visible, and the slide control is
     * hidden.
     */
    private void initComponents() {
        findViewById(R.id.llESign).setVisibility(View.GONE);
        findViewById(R.id.tvDialogDescription).setVisibility(View.GONE);

        btnVerify = findViewById(R.id.btnVerify);
        btnVerify.setText(activity.getString(R.string.verify));

        tvPartnerName = findViewById(R.id.tvPartnerName);
        tvName = findViewById(R.id.tvName);
        tvDialogDescription = findViewById(R.id.tvDialogDescription);
        tvESignDescription = findViewById(R.id.tvESignDescription);
        tvESignDocument = findViewById(R.id.tvESignDocument);

        slideTOAV = findViewById(R.id.slideTOAV);
        slideTOAV.setVisibility(View.GONE);
        // Completing the slide hides the slide control and shows the verify button again; it sends
        // no request.
        slideTOAV.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                findViewById(R.id.btnVerify).setVisibility(View.VISIBLE);
                findViewById(R.id.slideTOAV).setVisibility(View.GONE);
            }
        });
        findViewById(R.id.btnVerify).setVisibility(View.VISIBLE);

    }

    /**
     * Reads the model from the "allObjectDetailsModel" extra. A missing extra leaves the field
     * null, because the cast result overwrites the fresh instance. An extra of the wrong type
     * throws at the cast before the assignment, so the empty instance stays and the stack trace is
     * printed. setDetails' null and empty-id check then decides whether the screen can go on.
     */
    private void getIntentData() {
        try {
            allObjectDetailsModel = new AllObjectDetailsModel();
            allObjectDetailsModel = (AllObjectDetailsModel) getIntent().getSerializableExtra("allObjectDetailsModel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The button always sends Constants.Accepted. A stored is_deactive of "1" blocks the request
     * with an error dialog, and isValidationEmptyWithZero is checked first so that an empty value
     * is never compared. Otherwise the request goes out only when isNetworkAvailable returns true.
     */
    private void initClicks() {
        findViewById(R.id.btnVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive")) && Preferences.getStringName("is_deactive").equalsIgnoreCase("1")) {
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_deactivate_functionality));
                } else if (Utils.isNetworkAvailable(activity, true, false)) {
                    Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsModel, Constants.Accepted);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Used by the toolbar arrow, the error path in setDetails and the system back key. It reports
     * RESULT_CANCELED so that a caller waiting for a result can tell a dismissal from the
     * RESULT_OK set after a successful accept. The transition is overridden right after finish so
     * the closing animation replaces the default one.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Shows a progress dialog, builds the service with the stored Login_Token, and picks an
     * endpoint by notification type. Each call gets the user id, the status and the notification
     * id, plus the partner id, contact id or device token that the type needs. auth_signup and
     * auth_login share signUpWithPartner, kyc_signup and kyc_login share signUpWithKYC, and any
     * unmatched type goes to contact1VerifyRequestAction. The model must be non-null and have a
     * type, or the first comparison throws.
     */
    public void Call1VerifyRequestAcceptRejectDeletedActionApi(final AllObjectDetailsModel model, String status) {
        ShowProgressDialog(activity, activity.getString(R.string.please_wait));
        String token = Preferences.getStringName("Login_Token");
        Call<CommanModelClass> call = null;
        GetDataService service = RetrofitClientInstance.ApiClient(token).create(GetDataService.class);
        if (model.getNotiType().equalsIgnoreCase("auth_signup")) {
            call = service.signUpWithPartner(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("stewards")) {
            call = service.stewardRequestAction(Preferences.getStringName("USER_ID"), model.getContact_id(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("second_device_login")) {
            // Both device-login types send the device token from preferences instead of a partner
            // or contact id.
            call = service.secondDeviceRequestAction(Preferences.getStringName("USER_ID"), Preferences.getStringName("Device_Token"), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("stewards_login")) {
            call = service.stewardLoginRequestAction(Preferences.getStringName("USER_ID"), Preferences.getStringName("Device_Token"), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("kyc_signup")) {
            call = service.signUpWithKYC(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("auth_login")) {
            call = service.signUpWithPartner(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("kyc_login")) {
            call = service.signUpWithKYC(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("admin_login")) {
            call = service.loginWithAdmin(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("e_sign")) {
            call = service.eSignRequestAction(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId());

        } else if (model.getNotiType().equalsIgnoreCase("kyc_checkid")) {
            // kyc_checkid passes an empty string as its fifth argument, while operator and
            // controller pass the contact id there.
            call = service.kycRequestAction(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId(), "");

        }  else if (model.getNotiType().equalsIgnoreCase("operator")) {
            call = service.operatorRequestAction(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId(), model.getContact_id());

        } else if (model.getNotiType().equalsIgnoreCase("controller")) {
            call = service.controllerRequestAction(Preferences.getStringName("USER_ID"), model.getPartnerId(), status, model.getNotiId(), model.getContact_id());

        } else {
            call = service.contact1VerifyRequestAction(Preferences.getStringName("USER_ID"), model.getContact_id(), status, model.getNotiId());

        }

        if (call == null) {
            return;
        }

        // On Android, Retrofit's enqueue runs the request off the main thread and delivers both
        // callbacks on the main thread, so the dialogs and views below can be used directly. Both
        // callbacks hide the progress dialog before anything else.
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, final Response<CommanModelClass> response) {
                hideProgressDialog();
                // isSuccessful covers HTTP 200 to 299 only; within that range, the app-level
                // outcome comes from getResponseCode in the body.
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // success
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        // Finishing waits until the success dialog reports completion, so the
                        // message is read first. For second_device_login, "1" is written to the
                        // Firebase_Is_Login_Request child under the user's node. For
                        // stewards_login, the hard-coded package is launched in a new task. Every
                        // type then finishes with RESULT_OK.
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                if (model.getNotiType().equalsIgnoreCase("second_device_login"))
                                    F2FIsFaceShowDatabaseReference.child(Preferences.getStringName("USER_ID")).child(Constants.Firebase_Is_Login_Request).setValue("1");
                                if (model.getNotiType().equalsIgnoreCase("stewards_login")) {
                                    String PackageName = "com.oneid.steward.one.oli";
                                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(PackageName);
                                    // getLaunchIntentForPackage returns null when that package is
                                    // not installed or has no launcher entry; then nothing is
                                    // launched, but the screen still finishes.
                                    if (launchIntent != null) {
                                        try {
                                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(launchIntent);
                                        } catch (ActivityNotFoundException e) {
                                        }
                                    }
                                }

                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                            }
                        });

                    } else if (response.body().getResponseCode() == 9) { // logout

                        // Code 9 clears the stored login data and restarts at the sign-in screen.
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // back cannot return here.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (response.body().getResponseCode() == 13) {
                        // Code 13 asks about sharing personal data. Yes opens the permissions
                        // screen with the response data, its permission list and position 0; No
                        // does nothing, and this screen stays open for another attempt.
                        Utils.openCommanCustomErrorCancelandOKButtonDialog(activity, activity.getString(R.string.sharing_of_personal_data), response.body().getResponseMsg());
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onYesClick() {
                                activity.startActivity(new Intent(activity, PermissionsToShareActivity.class).putExtra("companyDetails", response.body().getData()).putExtra("list", response.body().getData().getPermissionList()).putExtra("companyPosition", 0));
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                    } else if (response.body().getResponseCode() == 16) {
                        // Code 16 shows the error message; Yes opens the address screen marked
                        // from kyc_partner, and this screen stays open underneath.
                        Utils.openCommanCustomErrorCancelandOKButtonDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                            @Override
                            public void onYesClick() {
                                activity.startActivity(new Intent(activity, ChangeUpdateAddressActivity.class).putExtra("from", "kyc_partner"));
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
                    } else if (response.body().getResponseCode() == 26) {
                        // Code 26 hands the server message to the shared update-application
                        // dialog.
                        BaseActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code shows the server's message under the app-name title and
                        // leaves the screen open.
                        Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
                    }

                } else {
                    // A non-2xx HTTP status shows a generic retry message; the body is not read in
                    // this case.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            // Called when the request fails before a usable response arrives, such as a network
            // error or a body that cannot be converted. There is no automatic retry; the user can
            // tap the button again.
            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

}
