/*
 * Password fallback in which onPasswordCheck returns a boolean verdict on the entered password,
 * with separate success and cancel notices.
 */
package com.taltemex.fingerprint.callback;

public interface PasswordCallback {
    boolean onPasswordCheck(String password);
    void onPasswordSucceeded();
    void onPasswordCancel();
}
