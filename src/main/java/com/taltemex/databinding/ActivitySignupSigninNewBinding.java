/*
 * Binds the sign-up and sign-in screen layout to typed fields. The inflate overloads load
 * R.layout.activity_signup_signin_new and pass its top view to bind. bind looks up nineteen
 * required child views by id, in a fixed order, and builds the object only when every one is
 * found. The first id that is not found stops the lookups and is reported in a
 * NullPointerException. The top view must be a LinearLayout because bind casts it, and getRoot
 * returns that view for placing on screen.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so any
 * instance already holds a reference for each view listed here.
 */
public final class ActivitySignupSigninNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnGetCode;

  @NonNull
  public final CustomButton btnLogin;

  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final CustomButton btnSignUp;

  /**
   * Typed as the country code picker widget, so the view declared at this id must be that class or
   * a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CustomEditText etEmailAddress;

  @NonNull
  public final CustomEditText etMobileNumber;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final LinearLayout llMainLogIn;

  @NonNull
  public final LinearLayout llMainSignUp;

  @NonNull
  public final NestedScrollView svSignUp;

  @NonNull
  public final CustomTextView tvForgotPassword;

  @NonNull
  public final CustomTextView tvLBLLogInHeaderText;

  @NonNull
  public final CustomTextView tvLBLLogInHeaderText2;

  @NonNull
  public final CustomTextView tvLBLSignUpHeaderText;

  @NonNull
  public final CustomTextView tvLBLSignUpHeaderText2;

  @NonNull
  public final CustomTextView tvLabelOneTimeCode;

  @NonNull
  public final CustomTextView tvResendEmail;

  @NonNull
  public final CustomTextView tvUseBiometricsRecognition;

  /**
   * Takes the views in the same order as the fields. Adding a view means adding a field, a
   * parameter here, an assignment, a lookup in bind and an argument in bind's constructor call.
   */
  private ActivitySignupSigninNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnGetCode, @NonNull CustomButton btnLogin,
      @NonNull CustomButton btnSignIn, @NonNull CustomButton btnSignUp,
      @NonNull CountryCodePicker ccpCountryCodePicker, @NonNull CustomEditText etEmailAddress,
      @NonNull CustomEditText etMobileNumber, @NonNull CustomEditText etPassword,
      @NonNull LinearLayout llMainLogIn, @NonNull LinearLayout llMainSignUp,
      @NonNull NestedScrollView svSignUp, @NonNull CustomTextView tvForgotPassword,
      @NonNull CustomTextView tvLBLLogInHeaderText, @NonNull CustomTextView tvLBLLogInHeaderText2,
      @NonNull CustomTextView tvLBLSignUpHeaderText, @NonNull CustomTextView tvLBLSignUpHeaderText2,
      @NonNull CustomTextView tvLabelOneTimeCode, @NonNull CustomTextView tvResendEmail,
      @NonNull CustomTextView tvUseBiometricsRecognition) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.etEmailAddress = etEmailAddress;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.llMainLogIn = llMainLogIn;
    this.llMainSignUp = llMainSignUp;
    this.svSignUp = svSignUp;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLBLLogInHeaderText = tvLBLLogInHeaderText;
    this.tvLBLLogInHeaderText2 = tvLBLLogInHeaderText2;
    this.tvLBLSignUpHeaderText = tvLBLSignUpHeaderText;
    this.tvLBLSignUpHeaderText2 = tvLBLSignUpHeaderText2;
    this.tvLabelOneTimeCode = tvLabelOneTimeCode;
    this.tvResendEmail = tvResendEmail;
    this.tvUseBiometricsRecognition = tvUseBiometricsRecognition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSigninNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSigninNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view rather than the
    // parent; parent, when given, still supplies the layout parameters for that view.
    View root = inflater.inflate(R.layout.activity_signup_signin_new, parent, false);
    // Attaching is done here by hand instead; a true flag needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSigninNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure; if both btnLogin and etPassword
      // were absent, only btnLogin's name would appear in the message.
      id = R.id.btnGetCode;
      // The found view is assigned to the declared type, so a view of another class at this id
      // throws a ClassCastException here instead of the missing-view error.
      CustomButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      CustomButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      CustomButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.ccpCountryCodePicker;
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      CustomEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      CustomEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.llMainLogIn;
      LinearLayout llMainLogIn = ViewBindings.findChildViewById(rootView, id);
      if (llMainLogIn == null) {
        break missingId;
      }

      id = R.id.llMainSignUp;
      LinearLayout llMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llMainSignUp == null) {
        break missingId;
      }

      id = R.id.svSignUp;
      NestedScrollView svSignUp = ViewBindings.findChildViewById(rootView, id);
      if (svSignUp == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      CustomTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLBLLogInHeaderText;
      CustomTextView tvLBLLogInHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvLBLLogInHeaderText == null) {
        break missingId;
      }

      id = R.id.tvLBLLogInHeaderText2;
      CustomTextView tvLBLLogInHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLBLLogInHeaderText2 == null) {
        break missingId;
      }

      id = R.id.tvLBLSignUpHeaderText;
      CustomTextView tvLBLSignUpHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvLBLSignUpHeaderText == null) {
        break missingId;
      }

      id = R.id.tvLBLSignUpHeaderText2;
      CustomTextView tvLBLSignUpHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLBLSignUpHeaderText2 == null) {
        break missingId;
      }

      id = R.id.tvLabelOneTimeCode;
      CustomTextView tvLabelOneTimeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOneTimeCode == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      CustomTextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tvUseBiometricsRecognition;
      CustomTextView tvUseBiometricsRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBiometricsRecognition == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySignupSigninNewBinding((LinearLayout) rootView, btnGetCode, btnLogin,
          btnSignIn, btnSignUp, ccpCountryCodePicker, etEmailAddress, etMobileNumber, etPassword,
          llMainLogIn, llMainSignUp, svSignUp, tvForgotPassword, tvLBLLogInHeaderText,
          tvLBLLogInHeaderText2, tvLBLSignUpHeaderText, tvLBLSignUpHeaderText2, tvLabelOneTimeCode,
          tvResendEmail, tvUseBiometricsRecognition);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, so the
    // message names the view, for example ending in id/tvResendEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
