/*
 * Shows the signed-in user's pending verification requests in a list and lets the user open,
 * reject or accept each one. CallGetNotificationsListApi fetches the requests over Retrofit into
 * notificationsModelArrayList, which backs a NotificationsListAdapter whose row callbacks come
 * back here through onClick, onDelete and onUpdateAccept. Rejections go through
 * Call1VerifyRequestAcceptRejectDeletedActionApi, which picks an endpoint by the request's
 * notiType and removes the row on success. Accepts open a separate screen, and the row is dropped
 * in onActivityResult when that screen returns RESULT_OK. Both API calls read the user id and
 * login token from Preferences and branch on the same response codes 1, 9 and 26.
 */
package com.taltemex.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.BaseActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.NotificationsPermissionRequestDetailsActivity;
import com.taltemex.activity.OneVerifyAcceptDetailsSlideOKActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.adapter.NotificationsListAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyFragment extends Fragment implements NotificationsListAdapter.OnClickListener {

    /**
     * Set in onCreateView; the row handlers and network callbacks use it for dialogs, strings and
     * starting screens.
     */
    Activity activity = null;
    /**
     * The inflated layout; callbacks toggle tvNoDataFound and rvNotifications through findViewById
     * on it.
     */
    View view = null;

    /**
     * Backing list handed to the adapter; filled only from a successful list response and shrunk
     * by index after a reject or accept, with each removal followed by notifyDataSetChanged.
     */
    ArrayList<AllObjectDetailsModel> notificationsModelArrayList = new ArrayList<>();
    /**
     * Null until the first non-empty list response, hence the null checks before
     * notifyDataSetChanged; a new adapter replaces it on every such response.
     */
    NotificationsListAdapter notificationsListAdapter = null;
    /**
     * Points at the Constants.FirebaseUSERDATA child of the database root, resolved in
     * initComponents and written only after a successful second_device_login action.
     */
    private DatabaseReference F2FIsFaceShowDatabaseReference;
    // 52212 means no accept click position is pending
    public static int acceptClickPosition = 52212;

    public VerifyFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the argument Bundle, which Android keeps across fragment recreation; onCreate
     * reads them back with defaults 0 and "".
     */
    public static VerifyFragment newInstance(int someInt, String someTitle) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt("someInt", 0);
            String someTitle = getArguments().getString("someTitle", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured first because initComponents and the network checks below all take the
        // activity.
        activity = getActivity();

        view = inflater.inflate(R.layout.fragment_verify, container, false);
        Log.e("TAG", "fragment_verify: ...............");

        // Must run before the first list request, since the response handler sets the adapter on
        // rvNotifications.
        initComponents();

        initClicks();

        // With no network the first load is skipped, and both the list and the empty-state text
        // keep their initial state because nothing toggles them.
        if (Utils.isNetworkAvailable(activity, true, false)) {
            Log.e("TAG", "CallGetNotificationsListApi: ........111..........");
            CallGetNotificationsListApi();
        }

        // Registers a callback on HomeActivity that reloads the list; the getContext() check skips
        // the reload once the fragment is detached, because the request calls getString, which
        // needs an attached fragment.
        HomeActivity.setOnClickListener(new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                if (getContext() != null && Utils.isNetworkAvailable(activity, true, false)) {
                    Log.e("TAG", "CallGetNotificationsListApi: ........2222..........");
                    CallGetNotificationsListApi();
                }
            }
        });

        return view;
    }

    private void initClicks() {

    }

    RecyclerView rvNotifications;

    /**
     * Hides the empty-state text until a response decides, attaches a vertical layout manager to
     * the list and resolves the Firebase reference used after device-login actions.
     */
    private void initComponents() {
        view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);

        rvNotifications = view.findViewById(R.id.rvNotifications);
        // set a LinearLayoutManager with default vertical orientation
        Utils.recyclerViewVerticalSet(activity, rvNotifications);

        F2FIsFaceShowDatabaseReference = FirebaseDatabase.getInstance().getReference().child(Constants.FirebaseUSERDATA);
    }

    public void CallGetNotificationsListApi() {

        // The dialog opened here is hidden first thing in both onResponse and onFailure, so every
        // outcome closes it.
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        // A service is built on each call with the stored login token, and the list is requested
        // for the stored USER_ID.
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);

        Call<CommanArrayClass> call = apiService.get1VerifyRequestList(Preferences.getStringName("USER_ID"));

        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                HomeActivity.hideProgressDialog();

                if (response.isSuccessful()) {
                    // Old rows are dropped as soon as the HTTP call succeeds, before the response
                    // code is looked at.
                    notificationsModelArrayList.clear();
                    Log.e("TAG", "onResponse: ........111..........");

                    // Code 1 fills the list, 9 clears stored preferences and restarts at the
                    // sign-in screen, 26 opens the update dialog with the server message, and any
                    // other code shows the server message as an error.
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            view.findViewById(R.id.rvNotifications).setVisibility(View.VISIBLE);

                            notificationsModelArrayList.addAll(response.body().getData());

                            // create an Object for Adapter
                            notificationsListAdapter = new NotificationsListAdapter(activity, notificationsModelArrayList);

                            // set the adapter object to the Recyclerview
                            rvNotifications.setAdapter(notificationsListAdapter);

                            // Routes row taps, deletes and accepts back to this fragment's
                            // onClick, onDelete and onUpdateAccept.
                            notificationsListAdapter.setOnClickListener(VerifyFragment.this);
                            Log.e("TAG", "notificationsModelArrayList: ........111.........." + notificationsModelArrayList.size());
                        } else {
                            // A success with null or empty data shows the empty-state text in
                            // place of the list.
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.rvNotifications).setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back cannot
                        // return to this screen after logout.
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else  if (response.body().getResponseCode() == 26) {
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx HTTP status gets a generic retry alert; network errors and other
                    // exceptions arrive in onFailure instead.
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();

                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }

        });
    }


    @Override
    public void onClick(int position, AllObjectDetailsModel vo) {
        // Only Permission_request rows respond to a tap; request code 4511 lets onActivityResult
        // reload the whole list when that screen returns RESULT_OK.
        if (vo.getNotiType().equalsIgnoreCase("Permission_request")) {
            activity.startActivityForResult(new Intent(activity, NotificationsPermissionRequestDetailsActivity.class).putExtra("notificationDetailsModel", vo), 4511);
        }
    }

    @Override
    public void onDelete(int position, AllObjectDetailsModel allObjectDetailsMode) {
        // auth_signup, kyc_signup, auth_login, kyc_login, admin_login and e_sign are rejected at
        // once with no confirmation. Every path ends in
        // Call1VerifyRequestAcceptRejectDeletedActionApi with Constants.Rejected and the row
        // position, and each rechecks the network first.
        if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("auth_signup")) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
            }
        } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("kyc_signup")) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
            }
        } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("auth_login")) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
            }
        } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("kyc_login") || allObjectDetailsMode.getNotiType().equalsIgnoreCase("admin_login")) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                //Delete action on 1VerifyRequest list for auth/kyc login and admin added so just reject it from 1VerifyRequest list
                Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
            }
        } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("e_sign")) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
            }
        } else if (!allObjectDetailsMode.getNotiType().equalsIgnoreCase("kyc_checkid") && !allObjectDetailsMode.getNotiType().equalsIgnoreCase("operator") && !allObjectDetailsMode.getNotiType().equalsIgnoreCase("controller")
                && !allObjectDetailsMode.getNotiType().equalsIgnoreCase("second_device_login") && !allObjectDetailsMode.getNotiType().equalsIgnoreCase("stewards") && !allObjectDetailsMode.getNotiType().equalsIgnoreCase("stewards_login")) {
            // The remark is the second piece Utils.SplitValue returns for "-", trimmed; for pieces
            // "Check ID " and " ABC" it becomes "ABC", and with a null result or fewer than two
            // pieces it stays "".
            String remarksFor = "-";
            String remarks = allObjectDetailsMode.getNotiMsg();
            String[] split = Utils.SplitValue(remarksFor, remarks);
            String remarksValue = "";
            if (split != null && split.length > 1) {
                remarksValue = split[1].trim();
            }
            // remarksValue is passed for both format arguments of the confirmation text.
            Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.reject_check_id), String.format(activity.getString(R.string.alert_reject_check_id_contact_request), remarksValue, remarksValue));
            // Registered right after the dialog opens; Yes rechecks the network and sends the
            // rejection, while No leaves the row untouched.
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
                    }
                }

                @Override
                public void onNoClick() {

                }
            });
        } else {
            // Only the six types excluded by the previous branch arrive here, and each matches one
            // branch below, so title and message are always filled before the dialog opens.
            String dialogTitle = "", dialogMsg = "";
            if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("kyc_checkid")) {
                dialogTitle = activity.getString(R.string.reject_kyc_id_check);
                // The company name is supplied twice for the KYC and operator texts, and once for
                // the steward appointment text.
                dialogMsg = String.format(activity.getString(R.string.alert_reject_kyc_partner_id_contact_request), allObjectDetailsMode.getCompanyName(), allObjectDetailsMode.getCompanyName());
            } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("operator")) {
                dialogTitle = activity.getString(R.string.reject_operator);
                dialogMsg = String.format(activity.getString(R.string.alert_reject_operator_request), allObjectDetailsMode.getCompanyName(), allObjectDetailsMode.getCompanyName());
            } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("controller")) {
                dialogTitle = activity.getString(R.string.reject_controller);
                dialogMsg = activity.getString(R.string.alert_reject_controller_request);
            } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("second_device_login")) {
                dialogTitle = activity.getString(R.string.attention);
                dialogMsg = activity.getString(R.string.reject_device_request_description);
            } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("stewards_login")) {
                dialogTitle = activity.getString(R.string.attention);
                dialogMsg = activity.getString(R.string.reject_1ID_steward_app_login);
            } else if (allObjectDetailsMode.getNotiType().equalsIgnoreCase("stewards")) {
                dialogTitle = activity.getString(R.string.reject_steward_appointment);
                dialogMsg = String.format(activity.getString(R.string.reject_steward_appointment_desc), allObjectDetailsMode.getCompanyName());
            }
            // Same confirm-then-reject flow as the generic branch, with type-specific wording.
            Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, dialogTitle, dialogMsg);
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        Call1VerifyRequestAcceptRejectDeletedActionApi(allObjectDetailsMode, Constants.Rejected, position);
                    }
                }

                @Override
                public void onNoClick() {

                }
            });
        }
    }


    @Override
    public void onUpdateAccept(int position, AllObjectDetailsModel allObjectDetailsModel) {
        // Kept in the static field because the accept screen's result arrives without the row
        // index; request code 23523 links that result back here.
        acceptClickPosition = position;
        activity.startActivityForResult(new Intent(activity, OneVerifyAcceptDetailsSlideOKActivity.class).putExtra("allObjectDetailsModel", allObjectDetailsModel), 23523);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4511 reloads the whole list from the server, while 23523 removes the accepted row
        // locally without a request.
        if (requestCode == 4511 && resultCode == Activity.RESULT_OK) {
            if (Utils.isNetworkAvailable(activity, true, false)) {
                Log.e("TAG", "CallGetNotificationsListApi: ........3333..........");
                CallGetNotificationsListApi();
            }
        } else if (requestCode == 23523 && resultCode == Activity.RESULT_OK) {
            // With three rows and acceptClickPosition 1, row 1 is removed, two remain, and the
            // field returns to the sentinel, so a repeated result fails the first test and removes
            // nothing more.
            if (acceptClickPosition < 52212 && acceptClickPosition < notificationsModelArrayList.size()) {
                notificationsModelArrayList.remove(acceptClickPosition);
                if (notificationsListAdapter != null) {
                    notificationsListAdapter.notifyDataSetChanged();
                }
                acceptClickPosition = 52212;
                setLayoutDataFoundorNot();
            }
        }
    }

    /**
     * Chooses between the list and the empty-state text from the current list size; called after
     * every local removal.
     */
    private void setLayoutDataFoundorNot() {
        if (notificationsModelArrayList != null && notificationsModelArrayList.size() > 0) {
            view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
            view.findViewById(R.id.rvNotifications).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rvNotifications).setVisibility(View.GONE);
        }
    }

    /**
     * The action string is passed unchanged to the chosen endpoint, and position is the index
     * removed from notificationsModelArrayList once the server answers with code 1.
     */
    public void Call1VerifyRequestAcceptRejectDeletedActionApi(AllObjectDetailsModel verifyRequest, String acceptRejectDeleteAction, int position) {
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        String userId = Preferences.getStringName("USER_ID");

        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = null;
        // auth_signup and auth_login share signUpWithPartner, and kyc_signup and kyc_login share
        // signUpWithKYC, each with the partner id.
        if (verifyRequest.getNotiType().equalsIgnoreCase("auth_signup")) {
            call = apiService.signUpWithPartner(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("stewards")) {
            // Steward appointments are keyed by the contact id instead of the partner id.
            call = apiService.stewardRequestAction(userId, verifyRequest.getContact_id(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("second_device_login")) {
            // The two login types send the stored Device_Token in place of a partner id.
            call = apiService.secondDeviceRequestAction(userId, Preferences.getStringName("Device_Token"), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("stewards_login")) {
            call = apiService.stewardLoginRequestAction(userId, Preferences.getStringName("Device_Token"), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("kyc_signup")) {
            call = apiService.signUpWithKYC(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("auth_login")) {
            call = apiService.signUpWithPartner(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("kyc_login")) {
            call = apiService.signUpWithKYC(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("admin_login")) {
            call = apiService.loginWithAdmin(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("e_sign")) {
            call = apiService.eSignRequestAction(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("kyc_checkid")) {
            // kyc_checkid passes "" as the extra last argument, while operator and controller pass
            // the contact id there.
            call = apiService.kycRequestAction(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId(), "");
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("operator")) {
            call = apiService.operatorRequestAction(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId(), verifyRequest.getContact_id());
        } else if (verifyRequest.getNotiType().equalsIgnoreCase("controller")) {
            call = apiService.controllerRequestAction(userId, verifyRequest.getPartnerId(), acceptRejectDeleteAction, verifyRequest.getNotiId(), verifyRequest.getContact_id());
        } else {
            // Any other type, such as those confirmed by the generic branch of onDelete, uses the
            // contact id.
            call = apiService.contact1VerifyRequestAction(userId, verifyRequest.getContact_id(), acceptRejectDeleteAction, verifyRequest.getNotiId());
        }

        if (call == null) {
            return;
        }

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                HomeActivity.hideProgressDialog();

                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        if (verifyRequest.getNotiType().equalsIgnoreCase("second_device_login")) {
                            // Writes "2" under the user's Firebase_Is_Login_Request child for
                            // second_device_login only, before the row is removed.
                            F2FIsFaceShowDatabaseReference.child(Preferences.getStringName("USER_ID")).child(Constants.Firebase_Is_Login_Request).setValue("2");
                        }

                        // Removes by the position captured when the row's delete was tapped.
                        notificationsModelArrayList.remove(position);
                        if (notificationsListAdapter != null) {
                            notificationsListAdapter.notifyDataSetChanged();
                        }
                        setLayoutDataFoundorNot();

                        // For the two login types the server message is shown, then another
                        // installed app is launched by its fixed package name;
                        // getLaunchIntentForPackage returns null when it is absent, so nothing
                        // starts, and an ActivityNotFoundException is swallowed.
                        if (verifyRequest.getNotiType().equalsIgnoreCase("second_device_login") || verifyRequest.getNotiType().equalsIgnoreCase("stewards_login")) {
                            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.attention), response.body().getResponseMsg());
                            PackageManager pm = activity.getPackageManager();
                            String pack = "com.oneid.steward.one.oli";
                            Intent launchIntent = pm.getLaunchIntentForPackage(pack);
                            if (launchIntent != null) {
                                try {
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(launchIntent);
                                } catch (ActivityNotFoundException ae) {

                                }
                            }
                        } else {
                            // Other types get a success dialog, and the completion listener
                            // registered with it does nothing.
                            Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                            Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                                @Override
                                public void onRegisterComplete() {
                                }
                            });
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        // Same logout handling as the list request: preferences cleared and
                        // sign-in opened in a fresh task.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else  if (response.body().getResponseCode() == 26) {
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.showAlert(activity, activity.getString(R.string.app_name), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx status shows the generic retry alert; the row stays in the list.
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();

                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the current time under "userInteractionTime" each time the fragment resumes.
        Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
    }
}
