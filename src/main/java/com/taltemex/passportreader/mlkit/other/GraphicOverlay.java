package com.taltemex.passportreader.mlkit.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent view drawn over the camera preview of the passport MRZ capture screen.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
