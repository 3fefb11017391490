/*
 * Binds the activity_face_2_face layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds the scan button and the description text under that root and wraps
 * all three in one immutable instance. Lookups run in a fixed order. The first lookup that finds
 * nothing ends binding with a NullPointerException naming that id.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class ActivityFace2FaceBinding implements ViewBinding {

    @NonNull public final CustomButton btnScanQrCodeNow;
    @NonNull public final CustomTextView tvDialogDescription;

    /**
     * Root of the bound tree, handed out by getRoot; bind fills it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    private ActivityFace2FaceBinding(@NonNull LinearLayout rootView,
            @NonNull CustomButton btnScanQrCodeNow,
            @NonNull CustomTextView tvDialogDescription) {
        this.rootView = rootView;
        this.btnScanQrCodeNow = btnScanQrCodeNow;
        this.tvDialogDescription = tvDialogDescription;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFace2FaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFace2FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so bind runs on a detached tree; parent is
        // still passed so the inflater can build the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_face_2_face, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFace2FaceBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // The button is checked before the text view, so if both are absent only
            // btnScanQrCodeNow is named in the error.
            id = R.id.btnScanQrCodeNow;
            CustomButton btnScanQrCodeNow = ViewBindings.findChildViewById(rootView, R.id.btnScanQrCodeNow);
            if (btnScanQrCodeNow == null) {
                break missingId;
            }

            id = R.id.tvDialogDescription;
            CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, R.id.tvDialogDescription);
            if (tvDialogDescription == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityFace2FaceBinding((LinearLayout) rootView, btnScanQrCodeNow,
                    tvDialogDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
