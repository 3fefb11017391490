/*
 * Shows the about-us page in a JavaScript-enabled WebView beneath a header with a visible back
 * arrow. attachBaseContext pins the font scale, so the system font size does not resize this
 * screen. onCreate sets the layout before the init methods run, because they look up views in it.
 * Back navigation steps through the web view's own history first and leaves the screen only when
 * that history is empty.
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

public class AboutUsActivity extends BaseActivity {


    WebView wvURL;
    private Activity activity;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The configuration is copied and then overridden, so only the font scale changes while
        // the rest of the device settings stay as they are.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1; //0.85 small size, 1 normal size, 1,15 big etc
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // This reuses the terms-of-use layout, which must contain ivBack, tvHeader and wvURL.
        setContentView(R.layout.activity_terms_of_use);
        activity = this;
        callFace2FaceFirebaseListener(activity);

        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.about_us));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initComponents() {

        wvURL = (WebView) findViewById(R.id.wvURL);
        wvURL.getSettings().setJavaScriptEnabled(true);
        wvURL.setWebViewClient(new AppWebViewClients(this));
        wvURL.loadUrl(RetrofitClientInstance.ABOUT_US);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press arriving before initComponents has assigned the web
        // view.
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
