/*
 * Mirrors the FingerprintCallback outcomes and adds a notice carrying a FingerprintToken when a
 * new fingerprint is enrolled.
 */
package com.taltemex.fingerprint.callback;

import com.taltemex.fingerprint.utils.FingerprintToken;

public interface FingerprintSecureCallback {
    void onAuthenticationSucceeded();
    void onAuthenticationFailed();
    void onAuthenticationError(int errMsgId, String errString);
    void onNewFingerprintEnrolled(FingerprintToken fingerprintToken);
}
