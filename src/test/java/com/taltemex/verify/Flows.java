package com.taltemex.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.AppTestBase;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests of this package share: users, the partner side, the app's start, rows and dialogs. */
abstract class Flows extends AppTestBase {

    /** A user signed up with a passport and logged in on this device; returns the user id. */
    static String user() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        return TestAccounts.logIn(email).getData().getUserId();
    }

    /** The partner side: POST /stub/partnerRequest; form is "key=value&..." after the admin key. */
    static void partnerRequest(String userId, String partnerId, String type, String more) throws Exception {
        String body = "admin_key=stub-admin&user_id=" + userId + "&partner_id=" + partnerId + "&noti_type=" + URLEncoder.encode(type, "UTF-8") + more;
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("taltemex.base_url") + "stub/partnerRequest").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Waits until the realtime tree, as the backend holds it, has this JSON value at the path. */
    static void waitForTree(String path, String json) {
        waitUntil(() -> {
            try {
                return json.equals(new String(new URL(System.getProperty("taltemex.base_url") + "rtdb?path=" + path).openStream().readAllBytes(), StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    static GetDataService api() {
        return api(Preferences.getStringName("Login_Token"));
    }

    static GetDataService api(String token) {
        return RetrofitClientInstance.ApiClient(token).create(GetDataService.class);
    }

    /** The signed-in user's pending 1:Verify requests, as the server lists them. */
    static List<AllObjectDetailsModel> pending() throws Exception {
        return api().get1VerifyRequestList(Preferences.getStringName("USER_ID")).execute().body().getData();
    }

    /**
     * Logs the user in on another device, which waits there for this device's approval; returns its
     * token. That device's calls carry its own deviceid, while this device's ANDROID_ID stays as the
     * app's calls in flight read it.
     */
    static String secondDevice(String email) throws Exception {
        CommanModelClass login = otherDevice(null).Login(
                Utils.returnEncryptedText(email), Constants.getMD5(TestAccounts.PASSWORD),
                "android", "fcm-2", "").execute().body();
        assertEquals("1", login.getData().getIs_second_device());
        String token = login.getData().getToken();
        otherDevice(token).SecondDeviceLoginRequest(login.getData().getUserId(), "fcm-2").execute();
        return token;
    }

    private static GetDataService otherDevice(String token) {
        Retrofit retrofit = RetrofitClientInstance.ApiClient(token);
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addNetworkInterceptor(
                chain -> chain.proceed(chain.request().newBuilder().header("deviceid", "robolectric-device-2").build())).build();
        return retrofit.newBuilder().client(client).build().create(GetDataService.class);
    }

    /** The app from its launcher to the home screen of the signed-in user. */
    HomeActivity startApp() {
        grantPermissions();
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        return next(HomeActivity.class);
    }

    /** The user allows what the app asks for (notifications, camera, media). */
    void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Opens a tab of the bottom menu and returns the fragment it shows. */
    static Fragment tab(HomeActivity home, int menuId) {
        home.findViewById(menuId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }

    /** The row view at a position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A finger's short tap on a view, as a switch takes it. */
    static void tap(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        advance(1000);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits for a showing dialog whose header or description holds this text, and returns it. */
    static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView header = d.findViewById(R.id.tvDialogHeader), description = d.findViewById(R.id.tvDialogDescription);
                if (d.isShowing() && header != null && (header.getText().toString().contains(text) || description.getText().toString().contains(text))) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static Dialog dialogWith(Activity activity, int textId) {
        return dialogWith(activity.getString(textId));
    }

    static void press(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity child, Activity parent) {
        org.junit.Assert.assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
