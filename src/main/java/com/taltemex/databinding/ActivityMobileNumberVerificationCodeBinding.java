/*
 * Binds the activity_mobile_number_verification_code layout: a verify button, the llResend
 * container, a PinView and three text views under a LinearLayout root. inflate creates the tree
 * and passes its root to bind. bind finds the six views in a fixed order and stores them with the
 * root in one immutable instance. If any view is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id. Later views are not looked up.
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

import com.chaos.view.PinView;
import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class ActivityMobileNumberVerificationCodeBinding implements ViewBinding {

    @NonNull public final CustomButton btnVerify;
    /**
     * A nested LinearLayout, separate from rootView, found under its own id.
     */
    @NonNull public final LinearLayout llResend;
    /**
     * PinView from the com.chaos.view library, typed directly so callers need no cast.
     */
    @NonNull public final PinView pinView;
    @NonNull public final CustomTextView tvLabelResend;
    @NonNull public final CustomTextView tvLabelSmsorText;
    @NonNull public final CustomTextView tvMobileNumber;

    /**
     * getRoot returns this view; the six fields above are all found beneath it.
     */
    @NonNull private final LinearLayout rootView;

    private ActivityMobileNumberVerificationCodeBinding(@NonNull LinearLayout rootView,
            @NonNull CustomButton btnVerify,
            @NonNull LinearLayout llResend,
            @NonNull PinView pinView,
            @NonNull CustomTextView tvLabelResend,
            @NonNull CustomTextView tvLabelSmsorText,
            @NonNull CustomTextView tvMobileNumber) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.llResend = llResend;
        this.pinView = pinView;
        this.tvLabelResend = tvLabelResend;
        this.tvLabelSmsorText = tvLabelSmsorText;
        this.tvMobileNumber = tvMobileNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMobileNumberVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobileNumberVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the check below adds the root to the parent only when
        // asked.
        View root = inflater.inflate(R.layout.activity_mobile_number_verification_code, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMobileNumberVerificationCodeBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // Check order: btnVerify, llResend, pinView, tvLabelResend, tvLabelSmsorText,
            // tvMobileNumber. Only the first missing id reaches the error message.
            id = R.id.btnVerify;
            CustomButton btnVerify = ViewBindings.findChildViewById(rootView, R.id.btnVerify);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.llResend;
            LinearLayout llResend = ViewBindings.findChildViewById(rootView, R.id.llResend);
            if (llResend == null) {
                break missingId;
            }

            // Example: if pinView and tvMobileNumber are both absent, id is R.id.pinView when the
            // block is left, so only that id is reported.
            id = R.id.pinView;
            PinView pinView = ViewBindings.findChildViewById(rootView, R.id.pinView);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.tvLabelResend;
            CustomTextView tvLabelResend = ViewBindings.findChildViewById(rootView, R.id.tvLabelResend);
            if (tvLabelResend == null) {
                break missingId;
            }

            id = R.id.tvLabelSmsorText;
            CustomTextView tvLabelSmsorText = ViewBindings.findChildViewById(rootView, R.id.tvLabelSmsorText);
            if (tvLabelSmsorText == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            CustomTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, R.id.tvMobileNumber);
            if (tvMobileNumber == null) {
                break missingId;
            }

            // Every lookup succeeded by this point, so all six fields are non-null; the cast still
            // throws ClassCastException for a root that is not a LinearLayout.
            return new ActivityMobileNumberVerificationCodeBinding((LinearLayout) rootView,
                    btnVerify, llResend, pinView, tvLabelResend, tvLabelSmsorText, tvMobileNumber);
        }
        // Turns the failed id into its package:type/entry name so the message shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
