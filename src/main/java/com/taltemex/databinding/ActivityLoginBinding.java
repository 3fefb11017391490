/*
 * Binds the activity_login layout to eight typed views: two buttons, two edit fields, the llSignUp
 * container and three text views, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up each view once, in a fixed order, and returns a single
 * immutable instance. All eight views are required. The first one missing makes bind throw a
 * NullPointerException naming its id, and the later ones are not looked up.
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
import com.taltemex.view.CustomTextView;

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull public final CustomButton btnLogin;
    @NonNull public final CustomButton btnSignUp;
    @NonNull public final CustomEditText etEmailAddress;
    @NonNull public final CustomEditText etPassword;
    /**
     * A LinearLayout inside the tree, separate from rootView even though both have the same type.
     */
    @NonNull public final LinearLayout llSignUp;
    @NonNull public final CustomTextView tvForgotPassword;
    @NonNull public final CustomTextView tvResendEmail;
    @NonNull public final CustomTextView tvUseBiometricsRecognition;

    /**
     * Returned by getRoot; it is the view to set as content or add to a parent, while the other
     * fields are its descendants.
     */
    @NonNull private final LinearLayout rootView;

    private ActivityLoginBinding(@NonNull LinearLayout rootView,
            @NonNull CustomButton btnLogin,
            @NonNull CustomButton btnSignUp,
            @NonNull CustomEditText etEmailAddress,
            @NonNull CustomEditText etPassword,
            @NonNull LinearLayout llSignUp,
            @NonNull CustomTextView tvForgotPassword,
            @NonNull CustomTextView tvResendEmail,
            @NonNull CustomTextView tvUseBiometricsRecognition) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.etEmailAddress = etEmailAddress;
        this.etPassword = etPassword;
        this.llSignUp = llSignUp;
        this.tvForgotPassword = tvForgotPassword;
        this.tvResendEmail = tvResendEmail;
        this.tvUseBiometricsRecognition = tvUseBiometricsRecognition;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root for that parent without
        // adding it yet.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        // Order of checks: btnLogin, btnSignUp, etEmailAddress, etPassword, llSignUp,
        // tvForgotPassword, tvResendEmail, tvUseBiometricsRecognition. The error always names the
        // earliest missing one.
        missingId: {
            id = R.id.btnLogin;
            CustomButton btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            CustomButton btnSignUp = ViewBindings.findChildViewById(rootView, R.id.btnSignUp);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.etEmailAddress;
            CustomEditText etEmailAddress = ViewBindings.findChildViewById(rootView, R.id.etEmailAddress);
            if (etEmailAddress == null) {
                break missingId;
            }

            // Example: if etPassword and tvResendEmail are both absent, the block stops here and
            // only etPassword is reported; tvResendEmail is never looked up.
            id = R.id.etPassword;
            CustomEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.llSignUp;
            LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, R.id.llSignUp);
            if (llSignUp == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            CustomTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, R.id.tvForgotPassword);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tvResendEmail;
            CustomTextView tvResendEmail = ViewBindings.findChildViewById(rootView, R.id.tvResendEmail);
            if (tvResendEmail == null) {
                break missingId;
            }

            id = R.id.tvUseBiometricsRecognition;
            CustomTextView tvUseBiometricsRecognition = ViewBindings.findChildViewById(rootView, R.id.tvUseBiometricsRecognition);
            if (tvUseBiometricsRecognition == null) {
                break missingId;
            }

            // Reached only when all eight lookups are non-null, which is why every field can be
            // marked NonNull; the cast still requires a LinearLayout root.
            return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnSignUp,
                    etEmailAddress, etPassword, llSignUp, tvForgotPassword, tvResendEmail,
                    tvUseBiometricsRecognition);
        }
        // Runs only after a break, with id holding the failed lookup's resource id, which
        // getResourceName turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
