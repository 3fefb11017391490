/*
 * Shows a menu screen with three buttons: two open the Face2Face and Peer2Peer screens, and the
 * third opens the contacts list. The Face2Face and Peer2Peer buttons are gated on the stored
 * "is_deactive" preference. onCreate sets the layout and stores the activity reference first. It
 * then registers the BaseActivity Face2Face listener and wires up the toolbar and clicks, which
 * all use that stored reference.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltemex.R;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

public class OneCheckIdActivity extends BaseActivity {

    /**
     * Set to this in onCreate before any initializer runs, so click listeners and getString calls
     * can use it; it is null until then.
     */
    private Activity activity;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Copies the incoming configuration and forces fontScale to 1.0, so the system font-size
        // setting does not enlarge this screen's text; applyOverrideConfiguration has to run
        // before resources are first used, which is why it sits in attachBaseContext.
        final android.content.res.Configuration override_configuration = new android.content.res.Configuration(newBase.getResources().getConfiguration());
        override_configuration.fontScale = 1.0f;
        applyOverrideConfiguration(override_configuration);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_one_check_id);
        // Must come before initToolBar, which reads the header string through this field.
        activity = this;
        callFace2FaceFirebaseListener(OneCheckIdActivity.this);
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
    }
    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string._1_colon_request_id));
    }
    private void initComponents() {

    }

    private void getIntentData() {

    }

    private void initClicks() {
        findViewById(R.id.btnFace2Face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is blocked only when the helper's empty-or-zero check fails and the
                // value equals "1" ignoring case; for example "0", or a missing value, lets
                // Face2Face open.
                if(!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive")) && Preferences.getStringName("is_deactive").equalsIgnoreCase("1")){
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_deactivate_functionality));
                }else{
                    startActivity(new Intent(activity, Face2FaceActivity.class));
                }
            }
        });
        findViewById(R.id.btnPeer2Peer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same deactivation gate as the Face2Face button, guarding Peer2Peer.
                if(!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive")) && Preferences.getStringName("is_deactive").equalsIgnoreCase("1")){
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_deactivate_functionality));
                }else{
                    startActivity(new Intent(activity, Peer2PeerActivity.class));
                }

            }
        });
        findViewById(R.id.btn1Contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contacts button is not gated by the deactivation flag.
                startActivity(new Intent(activity, OneContactsActivity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the reverse slide after super.onBackPressed has finished the activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

}
