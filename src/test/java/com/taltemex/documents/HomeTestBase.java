package com.taltemex.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.taltemex.AppTestBase;
import com.taltemex.TestAccounts;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.ScanBotLicScanTestActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a signed-in user would (splash, then Home) and plays the user's and the
 * devices' part: taps in dialogs, country picks, photos from the camera and the crop screen.
 */
public abstract class HomeTestBase extends AppTestBase {

    protected String email;
    /** The sign-up answer of the test's user: its id and first session. */
    protected CommanModelClass signUp;

    /**
     * FileProvider keeps the roots it read in a static cache, and every Robolectric test has a new
     * data folder: forget the last test's roots, as a fresh process would.
     */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Signs up and logs in a fresh user (with a passport when asked), then starts the app from its launcher. */
    protected HomeActivity startHome(boolean withPassport) throws Exception {
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), withPassport);
        TestAccounts.logIn(email);
        return startApp();
    }

    /** Signs up a fresh Indian user whose identity is an Aadhaar card (as CreateId saves it), logs in and starts the app. */
    protected HomeActivity startHomeWithAadhaar() throws Exception {
        email = TestAccounts.newEmail();
        signUp = TestAccounts.register(email, TestAccounts.newPhone(), false);
        save(Constants.Aadhaar, "Ravi Kumar", "", "male", "1988-02-01", Constants.In, aadhaarNumber(), "", "", "12 MG Road, Bengaluru");
        TestAccounts.logIn(email);
        return startApp();
    }

    /** Saves a document as the app's forms do (addupdateDocument), with the user's sign-up session. */
    protected CommanModelClass save(String type, String name, String surname, String gender, String dob, String nationality,
                                    String number, String institution, String expiry, String address) throws Exception {
        GetDataService api = RetrofitClientInstance.ApiClient(signUp.getData().getToken()).create(GetDataService.class);
        CommanModelClass answer = api.addUpdateDocument(text(signUp.getData().getUserId()), text(type), text(""), enc(name), enc(surname),
                enc(gender), enc(dob), enc(nationality), text(""), text("1"), enc(expiry), text(""), enc(type.equals(Constants.License) ? "Politi" : ""),
                text(""), text(""), enc(number), enc(institution), null, text(Constants.device_type), text("fcm-token"), enc(address), text("1")).execute().body();
        assertEquals(1L, (long) answer.getResponseCode());
        return answer;
    }

    protected static String aadhaarNumber() {
        return String.valueOf(100000000000L + System.nanoTime() % 899999999999L);
    }

    private static RequestBody text(String value) {
        return Utils.convertValueToRequestBody(value);
    }

    private static RequestBody enc(String value) {
        return text(Utils.returnEncryptedText(value));
    }

    /** Writes a value under the signed-in user's node of the realtime tree, as the backend does. */
    protected static void tree(String key, String value) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.getBaseUrlLive() + "rtdb?path="
                + Constants.FirebaseUSERDATA + "/" + Preferences.getStringName("USER_ID") + "/" + key).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("\"" + value + "\"").getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    /** The user's stored document of a type (as the app keeps them in its preferences). */
    protected static AllObjectDetailsModel doc(String type) {
        return Utils.returnDocumentObject(Preferences.getDocumentArrayList(), type);
    }

    /** The launcher activity, 1.5 s of splash, then Home. */
    protected HomeActivity startApp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(ScanBotLicScanTestActivity.class).setup();
        advance(1500);
        return next(HomeActivity.class);
    }

    /** Waits until the app has started the given activity (the backend may answer first), then starts it. */
    protected <T extends Activity> T await(Class<T> cls) {
        waitUntil(() -> started(cls));
        return next(cls);
    }

    protected boolean started(Class<?> cls) {
        return started(cls.getName());
    }

    /** Whether the activity the app started last is of the named class. */
    protected boolean started(String className) {
        Intent i = shadowOf(app).peekNextStartedActivity();
        return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(className);
    }

    /** Empties the list of started activities, counting those whose class name ends with the text. */
    protected int drain(String className) {
        int count = 0;
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(className)) {
                count++;
            }
        }
        return count;
    }

    /** All the text shown in a view tree, each piece in brackets. */
    protected static String texts(View v) {
        if (v instanceof TextView) {
            return "[" + ((TextView) v).getText() + "]";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The newest dialog still showing whose text contains the given text. */
    protected static Dialog dialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && texts(shown.get(i).getWindow().getDecorView()).contains(text)) {
                return shown.get(i);
            }
        }
        fail("no dialog showing \"" + text + "\"; dialogs:" + shown());
        return null;
    }

    /** Waits (letting the backend answer) until a dialog shows the text. */
    protected static void await(String text) {
        try {
            waitUntil(() -> showing(text));
        } catch (AssertionError e) {
            fail("no dialog showing \"" + text + "\"; dialogs:" + shown());
        }
    }

    private static String shown() {
        StringBuilder shown = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown.append(d.isShowing() ? "\n  showing " : "\n  closed ").append(texts(d.getWindow().getDecorView()));
        }
        return shown.toString();
    }

    protected static boolean showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a view of the newest dialog showing the text. */
    protected static void tap(String text, int id) {
        dialog(text).findViewById(id).performClick();
        advance(0);
    }

    /** Picks the row starting with the text in the newest list dialog (country list, gender, day). */
    protected static void pick(String row) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).startsWith(row)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                advance(0);
                return;
            }
        }
        fail("no row " + row);
    }

    /** Sets the date in the date picker dialog just opened and confirms it. */
    protected static android.app.DatePickerDialog date(int year, int month, int day) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        return d;
    }

    /** The rows of a RecyclerView (of a screen or a dialog), laid out. */
    protected static ViewGroup rows(androidx.recyclerview.widget.RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** Taps a view of the first row that shows the text. */
    protected static void tapRow(androidx.recyclerview.widget.RecyclerView rv, String text, int id) {
        ViewGroup rows = rows(rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).findViewById(id).performClick();
                advance(0);
                return;
            }
        }
        fail("no row " + text + " in " + texts(rv));
    }

    /** Taps a view of the row at the position. */
    protected static void tapRow(androidx.recyclerview.widget.RecyclerView rv, int position, int id) {
        rows(rv).getChildAt(position).findViewById(id).performClick();
        advance(0);
    }

    /** A card-shaped JPEG as a camera would write it. */
    protected File photo(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(card(), "jpg", file);
        return file;
    }

    private static BufferedImage card() {
        return new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB);
    }

    /** The newest request for a result to the given screen (class name) or action, skipping plain starts. */
    protected static ShadowActivity.IntentForResult request(Activity activity, String target) {
        ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("no request for " + target + "; dialogs:" + shown(), r);
        } while (!target.equals(r.intent.getAction()) && !(r.intent.getComponent() != null && target.equals(r.intent.getComponent().getClassName())));
        return r;
    }

    /** The camera app: writes a photo to the request's output and answers OK. */
    protected void camera(Activity activity) throws Exception {
        ShadowActivity.IntentForResult r = request(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = app.getContentResolver().openOutputStream(out)) {
            ImageIO.write(card(), "jpg", os);
        }
        shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, null);
        advance(0);
    }

    /** The crop screen: writes the cropped picture to the request's output and answers OK. */
    protected void crop(Activity activity) throws Exception {
        ShadowActivity.IntentForResult r = request(activity, "com.soundcloud.android.crop.CropImageActivity");
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(card(), "jpg", new File(out.getPath()));
        shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
        advance(0);
    }
}
