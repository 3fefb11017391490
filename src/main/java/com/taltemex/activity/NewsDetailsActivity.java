/*
 * Shows one news item: a plain-text title and a description rendered from HTML. The item arrives
 * as a serialized model in the launching Intent. If its id, title and description are all
 * non-empty it is drawn at once. Otherwise, when the network is available and the id is non-empty,
 * the detail endpoint is called and the returned model replaces the field before drawing. If the
 * model or its id is missing, the screen stays blank.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailsActivity extends BaseActivity {
    TextView tvTitle, tvDescription;
    private Activity activity;
    /**
     * Set by getIntentData from the Intent, then replaced wholesale when the detail API answers
     * with code 1; setNewsDetails only ever reads this field.
     */
    AllObjectDetailsModel newsDetailsModel = null;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_news_details);
        activity = this;
        callFace2FaceFirebaseListener(NewsDetailsActivity.this);
        // Order matters: the model must be read before the checks below, and initComponents must
        // bind tvTitle and tvDescription before setNewsDetails can write to them.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();

        // A complete model is shown without any network call; an incomplete one with a non-empty
        // id triggers a fetch; a null model or an empty id leaves the views untouched.
        if (newsDetailsModel != null && !Utils.isValidationEmpty(newsDetailsModel.getNewsId()) && !Utils.isValidationEmpty(newsDetailsModel.getNewsTitle())
                && !Utils.isValidationEmpty(newsDetailsModel.getDescription())) {
            setNewsDetails();
        } else {
            if (Utils.isNetworkAvailable(activity, true, false) && newsDetailsModel != null && !Utils.isValidationEmpty(newsDetailsModel.getNewsId())) {
                CallGetNewsDetailsApi();
            }
        }
    }

    private void setNewsDetails()
    {
        tvTitle.setText(newsDetailsModel.getNewsTitle());

        if (Utils.isValidationEmpty(newsDetailsModel.getDescription())==false) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescription.setText(Html.fromHtml(newsDetailsModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            }
            else
                tvDescription.setText(Html.fromHtml(newsDetailsModel.getDescription()));
        }
    }


    private void getIntentData() {
        // getSerializableExtra returns null when the "newsDetailsModel" extra is absent, so the
        // object created here does not survive and the field can end up null.
        newsDetailsModel = new AllObjectDetailsModel();
        newsDetailsModel = (AllObjectDetailsModel) getIntent().getSerializableExtra("newsDetailsModel");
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
        tvHeader.setText(activity.getString(R.string.notifications));
    }

    private void initComponents() {
        tvTitle=findViewById(R.id.tvTitle);
        tvDescription=findViewById(R.id.tvDescription);
    }
    private void initClicks() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The exit transition is applied after super.onBackPressed finishes the activity, so it
        // animates the return to the previous screen.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    public void  CallGetNewsDetailsApi() {
        // The progress dialog shown here is hidden first thing in both onResponse and onFailure.
        // The request carries the stored Login_Token and USER_ID preferences plus this item's news
        // id.
        ShowProgressDialog(activity, getString(R.string.please_wait));
        Call<CommanModelClass> call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).getNewsDetail(Preferences.getStringName("USER_ID"), newsDetailsModel.getNewsId());
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful())
                {
                    // responseCode 1 is success; 9 clears stored preferences and restarts at
                    // SignUpSignInNewActivity with a cleared task; 26 opens the update-application
                    // dialog; any other code shows the server's message in an error dialog.
                    if(response.body().getResponseCode() == 1)
                    {
                        newsDetailsModel = new AllObjectDetailsModel();
                        newsDetailsModel = response.body().getData();

                        setNewsDetails();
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
                    // Reached for a non-2xx HTTP status; the body is not read and a generic retry
                    // alert is shown.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Runs when no HTTP response was obtained, for example on a network or conversion
                // error.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

}
