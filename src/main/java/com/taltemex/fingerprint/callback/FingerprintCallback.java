/*
 * Listener for fingerprint outcomes: success, failure, or an error with a numeric id and message
 * text.
 */
package com.taltemex.fingerprint.callback;

public interface FingerprintCallback {
    void onAuthenticationSucceeded();
    void onAuthenticationFailed();
    void onAuthenticationError(int errMsgId, String errString);
}
