/*
 * Binds the selfie-approval layout to Accept and Cancel buttons, privacy-policy and terms-of-use
 * checkboxes with their labels, a circular profile image and a description text. inflate builds
 * the tree and always passes it to bind. bind looks up the eight views in a fixed order and
 * constructs the binding only when all of them are present. An absent view stops the lookup and
 * produces a NullPointerException naming it, so callers never get a partly filled binding.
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
import com.taltemex.view.CustomCheckbox;
import com.taltemex.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreateSelfieApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAccept;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomCheckbox cbPrivacyPolicy;

  @NonNull
  public final CustomCheckbox cbTermsOfUse;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView tvSelfieApprovedDescription;

  @NonNull
  public final CustomTextView tvTermsOfUse;

  /**
   * The root and eight views arrive here only from bind, each already checked for null.
   */
  private ActivityCreateSelfieApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnAccept, @NonNull CustomButton btnCancel,
      @NonNull CustomCheckbox cbPrivacyPolicy, @NonNull CustomCheckbox cbTermsOfUse,
      @NonNull CircleImageView ivProfile, @NonNull CustomTextView tvPrivacyPolicy,
      @NonNull CustomTextView tvSelfieApprovedDescription,
      @NonNull CustomTextView tvTermsOfUse) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.cbTermsOfUse = cbTermsOfUse;
    this.ivProfile = ivProfile;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSelfieApprovedDescription = tvSelfieApprovedDescription;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSelfieApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSelfieApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only gives layout params to the inflated root; attachToParent true with a
    // null parent throws from the addView below.
    View root = inflater.inflate(R.layout.activity_create_selfie_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSelfieApprovedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnAccept;
      CustomButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cbPrivacyPolicy;
      CustomCheckbox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cbTermsOfUse;
      CustomCheckbox cbTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The generic lookup result is assigned to a CircleImageView, so a view with this id but of
      // another class throws ClassCastException at this line instead of reaching the null check.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      CustomTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSelfieApprovedDescription;
      CustomTextView tvSelfieApprovedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieApprovedDescription == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      CustomTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new ActivityCreateSelfieApprovedBinding((LinearLayout) rootView, btnAccept, btnCancel,
          cbPrivacyPolicy, cbTermsOfUse, ivProfile, tvPrivacyPolicy, tvSelfieApprovedDescription,
          tvTermsOfUse);
    }
    // Lookups run in field order, so if both checkboxes were missing, only cbPrivacyPolicy, the
    // first one tried, would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
