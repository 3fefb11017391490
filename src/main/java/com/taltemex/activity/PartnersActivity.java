/*
 * Shows the signed-in user's partner list from the server, filters it as the user types, and opens
 * a permissions screen for a tapped partner. The list lives in partnerArrayList. Both the fetch
 * and the remove-permissions call refill it from server data, and an adapter built on it displays
 * the rows. A result from the permissions screen either starts a fresh fetch or overwrites one
 * entry, at the position stored when the row was tapped. Both network calls run asynchronously
 * through Retrofit, show a progress dialog first and hide it in every callback path, and share the
 * same handling of response codes 1, 9 and 26.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.PartnerListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as the row click listener for PartnerListAdapter, so each adapter created in this class is
 * pointed back at this activity's onClick.
 */
public class PartnersActivity extends BaseActivity implements PartnerListAdapter.OnClickListener {
    Activity activity = null;
    EditText etSearch;
    RecyclerView rvPartnersList;
    NestedScrollView nestedScrollView;
    PartnerListAdapter partnerListAdapter = null;
    /**
     * Request code passed to startActivityForResult in onClick and checked again in
     * onActivityResult, so only results from the permissions screen are acted on.
     */
    int RequestCodePermissionUpdate = 6850;
    /**
     * Static, so the value belongs to the class rather than one instance; it holds the row
     * position last tapped and is the index onActivityResult overwrites in partnerArrayList.
     */
    public static int selectCurrentCompanyPosition = 0;
    /**
     * Refilled in place with clear and addAll rather than reassigned, so the same list object is
     * what every adapter in this class is constructed with.
     */
    ArrayList<AllObjectDetailsModel> partnerArrayList = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
        // Copies the incoming configuration and pins fontScale to 1.0, so the system font size
        // setting does not resize this screen's text.
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_partners);
        activity = this;
        callFace2FaceFirebaseListener(this);
        initToolBar();
        initComponents();

        // Fetches only when a connection is reported; otherwise the list and the no-data message
        // both stay hidden, as initComponents left them.
        if (Utils.isNetworkAvailable(activity, true, false)){
            CallGetPartnerListApi();
        }

        try {
            // Registers a callback with the base activity so a refresh signal re-runs the same
            // connectivity-checked fetch; an exception during registration is printed and the
            // screen carries on.
            setOnRefreshPartnersandKYCListener(new onRefreshPartnersandKYCListener() {
                @Override
                public void onRefreshPartnersandKYC() {
                    if (Utils.isNetworkAvailable(activity, true, false)){
                        CallGetPartnerListApi();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string._1_colon_partners));
        // The delete-all button starts hidden. Its handler, like the close icon's below, asks for
        // confirmation first and calls CallRemovePermissionApi only on Yes with a connection
        // available.
        findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
        findViewById(R.id.btnDeleteAllPartners).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openCommanCustomYesNoDialog(activity,
                        activity.getString(R.string.remove_all_permissions),
                        activity.getString(R.string.remove_all_permissions_dialog_descriptions),
                        true);
                // The Yes/No listener is set right after the dialog is opened; the No branch is
                // empty, so declining sends no request.
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            CallRemovePermissionApi();
                        }
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
        });

        // Same confirmation flow as the delete-all button, so both controls end in the same remove
        // call.
        findViewById(R.id.ivClosePartner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openCommanCustomYesNoDialog(activity,
                        activity.getString(R.string.remove_all_permissions),
                        activity.getString(R.string.remove_all_permissions_dialog_descriptions),
                        true);
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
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
        nestedScrollView = findViewById(R.id.nestedScrollView);
        etSearch = findViewById(R.id.etSearch);
        rvPartnersList = findViewById(R.id.rvPartnersList);
        Utils.recyclerViewVerticalSet(activity, rvPartnersList);
        // The empty message and the list both start hidden until the first fetch decides which one
        // to show.
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        findViewById(R.id.rvPartnersList).setVisibility(View.GONE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the first successful fetch has no effect, because the adapter is
                // only created once data has arrived.
                if (partnerListAdapter!=null) {
                    // Filtering is handed to the adapter's Filter; partnerArrayList itself is not
                    // changed here.
                    partnerListAdapter.getFilter().filter(editable.toString());

                    // For non-empty text, scrolls the outer NestedScrollView to bring the list's
                    // top into view. The offset is the list's top inside its parent plus the
                    // parent's own top, e.g. a parent at 300 and a list at 40 give 340.
                    if (Utils.isValidationEmpty(editable.toString()) == false) {
                        View parent = (View)rvPartnersList.getParent();
                        int top = parent.getTop() + rvPartnersList.getTop();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                }
            }
        });
    }

    /**
     * Requests the partner list for the stored USER_ID using the stored login token; the outcome
     * is handled in the callback, not returned.
     */
    public void CallGetPartnerListApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));

        Retrofit mRetrofit = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
        GetDataService serviceInterface = mRetrofit.create(GetDataService.class);
        Call<CommanArrayClass> call = serviceInterface.getPartnersList(Preferences.getStringName("USER_ID"));

        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Code 1 is success; a null or empty data list counts as no partners and shows
                    // the empty message instead of the list.
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData() != null && response.body().getData().size() > 0){
                            // Replaces the old entries in place so partners from an earlier fetch
                            // do not linger.
                            partnerArrayList.clear();
                            partnerArrayList.addAll(response.body().getData());

                            // Clearing the search box triggers afterTextChanged, which filters the
                            // previous adapter (if one exists) with empty text before the new
                            // adapter below replaces it.
                            etSearch.setText("");
                            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
                            findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                            if (checkAtLeast1PartnerPermissionEnabled()){
                                findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
                                findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                            }

                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvPartnersList).setVisibility(View.VISIBLE);
                            // A new adapter is built on every successful fetch. The click listener
                            // must be set on it again, or row taps would no longer reach onClick.
                            partnerListAdapter = new PartnerListAdapter(activity, partnerArrayList);
                            rvPartnersList.setAdapter(partnerListAdapter);
                            partnerListAdapter.setOnClickListener(PartnersActivity.this);
                        }else {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored login data and restarts at the sign-in screen
                        // with a cleared task, so Back cannot return here.
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else  if (response.body().getResponseCode() == 26) {
                        // Code 26 passes the server's message to the base activity's
                        // update-application dialog.
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code hides both the list and the empty message and shows the
                        // server's message as an error.
                        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                        findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-success HTTP status hides both views and shows a generic retry alert.
                    findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                    findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                // Network or conversion failures end here; the progress dialog is still hidden so
                // the screen is not left blocked.
                hideProgressDialog();
                findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Returns true at the first partner whose getIs_allow value fails
     * Utils.isValidationEmptyWithZero. Returns false for an empty list, or when every entry passes
     * that check.
     */
    private boolean checkAtLeast1PartnerPermissionEnabled() {
        if (partnerArrayList != null && partnerArrayList.size() >0) {
            for (int position=0; position<partnerArrayList.size(); position++)
            {
                if (!Utils.isValidationEmptyWithZero(partnerArrayList.get(position).getIs_allow()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(int position, AllObjectDetailsModel partnerObject) {
        // Stores the tapped position before launching, so onActivityResult knows which list entry
        // to replace.
        selectCurrentCompanyPosition = position;
        // Sends the partner object, its permission list and its position to
        // PermissionsToShareActivity under the keys companyDetails, list and companyPosition, and
        // waits for a result under RequestCodePermissionUpdate.
        activity.startActivityForResult(new Intent(activity, PermissionsToShareActivity.class)
                        .putExtra("companyDetails", partnerObject)
                        .putExtra("list", partnerObject.getPermissionList())
                        .putExtra("companyPosition", position),
                RequestCodePermissionUpdate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        Logger.e("02/03 requestCode =-=-=-=-=-> ", ""+requestCode);
        Logger.e("02/03 resultCode =-=-=-=-=-> ", ""+resultCode);

        // Only OK results for RequestCodePermissionUpdate are handled; other request codes and
        // non-OK results fall through with nothing done.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodePermissionUpdate) {
            String isRefresh = returnIntent.getStringExtra("isRefresh");
            AllObjectDetailsModel pojo = (AllObjectDetailsModel)returnIntent.getSerializableExtra("companyDetails");

            // An isRefresh extra of "true" (in any letter case) refetches the whole list.
            // Otherwise the returned companyDetails object, if present, replaces one entry without
            // a network call.
            if (Utils.isValidationEmpty(isRefresh) == false && isRefresh.equalsIgnoreCase("true")){
                if (Utils.isNetworkAvailable(activity, true, false)){
                    CallGetPartnerListApi();
                }
            }else {
                // For pojo data sync.
                if (pojo != null){
                    Logger.e("02/03 Pojo =-=-=-=-=-> ", Utils.convertAllObjectDetailsModelPOJOToString(pojo));

                    // Overwrites by the stored position, so the list must still have the same
                    // order and size it had when the row was tapped.
                    partnerArrayList.set(selectCurrentCompanyPosition, pojo);
                    if (partnerListAdapter != null){
                        // notifyDataSetChanged redraws every row rather than only the replaced
                        // one.
                        partnerListAdapter.notifyDataSetChanged();
                    }

                    findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
                    findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                    if (checkAtLeast1PartnerPermissionEnabled()){
                        findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
                        findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Sends the remove-permissions request for the stored USER_ID, with an empty string as the
     * second argument. On success it refreshes the list from the data in the response.
     */
    public void CallRemovePermissionApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));

        Retrofit mRetrofit = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
        GetDataService serviceInterface = mRetrofit.create(GetDataService.class);
        Call<CommanArrayClass> call = serviceInterface.removePermission(Preferences.getStringName("USER_ID"), "");

        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // As in the fetch, a null or empty data list shows the no-data message
                        // instead of the list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            partnerArrayList.clear();
                            partnerArrayList.addAll(response.body().getData());

                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvPartnersList).setVisibility(View.VISIBLE);

                            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
                            findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                            if (checkAtLeast1PartnerPermissionEnabled()){
                                findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
                                findViewById(R.id.btnDeleteAllPartners).setVisibility(View.GONE);
                            }

                            // Reuses the existing adapter when there is one, notifying it of the
                            // refilled list; otherwise creates and wires one the same way the
                            // fetch does.
                            if (partnerListAdapter != null){
                                partnerListAdapter.notifyDataSetChanged();
                            }else{
                                partnerListAdapter = new PartnerListAdapter(activity, partnerArrayList);
                                rvPartnersList.setAdapter(partnerListAdapter);
                                partnerListAdapter.setOnClickListener(PartnersActivity.this);
                            }
                        }else {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvPartnersList).setVisibility(View.GONE);
                        }
                        // The success dialog appears whether or not data came back; its completion
                        // listener is empty, so closing it leaves the screen as it is.
                        Utils.openCommanCustomSuccessOkDialog(activity,
                                activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {

                            }
                        });
                    }
                    else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else  if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Unlike the fetch, the error paths of this call leave the list and
                        // empty-message views untouched, so the previous list stays on screen.
                        Utils.openCommanCustomErrorOkDialog(activity,
                                activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                }
                else {
                    // A non-success HTTP status shows a generic retry alert.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                // The progress dialog is hidden before the alert, matching the other failure
                // paths.
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the trans_right_in and trans_right_out animations when leaving this screen.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
