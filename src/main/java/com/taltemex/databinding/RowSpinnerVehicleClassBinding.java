/*
 * Wraps the row_spinner_vehicle_class layout, whose root is a RelativeLayout with one required
 * CustomTextView. inflate builds the tree and passes its root to bind, which finds tvTitle and
 * then casts the root. Unlike the LinearLayout rows, there is no llMain field.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class RowSpinnerVehicleClassBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and the root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvTitle;

  private RowSpinnerVehicleClassBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerVehicleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerVehicleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_spinner_vehicle_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerVehicleClassBinding bind(@NonNull View rootView) {
    // With one child to find, the check throws directly instead of using a labeled block.
    int id = R.id.tvTitle;
    CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after tvTitle is found, so a wrong root type with the child present
    // throws ClassCastException, while a missing child throws NullPointerException first.
    return new RowSpinnerVehicleClassBinding((RelativeLayout) rootView, tvTitle);
  }
}
