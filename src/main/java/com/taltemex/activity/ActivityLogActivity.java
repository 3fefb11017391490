/*
 * Menu screen under a "log" header with three buttons. These open the activity log list, the
 * signed documents list and the KYC screen. The font scale is pinned at 1 in attachBaseContext.
 * onCreate sets the layout first, because the toolbar and click setup look up views by id in it.
 * Each target screen is started on top of this one, and back returns here with a right-slide
 * transition.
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

import com.taltemex.R;

public class ActivityLogActivity extends BaseActivity {


    private Activity activity;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copy the current configuration so that only fontScale is overridden, with locale and
        // other settings left intact.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1; //0.85 small size, 1 normal size, 1,15 big etc
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // The layout must provide ivBack, tvHeader, btnActivityLog, btnSignedDocument and lin1KYC,
        // or findViewById returns null and setting a listener throws.
        setContentView(R.layout.activity_activity_log);
        activity = this;
        callFace2FaceFirebaseListener(activity);

        getIntentData();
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
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.log));

    }

    private void getIntentData() {

    }

    private void initComponents() {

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

        // No extras are attached to these intents, so each target screen loads its data by itself.
        findViewById(R.id.btnActivityLog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ActivtyLogListActivity.class));
            }
        });
        findViewById(R.id.btnSignedDocument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SignedDocumentsListActivity.class));
            }
        });
        findViewById(R.id.lin1KYC).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, OneKYCActivity.class));
            }
        });
    }

}
