/*
 * Binds the disclosure layout to an OK button, a circular profile image and a description text.
 * inflate builds R.layout.activity_disclosure and always hands the tree to bind. bind looks up the
 * three views in order and either constructs the binding or throws a NullPointerException naming
 * the first id not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * This layout reuses the same id, tvSelfieApprovedDescription, that the selfie-approved binding
   * looks up, so both bindings resolve it to one R.id constant.
   */
  @NonNull
  public final CustomTextView tvSelfieApprovedDescription;

  /**
   * Only bind constructs this, once all three views are non-null.
   */
  private ActivityDisclosureBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnOk,
      @NonNull CircleImageView ivProfile,
      @NonNull CustomTextView tvSelfieApprovedDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivProfile = ivProfile;
    this.tvSelfieApprovedDescription = tvSelfieApprovedDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below does the attaching and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclosureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // Assigning to CircleImageView makes a view of another type with this id throw
      // ClassCastException here.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvSelfieApprovedDescription;
      CustomTextView tvSelfieApprovedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieApprovedDescription == null) {
        break missingId;
      }

      return new ActivityDisclosureBinding((LinearLayout) rootView, btnOk, ivProfile,
          tvSelfieApprovedDescription);
    }
    // With btnOk and ivProfile present but the description missing, id holds
    // R.id.tvSelfieApprovedDescription, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
