/*
 * Checks the idle sign-out and the fingerprint sheet on Home with a shadow fingerprint sensor and
 * keyguard. Each test first shapes the device with fingerprintDevice, sets ISFINGERPRINTAVAILABLE
 * where needed, then signs a new account in through signedInHome. Idle tests move the stored
 * last-interaction time back and run one 20 s check with idleFor; fingerprint tests read the
 * latest BottomSheetDialog and answer it through the shadow sensor.
 */
package com.taltemex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.TestAccounts;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Preferences;

import org.junit.Before;
import org.junit.Test;

import standin.keystore.AndroidKeyStoreProvider;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;

/**
 * The 120 s idle check of MyApplicationClass and HomeActivity's fingerprint lock. The app reads
 * the wall clock (System.currentTimeMillis), which advance() does not move in app code, so idle
 * time is given by dating the last interaction back; advance() runs the 20 s checks. The
 * AndroidKeyStore is the stand-in a device would have.
 */
public class LockTest extends SignInTestBase {

    /**
     * Set by signedInHome; later compared with the stored user and used for API calls.
     */
    String userId;

    @Before
    public void installKeyStore() {
        // Runs before each test so an AndroidKeyStore provider is registered before any app code
        // looks for it.
        AndroidKeyStoreProvider.install();
    }

    HomeActivity signedInHome() throws Exception {
        String email = TestAccounts.newEmail();
        // register returns the server's answer, from which the new user id is taken.
        userId = TestAccounts.register(email, TestAccounts.newPhone(), true).getData().getUserId();
        TestAccounts.logIn(email);
        return launch(HomeActivity.class);
    }

    /**
     * false gives detected hardware with nothing enrolled and an unsecured keyguard; true also
     * enrolls one fingerprint, secures the keyguard and grants both fingerprint permissions.
     */
    void fingerprintDevice(boolean enrolledAndSecure) {
        sensor().setIsHardwareDetected(true);
        if (enrolledAndSecure) {
            sensor().setDefaultFingerprints(1);
            ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(Context.KEYGUARD_SERVICE))).setIsKeyguardSecure(true);
            shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_BIOMETRIC);
        }
    }

    ShadowFingerprintManager sensor() {
        // Shadow of the app's fingerprint service; calls made through it play the user's finger.
        return Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
    }

    static BottomSheetDialog sheet() {
        // Casts the latest dialog, so callers rely on the fingerprint sheet being the last one
        // shown.
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /** The user last touched the app this long ago; the next 20 s check runs. */
    static void idleFor(long millis) {
        // Example: idleFor(120_000) stores now minus 120 s, so the check after the 20 s advance
        // sees at least 120 s of idle time.
        Preferences.setLong(Preferences.userInteractionTime, System.currentTimeMillis() - millis);
        advance(20_000);
    }

    @Test
    public void twoIdleMinutesWithoutFingerprintLockLogOut() throws Exception {
        signedInHome();
        String token = Preferences.getStringName(Preferences.Login_Token);
        // 119 s stays under the limit, so nothing may have been started yet.
        idleFor(119_000);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        idleFor(120_000);
        // With no fingerprint lock the idle check logs out: sign-in opens, USER_ID is cleared and
        // the old token gets code 9 from the documents API.
        awaitStart();
        next(SignUpSignInNewActivity.class);
        assertEquals("", Preferences.getStringName(Preferences.USER_ID));
        assertEquals(9L, (long) RetrofitClientInstance.ApiClient(token).create(GetDataService.class)
                .getDocuments(userId).execute().body().getResponseCode());
    }

    @Test
    public void twoIdleMinutesWithFingerprintLockReturnHomeToAskForIt() throws Exception {
        // Only hardware is present, nothing enrolled, yet ISFINGERPRINTAVAILABLE "1" makes the
        // idle check reopen Home to ask for the finger instead of logging out, keeping the user
        // id.
        fingerprintDevice(false);
        Preferences.SetStringName(Preferences.ISFINGERPRINTAVAILABLE, "1");
        signedInHome();
        idleFor(120_000);
        HomeActivity home = next(HomeActivity.class);
        assertEquals(userId, Preferences.getStringName(Preferences.USER_ID));
        assertEquals(home.getString(R.string.alert_used_fingerprint_to_next_process),
                ((TextView) sheet().findViewById(R.id.tvDialogHeader)).getText().toString());
        // The unlock sheet has no Skip button, unlike the first-time register sheet.
        assertEquals(View.GONE, sheet().findViewById(R.id.btnSkip).getVisibility());
    }

    @Test
    public void firstHomeOffersToRegisterTheFingerprint() throws Exception {
        fingerprintDevice(true);
        HomeActivity home = signedInHome();
        BottomSheetDialog sheet = sheet();
        assertEquals(home.getString(R.string.alert_first_time_finger_print_register),
                ((TextView) sheet.findViewById(R.id.tvDialogHeader)).getText().toString());
        // A successful scan closes the sheet and stores "1" plus the expected FINGERPRINTID value.
        sensor().authenticationSucceeds();
        assertFalse(sheet.isShowing());
        assertEquals("1", Preferences.getStringName(Preferences.ISFINGERPRINTAVAILABLE));
        assertEquals("robolectric-device-1", Preferences.getStringName(Preferences.FINGERPRINTID));
    }

    @Test
    public void skippedFingerprintIsNotAskedAgain() throws Exception {
        fingerprintDevice(true);
        signedInHome();
        sheet().findViewById(R.id.btnSkip).performClick();
        assertFalse(sheet().isShowing());
        try {
            // After Skip no scan is running, so the shadow may throw IllegalStateException; the
            // test only needs the stored choice to stay unchanged.
            sensor().authenticationSucceeds(); // a later touch, with no scan running
        } catch (IllegalStateException noScanRunning) {
        }
        // "2" records the skip.
        assertEquals("2", Preferences.getStringName(Preferences.ISFINGERPRINTAVAILABLE));
        launch(HomeActivity.class);
        // Relaunching Home shows no new sheet: the single one counted is from the first launch.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof BottomSheetDialog).count());
    }

    @Test
    public void registeredFingerprintUnlocksHome() throws Exception {
        fingerprintDevice(true);
        Preferences.SetStringName(Preferences.ISFINGERPRINTAVAILABLE, "1");
        HomeActivity home = signedInHome();
        BottomSheetDialog sheet = sheet();
        assertEquals(home.getString(R.string.alert_used_fingerprint_to_next_process),
                ((TextView) sheet.findViewById(R.id.tvDialogHeader)).getText().toString());
        // A failed scan leaves the sheet up; only a successful one dismisses it, and Home stays
        // open.
        sensor().authenticationFails();
        assertTrue(sheet.isShowing());
        sensor().authenticationSucceeds();
        assertFalse(sheet.isShowing());
        assertEquals("1", Preferences.getStringName(Preferences.ISFINGERPRINTAVAILABLE));
        assertFalse(home.isFinishing());
    }
}
