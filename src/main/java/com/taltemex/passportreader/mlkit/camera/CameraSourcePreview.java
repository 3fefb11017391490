/*
 * Sizes itself from its own measure specs, then forces each child to exactly that size and places
 * it at this view's top-left corner, so all children overlap.
 */
package com.taltemex.passportreader.mlkit.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Container of the camera preview on the passport MRZ capture screen. Each child is laid out to
 * fill the whole view.
 */
public class CameraSourcePreview extends ViewGroup {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // EXACTLY makes every child take this view's full measured size, whatever its own layout
        // params ask for.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            // layout takes coordinates relative to this view, so children start at 0,0. For
            // example, bounds 0,100,1080,1900 give each child 1080 by 1800.
            child.layout(0, 0, width, height);
        }
    }
}
