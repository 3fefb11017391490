/*
 * Tests scanning QR codes from home and face to face without a camera. `scan()` takes the intent
 * the screen last started for a result, checks that it targets the QR scanner, and hands back the
 * text as a scanner result. A user's card is their encrypted 1ID code; verifying it is checked
 * through the other user's realtime tree on the backend. A partner's code leads first to the
 * sharing screen and a pending auth_login request. A repeat scan with that request pending goes
 * straight to the Verify tab, and a scan after it is rejected raises one new request.
 */
package com.taltemex.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.TestAccounts;
import com.taltemex.activity.Face2FaceActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.PermissionsToShareActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;
import com.taltemex.fragment.VerifyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Scanning a QR code from home (another user's 1ID card, a partner's code) and face to face. */
public class ScanTest extends Flows {

    /** The QR code on a user's 1ID card, as the home screen draws it. */
    private static String cardOf(AllObjectDetailsModel user) {
        // Encrypted with the same helper the app uses, so the scanned text matches what the app
        // expects.
        return Utils.returnEncryptedText(user.getOneidCode());
    }

    /** The scanner the screen opened reads this text. */
    private static void scan(Activity screen, String text) {
        // Takes the pending started-for-result intent, so each scan needs its own press of the
        // scan button first.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(QrCodeActivity.EXTRA_GOT_QR_SCAN_RELULT, text));
    }

    private static boolean onVerifyTab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof VerifyFragment;
    }

    @Test
    public void scanningAnotherUsersCardVerifiesItAndTellsTheirDevice() throws Exception {
        AllObjectDetailsModel other = TestAccounts.register(TestAccounts.newEmail(), TestAccounts.newPhone(), true).getData();
        user();
        HomeActivity home = startApp();

        home.findViewById(R.id.llMenuScan).performClick();
        scan(home, cardOf(other));
        press(dialogWith("ID of Anna Jensen verified"), R.id.btnOk);
        // The expected JSON is a quoted string, so the stored flag must be the string "1", not a
        // number.
        waitForTree(Constants.FirebaseUSERDATA + "/" + other.getUserId() + "/" + Constants.Firebaseis_faceShow, "\"1\"");

        home.findViewById(R.id.llMenuScan).performClick();
        // Empty scan text gives the could-not-be-scanned dialog.
        scan(home, "");
        press(dialogWith(home, R.string.qr_code_could_not_be_scanned), R.id.btnOk);
    }

    @Test
    public void scanningAPartnersCodeAsksForSharingThenLeadsToItsLoginRequest() throws Exception {
        String uid = user();
        HomeActivity home = startApp();

        home.findViewById(R.id.llMenuScan).performClick();
        scan(home, "CITYDRIVE");
        press(dialogWith("CityDrive Rentals asks for access to your data"), R.id.btnOk);
        Intent shareRequest = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("CITYDRIVE", shareRequest.getStringExtra("qr_value"));
        // Robolectric only records the started intent, so the sharing screen is built here from
        // that same intent.
        PermissionsToShareActivity share = Robolectric.buildActivity(PermissionsToShareActivity.class, shareRequest).setup().get();
        share.findViewById(R.id.btnYes).performClick();
        press(dialogWith("from your Verify tab"), R.id.btnOk);
        returnResult(share, home);
        // The sharing screen's result sends home to the Verify tab.
        assertTrue(onVerifyTab(home));
        assertEquals("auth_login", pending().get(0).getNotiType());

        tab(home, R.id.llMenuHome);
        home.findViewById(R.id.llMenuScan).performClick();
        scan(home, "CITYDRIVE");
        // With a request already pending, a new scan goes straight to the Verify tab without a
        // dialog.
        waitUntil(() -> onVerifyTab(home));

        // The pending request is rejected through the API by its notification id.
        assertEquals(1L, (long) api().signUpWithPartner(uid, "2", Constants.Rejected, pending().get(0).getNotiId()).execute().body().getResponseCode());
        tab(home, R.id.llMenuHome);
        home.findViewById(R.id.llMenuScan).performClick();
        scan(home, "CITYDRIVE");
        press(dialogWith("is waiting in your Verify tab"), R.id.btnOk);
        assertTrue(onVerifyTab(home));
        // After the rejection, the third scan leaves exactly one pending request.
        assertEquals(1, pending().size());
    }

    @Test
    public void faceToFaceCheckScansTheOtherUsersCard() throws Exception {
        AllObjectDetailsModel other = TestAccounts.register(TestAccounts.newEmail(), TestAccounts.newPhone(), true).getData();
        user();
        HomeActivity home = startApp();
        tab(home, R.id.llMenuPartners).getView().findViewById(R.id.btnFace2Face).performClick();
        Face2FaceActivity face2Face = next(Face2FaceActivity.class);
        assertEquals(face2Face.getString(R.string.screen_face2face_description), ((TextView) face2Face.findViewById(R.id.tvDialogDescription)).getText().toString());

        face2Face.findViewById(R.id.btnScanQrCodeNow).performClick();
        scan(face2Face, cardOf(other));
        press(dialogWith("ID of Anna Jensen verified"), R.id.btnOk);
        // A verified card finishes the face-to-face screen.
        assertTrue(face2Face.isFinishing());
        waitForTree(Constants.FirebaseUSERDATA + "/" + other.getUserId() + "/" + Constants.Firebaseis_faceShow, "\"1\"");
    }
}
