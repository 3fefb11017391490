/*
 * Wraps the row_vehicle_class layout in typed fields for an image view, a text view and the root.
 * inflate builds the tree and passes its root to bind. bind looks up ivCheckUnCheck, casts the
 * root to LinearLayout as llMain, and then looks up tvVehicleName, throwing on the first child it
 * cannot find.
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
import com.taltemex.view.CustomTextView;

public final class RowVehicleClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckUnCheck;

  /**
   * Same object as rootView, since bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvVehicleName;

  private RowVehicleClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckUnCheck,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvVehicleName) {
    this.rootView = rootView;
    this.ivCheckUnCheck = ivCheckUnCheck;
    this.llMain = llMain;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_vehicle_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleClassBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup. If ivCheckUnCheck is absent, tvVehicleName is never
    // searched and the message names ivCheckUnCheck.
    missingId: {
      id = R.id.ivCheckUnCheck;
      ImageView ivCheckUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUnCheck == null) {
        break missingId;
      }

      // Runs between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after ivCheckUnCheck was found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvVehicleName;
      CustomTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when both children were found, so no field is null.
      return new RowVehicleClassBinding((LinearLayout) rootView, ivCheckUnCheck, llMain,
          tvVehicleName);
    }
    // Converts the id from the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
