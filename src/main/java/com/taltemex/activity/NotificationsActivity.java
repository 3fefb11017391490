/*
 * Lists pending verification requests for the logged-in user and lets each row be opened, accepted
 * or rejected. onCreate fetches the list into notificationsModelArrayList and binds a fresh
 * NotificationsListAdapter, which reports taps back through the three OnClickListener methods.
 * Rejections go through Call1VerifyRequestAcceptRejectDeletedActionApi, which picks an endpoint by
 * notiType and drops the row on success. Accepts and permission-request opens launch other
 * activities for a result. onActivityResult then either refetches the whole list or removes the
 * accepted row by the position saved in the static acceptClickPosition. setLayoutDataFoundorNot
 * toggles between the list and the no-data text whenever rows are removed.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.NotificationsListAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity implements NotificationsListAdapter.OnClickListener {
    /**
     * 52212 is the "no pending accept" marker: onUpdateAccept overwrites it with the tapped row,
     * and onActivityResult only removes a row when the value is below it, then restores it. Being
     * static, one value is shared by every instance of this activity.
     */
    public static int acceptClickPosition = 52212;
    RecyclerView rvNotifications;
    private Activity activity;
    /**
     * Backing list owned by this activity and handed to the adapter; fetches clear and refill it,
     * and accept or reject results remove single rows from it by index.
     */
    ArrayList<AllObjectDetailsModel> notificationsModelArrayList = new ArrayList<>();
    /**
     * Stays null until the first non-empty fetch, hence the null checks before each
     * notifyDataSetChanged.
     */
    NotificationsListAdapter notificationsListAdapter = null;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
        // Same font-scale pinning as other screens: fontScale is forced to 1.0 before any
        // resources are read.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_notifications);
        activity = this;
        callFace2FaceFirebaseListener(NotificationsActivity.this);
        initToolBar();
        initComponents();
        initClicks();

        // With no network nothing is fetched, and the list stays empty with the no-data text
        // hidden by initComponents.
        if(Utils.isNetworkAvailable(activity,true,false))
        {
            CallGetNotificationsListApi();
        }
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setText(activity.getString(R.string.one_colon_verify));
    }

    private void initComponents() {
        // The no-data text starts hidden so it does not flash before the first response decides
        // which view to show.
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        rvNotifications = findViewById(R.id.rvNotifications);
        // Utils.recyclerViewVerticalSet is given the RecyclerView before any adapter exists; the
        // adapter is attached only in the fetch callback.
        Utils.recyclerViewVerticalSet(activity, rvNotifications);
    }
    private void initClicks() {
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


    public void  CallGetNotificationsListApi() {
        // Fetches the full request list for the stored USER_ID using the stored Login_Token. It
        // shares the 1, 9 and 26 response-code handling used by the other calls here.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        Call<CommanArrayClass> call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).get1VerifyRequestList(Preferences.getStringName("USER_ID"));
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful())
                {
                    // The list is emptied for any successful HTTP response before responseCode is
                    // checked, so an error code such as 9 or 26 also leaves the screen with no
                    // rows.
                    notificationsModelArrayList.clear();
                    if(notificationsListAdapter != null)
                    {
                        notificationsListAdapter.notifyDataSetChanged();
                    }

                    if(response.body().getResponseCode() == 1)
                    {
                        // A null or empty data array counts as "no data": the RecyclerView is
                        // hidden and tvNoDataFound is shown.
                        if(response.body().getData() != null && response.body().getData().size() > 0)
                        {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvNotifications).setVisibility(View.VISIBLE);
                            notificationsModelArrayList.addAll(response.body().getData());

                            // A new adapter is built on every successful fetch, so the click
                            // listener must be attached again each time, as the next lines do.
                            notificationsListAdapter = new NotificationsListAdapter(activity, notificationsModelArrayList);
                            rvNotifications.setAdapter(notificationsListAdapter);
                            notificationsListAdapter.setOnClickListener(NotificationsActivity.this);
                        }
                        else
                        {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvNotifications).setVisibility(View.GONE);
                        }
                    }
                    else if(response.body().getResponseCode() == 9)
                    {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() == 26)
                    {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                    else
                    {
                        Utils.openCommanCustomErrorOkDialog(activity,activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                }
                else
                {
                    // Non-2xx HTTP status: the list has not been touched in this branch, so
                    // earlier rows stay on screen.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onClick(int pos, AllObjectDetailsModel notificationDetailsModel) {
        if(notificationDetailsModel.getNotiType() .equalsIgnoreCase("Permission_request"))
        {
            activity.startActivityForResult(new Intent(activity, NotificationsPermissionRequestDetailsActivity.class)
                    .putExtra("notificationDetailsModel", notificationDetailsModel), 4511);
        }
    }

    @Override
    public void onDelete(int pos, AllObjectDetailsModel notificationDetailsModel) {
        if(notificationDetailsModel.getNotiType().equalsIgnoreCase("auth_signup"))
        {
            if(Utils.isNetworkAvailable(activity, true,false))
            {
                Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
            }
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("kyc_signup"))
        {
            if(Utils.isNetworkAvailable(activity, true,false))
            {
                Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
            }
        }
        else  if(notificationDetailsModel.getNotiType().equalsIgnoreCase("auth_login"))
        {
            if(Utils.isNetworkAvailable(activity, true,false))
            {
                Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
            }
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("kyc_login") ||
                notificationDetailsModel.getNotiType().equalsIgnoreCase("admin_login"))
        {
            if(Utils.isNetworkAvailable(activity, true,false))
            {
                Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
            }
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("e_sign"))
        {
            if(Utils.isNetworkAvailable(activity, true,false))
            {
                Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
            }
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("kyc_checkid"))
        {
            // The company name fills both format placeholders of the confirmation text.
            Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.reject_kyc_id_check),
                    String.format(activity.getString(R.string.alert_reject_kyc_partner_id_contact_request), notificationDetailsModel.getCompanyName(), notificationDetailsModel.getCompanyName()));
            // The yes/no listener is registered through a Utils setter right after opening the
            // dialog; onNoClick is empty, so cancelling sends nothing.
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    if(Utils.isNetworkAvailable(activity, true,false))
                    {
                        Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
                    }
                }

                @Override
                public void onNoClick() {
                }
            });
        }
        else
        {
            String[] stringArray = null;
            // For unlisted types the name shown in the prompt is element 1 of Utils.SplitValue on
            // the notification message, trimmed; when SplitValue returns null or fewer than two
            // elements, an empty string fills both placeholders.
            stringArray = Utils.SplitValue("-", notificationDetailsModel.getNotiMsg());
            Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.reject_check_id),
                    String.format(activity.getString(R.string.alert_reject_check_id_contact_request), (stringArray!=null && stringArray.length>1) ?stringArray[1].trim():"", (stringArray!=null && stringArray.length>1) ?stringArray[1].trim():""));
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    if(Utils.isNetworkAvailable(activity, true,false))
                    {
                        Call1VerifyRequestAcceptRejectDeletedActionApi(notificationDetailsModel, Constants.Rejected, pos);
                    }
                }

                @Override
                public void onNoClick() {
                }
            });
        }
    }


    @Override
    public void onUpdateAccept(int pos, AllObjectDetailsModel notificationDetailsModel) {
        acceptClickPosition = pos;
        activity.startActivityForResult(new Intent(activity, OneVerifyAcceptDetailsSlideOKActivity.class)
                .putExtra("allObjectDetailsModel", notificationDetailsModel), 23523);
    }


    // -- On Activity Result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4511 comes from onClick: a whole-list refetch, which replaces the adapter. 23523 comes
        // from onUpdateAccept: a single-row removal.
        if(requestCode == 4511 && resultCode == Activity.RESULT_OK) {
            if(Utils.isNetworkAvailable(activity, true,false))
            {
                CallGetNotificationsListApi();
            }
        }
        else if(requestCode == 23523 && resultCode == Activity.RESULT_OK) {

            // Both bounds guard the removal: the marker value 52212 means no accept is pending,
            // and the size check stops an index left over from a shorter list. For example, with 3
            // rows and acceptClickPosition 1, row 1 is removed and 2 rows remain.
            if(acceptClickPosition < 52212 && acceptClickPosition < notificationsModelArrayList.size())
            {
                notificationsModelArrayList.remove(acceptClickPosition);

                if(notificationsListAdapter != null)
                {
                    notificationsListAdapter.notifyDataSetChanged();
                }

                // Resetting to the marker makes a second RESULT_OK for 23523 do nothing instead of
                // removing another row.
                acceptClickPosition = 52212;
                setLayoutDataFoundorNot();
            }
        }
    }

    private void setLayoutDataFoundorNot()
    {
        if(notificationsModelArrayList != null && notificationsModelArrayList.size() > 0)
        {
            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
            findViewById(R.id.rvNotifications).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
            findViewById(R.id.rvNotifications).setVisibility(View.GONE);
        }
    }


    /**
     * Picks the endpoint by notiType. auth_signup and auth_login share signUpWithPartner, and
     * kyc_signup and kyc_login share signUpWithKYC. kyc_checkid also sends an empty trailing
     * argument. operator and controller take the partner and contact ids, stewards the contact id,
     * and second_device_login and stewards_login this device's token. Unlisted types go to the
     * contact endpoint, which takes the contact id instead of the partner id.
     */
    public void  Call1VerifyRequestAcceptRejectDeletedActionApi(AllObjectDetailsModel notificationDetailsModel, final String action, final int pos) {
        // action is passed straight through as the action argument of every endpoint. pos is the
        // row index removed when the server answers with code 1.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        Call<CommanModelClass> call=null;
        GetDataService dataService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // notiType is compared case-insensitively, and the first match wins.
        if(notificationDetailsModel.getNotiType().equalsIgnoreCase("auth_signup"))
        {
            call = dataService.signUpWithPartner(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("kyc_signup"))
        {
            call = dataService.signUpWithKYC(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("auth_login"))
        {
            call = dataService.signUpWithPartner(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("kyc_login"))
        {
            call = dataService.signUpWithKYC(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("admin_login"))
        {
            // admin_login goes to loginWithAdmin with the partner id, even though onDelete groups
            // it with kyc_login.
            call = dataService.loginWithAdmin(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("e_sign"))
        {
            // e_sign sends the same four arguments as the partner-based calls, to
            // eSignRequestAction.
            call = dataService.eSignRequestAction(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("kyc_checkid"))
        {
            call = dataService.kycRequestAction(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId(), "");
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("operator"))
        {
            call = dataService.operatorRequestAction(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId(), notificationDetailsModel.getContact_id());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("controller"))
        {
            call = dataService.controllerRequestAction(Preferences.getStringName("USER_ID"), notificationDetailsModel.getPartnerId(), action, notificationDetailsModel.getNotiId(), notificationDetailsModel.getContact_id());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("stewards"))
        {
            call = dataService.stewardRequestAction(Preferences.getStringName("USER_ID"), notificationDetailsModel.getContact_id(), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("second_device_login"))
        {
            call = dataService.secondDeviceRequestAction(Preferences.getStringName("USER_ID"), Preferences.getStringName("Device_Token"), action, notificationDetailsModel.getNotiId());
        }
        else if(notificationDetailsModel.getNotiType().equalsIgnoreCase("stewards_login"))
        {
            call = dataService.stewardLoginRequestAction(Preferences.getStringName("USER_ID"), Preferences.getStringName("Device_Token"), action, notificationDetailsModel.getNotiId());
        }
        else
        {
            call = dataService.contact1VerifyRequestAction(Preferences.getStringName("USER_ID"), notificationDetailsModel.getContact_id(), action, notificationDetailsModel.getNotiId());
        }

        if(call==null)
            return;

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful())
                {
                    if(response.body().getResponseCode() == 1)
                    {
                        // Removes by index, so later rows shift down by one; the adapter is then
                        // told the whole data set changed, and the empty-state layout is
                        // re-evaluated.
                        notificationsModelArrayList.remove(pos);
                        if(notificationsListAdapter != null)
                        {
                            notificationsListAdapter.notifyDataSetChanged();
                        }
                        setLayoutDataFoundorNot();

                        // A success dialog shows the server's message. The completion listener
                        // registered next is empty, so closing the dialog triggers nothing
                        // further.
                        Utils.openCommanCustomSuccessOkDialog(activity,activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                            }
                        });
                    }
                    else if(response.body().getResponseCode() == 9)
                    {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    }
                    else if(response.body().getResponseCode() == 26)
                    {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                    else
                    {
                        // Unlike the list fetch, any other response code here shows the server's
                        // message in a plain alert titled with the app name.
                        Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
                    }
                }
                else
                {
                    // Non-2xx HTTP status: the row stays in the list and a generic retry alert is
                    // shown.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                // On a transport failure the progress dialog is closed and the row stays in place,
                // so the user can try the action again.
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

}
