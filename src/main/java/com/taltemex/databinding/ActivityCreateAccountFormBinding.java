/*
 * Binds the activity_create_account_form layout: a next button, fields for email, re-entered
 * email, password and re-entered password, a check image for each of those four, and a
 * special-characters label for each password field. Both inflate overloads inflate the layout and
 * defer to bind. bind looks up all eleven views in name order and builds an instance only when
 * every one exists, so no public field of a returned instance is null. The first missing view ends
 * the lookups with a NullPointerException carrying its resource name.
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

public final class ActivityCreateAccountFormBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomEditText etEmailAddress;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etReenterEmailAddress;

  @NonNull
  public final CustomEditText etReenterPassword;

  @NonNull
  public final ImageView ivEmailCheck;

  @NonNull
  public final ImageView ivPasswordCheck;

  /**
   * Spelled ReEnter here but Reenter on the text fields, so code using these fields must match
   * each spelling.
   */
  @NonNull
  public final ImageView ivReEnterEmailCheck;

  @NonNull
  public final ImageView ivReEnterPasswordCheck;

  @NonNull
  public final CustomTextView tvPasswordLabelSpecialCharacters;

  @NonNull
  public final CustomTextView tvReEnterPasswordLabelSpecialCharacters;

  /**
   * Private, with arguments in the fields' alphabetical order. There are four CustomEditText and
   * four ImageView arguments, so a swap within either group compiles but wires the wrong view.
   */
  private ActivityCreateAccountFormBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CustomEditText etEmailAddress,
      @NonNull CustomEditText etPassword, @NonNull CustomEditText etReenterEmailAddress,
      @NonNull CustomEditText etReenterPassword, @NonNull ImageView ivEmailCheck,
      @NonNull ImageView ivPasswordCheck, @NonNull ImageView ivReEnterEmailCheck,
      @NonNull ImageView ivReEnterPasswordCheck,
      @NonNull CustomTextView tvPasswordLabelSpecialCharacters,
      @NonNull CustomTextView tvReEnterPasswordLabelSpecialCharacters) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.etReenterEmailAddress = etReenterEmailAddress;
    this.etReenterPassword = etReenterPassword;
    this.ivEmailCheck = ivEmailCheck;
    this.ivPasswordCheck = ivPasswordCheck;
    this.ivReEnterEmailCheck = ivReEnterEmailCheck;
    this.ivReEnterPasswordCheck = ivReEnterPasswordCheck;
    this.tvPasswordLabelSpecialCharacters = tvPasswordLabelSpecialCharacters;
    this.tvReEnterPasswordLabelSpecialCharacters = tvReEnterPasswordLabelSpecialCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, not the parent. The manual attach
    // below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_create_account_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If ivPasswordCheck is missing, the six lookups before it succeed and id stays at
    // R.id.ivPasswordCheck. The four views after it go unchecked, so the message names only that
    // view even if others are absent too.
    missingId: {
      id = R.id.btnNext;
      // A view of another class under this ID throws ClassCastException at this typed assignment
      // instead of yielding null.
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.etReenterPassword;
      CustomEditText etReenterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReenterPassword == null) {
        break missingId;
      }

      id = R.id.ivEmailCheck;
      ImageView ivEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.ivPasswordCheck;
      ImageView ivPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ivReEnterEmailCheck;
      ImageView ivReEnterEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReEnterEmailCheck == null) {
        break missingId;
      }

      id = R.id.ivReEnterPasswordCheck;
      ImageView ivReEnterPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReEnterPasswordCheck == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabelSpecialCharacters;
      CustomTextView tvPasswordLabelSpecialCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabelSpecialCharacters == null) {
        break missingId;
      }

      id = R.id.tvReEnterPasswordLabelSpecialCharacters;
      CustomTextView tvReEnterPasswordLabelSpecialCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvReEnterPasswordLabelSpecialCharacters == null) {
        break missingId;
      }

      // Only reached when all eleven lookups have returned a view.
      return new ActivityCreateAccountFormBinding((LinearLayout) rootView, btnNext, etEmailAddress,
          etPassword, etReenterEmailAddress, etReenterPassword, ivEmailCheck, ivPasswordCheck,
          ivReEnterEmailCheck, ivReEnterPasswordCheck, tvPasswordLabelSpecialCharacters,
          tvReEnterPasswordLabelSpecialCharacters);
    }
    // A break is the only way here, so id is the failing ID; its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
