package com.taltemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: MyApplicationClass, then the manifest's MAIN/LAUNCHER activity,
 * against the stub backend given by -Dtaltemex.base_url (or one started here), following each
 * screen the app starts and printing it, for -Dstart.seconds of the app's clock (default 10).
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Backend: " + System.getProperty("taltemex.base_url"));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long seconds = Long.getLong("start.seconds", 10);
        for (long elapsed = 0; intent != null || elapsed < seconds * 1000; elapsed += 500) {
            if (intent != null) {
                Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
                System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
            }
            advance(500);
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
