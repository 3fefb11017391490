package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogText() {
        Dialog d = dialog();
        TextView text = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvDialogDescription);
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
