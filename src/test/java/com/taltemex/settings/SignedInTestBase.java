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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.taltemex.AppTestBase;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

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

    protected static void openSettingsTab(HomeActivity home) {
        home.findViewById(R.id.llMenuSettings).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the Settings tab and taps its row at position. */
    protected static void tapSettingsRow(HomeActivity home, int position) {
        openSettingsTab(home);
        tapRow(home.findViewById(R.id.rvSettingsList), position);
    }

    protected static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMain).performClick();
    }

    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The partner side: a partner sends this user a request, as /stub/partnerRequest does. */
    static String partnerRequest(String partnerId, String type, String extra) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.getBaseUrlLive() + "stub/partnerRequest").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("admin_key=stub-admin&partner_id=" + partnerId + "&user_id=" + Preferences.getStringName("USER_ID")
                + "&noti_type=" + type + extra).getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("noti_id").getAsString();
    }

    /** Starts what the app started last, asserting its class; the controller moves it on later. */
    protected <T extends Activity> ActivityController<T> start(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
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
}
