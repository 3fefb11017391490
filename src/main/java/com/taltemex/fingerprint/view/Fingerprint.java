package com.taltemex.fingerprint.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltemex.R;

/**
 * The fingerprint icon of the fingerprint dialog. It shows whether the sensor is waiting, has
 * matched a finger or has failed.
 */
public class Fingerprint extends AppCompatImageView {

    public Fingerprint(Context context) {
        super(context);
        showScanning();
    }

    public Fingerprint(Context context, AttributeSet attrs) {
        super(context, attrs);
        showScanning();
    }

    public Fingerprint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showScanning();
    }

    public void showScanning() {
        setImageResource(R.drawable.ic_finger_print);
    }

    public void showSuccess() {
        setImageResource(R.drawable.ic_green_true);
    }

    public void showError() {
        setImageResource(R.drawable.ic_error_finger_print);
    }
}
