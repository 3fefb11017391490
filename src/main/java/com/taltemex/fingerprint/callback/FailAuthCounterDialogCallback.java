/*
 * Same limit callback as FailAuthCounterCallback, but it receives the FingerprintDialog instead.
 */
package com.taltemex.fingerprint.callback;

import com.taltemex.fingerprint.dialog.FingerprintDialog;

public interface FailAuthCounterDialogCallback {
    void onTryLimitReached(FingerprintDialog fingerPrintDialog);
}
