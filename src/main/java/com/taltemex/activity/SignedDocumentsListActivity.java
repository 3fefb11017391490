/*
 * Shows the current user's signed documents in a vertical RecyclerView, filled by one Retrofit
 * call made in onCreate. onCreate sets up the toolbar and hides both the list and the empty-state
 * text, then calls the API only when the network check passes. The response callback decides the
 * view. Code 1 with data shows the list, and code 1 without data shows "no data". Code 9 logs out
 * to sign-in, code 26 offers an app update, and any other code shows the server message. The view
 * fields must be set before the call, because the callback uses them.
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
import com.taltemex.adapter.SignedDocumentsListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignedDocumentsListActivity extends BaseActivity implements SignedDocumentsListAdapter.OnClickListener {

    private Activity activity;
    ArrayList<AllObjectDetailsModel> documentsSignedArrayList = new ArrayList<>();
    SignedDocumentsListAdapter signedDocumentsListAdapter = null;
    RecyclerView rvSignedDocumentsList;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = 1;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_signed_documents_list);
        activity = this;
        callFace2FaceFirebaseListener(this);
        initToolBar();
        initComponents();
        initClicks();
        // When the check fails no call is made, and both the list and the empty-state text stay
        // hidden.
        if (Utils.isNetworkAvailable(activity, true, false)) {
            CallGetSignedDocumentsListApi();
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
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.documents_signed));
    }

    private void initComponents() {
        // Both views start hidden, so nothing shows until the response picks one of them.
        findViewById(R.id.rvSignedDocumentsList).setVisibility(View.GONE);
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        rvSignedDocumentsList = findViewById(R.id.rvSignedDocumentsList);
        Utils.recyclerViewVerticalSet(activity, rvSignedDocumentsList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initClicks() {
    }

    @Override
    public void onClick(int position) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    public void CallGetSignedDocumentsListApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        // The request sends the stored "Login_Token" to build the client and the stored "USER_ID"
        // to pick the user; the callback runs asynchronously once the call completes.
        RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).geteSignatureDocumentList(Preferences.getStringName("USER_ID")).enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                // The progress dialog is dismissed before any branch, so it never stays open after
                // a response.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Cleared on every successful HTTP response, so a repeated call replaces the
                    // entries instead of adding duplicates.
                    documentsSignedArrayList.clear();
                    if (response.body().getResponseCode() == 1) {
                        if (response.body().getData()!=null && response.body().getData().size() > 0) {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvSignedDocumentsList).setVisibility(View.VISIBLE);
                            documentsSignedArrayList.addAll(response.body().getData());
                            // A new adapter is built over the filled list on each load, and the
                            // click listener is attached to that new instance.
                            signedDocumentsListAdapter = new SignedDocumentsListAdapter(activity, documentsSignedArrayList);
                            rvSignedDocumentsList.setAdapter(signedDocumentsListAdapter);
                            signedDocumentsListAdapter.setOnClickListener(SignedDocumentsListActivity.this);
                        } else {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvSignedDocumentsList).setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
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
