/*
 * Binds the first-page selfie approval layout to an OK button, a terms-of-use checkbox and its
 * label, and a circular profile image. inflate builds the tree from
 * R.layout.activity_create_selfie_first_page_approved and always finishes in bind. bind looks up
 * the four views in order and either constructs the binding or throws, naming the first id it
 * could not find.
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

public final class ActivityCreateSelfieFirstPageApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CustomCheckbox cbTermsOfUse;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final CustomTextView tvTermsOfUse;

  /**
   * Called only by bind once all four views are found, so the public fields are never null.
   */
  private ActivityCreateSelfieFirstPageApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnOk, @NonNull CustomCheckbox cbTermsOfUse,
      @NonNull CircleImageView ivProfile, @NonNull CustomTextView tvTermsOfUse) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbTermsOfUse = cbTermsOfUse;
    this.ivProfile = ivProfile;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSelfieFirstPageApprovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSelfieFirstPageApprovedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches when asked and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_create_selfie_first_page_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSelfieFirstPageApprovedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbTermsOfUse;
      CustomCheckbox cbTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The result is assigned to CircleImageView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      CustomTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      return new ActivityCreateSelfieFirstPageApprovedBinding((LinearLayout) rootView, btnOk,
          cbTermsOfUse, ivProfile, tvTermsOfUse);
    }
    // If btnOk and cbTermsOfUse are found but ivProfile is not, id holds R.id.ivProfile, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
