/*
 * Binds the log row layout to typed fields for a status image, a SwitchButton and three
 * CustomTextViews under a LinearLayout root. inflate produces the views and always hands them to
 * bind. bind checks five child ids in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id, and the lookups
 * after it are skipped.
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
import com.suke.widget.SwitchButton;

public final class RowLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnabledDisabled;

  @NonNull
  public final SwitchButton sbPermissionOnOff;

  @NonNull
  public final CustomTextView tvChangeDateTime;

  @NonNull
  public final CustomTextView tvPermissionName;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Private, so a binding is made only by bind after all five children were found, keeping every
   * field non-null.
   */
  private RowLogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnabledDisabled,
      @NonNull SwitchButton sbPermissionOnOff, @NonNull CustomTextView tvChangeDateTime,
      @NonNull CustomTextView tvPermissionName, @NonNull CustomTextView tvStatus) {
    this.rootView = rootView;
    this.ivEnabledDisabled = ivEnabledDisabled;
    this.sbPermissionOnOff = sbPermissionOnOff;
    this.tvChangeDateTime = tvChangeDateTime;
    this.tvPermissionName = tvPermissionName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters and stays unattached.
   */
  @NonNull
  public static RowLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLogListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each id is stored before its search, so leaving the block keeps the missing one. For
    // example, if ivEnabledDisabled and sbPermissionOnOff exist but tvChangeDateTime does not, the
    // message names tvChangeDateTime.
    missingId: {
      id = R.id.ivEnabledDisabled;
      ImageView ivEnabledDisabled = ViewBindings.findChildViewById(rootView, id);
      if (ivEnabledDisabled == null) {
        break missingId;
      }

      id = R.id.sbPermissionOnOff;
      // The result is assumed to be a SwitchButton; a view of another class under this id throws
      // ClassCastException rather than the missing-view message.
      SwitchButton sbPermissionOnOff = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionOnOff == null) {
        break missingId;
      }

      id = R.id.tvChangeDateTime;
      CustomTextView tvChangeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDateTime == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      CustomTextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Unlike layouts that bind llMain, the root is cast only here. A root that is not a
      // LinearLayout therefore fails after all five lookups have passed.
      return new RowLogListBinding((LinearLayout) rootView, ivEnabledDisabled, sbPermissionOnOff,
          tvChangeDateTime, tvPermissionName, tvStatus);
    }
    // getResourceName turns the id into its resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
