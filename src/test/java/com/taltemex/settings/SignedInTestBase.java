package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.taltemex.AppTestBase;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A fresh account, logged in, and the app started from its launcher to Home. */
abstract class SignedInTestBase extends AppTestBase {

    protected String email;

    protected HomeActivity startHome(boolean withPassport) throws Exception {
        email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), withPassport);
        TestAccounts.logIn(email);
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        return next(HomeActivity.class);
    }

    /** Opens the Settings tab and taps its row at position. */
    protected void tapSettingsRow(HomeActivity home, int position) {
        home.findViewById(R.id.llMenuSettings).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapRow(home.findViewById(R.id.rvSettingsList), position);
    }

    protected static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMain).performClick();
    }

    /** Starts what the app started last, asserting its class; the controller moves it on later. */
    protected <T extends Activity> ActivityController<T> start(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    protected <T extends Activity> T open(Class<T> expected) {
        return next(expected);
    }

    /**
     * The app's dialog shown last and still showing. Progress dialogs are left out: screens in the
     * background (the realtime badges reload the tabs) may show and hide them at any time.
     */
    protected static Dialog dialog() {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing() && !(all.get(i) instanceof ProgressDialog)) {
                return all.get(i);
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the app's dialog now showing, or null. */
    protected static String dialogText() {
        return shown(R.id.tvDialogDescription);
    }

    /** The header of the app's dialog now showing, or null. */
    protected static String dialogHeader() {
        return shown(R.id.tvDialogHeader);
    }

    private static String shown(int id) {
        Dialog d = dialog();
        TextView text = d == null || !d.isShowing() ? null : d.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    protected static void assertStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from.getApplication()).peekNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }
}
