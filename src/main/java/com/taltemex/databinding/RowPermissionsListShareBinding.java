/*
 * Wraps the row_permissions_list_share layout in typed fields for two SwitchButton toggles from
 * the com.suke.widget library, a CustomTextView and the root. inflate builds the tree and passes
 * its root to bind, which casts the root to LinearLayout and then looks up each child in turn.
 * bind throws as soon as one is absent, so a binding is returned only with every field set.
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
import com.taltemex.view.CustomTextView;
import com.suke.widget.SwitchButton;

public final class RowPermissionsListShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * This field and sbPermissionOnOff2 must be SwitchButton instances at their ids, or the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbPermissionOnOff;

  @NonNull
  public final SwitchButton sbPermissionOnOff2;

  @NonNull
  public final CustomTextView tvPermissionName;

  private RowPermissionsListShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull SwitchButton sbPermissionOnOff,
      @NonNull SwitchButton sbPermissionOnOff2, @NonNull CustomTextView tvPermissionName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.sbPermissionOnOff = sbPermissionOnOff;
    this.sbPermissionOnOff2 = sbPermissionOnOff2;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPermissionsListShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPermissionsListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.row_permissions_list_share, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPermissionsListShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.sbPermissionOnOff;
      // Lookups run in field order; if sbPermissionOnOff and tvPermissionName were both absent,
      // the break happens here and only sbPermissionOnOff is named.
      SwitchButton sbPermissionOnOff = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionOnOff == null) {
        break missingId;
      }

      id = R.id.sbPermissionOnOff2;
      SwitchButton sbPermissionOnOff2 = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionOnOff2 == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      CustomTextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      return new RowPermissionsListShareBinding((LinearLayout) rootView, llMain, sbPermissionOnOff,
          sbPermissionOnOff2, tvPermissionName);
    }
    // Reached only through a break, with id holding the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
