/*
 * Callback raised when failed fingerprint attempts reach a limit, receiving the Fingerprint
 * involved.
 */
package com.taltemex.fingerprint.callback;

import com.taltemex.fingerprint.view.Fingerprint;

public interface FailAuthCounterCallback {
    void onTryLimitReached(Fingerprint fingerPrint);
}
