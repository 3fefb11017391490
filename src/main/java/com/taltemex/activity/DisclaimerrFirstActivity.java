/*
 * Reads the launch extras, then sets up the toolbar, text and buttons according to whether the
 * screen was opened from the settings. Every branch depends on isFromSettings, which reads the
 * from extra, so getIntentData must run before the other setup steps in onCreate. Outside
 * settings, accepting starts SignUpSignInNewActivity in a fresh task and passes isSelect along
 * when it is present. Cancelling closes the whole task instead of going back.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltemex.R;
import com.taltemex.common.Utils;

/**
 * Shows the disclaimer. On the first run (and when opened from a notification) accepting it goes
 * to sign-up / sign-in and cancelling leaves the app. From the settings legal menu
 * ("from"="settings") it is information only and OK closes it.
 */
public class DisclaimerrFirstActivity extends BaseActivity {

    private Activity activity;
    /**
     * Both fields start empty, but getIntentData overwrites them with the extras, and
     * getStringExtra yields null for an extra that was not sent.
     */
    String from = "";
    String isSelect = "";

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
        setContentView(R.layout.activity_disclaimer_first);
        activity = this;
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
    }

    private void getIntentData() {
        from = getIntent().getStringExtra("from");
        isSelect = getIntent().getStringExtra("isSelect");
    }

    /**
     * True only when Utils.isValidationEmpty(from) is false and from equals settings ignoring
     * case; for example, from="Settings" gives true, while from="terms" gives false and the screen
     * behaves as on the first run.
     */
    private boolean isFromSettings() {
        return !Utils.isValidationEmpty(from) && from.equalsIgnoreCase("settings");
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            // The back arrow is shown only in settings mode; on the first run the user has to
            // choose accept or cancel.
            ivBack.setVisibility(isFromSettings() ? View.VISIBLE : View.GONE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string.screen_disclaimer));
        }
    }

    private void initComponents() {
        ((TextView) findViewById(R.id.tvDialogDescription)).setText(activity.getString(R.string.screen_disclaimer_description));
        // Accept / cancel on the first run; a single OK when only reading it from the settings.
        findViewById(R.id.llButtons).setVisibility(isFromSettings() ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnOkNew).setVisibility(isFromSettings() ? View.VISIBLE : View.GONE);
    }

    private void initClicks() {
        View.OnClickListener acceptListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromSettings()) {
                    onBackPressed();
                } else {
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back
                    // on sign-up cannot return to the disclaimer.
                    Intent intent = new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (!Utils.isValidationEmpty(isSelect)) {
                        intent.putExtra("isSelect", isSelect);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        };
        // Both OK buttons share one listener, and its branch depends on from, not on which button
        // was tapped.
        findViewById(R.id.btnOk).setOnClickListener(acceptListener);
        findViewById(R.id.btnOkNew).setOnClickListener(acceptListener);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition has to follow the finish inside super.onBackPressed for the
        // slide-out to replace the default animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
