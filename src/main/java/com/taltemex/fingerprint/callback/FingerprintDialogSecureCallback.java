/*
 * Dialog listener for success or cancellation that also receives a FingerprintToken when a new
 * fingerprint is enrolled.
 */
package com.taltemex.fingerprint.callback;

import com.taltemex.fingerprint.utils.FingerprintToken;

public interface FingerprintDialogSecureCallback {
    void onAuthenticationSucceeded();
    void onAuthenticationCancel();
    void onNewFingerprintEnrolled(FingerprintToken fingerprintToken);
}
