// Stand-in for com.blikoon.qrcodescanner.QrCodeActivity (blikoon QRCodeScanner library, not served here),
// built on the served zxing-android-embedded scanner view.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collections;

/**
 * Scans one QR code with the camera. A read code ends the activity with RESULT_OK and the text in
 * EXTRA_GOT_QR_SCAN_RELULT; a code that gives no text ends it with RESULT_CANCELED and
 * "com.blikoon.qrcodescanner.error_decoding_image". Back ends it with RESULT_CANCELED and no data.
 * When the camera cannot be opened the (empty) screen stays until the user goes back.
 */
public class QrCodeActivity extends Activity {

    public static final String EXTRA_GOT_QR_SCAN_RELULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";
    private static final String EXTRA_ERROR_DECODING_IMAGE = "com.blikoon.qrcodescanner.error_decoding_image";
    private static final String TAG = "QrCodeActivity";

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        barcodeView.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        barcodeView.setStatusText("");
        setContentView(barcodeView);
        barcodeView.getBarcodeView().addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraError(Exception error) {
                Log.w(TAG, "camera error: " + error);
            }

            @Override
            public void cameraClosed() {
            }
        });
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                String text = result != null ? result.getText() : null;
                if (text != null) {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_GOT_QR_SCAN_RELULT, text));
                } else {
                    setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_ERROR_DECODING_IMAGE, "Could not decode the QR code"));
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            barcodeView.resume();
        } catch (RuntimeException e) {
            Log.w(TAG, "camera not available: " + e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            barcodeView.pause();
        } catch (RuntimeException e) {
            Log.w(TAG, "camera pause failed: " + e);
        }
    }
}
