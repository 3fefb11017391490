/*
 * Reads a partner model from the launching intent, sets up two RecyclerViews, then loads that
 * partner's history with one Retrofit call keyed by USER_ID and the partner id. initComponents
 * creates both adapters over empty lists and never replaces them, so it must run before the call.
 * The callback then refills those lists in place and notifies the adapters. The response's data
 * list feeds the log list directly, while each identity's permission rows are renamed and
 * flattened into the documents list. The visibility of the two lists and the no-data text is then
 * worked out from the two sizes.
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
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.LogListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only history of the permission changes for one partner ("companyDetails"). The common
 * permissions go in the log list, the per-document ones in the documents list.
 */
public class PermissionsLogActivity extends BaseActivity {

    private Activity activity;
    /**
     * Null when the intent carries no companyDetails extra. In that case the partner title is not
     * set and the history call is skipped.
     */
    AllObjectDetailsModel companyDetails = null;
    RecyclerView rvLogList, rvDocumentsList;
    TextView tvPartnerTitle;
    /**
     * Each list backs one adapter for the life of the screen and is refilled on every successful
     * load.
     */
    ArrayList<AllObjectDetailsModel> logArrayList = new ArrayList<>();
    ArrayList<AllObjectDetailsModel> documentLogArrayList = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_permissions_log);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        getIntentData();
        initToolBar();
        initComponents();
        // The call needs companyDetails for the partner id, so without the extra both lists stay
        // empty and the no-data text stays hidden.
        if (companyDetails != null && Utils.isNetworkAvailable(activity, true, false)) {
            CallGetPermissionHistoryLogApi();
        }
    }

    private void getIntentData() {
        // getSerializableExtra returns null for a missing key, which is the case the null checks
        // in onCreate and initComponents cover.
        companyDetails = (AllObjectDetailsModel) getIntent().getSerializableExtra("companyDetails");
    }

    private void initToolBar() {
        // The toolbar views are null-checked, so a layout without them still loads.
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string.log));
        }
    }

    private void initComponents() {
        tvPartnerTitle = findViewById(R.id.tvPartnerTitle);
        if (companyDetails != null) {
            tvPartnerTitle.setText(companyDetails.getCompanyName());
        }
        rvLogList = findViewById(R.id.rvLogList);
        rvDocumentsList = findViewById(R.id.rvDocumentsList);
        Utils.recyclerViewVerticalSet(activity, rvLogList);
        Utils.recyclerViewVerticalSet(activity, rvDocumentsList);
        // Each adapter is created once over its field list; later loads only change the list
        // contents and notify.
        rvLogList.setAdapter(new LogListAdapter(activity, logArrayList));
        rvDocumentsList.setAdapter(new LogListAdapter(activity, documentLogArrayList));
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        // The documents block starts hidden and is shown only when some identity has log rows.
        findViewById(R.id.llDocumentList).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void CallGetPermissionHistoryLogApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> call = apiService.getPermissionHistoryLog(Preferences.getStringName("USER_ID"), companyDetails.getPartnerId());
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Both lists are cleared only on code 1, so any other code leaves earlier
                        // rows as they were.
                        logArrayList.clear();
                        documentLogArrayList.clear();
                        if (response.body().getData() != null) {
                            logArrayList.addAll(response.body().getData());
                        }
                        // Each document's rows are shown under the document type, e.g.
                        // "Passport - Name".
                        if (response.body().getIdentity_list() != null) {
                            for (AllObjectDetailsModel identity : response.body().getIdentity_list()) {
                                // An identity with no permission log adds nothing to the documents
                                // list.
                                if (identity.getPermissionlogList() == null) {
                                    continue;
                                }
                                for (AllObjectDetailsModel log : identity.getPermissionlogList()) {
                                    log.setPermissionName(identity.getIdentityType() + " - " + log.getPermissionName());
                                    documentLogArrayList.add(log);
                                }
                            }
                        }
                        // Both adapters are notified even when a list stayed empty, so rows from
                        // an earlier load disappear.
                        rvLogList.getAdapter().notifyDataSetChanged();
                        rvDocumentsList.getAdapter().notifyDataSetChanged();
                        rvLogList.setVisibility(logArrayList.size() > 0 ? View.VISIBLE : View.GONE);
                        findViewById(R.id.llDocumentList).setVisibility(documentLogArrayList.size() > 0 ? View.VISIBLE : View.GONE);
                        // For example, 0 common rows and 3 document rows hide rvLogList, show the
                        // documents block and hide the no-data text; only 0 and 0 shows the text.
                        findViewById(R.id.tvNoDataFound).setVisibility(logArrayList.size() == 0 && documentLogArrayList.size() == 0 ? View.VISIBLE : View.GONE);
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
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
