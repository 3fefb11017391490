/*
 * Binds the take-selfie layout to its button and a description text. inflate builds the tree from
 * R.layout.activity_create_take_selfie and always returns bind's result. bind fetches the two
 * children in order and either constructs the binding or throws, naming the first one missing.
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

public final class ActivityCreateTakeSelfieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnTakeSelfie;

  @NonNull
  public final CustomTextView tvSelfieIdverififcationDescription;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityCreateTakeSelfieBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnTakeSelfie,
      @NonNull CustomTextView tvSelfieIdverififcationDescription) {
    this.rootView = rootView;
    this.btnTakeSelfie = btnTakeSelfie;
    this.tvSelfieIdverififcationDescription = tvSelfieIdverififcationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_create_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTakeSelfieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnTakeSelfie;
      CustomButton btnTakeSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeSelfie == null) {
        break missingId;
      }

      // Reached only if the button was found, so a layout missing both views reports just
      // btnTakeSelfie.
      id = R.id.tvSelfieIdverififcationDescription;
      CustomTextView tvSelfieIdverififcationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieIdverififcationDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCreateTakeSelfieBinding((LinearLayout) rootView, btnTakeSelfie,
          tvSelfieIdverififcationDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
