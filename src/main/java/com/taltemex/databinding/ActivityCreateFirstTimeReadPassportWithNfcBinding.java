/*
 * Wraps a layout that exposes no child views, only its LinearLayout root. inflate builds the tree
 * from R.layout.activity_create_first_time_read_passport_with_nfc and hands it to bind, which only
 * checks and casts the root.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltemex.R;

public final class ActivityCreateFirstTimeReadPassportWithNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCreateFirstTimeReadPassportWithNfcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFirstTimeReadPassportWithNfcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFirstTimeReadPassportWithNfcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, parent only lends layout params; attaching happens below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_create_first_time_read_passport_with_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFirstTimeReadPassportWithNfcBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, so a null root fails
    // here with the name of the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ActivityCreateFirstTimeReadPassportWithNfcBinding((LinearLayout) rootView);
  }
}
