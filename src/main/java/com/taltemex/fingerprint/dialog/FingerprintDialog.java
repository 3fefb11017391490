/*
 * Builds and shows the fingerprint prompt. The chained setters only store the title, message and
 * callback, so they must come before show(). show() reads them once to fill the inflated layout,
 * shows the dialog and then starts a FingerprintManager session. The session's CancellationSignal
 * is shared state: the cancel listener uses it to end the session, and the success and error paths
 * clear it once the session has ended on its own.
 */
package com.taltemex.fingerprint.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.taltemex.R;
import com.taltemex.common.Logger;
import com.taltemex.databinding.FingerprintDialogBinding;
import com.taltemex.fingerprint.callback.FingerprintDialogCallback;

/**
 * A dialog that asks for a fingerprint and reports the result to a FingerprintDialogCallback:
 * onAuthenticationSucceeded once a finger matches, onAuthenticationCancel when the user closes
 * it. A finger that does not match, or a sensor error, is shown in the dialog, which stays open.
 * Use: FingerprintDialog.initialize(context).title(..).message(..).callback(..).show().
 */
public class FingerprintDialog {

    private final Context context;
    private String title = "";
    private String message = "";
    private FingerprintDialogCallback fingerprintDialogCallback;
    /**
     * Non-null only while a session started by startListening may still be running. stopListening
     * and the success and error callbacks set it back to null.
     */
    private CancellationSignal cancellationSignal;
    private Dialog dialog;

    private FingerprintDialog(Context context) {
        this.context = context;
    }

    /**
     * True when the device has a fingerprint sensor with at least one finger enrolled. Needs the
     * USE_FINGERPRINT permission; without it the answer is false.
     */
    public static boolean isAvailable(Context context) {
        // FingerprintManager exists only from API 23, so older devices report no sensor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static FingerprintDialog initialize(Context context) {
        return new FingerprintDialog(context);
    }

    public FingerprintDialog title(String title) {
        this.title = title;
        return this;
    }

    public FingerprintDialog message(String message) {
        this.message = message;
        return this;
    }

    public FingerprintDialog callback(FingerprintDialogCallback fingerprintDialogCallback) {
        this.fingerprintDialogCallback = fingerprintDialogCallback;
        return this;
    }

    public void show() {
        final FingerprintDialogBinding binding = FingerprintDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.customDialog);
        dialog.setContentView(binding.getRoot());
        // Before a match, only the cancel button or the back key can close the dialog, and both go
        // through the cancel listener below.
        dialog.setCanceledOnTouchOutside(false);

        binding.fingerprintDialogTitle.setText(title);
        binding.fingerprintDialogMessage.setText(message);
        binding.fingerprintDialogFp.showScanning();
        // There is no password alternative.
        binding.fingerprintDialogUsePassword.setVisibility(View.GONE);

        binding.fingerprintDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Cancel button and back key both end here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                stopListening();
                // The callback is optional, so the dialog also works without one.
                if (fingerprintDialogCallback != null) {
                    fingerprintDialogCallback.onAuthenticationCancel();
                }
            }
        });
        dialog.show();
        // Listening starts only after the dialog is shown. If it returns early (before API 23,
        // without the permission, or with no manager), the dialog stays on the scanning icon until
        // the user cancels it.
        startListening(binding);
    }

    private void startListening(final FingerprintDialogBinding binding) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                binding.fingerprintDialogFp.showSuccess();
                cancellationSignal = null;
                // The dialog is dismissed rather than cancelled, so the cancel listener does not
                // also report onAuthenticationCancel after a success. The signal is cleared first
                // because the session has already ended.
                dialog.dismiss();
                if (fingerprintDialogCallback != null) {
                    fingerprintDialogCallback.onAuthenticationSucceeded();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match leaves the session running, so the user can try
                // again without a restart.
                binding.fingerprintDialogFp.showError();
                binding.fingerprintDialogStatus.setText("Fingerprint not recognized. Try again.");
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                // Help messages only update the status line; the session goes on.
                binding.fingerprintDialogStatus.setText(helpString);
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                Logger.e("FingerprintDialog onAuthenticationError -----------> ", errMsgId + " " + errString);
                // Cancelling the signal ends in this error too; the dialog is already closing.
                if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                // Any other error ends the session, so the signal is dropped and a later
                // stopListening has nothing to cancel. The dialog stays open showing errString.
                cancellationSignal = null;
                binding.fingerprintDialogFp.showError();
                binding.fingerprintDialogStatus.setText(errString);
            }
        }, null);
    }

    private void stopListening() {
        // Skips a signal that is already cancelled. Setting the field to null afterwards makes a
        // second call do nothing.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        cancellationSignal = null;
    }
}
