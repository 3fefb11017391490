/*
 * Dialog-level listener told only whether authentication succeeded or was cancelled.
 */
package com.taltemex.fingerprint.callback;

public interface FingerprintDialogCallback {
    void onAuthenticationCancel();
    void onAuthenticationSucceeded();
}
