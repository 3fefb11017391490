/*
 * Binds the activity_change_password layout: an update button, current, new and confirm password
 * fields, a check image for each and a special-characters label for each. Both inflate overloads
 * create the view tree and route its root through bind, which looks up all ten views by ID. The
 * instance is built only when every one is present. Because the constructor is private and bind
 * throws on the first missing view, every public field of a returned instance is non-null. The
 * fields are final, so one instance stays tied to a single inflated tree.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etCurrentPassword;

  @NonNull
  public final CustomEditText etNewPassword;

  @NonNull
  public final ImageView ivConfirmPasswordCheck;

  @NonNull
  public final ImageView ivCurrentPasswordCheck;

  @NonNull
  public final ImageView ivNewPasswordCheck;

  @NonNull
  public final CustomTextView tvConfirmPasswordLabelSpecialCharacters;

  @NonNull
  public final CustomTextView tvCurrentPasswordLabelSpecialCharacters;

  @NonNull
  public final CustomTextView tvNewPasswordLabelSpecialCharacters;

  /**
   * Arguments come in the same alphabetical order as the fields and the lookups in bind. Several
   * arguments share a type (three CustomEditText, three ImageView, three CustomTextView), so
   * swapping two would still compile but put views in the wrong fields.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpdate, @NonNull CustomEditText etConfirmPassword,
      @NonNull CustomEditText etCurrentPassword, @NonNull CustomEditText etNewPassword,
      @NonNull ImageView ivConfirmPasswordCheck, @NonNull ImageView ivCurrentPasswordCheck,
      @NonNull ImageView ivNewPasswordCheck,
      @NonNull CustomTextView tvConfirmPasswordLabelSpecialCharacters,
      @NonNull CustomTextView tvCurrentPasswordLabelSpecialCharacters,
      @NonNull CustomTextView tvNewPasswordLabelSpecialCharacters) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivConfirmPasswordCheck = ivConfirmPasswordCheck;
    this.ivCurrentPasswordCheck = ivCurrentPasswordCheck;
    this.ivNewPasswordCheck = ivNewPasswordCheck;
    this.tvConfirmPasswordLabelSpecialCharacters = tvConfirmPasswordLabelSpecialCharacters;
    this.tvCurrentPasswordLabelSpecialCharacters = tvCurrentPasswordLabelSpecialCharacters;
    this.tvNewPasswordLabelSpecialCharacters = tvNewPasswordLabelSpecialCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller decides where to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root itself, while a non-null
    // parent still supplies layout params. Attaching happens by hand below and needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the next ID in id before its lookup, so a null result leaves id naming that
    // view. If both ivNewPasswordCheck and tvNewPasswordLabelSpecialCharacters are absent, the
    // block stops at ivNewPasswordCheck. The later view is never checked, so the message names
    // only the first.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById returns null when no view with this ID is found. Its generic result type
      // is inferred from the variable, so a view of another class under this ID throws
      // ClassCastException here instead of returning null.
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      CustomEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      CustomEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      CustomEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivConfirmPasswordCheck;
      ImageView ivConfirmPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ivCurrentPasswordCheck;
      ImageView ivCurrentPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ivNewPasswordCheck;
      ImageView ivNewPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordCheck == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordLabelSpecialCharacters;
      CustomTextView tvConfirmPasswordLabelSpecialCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordLabelSpecialCharacters == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordLabelSpecialCharacters;
      CustomTextView tvCurrentPasswordLabelSpecialCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasswordLabelSpecialCharacters == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordLabelSpecialCharacters;
      CustomTextView tvNewPasswordLabelSpecialCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordLabelSpecialCharacters == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnUpdate,
          etConfirmPassword, etCurrentPassword, etNewPassword, ivConfirmPasswordCheck,
          ivCurrentPasswordCheck, ivNewPasswordCheck, tvConfirmPasswordLabelSpecialCharacters,
          tvCurrentPasswordLabelSpecialCharacters, tvNewPasswordLabelSpecialCharacters);
    }
    // Only a break gets here, so id is the failing ID. The exception message ends with its
    // resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
