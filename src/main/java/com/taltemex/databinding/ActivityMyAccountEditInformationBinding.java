/*
 * Binds the activity_my_account_edit_information layout to typed final fields, so callers reach
 * its views without repeated lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up fifteen child
 * views by id in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityMyAccountEditInformationBinding implements ViewBinding {
  /**
   * Holds the layout's root, which getRoot returns. bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAddorUpdateBiometricRecognition;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etEmailAddress;

  @NonNull
  public final CustomEditText etMobileNumber;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivEmailCheck;

  @NonNull
  public final CustomTextView tvAddAddress;

  @NonNull
  public final CustomTextView tvChangeEmail;

  @NonNull
  public final CustomTextView tvChangeMobileNumber;

  @NonNull
  public final CustomTextView tvChangePassword;

  @NonNull
  public final CustomTextView tvDeactivateAccount;

  @NonNull
  public final CustomTextView tvDeleteAccount;

  @NonNull
  public final CustomTextView tvDeleteAddress;

  @NonNull
  public final CustomTextView tvVerifyEmail;

  /**
   * Private, so bind is the only caller, and bind reaches it only with a non-null view for every
   * parameter. Adding a view means adding a field, a parameter here and a lookup in bind.
   */
  private ActivityMyAccountEditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnAddorUpdateBiometricRecognition,
      @NonNull CountryCodePicker ccpCountryCodePicker, @NonNull CustomEditText etAddress,
      @NonNull CustomEditText etEmailAddress, @NonNull CustomEditText etMobileNumber,
      @NonNull CustomEditText etPassword, @NonNull ImageView ivEmailCheck,
      @NonNull CustomTextView tvAddAddress, @NonNull CustomTextView tvChangeEmail,
      @NonNull CustomTextView tvChangeMobileNumber, @NonNull CustomTextView tvChangePassword,
      @NonNull CustomTextView tvDeactivateAccount, @NonNull CustomTextView tvDeleteAccount,
      @NonNull CustomTextView tvDeleteAddress, @NonNull CustomTextView tvVerifyEmail) {
    this.rootView = rootView;
    this.btnAddorUpdateBiometricRecognition = btnAddorUpdateBiometricRecognition;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.etAddress = etAddress;
    this.etEmailAddress = etEmailAddress;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.ivEmailCheck = ivEmailCheck;
    this.tvAddAddress = tvAddAddress;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangeMobileNumber = tvChangeMobileNumber;
    this.tvChangePassword = tvChangePassword;
    this.tvDeactivateAccount = tvDeactivateAccount;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvVerifyEmail = tvVerifyEmail;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountEditInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With true, LayoutInflater returns the parent
    // instead of this layout's root, and bind would search the wrong view. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_my_account_edit_information, parent, false);
    // Attaching happens here, by hand, after inflation. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountEditInformationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    // A break out of missingId skips the constructor and falls through to the throw. Lookups stop
    // at the first absent view, so later views go unchecked. Example: if etEmailAddress is absent,
    // the first three views have been found and id is R.id.etEmailAddress at the break.
    missingId: {
      id = R.id.btnAddorUpdateBiometricRecognition;
      // findChildViewById returns null when no view with this id exists beneath rootView. The
      // result is assigned to the declared type unchecked, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      CustomButton btnAddorUpdateBiometricRecognition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddorUpdateBiometricRecognition == null) {
        break missingId;
      }

      id = R.id.ccpCountryCodePicker;
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.etAddress;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.ivEmailCheck;
      ImageView ivEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      CustomTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeEmail;
      CustomTextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tvChangeMobileNumber;
      CustomTextView tvChangeMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      CustomTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDeactivateAccount;
      CustomTextView tvDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      CustomTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddress;
      CustomTextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tvVerifyEmail;
      CustomTextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      return new ActivityMyAccountEditInformationBinding((LinearLayout) rootView,
          btnAddorUpdateBiometricRecognition, ccpCountryCodePicker, etAddress, etEmailAddress,
          etMobileNumber, etPassword, ivEmailCheck, tvAddAddress, tvChangeEmail,
          tvChangeMobileNumber, tvChangePassword, tvDeactivateAccount, tvDeleteAccount,
          tvDeleteAddress, tvVerifyEmail);
    }
    // Turns the numeric id into its resource name, so the message identifies the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not catch it. A layout lacking
    // any of these views fails at binding time, not on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
