/*
 * Lists the user's activity log entries in a RecyclerView, fetched from the backend 50 at a time
 * and appended as the user scrolls. currentPage and total_data are shared between the scroll
 * listener and the API callback. The listener picks the next page and requests it only while the
 * server's reported total exceeds the loaded count. The callback resets the list on page 1 and
 * creates the adapter only then, while later pages append and notify. Response code 1 is success,
 * 9 logs the user out to sign-in, 26 opens the update dialog, and any other code shows the
 * server's message.
 */
package com.taltemex.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.ActivityLogListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.view.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivtyLogListActivity extends BaseActivity implements ActivityLogListAdapter.OnClickListener {

    private Activity activity;
    ArrayList<AllObjectDetailsModel> activityLogArrayList = new ArrayList<>();
    ActivityLogListAdapter activityLogListAdapter = null;
    RecyclerView rvNotifications;
    /**
     * currentPage is sent as the 1-based page number. total_data stays 0 until a successful
     * response, so scrolling requests nothing more before the first page arrives.
     */
    int currentPage = 1;
    int total_data = 0;
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1; //0.85 small size, 1 normal size, 1,15 big etc
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // This reuses the contacts layout, which must contain rvNotifications, tvNoDataFound,
        // ivBack and tvHeader.
        setContentView(R.layout.activity_one_contacts);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        initToolBar();
        initComponents();
        initClicks();
        // The first page is requested only when the network check passes, so otherwise the list
        // stays empty with no-data text hidden.
        if (Utils.isNetworkAvailable(activity, true, false)) {
            CallGetActivityLogApi();
        }
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.action));
    }

    private void initComponents() {
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        rvNotifications = (RecyclerView) findViewById(R.id.rvNotifications);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rvNotifications.setLayoutManager(mLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Logger.e("05/10 page -=====>", page + "-===>" + "totalItemsCount-===>" + totalItemsCount);
                // The listener's page value is shifted up by one before requesting, e.g. page 1
                // leads to a request for page 2.
                currentPage = page + 1;
                // Example: with total_data 120 and 50 items loaded, the next page is requested;
                // once all 120 are loaded, no further call is made.
                if (total_data > totalItemsCount) {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallGetActivityLogApi();
                    }

                }
            }
        };
        rvNotifications.addOnScrollListener(scrollListener);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }

    private void initClicks() {

    }

    public void CallGetActivityLogApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // Each request builds a new client carrying the stored login token. The progress dialog
        // shown above is hidden in both callbacks.
        GetDataService api = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // The page size is fixed at 50 and sent as a string, like the page number.
        Call<CommanArrayClass> call = api.getUserActivityLog(Preferences.getStringName("USER_ID"), currentPage + "", "50");
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, final Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // The list is cleared on page 1 before the response code is checked, so an
                    // error on a first-page reload still drops the old entries.
                    if (currentPage == 1) {
                        activityLogArrayList.clear();
                    }
                    // A 2xx response is assumed to carry a body; the response code is compared
                    // against the numeric value 1.
                    if (response.body().getResponseCode() == 01l) {
                        total_data = response.body().getTotal_data();
                        // An empty or missing data list on page 1 shows the no-data text; on later
                        // pages it leaves the screen unchanged.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            if (currentPage == 1) {
                                findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                                findViewById(R.id.rvNotifications).setVisibility(View.VISIBLE);
                                activityLogArrayList.addAll(response.body().getData());
                                // The adapter is created once per first page and wraps this same
                                // list, so later pages only add to the list and notify.
                                activityLogListAdapter = new ActivityLogListAdapter(activity, activityLogArrayList);
                                rvNotifications.setAdapter(activityLogListAdapter);
                                activityLogListAdapter.setOnClickListener(ActivtyLogListActivity.this);
                            } else {
                                activityLogArrayList.addAll(response.body().getData());
                                if (activityLogListAdapter != null) {
                                    activityLogListAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (currentPage == 1) {
                                findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                                findViewById(R.id.rvNotifications).setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode() == 9l) {
                        // Code 9 clears stored preferences and starts sign-in as a new task that
                        // clears the back stack, then finishes this screen.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26l)
                        BaseActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    // A non-2xx HTTP status shows a generic try-again alert instead of the server
                    // message.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanArrayClass> call, Throwable t) {
                // onFailure runs on network errors or when the body cannot be converted, and it
                // shows a technical-problem alert.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The adapter's click, delete and accept callbacks have no action on this screen.
     */
    @Override
    public void onClick(int position, AllObjectDetailsModel object) {

    }

    @Override
    public void onDelete(final int position, final AllObjectDetailsModel object) {

    }

    @Override
    public void onUpdateAccept(int position, AllObjectDetailsModel object) {

    }

}
