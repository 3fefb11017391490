/*
 * Lists the user's news items under a notifications header and lets the user open or delete each
 * one. A single fetch runs from onCreate, and only when a network is available; onResume does not
 * reload. newsArrayList is shared by three parties: the fetch callback clears and refills it, the
 * adapter renders it, and the click handlers index it or remove from it. Delete asks for
 * confirmation, calls the server with the item's news id, and removes the item locally only after
 * response code 1. Codes 9 and 26 log out or prompt an update, as on the other screens.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.NewsListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends BaseActivity implements NewsListAdapter.OnClickListener {
    private Activity activity;
    RecyclerView rvNewsList;
    /**
     * This same list instance is handed to NewsListAdapter, so changes made here appear once the
     * adapter is notified.
     */
    ArrayList<AllObjectDetailsModel> newsArrayList = new ArrayList<>();
    /**
     * Stays null until a fetch returns a non-empty list, which is why the delete path checks it
     * before notifying.
     */
    NewsListAdapter newsListAdapter = null;

    /**
     * Pins fontScale at 1.0 so the system font-size setting does not rescale this screen.
     */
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
        setContentView(R.layout.activity_news);
        activity = this;
        callFace2FaceFirebaseListener(this);
        initToolBar();
        initComponents();
        initClicks();
        // With no network, no request is made, and the list and the empty-state text both stay
        // hidden as initComponents left them.
        if (Utils.isNetworkAvailable(activity, true, false)) CallGetNewsListApi();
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
        // Both views start hidden; the fetch result decides which one becomes visible.
        findViewById(R.id.rvNewsList).setVisibility(View.GONE);
        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        TextView tvLink = findViewById(R.id.tvLink);
        // LinkMovementMethod makes links in tvLink clickable. The view is hidden here, and this
        // class never shows it.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        tvLink.setVisibility(View.GONE);
        rvNewsList = findViewById(R.id.rvNewsList);
        Utils.recyclerViewVerticalSet(activity, rvNewsList);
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


    public void CallGetNewsListApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService service = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanArrayClass> call = service.getNewsList(Preferences.getStringName("USER_ID"));
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // The list is cleared on any HTTP-success response, before the body code is
                    // checked, so a non-1 code also empties it.
                    newsArrayList.clear();
                    if (response.body().getResponseCode() == 1) {
                        // If the data is null or has size 0, tvNoDataFound is shown in place of
                        // the list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                            findViewById(R.id.rvNewsList).setVisibility(View.VISIBLE);
                            newsArrayList.addAll(response.body().getData());
                            // A new adapter is built on each successful fetch and the activity is
                            // registered as its listener. onClick and onDeleteNews therefore
                            // receive positions into newsArrayList.
                            newsListAdapter = new NewsListAdapter(activity, newsArrayList);
                            rvNewsList.setAdapter(newsListAdapter);
                            newsListAdapter.setOnClickListener(NewsActivity.this);
                        } else {
                            findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                            findViewById(R.id.rvNewsList).setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    }
                    else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                    else {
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


    @Override
    public void onClick(int position) {
        // The position indexes newsArrayList directly. Because putExtra accepts the model,
        // AllObjectDetailsModel must be Serializable or Parcelable.
        startActivity(new Intent(activity, NewsDetailsActivity.class).putExtra("newsDetailsModel", newsArrayList.get(position)));
    }

    @Override
    public void onDeleteNews(int position, AllObjectDetailsModel notificationDetailsModel) {
        // The confirmation dialog opens first, and the listener set right after it decides the
        // outcome: Yes deletes, No does nothing.
        Utils.openCommanCustomErrorCancelandOKButtonDialog(activity, activity.getString(R.string.attention), activity.getString(R.string.alert_delete_notifications));
        Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
            @Override
            public void onYesClick() {
                // The delete request is sent only when Utils.isNetworkAvailable returns true.
                if (Utils.isNetworkAvailable(activity, true, false))
                    CallDeleteNewsApi(notificationDetailsModel, position);
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    public void CallDeleteNewsApi(AllObjectDetailsModel notificationDetailsModel, int position) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService service = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        // The server identifies the item only by its news id; the position argument is not part of
        // the request.
        Call<CommanModelClass> call = service.deleteNews(Preferences.getStringName("USER_ID"), notificationDetailsModel.getNewsId());
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // List.remove(Object) drops the first element equal to the model, not the
                        // element at the passed position.
                        newsArrayList.remove(notificationDetailsModel);
                        // The adapter reads the same list, so notifyDataSetChanged redraws the
                        // list without the removed item.
                        if (newsListAdapter != null) newsListAdapter.notifyDataSetChanged();
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    }
                    else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                    else
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), response.body().getResponseMsg());

                } else {
                    // A non-2xx HTTP status leaves the list unchanged and only asks the user to
                    // retry.
                    Utils.showAlertWithoutTitle(activity, getString(R.string.please_try_again));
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
