package com.taltemex.fingerprint.utils;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Hands the CryptoObject of a fingerprint authentication to the secure callbacks.
 */
public class FingerprintToken {

    private final FingerprintManager.CryptoObject cryptoObject;

    public FingerprintToken(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }
}
