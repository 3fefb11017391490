/*
 * Checks the first-run path: the launcher activity is ScanBotLicScanTestActivity, it starts
 * nothing at once, and after 1500 ms of the app's clock the next screen is IntroductionActivity.
 */
package com.taltemex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltemex.activity.IntroductionActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void newUserGoesFromSplashToIntroduction() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ScanBotLicScanTestActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class, launch).setup();
        // Nothing may start before the delay has passed.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        advance(1500);
        next(IntroductionActivity.class);
    }
}
