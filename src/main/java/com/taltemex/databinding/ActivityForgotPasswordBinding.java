/*
 * Binds the activity_forgot_password layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind finds the send button and the email field under that root and
 * keeps them with the root in an immutable instance. If either view is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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
import com.taltemex.view.CustomEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {

    @NonNull public final CustomButton btnSend;
    @NonNull public final CustomEditText etEmailAddress;

    @NonNull private final LinearLayout rootView;

    private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull CustomButton btnSend,
            @NonNull CustomEditText etEmailAddress) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etEmailAddress = etEmailAddress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and done below by hand, so the same bind path serves both
        // the attached and the detached case.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        // attachToParent true with a null parent fails at addView; the one-argument inflate avoids
        // this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // id is set before each lookup, so when the block is left early it still holds the id
            // that failed.
            id = R.id.btnSend;
            CustomButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btnSend);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etEmailAddress;
            CustomEditText etEmailAddress = ViewBindings.findChildViewById(rootView, R.id.etEmailAddress);
            if (etEmailAddress == null) {
                break missingId;
            }

            return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSend,
                    etEmailAddress);
        }
        // Example: if btnSend is found but etEmailAddress is not, id still holds
        // R.id.etEmailAddress. getResourceName returns it in package:type/entry form ending in
        // id/etEmailAddress, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
