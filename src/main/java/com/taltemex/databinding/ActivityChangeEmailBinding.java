/*
 * Binds the activity_change_email layout: an update button, three text inputs and two image views
 * beside the email fields. An inflate overload builds the layout and passes its root to bind. bind
 * looks up each view by id in field order and builds the binding only if all six are found.
 * Otherwise it throws an exception naming the first missing id.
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

public final class ActivityChangeEmailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final CustomEditText etEmailAddress;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etReenterEmailAddress;

  @NonNull
  public final ImageView ivEmailCheck;

  @NonNull
  public final ImageView ivReEnterEmailCheck;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null.
   */
  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpdate, @NonNull CustomEditText etEmailAddress,
      @NonNull CustomEditText etPassword, @NonNull CustomEditText etReenterEmailAddress,
      @NonNull ImageView ivEmailCheck, @NonNull ImageView ivReEnterEmailCheck) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.etReenterEmailAddress = etReenterEmailAddress;
    this.ivEmailCheck = ivEmailCheck;
    this.ivReEnterEmailCheck = ivReEnterEmailCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root without attaching it, so
    // the returned view is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so when a view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A break leaves the block before the return, so control reaches the throw with id naming the
    // view that failed.
    missingId: {
      // Order matters for the error: if btnUpdate and ivEmailCheck are both missing, only
      // btnUpdate is reported.
      id = R.id.btnUpdate;
      // The lookup's result is cast to CustomButton at this assignment; a view with this id but of
      // another class throws ClassCastException instead of failing the null check.
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      CustomEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etReenterEmailAddress;
      CustomEditText etReenterEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etReenterEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivEmailCheck;
      ImageView ivEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.ivReEnterEmailCheck;
      ImageView ivReEnterEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReEnterEmailCheck == null) {
        break missingId;
      }

      // The only normal exit. The cast to LinearLayout throws if the root has another type, even
      // when all six views were found.
      return new ActivityChangeEmailBinding((LinearLayout) rootView, btnUpdate, etEmailAddress,
          etPassword, etReenterEmailAddress, ivEmailCheck, ivReEnterEmailCheck);
    }
    // For example, a missing etPassword yields "Missing required view with ID:
    // com.taltemex:id/etPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate has to declare it, and no binding with a null
    // @NonNull field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
