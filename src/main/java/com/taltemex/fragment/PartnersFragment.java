/*
 * Loads the user's partner companies from the server into a searchable list. The user can open one
 * company to edit the permissions it shares, or remove all permissions at once. onCreateView sets
 * up the delete controls and the search box, then calls CallGetPartnerListApi, whose success
 * branch fills partnerArrayList and builds the PartnerListAdapter that the search watcher filters.
 * Tapping a row saves its index in selectCurrentCompanyPosition and starts
 * PermissionsToShareActivity, and onActivityResult either writes the edited company back at that
 * index or reloads the whole list. Both API calls treat response code 1 as success, 9 as logout,
 * 26 as an app-update prompt, and anything else as an error dialog.
 */
package com.taltemex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.PermissionsToShareActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.adapter.PartnerListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's listener so that row taps arrive in onClick(position, model).
 */
public class PartnersFragment extends Fragment implements PartnerListAdapter.OnClickListener{
    Activity activity = null;
    View view = null;
    EditText etSearch;

    //Component Initialization
    NestedScrollView nestedScrollView;
    RecyclerView rvPartnersList;

    PartnerListAdapter partnerListAdapter = null;
    /**
     * Shared by the startActivityForResult call in onClick and the check in onActivityResult; the
     * two uses must stay equal or returned edits are ignored.
     */
    int RequestCodePermissionUpdate = 6850;

    //Static Variables
    public static int selectCurrentCompanyPosition;

    //Global variables
    ArrayList<AllObjectDetailsModel> partnerArrayList = new ArrayList<>();

    /**
     * Stores both values in the arguments bundle so they survive fragment re-creation; onCreate
     * reads them back under the same keys and defaults.
     */
    public static PartnersFragment newInstance(int someInt, String someTitle) {
        PartnersFragment partnersFragment = new PartnersFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        partnersFragment.setArguments(args);
        return partnersFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt("someInt", 0);
            String someTitle = getArguments().getString("someTitle", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_partners, container, false);

        initToolBar();
        initComponents();

        // The list is fetched only when isNetworkAvailable reports a connection; without one, the
        // list and the no-data text both stay hidden as set in initComponents.
        if(Utils.isNetworkAvailable(activity,true,false)) {
            CallGetPartnerListApi();
        }
        return view;
    }

    private void initToolBar() {
        // ivClosePartner is a static view on HomeActivity, so this fragment changes the host's
        // toolbar directly; it starts hidden along with the in-layout delete button.
        HomeActivity.ivClosePartner.setVisibility(View.GONE);
        view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
        view.findViewById(R.id.btnDeleteAllPartners).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.remove_all_permissions), activity.getString(R.string.remove_all_permissions_dialog_descriptions), true);
                // The listener is registered right after the dialog is shown. Yes checks the
                // network again before calling CallRemovePermissionApi, and No does nothing.
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if(Utils.isNetworkAvailable(activity,true,false)) {
                            CallRemovePermissionApi();
                        }
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
        });

        // Same confirm-then-remove flow as btnDeleteAllPartners, started from the host toolbar
        // icon instead.
        HomeActivity.ivClosePartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.remove_all_permissions), activity.getString(R.string.remove_all_permissions_dialog_descriptions), true);
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if(Utils.isNetworkAvailable(activity,true,false)) {
                            CallRemovePermissionApi();
                        }
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
        });


    }

    private void initComponents() {
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        rvPartnersList = (RecyclerView) view.findViewById(R.id.rvPartnersList);
        Utils.recyclerViewVerticalSet(getActivity(), rvPartnersList);

        // Both the list and the no-data text start hidden; the API callbacks decide which one to
        // show.
        view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        view.findViewById(R.id.rvPartnersList).setVisibility(View.GONE);

        //Search
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is filtered until the first successful load has created
                // partnerListAdapter.
                if (partnerListAdapter != null) {
                    partnerListAdapter.getFilter().filter(s.toString());

                    // For a non-empty query, scrolls so the top of the list reaches the top of the
                    // scroll view. The target adds the parent's offset: a parent at 120 px holding
                    // the list at 40 px gives a scroll to y = 160.
                    if (!Utils.isValidationEmpty(s.toString())) {
                        View parent = (View) rvPartnersList.getParent();
                        int top = parent.getTop() + rvPartnersList.getTop();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                }
            }
        });
    }

    public void CallGetPartnerListApi() {
        // Each of onResponse and onFailure hides this progress dialog before doing anything else.
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        //Create Retrofit Instance & create service
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> callApi = apiService.getPartnersList(Preferences.getStringName("USER_ID"));
        callApi.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    // response.body() is read only inside the isSuccessful branch.
                    if (response.body().getResponseCode() == 1) {    //if successfully complete
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            // Clearing before addAll makes a reload replace the list instead of
                            // appending to it.
                            partnerArrayList.clear();
                            partnerArrayList.addAll(response.body().getData());
                            // Clearing the search text runs afterTextChanged, which filters the
                            // previous adapter, if there is one, with an empty query before the
                            // new adapter takes its place.
                            etSearch.setText("");
                            HomeActivity.ivClosePartner.setVisibility(View.GONE);
                            view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);

                            if(checkAtLeast1PartnerPermissionEnabled()){
                                HomeActivity.ivClosePartner.setVisibility(View.GONE);
                                view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                            }

                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            view.findViewById(R.id.rvPartnersList).setVisibility(View.VISIBLE);

                            // A fresh adapter is built on every successful load, so any earlier
                            // filter state is dropped and the click listener must be attached
                            // again.
                            partnerListAdapter = new PartnerListAdapter(activity, partnerArrayList);
                            rvPartnersList.setAdapter(partnerListAdapter);
                            partnerListAdapter.setOnClickListener(PartnersFragment.this);
                        } else {
                            // A success code with null or empty data shows the no-data text in
                            // place of the list.
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {    //Unauthorized user
                        // Code 9 clears stored preferences and starts sign-in as the only activity
                        // of a new task; finishing the host afterwards keeps it off the back
                        // stack.
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {    //   New app details available
                        // Code 26 passes the server message to the host's update dialog and leaves
                        // the list views as they were.
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {    //Failure response
                        // Any other code hides both the list and the no-data text and shows the
                        // server's message in an error dialog.
                        view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                        view.findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error),
                                response.body().getResponseMsg());
                    }
                } else {    //Wrong response
                    // A non-2xx HTTP response hides both views and shows a generic retry alert.
                    view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                    view.findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                // Reached on a network error or a body that could not be converted; both views are
                // hidden and a generic alert is shown.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                view.findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Returns true at the first partner whose getIs_allow() value passes the
     * isValidationEmptyWithZero check; a null or empty list returns false without looping.
     */
    private boolean checkAtLeast1PartnerPermissionEnabled() {
        if (partnerArrayList != null && partnerArrayList.size() > 0) {
            for (int i = 0; i < partnerArrayList.size(); i++) {
                if (!Utils.isValidationEmptyWithZero(partnerArrayList.get(i).getIs_allow())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(int position, AllObjectDetailsModel partnerPojo) {
        // Saved before the launch so that onActivityResult can write the edited company back at
        // the same index.
        selectCurrentCompanyPosition = position;
        // Sends the company, its permission list and its position, and asks for a result under
        // RequestCodePermissionUpdate.
        activity.startActivityForResult(new Intent(activity, PermissionsToShareActivity.class)
                .putExtra("companyDetails", partnerPojo)
                .putExtra("list", partnerPojo.getPermissionList())
                .putExtra("companyPosition", position), RequestCodePermissionUpdate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("02/03 requestCode =-=-=-=-=-> ", requestCode + "");
        Logger.e("02/03 resultCode =-=-=-=-=-> ", resultCode + "");
        // Only a RESULT_OK from the permission screen launched with the matching request code is
        // handled; any other result is only logged.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == RequestCodePermissionUpdate) {
            String isRefresh = data.getStringExtra("isRefresh");
            AllObjectDetailsModel companyDetails = (AllObjectDetailsModel) (data.getSerializableExtra("companyDetails"));
            // An "isRefresh" extra equal to "true", in any case, reloads everything from the
            // server and ignores any company that came back with it.
            if(!Utils.isValidationEmpty(isRefresh) && isRefresh.equalsIgnoreCase("true")) {
                if(Utils.isNetworkAvailable(activity, true,false)) {
                    CallGetPartnerListApi();
                }
            } else {
                if (companyDetails != null) {
                    Logger.e("02/03 Pojo =-=-=-=-=-> ", Utils.convertAllObjectDetailsModelPOJOToString(companyDetails));

                    // Otherwise the returned company replaces the item at the index saved in
                    // onClick: tapping row 2 and saving puts the edited object at index 2.
                    partnerArrayList.set(selectCurrentCompanyPosition, companyDetails);

                    // The adapter holds the same list object, so notifying it is enough to redraw
                    // the changed row.
                    if (partnerListAdapter != null)
                        partnerListAdapter.notifyDataSetChanged();

                    HomeActivity.ivClosePartner.setVisibility(View.GONE);
                    view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);

                    if(checkAtLeast1PartnerPermissionEnabled()){
                        HomeActivity.ivClosePartner.setVisibility(View.GONE);
                        view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    //Remove All Permissions
    public void CallRemovePermissionApi() {
        // Called after the user confirms the remove-all dialog; it sends USER_ID and an empty
        // second argument to removePermission and shows the list the server returns.
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        //Create Retrofit Instance & create service
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> callApi = apiService.removePermission(Preferences.getStringName("USER_ID"), "");
        callApi.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {    //if successfully complete
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            // Refills the same list object, so an existing adapter only needs
                            // notifyDataSetChanged; a new adapter is built only when none exists
                            // yet, such as after a failed first load.
                            partnerArrayList.clear();
                            partnerArrayList.addAll(response.body().getData());
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            view.findViewById(R.id.rvPartnersList).setVisibility(View.VISIBLE);

                            HomeActivity.ivClosePartner.setVisibility(View.GONE);
                            view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);

                            if(checkAtLeast1PartnerPermissionEnabled()){
                                HomeActivity.ivClosePartner.setVisibility(View.GONE);
                                view.findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                            }

                            if (partnerListAdapter != null) {
                                partnerListAdapter.notifyDataSetChanged();
                            } else {
                                partnerListAdapter = new PartnerListAdapter(activity, partnerArrayList);
                                rvPartnersList.setAdapter(partnerListAdapter);
                                partnerListAdapter.setOnClickListener(PartnersFragment.this);
                            }
                        } else {
                            // An empty result shows the no-data text, and the success dialog below
                            // still appears.
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                        }

                        // The success dialog is shown for both the filled and the empty case; its
                        // completion listener does nothing.
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {

                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {    //Unauthorized user
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {    //   New app details available
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {    //Failure response
                        // Unlike the list call, failures here leave the current list views
                        // unchanged and only show the message.
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error),
                                response.body().getResponseMsg());
                    }
                } else {    //Wrong response
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                // The progress dialog is hidden before the alert, matching onResponse.
                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the same interaction timestamp as OneCheckIdFragment.onResume.
        Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
    }
}
