/*
 * Lists the user's contacts in a vertical RecyclerView, loaded once at creation by getContactsList
 * using the stored USER_ID and Login_Token, and lets the user delete one. The adapter calls back
 * into onDelete and onUpdateAccept, and both lead to a confirmation dialog whose yes handler sends
 * the action call with Constants.Deleted. contactArrayList is shared by the load and the delete
 * result: the load refills it and builds the adapter, and a successful delete changes one row's
 * status in place. Both API callbacks treat code 1 as success, 9 as logout to sign-in and 26 as an
 * update prompt, and show the server message for any other code.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.taltemex.adapter.OneContactsListAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneContactsActivity extends BaseActivity implements OneContactsListAdapter.OnClickListener {
    private Activity activity;
    /**
     * Despite its name, this holds the contacts list found under R.id.rvNotifications.
     */
    RecyclerView rvNotifications;
    /**
     * Passed to the adapter constructor on each non-empty load; the delete success path edits its
     * rows by position and then asks the adapter to refresh.
     */
    ArrayList<AllObjectDetailsModel> contactArrayList = new ArrayList<>();
    /**
     * Stays null until a load returns at least one contact, which is why the delete path checks it
     * before notifying.
     */
    OneContactsListAdapter oneContactsListAdapter = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        final android.content.res.Configuration override_configuration = new android.content.res.Configuration(newBase.getResources().getConfiguration());
        override_configuration.fontScale = 1.0f;
        applyOverrideConfiguration(override_configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_one_contacts);
        activity = this;
        callFace2FaceFirebaseListener(OneContactsActivity.this);
        initToolBar();
        initComponents();
        initClicks();
        // The list is requested only when the network check passes; otherwise the list stays empty
        // and the no-data text stays hidden.
        if (Utils.isNetworkAvailable(activity, true, false)) {
            CallGetContactsListApi();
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
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string._1_colon_contacts));
    }

    private void initComponents() {
        // Starts hidden so the no-data message appears only after a load returns an empty or null
        // list.
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        rvNotifications = findViewById(R.id.rvNotifications);
        Utils.recyclerViewVerticalSet(activity, rvNotifications);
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

    public void CallGetContactsListApi() {
        // Shown before the call is queued; every response and failure branch hides it first.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> call = apiService.getContactsList(Preferences.getStringName("USER_ID"));
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Cleared on every successful HTTP response, before the code is checked, so a
                    // reload replaces rows instead of appending them.
                    contactArrayList.clear();
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvNotifications).setVisibility(View.VISIBLE);
                            contactArrayList.addAll(response.body().getData());
                            // A fresh adapter is built and attached on each non-empty load, and
                            // this activity is registered so row actions reach onDelete and
                            // onUpdateAccept.
                            oneContactsListAdapter = new OneContactsListAdapter(activity, contactArrayList);
                            rvNotifications.setAdapter(oneContactsListAdapter);
                            oneContactsListAdapter.setOnClickListener(OneContactsActivity.this);
                        } else {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvNotifications).setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {//Update application
                        // Code 26 hands the server message to the BaseActivity update dialog.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // Reached for non-2xx HTTP responses; onFailure covers calls that produced no
                    // response at all.
                    Utils.showAlert(activity, getString(R.string.app_name),
                            getString(R.string.please_try_again));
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


    private void initClicks() {

    }

    @Override
    public void onClick(int position, AllObjectDetailsModel notificationsModel) {

    }

    @Override
    public void onDelete(int position, AllObjectDetailsModel notificationsModel) {
        // Delete goes straight to the confirmation dialog, with no document preview.
        openDeleteContactDialog(notificationsModel, position);
    }

    @Override
    public void onUpdateAccept(int position, AllObjectDetailsModel allObjectDetailsModel) {
        // Only a row that has ID card data shows the document dialog; its yes handler opens the
        // same delete confirmation, and any other row gets a generic error dialog.
        if (allObjectDetailsModel != null && allObjectDetailsModel.getOneidCardData() != null) {
            Utils.openOneIDDocumentDialog(activity, allObjectDetailsModel.getOneidCardData());
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    openDeleteContactDialog(allObjectDetailsModel, position);
                }

                @Override
                public void onNoClick() {

                }
            });
        } else {
            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.some_technical_problem_occur_please_try_again));
        }
    }

    private void openDeleteContactDialog(AllObjectDetailsModel allObjectDetailsModel, int position) {
        // Passes the full name twice into the format string; for example, name "Ana" and surname
        // "Ruiz" fill both placeholders with "Ana Ruiz", and a null part is concatenated as
        // "null".
        Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.delete_id),
                String.format(activity.getString(R.string.delete_accepted_contact), allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname(),
                        allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname()));
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                // Network availability is checked when the user confirms, not when the dialog
                // opens.
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    // Passes the row position on so the success handler can update that same row.
                    Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsModel, Constants.Deleted, position);
                }
            }

            @Override
            public void onNoClick() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to super; this screen starts no activity for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void Call1VerifyRequestAcceptRejectDeletedActionApi(AllObjectDetailsModel allObjectDetailsModel, String requestStatus, int position) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // Sends the user id, the contact id, the requested status and the row's notification id.
        Call<CommanModelClass> call = apiService.contact1VerifyRequestAction(Preferences.getStringName("USER_ID"),
                allObjectDetailsModel.getContact_id(), requestStatus, allObjectDetailsModel.getNotiId());
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Relies on position still pointing at the same contact in
                        // contactArrayList as when the row was clicked. The row is kept
                        // and only its status changes.
                        contactArrayList.get(position).setRequestStatus(Constants.Deleted);
                        // Guarded because the adapter field is set only by a non-empty load.
                        if (oneContactsListAdapter != null) {
                            oneContactsListAdapter.notifyDataSetChanged();
                        }
                        // The success dialog's completion listener is empty, so closing it
                        // triggers no reload or navigation.
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {

                            }
                        });

                    } else if (response.body().getResponseCode() == 9) {
                        // Same logout handling as the list load: clear the stored preferences and
                        // restart at sign-in on a new task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {//Update application
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Other codes show the server message through showAlert, while the list
                        // load uses the error dialog for the same case.
                        Utils.showAlert(activity, getString(R.string.app_name),
                                response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name),
                            getString(R.string.please_try_again));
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
