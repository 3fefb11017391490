/*
 * Shows a partner's request for the user to share personal data and lets the user approve or
 * reject it. onCreate reads the request model from the launching intent, binds views and clicks,
 * and shows the cached fields first. It then refreshes the screen from the server through
 * CallGetNotificationRequestDetailsApi, which fills the reason, title, status controls, permission
 * list and document list. Tapping a document row opens a dialog listing that document's
 * permissions. Approve or Reject posts the action; once the success dialog's callback runs, the
 * server data goes back to the caller with RESULT_OK. The request id and notification id in
 * notificationDetailsModel are sent with every call, while companyName and documentUrl are shared
 * between the cached view, the server response and the click handlers.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.PermissionDocumentListShareAdapter;
import com.taltemex.adapter.PermissionListShareAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the document adapter's click listener, so onDocumentClick receives taps on identity
 * rows once a successful details response has attached that adapter.
 */
public class NotificationsPermissionRequestDetailsActivity extends BaseActivity implements PermissionDocumentListShareAdapter.OnClickListener {
    /**
     * Set to this in onCreate before any helper runs; the Utils dialogs, string lookups and
     * adapters all take it as their context.
     */
    private Activity activity;
    /**
     * getIntentData replaces this default instance with the intent's serializable extra, so the
     * field is null when the extra is absent.
     */
    AllObjectDetailsModel notificationDetailsModel = new AllObjectDetailsModel();
    TextView tvRequestTitle;
    Button btnAcceptorReject;
    TextView tvReason;
    RecyclerView rvPermissionList;
    RecyclerView rvDocumentsList;
    PermissionListShareAdapter permissionListShareAdapter = null;
    PermissionDocumentListShareAdapter permissionDocumentListShareAdapter = null;
    /**
     * Rebuilt each time a document dialog opens, so it holds only the adapter of the most recent
     * dialog.
     */
    PermissionListShareAdapter dialogpermissionListShareAdapter = null;
    /**
     * Stays empty until a details response carries a non-empty id proof; the document card opens
     * it only when it is non-empty.
     */
    String documentUrl = "";
    /**
     * A non-empty getCompanyNameNew wins over getCompanyName, first from the intent model and
     * again from the server response. The value is used for the title and in the document dialog.
     */
    String companyName = "";


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the system configuration with fontScale pinned at 1.0, so the system font size
        // setting does not enlarge this screen's text. applyOverrideConfiguration only works here,
        // before the activity's resources are first used.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_notifications_permission_request_details);
        // The order matters: activity must be set before initToolBar reads strings through it, and
        // initComponents must bind tvRequestTitle and btnAcceptorReject before setOldData writes
        // to them.
        activity = NotificationsPermissionRequestDetailsActivity.this;
        callFace2FaceFirebaseListener(activity);
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();

        // Both ids are sent with every API call. If either is empty, or the extra was absent, an
        // error is shown and no request is made.
        if (notificationDetailsModel == null ||
                Utils.isValidationEmpty(notificationDetailsModel.getRequestId()) ||
                Utils.isValidationEmpty(notificationDetailsModel.getNotiId())) {
            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.some_technical_problem_occur_please_try_again));
            // The screen closes through the callback handed to Utils, not right after the dialog
            // opens, so the error stays on screen until that callback runs.
            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                @Override
                public void onRegisterComplete() {
                    onBackPressed();
                }
            });

        } else {
            // Cached values appear at once, so the screen is not blank during the request. When no
            // network is available, they are all that is shown.
            setOldData();
            if (Utils.isNetworkAvailable(activity, true, false)) {
                CallGetNotificationRequestDetailsApi();
            }
        }


    }

    /**
     * Fills the title and status controls from the intent model. A status of "pending" in any case
     * shows the approve and reject buttons. Any other non-empty status, for example "Accepted",
     * hides them and becomes the label of btnAcceptorReject. An empty status leaves both hidden,
     * as initComponents set them.
     */
    private void setOldData() {
        if (!Utils.isValidationEmpty(notificationDetailsModel.getCompanyName())) {
            // The title uses only getCompanyName here, even though companyName may be replaced by
            // the new name just below.
            tvRequestTitle.setText(notificationDetailsModel.getCompanyName() + activity.getString(R.string.is_requesting_you_to_share_the_following_data_colon));
            companyName = notificationDetailsModel.getCompanyName();
        }
        if (!Utils.isValidationEmpty(notificationDetailsModel.getCompanyNameNew())) {
            companyName = notificationDetailsModel.getCompanyNameNew();
        }


        if (!Utils.isValidationEmpty(notificationDetailsModel.getNotiStatus())
                && notificationDetailsModel.getNotiStatus().equalsIgnoreCase("pending")) {
            findViewById(R.id.llPendingRequestButton).setVisibility(View.VISIBLE);
            findViewById(R.id.btnAcceptorReject).setVisibility(View.GONE);
        } else if (!Utils.isValidationEmpty(notificationDetailsModel.getNotiStatus())) {
            findViewById(R.id.llPendingRequestButton).setVisibility(View.GONE);
            findViewById(R.id.btnAcceptorReject).setVisibility(View.VISIBLE);
            btnAcceptorReject.setText(notificationDetailsModel.getNotiStatus());
        }
    }

    private void getIntentData() {
        notificationDetailsModel = new AllObjectDetailsModel();
        notificationDetailsModel = (AllObjectDetailsModel) getIntent().getSerializableExtra("notificationDetailsModel");

    }

    /**
     * Both actions check the network first, so no progress dialog or request starts while offline.
     */
    private void initClicks() {
        findViewById(R.id.btnReject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utils.isNetworkAvailable(activity, true, false)) {
                    CallNotificationPermisionRequestActionApi("Rejected");
                }
            }
        });

        findViewById(R.id.btnApprove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a stored "is_deactive" of "1" (case-insensitive) blocks approval, and it
                // shows an error instead. Rejecting is never blocked by this flag.
                if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive"))
                        && (Preferences.getStringName("is_deactive").equalsIgnoreCase("1"))) {
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_deactivate_functionality));

                } else {

                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallNotificationPermisionRequestActionApi("Accepted");
                    }
                }

            }
        });

        findViewById(R.id.cvDocument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // documentUrl is filled only by the details response, which is also the only place
                // the card becomes visible. The URL is passed to whichever app handles ACTION_VIEW
                // for it.
                if (!Utils.isValidationEmpty(documentUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(documentUrl));
                    startActivity(intent);

                } else {
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.no_document_found));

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
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.data_request));
    }

    private void initComponents() {
        // Every conditional view starts hidden, and setOldData and the details response then
        // decide what to show. Both lists get a vertical layout from Utils before any adapter is
        // set.
        findViewById(R.id.llPendingRequestButton).setVisibility(View.GONE);
        findViewById(R.id.btnAcceptorReject).setVisibility(View.GONE);
        findViewById(R.id.cvDocument).setVisibility(View.GONE);
        tvRequestTitle = (TextView) findViewById(R.id.tvRequestTitle);
        btnAcceptorReject = (Button) findViewById(R.id.btnAcceptorReject);
        tvReason = (TextView) findViewById(R.id.tvReason);
        rvPermissionList = (RecyclerView) findViewById(R.id.rvPermissionList);
        rvDocumentsList = (RecyclerView) findViewById(R.id.rvDocumentsList);
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        Utils.recyclerViewVerticalSet(activity, rvPermissionList);
        Utils.recyclerViewVerticalSet(activity, rvDocumentsList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED lets the caller tell leaving without acting apart from a completed
        // approve or reject, which returns RESULT_OK.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }

    /**
     * Loads the request using the login token and user id plus the request, partner and
     * notification ids from the intent model. Both callbacks hide the progress dialog before doing
     * anything else.
     */
    public void CallGetNotificationRequestDetailsApi() {
        // Show Progress
        ShowProgressDialog(activity, getString(R.string.please_wait));

        Call<CommanModelClass> call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).getNotificationRequestDetails(
                Preferences.getStringName("USER_ID"), notificationDetailsModel.getRequestId(), notificationDetailsModel.getPartnerId(), notificationDetailsModel.getNotiId());
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                CommanModelClass commanModelClass;
                hideProgressDialog();//Hide Progress
                if (response.isSuccessful()) {// response.isSuccessful() is true if the response code is 2xx
                    commanModelClass = response.body();

                    // Response code 1 means success. Code 9 logs the user out and restarts at
                    // sign-in, code 26 opens the update dialog, and any other code shows the
                    // server's message. The action call below handles codes the same way.
                    if ((commanModelClass.getResponseCode() == 1)) {
                        tvReason.setText(response.body().getData().getReason());
                        // Same precedence as setOldData. A non-empty new name beats the plain
                        // name, and empty server values keep whatever name came from the intent.
                        if (!Utils.isValidationEmpty(response.body().getData().getCompanyName())) {
                            companyName = response.body().getData().getCompanyName();
                        }
                        if (!Utils.isValidationEmpty(response.body().getData().getCompanyNameNew())) {
                            companyName = response.body().getData().getCompanyNameNew();
                        }

                        if (!Utils.isValidationEmpty(companyName)) {
                            tvRequestTitle.setText(companyName + activity.getString(R.string.is_requesting_you_to_share_the_following_data_colon));
                        }

                        // The card is hidden before the check, so a response without an id proof
                        // leaves it hidden even if it was visible before.
                        findViewById(R.id.cvDocument).setVisibility(View.GONE);
                        if (!Utils.isValidationEmpty(response.body().getData().getIdProof())) {
                            documentUrl = response.body().getData().getIdProof();
                            findViewById(R.id.cvDocument).setVisibility(View.VISIBLE);
                        }

                        // A non-empty server status overrides the cached one. An empty status
                        // leaves the buttons as setOldData left them.
                        if (!Utils.isValidationEmpty(response.body().getData().getNotiStatus())
                                && response.body().getData().getNotiStatus().equalsIgnoreCase("pending")) {
                            findViewById(R.id.llPendingRequestButton).setVisibility(View.VISIBLE);
                            findViewById(R.id.btnAcceptorReject).setVisibility(View.GONE);
                        } else if (!Utils.isValidationEmpty(response.body().getData().getNotiStatus())) {
                            findViewById(R.id.llPendingRequestButton).setVisibility(View.GONE);
                            findViewById(R.id.btnAcceptorReject).setVisibility(View.VISIBLE);
                            btnAcceptorReject.setText(response.body().getData().getNotiStatus());
                        }


                        // tvNoDataFound reflects only the permission list. An empty or missing
                        // document list gets no adapter and no empty-state message.
                        if (response.body().getData().getPermissionList() != null && response.body().getData().getPermissionList().size() > 0) {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvPermissionList).setVisibility(View.VISIBLE);
                            permissionListShareAdapter = new PermissionListShareAdapter(activity, response.body().getData().getPermissionList(), "0", true);
                            rvPermissionList.setAdapter(permissionListShareAdapter);
                        } else {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvPermissionList).setVisibility(View.GONE);
                        }

                        if (response.body().getData().getIdentity_list() != null && response.body().getData().getIdentity_list().size() > 0) {
                            permissionDocumentListShareAdapter = new PermissionDocumentListShareAdapter(activity, response.body().getData().getIdentity_list());
                            rvDocumentsList.setAdapter(permissionDocumentListShareAdapter);
                            // The listener is attached only after the adapter exists, so document
                            // taps can reach onDocumentClick only after a successful response with
                            // identities.
                            permissionDocumentListShareAdapter.setOnClickListener(NotificationsPermissionRequestDetailsActivity.this);

                        }


                    } else if (commanModelClass.getResponseCode().longValue() == 9L) {
                        // Stored preferences are cleared before sign-in starts. NEW_TASK together
                        // with CLEAR_TASK removes every activity in the task, so Back cannot
                        // return to a signed-in screen.
                        Utils.clearPreferenceLogout();
                        Intent intent = new Intent(activity, SignUpSignInNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        activity.finish();
                    } else if (commanModelClass.getResponseCode().longValue() == 26L) {
                        // Code 26 shows the server's message in the update dialog, and this screen
                        // stays open behind it.
                        openUpdateApplicationDialog(activity, commanModelClass.getResponseMsg());
                    } else {
                        // Error message from server
                        Utils.showAlert(activity, getString(R.string.app_name), commanModelClass.getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }

            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Log error here since request failed
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();//Hide Progress
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onDocumentClick(int position, AllObjectDetailsModel allObjectDetailsModel) {
        openDocumentsPermisisonLisDialog(allObjectDetailsModel);
    }


    /**
     * Builds a cancelable dialog for one identity. The title is the driver license label when the
     * type matches Constants.License, the EU health card label when it matches Constants.EU, and
     * the raw type otherwise, each followed by the "sharing" string.
     */
    private void openDocumentsPermisisonLisDialog(AllObjectDetailsModel allObjectDetailsModel) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);

        // set the custom dialog components - text, image and button
        dialog.setContentView(R.layout.dialog_document_permission_to_share);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.btnUpdate).setVisibility(View.VISIBLE);
        ((Button) dialog.findViewById(R.id.btnUpdate)).setText(activity.getString(R.string.ok));
        dialog.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);


        TextView tvPartnerTitle = (TextView) dialog.findViewById(R.id.tvPartnerTitle);
        tvPartnerTitle.setText(allObjectDetailsModel.getIdentityType() + " " + activity.getString(R.string.sharing));

        if (!Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType())
                && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.License)) {
            tvPartnerTitle.setText(activity.getString(R.string.driver_license) + " " + activity.getString(R.string.sharing));

        } else if (!Utils.isValidationEmpty(allObjectDetailsModel.getIdentityType())
                && allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            tvPartnerTitle.setText(activity.getString(R.string.eu_health_card) + " " + activity.getString(R.string.sharing));
        } else {
            tvPartnerTitle.setText(allObjectDetailsModel.getIdentityType() + " " + activity.getString(R.string.sharing));
        }


        TextView tvPartnerName = (TextView) dialog.findViewById(R.id.tvPartnerName);
        // Starts from the intent's company name and switches to companyName when that is
        // non-empty, so the new name shows once either source supplies it.
        tvPartnerName.setText(notificationDetailsModel.getCompanyName());
        if (!Utils.isValidationEmpty(companyName)) {
            tvPartnerName.setText(companyName);
        }
        RecyclerView rvDialogPermissionList = (RecyclerView) dialog.findViewById(R.id.rvDialogPermissionList);
        Utils.recyclerViewVerticalSet(activity, rvDialogPermissionList);
        // Pads the list by 10sdp on the left, top and right, with no bottom padding.
        rvDialogPermissionList.setPadding(activity.getResources().getDimensionPixelSize(R.dimen._10sdp), activity.getResources().getDimensionPixelSize(R.dimen._10sdp), activity.getResources().getDimensionPixelSize(R.dimen._10sdp), 0);


        // A missing or empty permission list hides the list and shows the dialog's own no-data
        // text instead.
        if (allObjectDetailsModel.getPermissionList() != null && allObjectDetailsModel.getPermissionList().size() > 0) {
            dialog.findViewById(R.id.rvDialogPermissionList).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
            dialogpermissionListShareAdapter = new PermissionListShareAdapter(activity, allObjectDetailsModel.getPermissionList(), "0", true);
            rvDialogPermissionList.setAdapter(dialogpermissionListShareAdapter);

        } else {
            dialog.findViewById(R.id.rvDialogPermissionList).setVisibility(View.GONE);
            dialog.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
        }


        // OK only dismisses the dialog, which also closes on Back or a tap outside. Nothing in the
        // dialog changes the request.
        dialog.findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Posts strAction, which is "Accepted" or "Rejected" from initClicks, with the notification id
     * placed before the request id, the reverse of the details call. The progress dialog covers
     * the screen until a callback hides it.
     */
    public void CallNotificationPermisionRequestActionApi(String strAction) {
        // Show Progress
        ShowProgressDialog(activity, getString(R.string.please_wait));

        Call<CommanArrayClass> call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).notificatioPermisionRequestAction(
                Preferences.getStringName("USER_ID"), notificationDetailsModel.getNotiId(), notificationDetailsModel.getRequestId(), strAction);
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                CommanArrayClass commanModelClass;
                hideProgressDialog();//Hide Progress
                if (response.isSuccessful()) {// response.isSuccessful() is true if the response code is 2xx
                    commanModelClass = response.body();

                    if ((commanModelClass.getResponseCode() == 1)) {

                        // On success the result is not returned at once. The callback registered
                        // with Utils builds the result intent and finishes the activity.
                        Utils.openCommanCustomSuccessOkDialog(activity, getString(R.string.app_name), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                Intent returnIntent = new Intent();
                                // The server's data is returned under the "result" key with
                                // RESULT_OK, and finish runs without the back transition
                                // animation.
                                returnIntent.putExtra("result", response.body().getData());
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        });


                    } else if (commanModelClass.getResponseCode().longValue() == 9L) {
                        Utils.clearPreferenceLogout();
                        Intent intent = new Intent(activity, SignUpSignInNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        activity.finish();
                    } else if (commanModelClass.getResponseCode().longValue() == 26L) {
                        openUpdateApplicationDialog(activity, commanModelClass.getResponseMsg());
                    } else {
                        // Error message from server
                        Utils.showAlert(activity, getString(R.string.app_name), commanModelClass.getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }

            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                // Log error here since request failed
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();//Hide Progress
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }


}
