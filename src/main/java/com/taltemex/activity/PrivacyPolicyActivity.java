/*
 * onCreate builds the screen from three overridable hooks, getLayoutId, getTitleId and getPageUrl.
 * A subclass changes only the layout, header string and URL, and inherits the WebView setup and
 * back handling. Back first steps through the WebView's own history and leaves the activity only
 * when there is nothing left to go back to.
 */
package com.taltemex.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.taltemex.R;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.AppWebViewClients;

/**
 * Shows the privacy policy page in a WebView. TermsOfUseActivity shows its page the same way.
 */
public class PrivacyPolicyActivity extends BaseActivity {


    /**
     * Null until initComponents runs; onBackPressed checks for that.
     */
    WebView wvURL;
    private Activity activity;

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
        // Whatever layout the hook returns must contain a view with id wvURL, which initComponents
        // uses directly.
        setContentView(getLayoutId());
        activity = this;
        callFace2FaceFirebaseListener(activity);

        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(getTitleId()));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initComponents() {

        wvURL = (WebView) findViewById(R.id.wvURL);
        // JavaScript is turned on for the loaded page, and navigation goes through
        // AppWebViewClients, which is given this activity.
        wvURL.getSettings().setJavaScriptEnabled(true);
        wvURL.setWebViewClient(new AppWebViewClients(this));
        wvURL.loadUrl(getPageUrl());

    }

    /**
     * Defaults for this screen; TermsOfUseActivity overrides all three hooks.
     */
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    protected int getTitleId() {
        return R.string.screen_privacy_policy;
    }

    protected String getPageUrl() {
        return RetrofitClientInstance.PRIVACYPOLICY;
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages opened inside the WebView before closing the screen.
        if (wvURL != null && wvURL.canGoBack()) {
            wvURL.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    private void initClicks() {

    }
}
