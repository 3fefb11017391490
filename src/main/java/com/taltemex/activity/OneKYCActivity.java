/*
 * Loads the signed-in user's KYC check list once in onCreate and lets the user delete an entry
 * after a confirmation dialog. onCreate sets up the toolbar and RecyclerView before the list call,
 * because the response callback writes into rvNotifications. Both Retrofit calls build their
 * client from the Login_Token preference, pass USER_ID, and handle response codes the same way.
 * Code 1 is success, 9 calls Utils.clearPreferenceLogout and restarts at SignUpSignInNewActivity
 * in a fresh task, 26 opens the update dialog, and any other code shows the server message.
 * kycArrayList is the shared state: the list call fills it and gives it to a new adapter, and the
 * delete call edits one entry by position and refreshes that adapter.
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
import com.taltemex.adapter.OneKYCListAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's KYC ID checks (accepted, rejected, deleted) on the contacts list layout. An
 * accepted check can be deleted; a deleted one stays in the list with its status changed.
 */
public class OneKYCActivity extends BaseActivity implements OneKYCListAdapter.OnClickListener {

    private Activity activity;
    /**
     * Set in initComponents; the list callback toggles its visibility against the no-data text.
     */
    RecyclerView rvNotifications;
    /**
     * Filled by the list call and given to each new adapter; the delete callback indexes into it
     * with the row position passed to onDelete.
     */
    ArrayList<AllObjectDetailsModel> kycArrayList = new ArrayList<>();
    /**
     * Stays null until a list call returns at least one entry, which is why the delete callback
     * checks it before notifying.
     */
    OneKYCListAdapter oneKYCListAdapter = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the system configuration with fontScale pinned to 1.0, so the device font-size
        // setting does not scale this screen's text. applyOverrideConfiguration must run here,
        // before the activity first uses its resources.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_one_contacts);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        initToolBar();
        initComponents();
        // The list call runs only when the network check passes. Otherwise the list stays empty
        // and the no-data text stays hidden, as initComponents left it.
        if (Utils.isNetworkAvailable(activity, true, false)) {
            CallGetKYCCheckIdListApi();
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
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.kyc_id_check));
    }

    private void initComponents() {
        // Hidden until a successful response with no entries shows it.
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        rvNotifications = findViewById(R.id.rvNotifications);
        Utils.recyclerViewVerticalSet(activity, rvNotifications);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the reverse slide animation for the finishing transition that super.onBackPressed
        // starts.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Shows a progress dialog, then enqueues the request asynchronously. Retrofit delivers the
     * callbacks on the main thread, so they can touch views, and each callback dismisses the
     * dialog before anything else.
     */
    public void CallGetKYCCheckIdListApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> call = apiService.getKYCCheckIdList(Preferences.getStringName("USER_ID"));
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Cleared on every HTTP success, before the response code is checked.
                    kycArrayList.clear();
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            rvNotifications.setVisibility(View.VISIBLE);
                            kycArrayList.addAll(response.body().getData());
                            // A new adapter is built on each load with rows, and this activity is
                            // registered as its listener so that row actions come back to
                            // onDelete.
                            oneKYCListAdapter = new OneKYCListAdapter(activity, kycArrayList);
                            rvNotifications.setAdapter(oneKYCListAdapter);
                            oneKYCListAdapter.setOnClickListener(OneKYCActivity.this);
                        } else {
                            // Code 1 with a null or empty data list shows the no-data text in
                            // place of the list.
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            rvNotifications.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 restarts the app at sign-in with a cleared task stack and
                        // finishes this screen.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx HTTP status gets a generic retry alert, whatever the body holds.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                // Reached when the request cannot complete or its body cannot be read.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onClick(int position, AllObjectDetailsModel allObjectDetailsModel) {

    }

    @Override
    public void onDelete(int position, AllObjectDetailsModel allObjectDetailsModel) {
        // Asks for confirmation and names the row's partner in the message. The delete request is
        // sent only from onYesClick.
        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.delete_id),
                String.format(activity.getString(R.string.screen_alert_delete_kyc_check), allObjectDetailsModel.getPartner_name()));
        // The anonymous listener captures position and the row model, so a confirmed delete
        // targets the row that was tapped.
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                // The network is checked again at confirmation time, since it may have dropped
                // while the dialog was open.
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    CallKycRequestDeleteActionApi(allObjectDetailsModel, position);
                }
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    @Override
    public void onUpdateAccept(int position, AllObjectDetailsModel allObjectDetailsModel) {

    }

    /**
     * Sends kycRequestAction with status Constants.Deleted for the row's partner id and
     * notification id, and an empty final argument.
     */
    public void CallKycRequestDeleteActionApi(AllObjectDetailsModel allObjectDetailsModel, int position) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = apiService.kycRequestAction(Preferences.getStringName("USER_ID"),
                allObjectDetailsModel.getPartnerId(), Constants.Deleted, allObjectDetailsModel.getNotiId(), "");
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // The row is not removed. For example, deleting row 2 of 5 keeps all 5
                        // rows, with row 2's status changed to Deleted and the list redrawn.
                        kycArrayList.get(position).setRequestStatus(Constants.Deleted);
                        if (oneKYCListAdapter != null) {
                            oneKYCListAdapter.notifyDataSetChanged();
                        }
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Other codes show the server message in an alert titled with the app
                        // name, not the error dialog the list call uses.
                        Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
