/*
 * Shows a splash screen, waits 1.5 seconds, then chooses the next screen from the saved user state
 * in Preferences. The choice runs in order: a missing profile leads to the selfie step, then
 * missing documents lead to passport reading, then a full user goes to home, and anyone else goes
 * to the introduction. Every branch clears the task and finishes this activity, so Back never
 * returns to the splash. The delayed task is cancelled in onDestroy.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

public class ScanBotLicScanTestActivity extends BaseActivity {
    private final String LICENSE_KEY = "YOUR_SCANBOT_LICENSE_KEY";
    private static int SPLASH_TIME_OUT = 1500;
    private Activity activity;
    private final Handler splashHandler = new Handler();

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
        setContentView(R.layout.activity_splash);
        activity = this;

        // Navigation is posted on the main-thread Handler rather than run directly, so the splash
        // layout stays visible for SPLASH_TIME_OUT milliseconds.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                Logger.e("03/03 Preferences.getStringName(Preferences.USER_ID) =-=-=-=-> ", Preferences.getStringName("USER_ID"));
                Logger.e("03/03 Preferences.GetUserObject() =-=-=-=-> ", Utils.convertAllObjectDetailsModelPOJOToString(Preferences.GetUserObject()));

               // Checked first, so a logged-in user with an empty profile goes to the selfie step
               // whatever the document list holds; the stored user object goes along as the
               // "user_details" extra.
               if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject()!=null && Utils.isValidationEmpty(Preferences.GetUserObject().getProfile())) {
                    AllObjectDetailsModel allObjectDetailsModel = Preferences.GetUserObject();
                    startActivity(new Intent(activity, CreateAccountTakeSelfieActivity.class).putExtra("user_details", allObjectDetailsModel).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID"))
                        && Preferences.GetUserObject()!=null && (Preferences.getDocumentArrayList() == null || Preferences.getDocumentArrayList().size() <= 0 || ( Preferences.getDocumentArrayList()!=null && Preferences.getDocumentArrayList().size()>=1 && Preferences.getDocumentArrayList().get(0)==null))) {
                    startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class)

                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject()!=null) {
                    startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    startActivity(new Intent(activity, IntroductionActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback on this handler, so the delayed navigation
        // cannot start a screen after this activity is destroyed.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
