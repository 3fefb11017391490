/*
 * Shows the disclosure title and text in a fixed layout, with the back arrow always visible. The
 * back arrow and the OK button both call onBackPressed, so either way the screen closes with the
 * same slide-out transition. No extras are read and there is no mode switch.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltemex.R;

/**
 * Static disclosure text from the legal menu. OK closes it.
 */
public class DisclosureActivity extends BaseActivity {

    private Activity activity;

    /**
     * Pins fontScale to 1.0 before resources are used, so the text keeps its layout size
     * regardless of the system font setting.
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
        setContentView(R.layout.activity_disclosure);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        // The null check lets this work with a layout that lacks the toolbar views.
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
            tvHeader.setText(activity.getString(R.string.screen_disclosure));
        }
    }

    private void initComponents() {
        ((TextView) findViewById(R.id.tvSelfieApprovedDescription)).setText(activity.getString(R.string.screen_disclosure_description));
    }

    private void initClicks() {
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition takes effect only when called after the finish inside
        // super.onBackPressed.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
