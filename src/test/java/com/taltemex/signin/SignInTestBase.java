/*
 * Sets up the sign-in tests and gives them short helpers. Before each test it grants runtime
 * permissions on the Robolectric application shadow. The static helpers read the latest dialog
 * through ShadowDialog, click its buttons, fill EditTexts and find views by tag. awaitDialogText
 * and awaitStart hand waitUntil a condition on the latest dialog or on the next started activity,
 * so a test goes on only once the backend's answer has reached the screen. signUpOnly and
 * signUpUnconfirmed call the SignUp endpoint of GetDataService directly through Retrofit, so a
 * test can begin with an account that already exists.
 */
package com.taltemex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltemex.AppTestBase;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in tests' host: the permissions a user grants on first use (so Dexter answers at once),
 * and short ways to read and answer the app's dialogs.
 */
public abstract class SignInTestBase extends AppTestBase {

    @Before
    public void grantPermissions() {
        // These are granted on the shadow application before any activity is built, so permission
        // checks made while the screens start find them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The dialog on screen now (the app's own dialogs, not the progress dialog). */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog.getLatestDialog returns null when no dialog has been shown, so the test
        // fails here with a message instead of a NullPointerException later.
        assertNotNull("no dialog shown", dialog);
        // The latest dialog may already be dismissed, so a stale one is refused rather than read.
        assertTrue("the latest dialog is closed", dialog.isShowing());
        return dialog;
    }

    protected static String dialogText() {
        return ((TextView) dialog().findViewById(R.id.tvDialogDescription)).getText().toString();
    }

    /** Waits for the backend's answer to show a dialog with a message. */
    protected static String awaitDialogText() {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The description view must exist, which skips any showing dialog that lacks
            // tvDialogDescription and would make dialogText fail with a null view.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvDialogDescription) != null;
        });
        return dialogText();
    }

    protected static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    protected static void assertAlert(Activity screen, int buttonId, int messageId) {
        // The click must produce a dialog whose text equals the given string resource, and that
        // dialog is then answered with btnOk before the next check runs.
        screen.findViewById(buttonId).performClick();
        assertEquals(screen.getString(messageId), dialogText());
        press(dialog(), R.id.btnOk);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static View tagged(Activity screen, String tag) {
        return screen.getWindow().getDecorView().findViewWithTag(tag);
    }

    protected void awaitStart() {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null
                && shadowOf(app).peekNextStartedActivity().getComponent() != null);
    }

    /** Signs up and confirms the email through GetDataService, without a selfie or document. */
    protected static CommanModelClass signUpOnly(String email, String phone) throws Exception {
        CommanModelClass signUp = signUpUnconfirmed(email, phone);
        TestAccounts.confirmEmail(email);
        return signUp;
    }

    protected static CommanModelClass signUpUnconfirmed(String email, String phone) throws Exception {
        // A Utils instance is constructed and discarded before its static returnEncryptedText is
        // used below.
        new Utils();
        // Email, phone and the country code go through Utils.returnEncryptedText, and the password
        // goes through Constants.getMD5. The call runs synchronously with execute(), and body()
        // gives null when the response is not successful.
        return RetrofitClientInstance.ApiClient(null).create(GetDataService.class)
                .SignUp(text(""), text(Utils.returnEncryptedText(email)), text(Constants.getMD5(TestAccounts.PASSWORD)),
                        text(Utils.returnEncryptedText(phone)), text(Utils.returnEncryptedText("+45")), text(Constants.device_type),
                        text("fcm-token"), text(""), null).execute().body();
    }

    private static okhttp3.RequestBody text(String value) {
        return Utils.convertValueToRequestBody(value);
    }
}
