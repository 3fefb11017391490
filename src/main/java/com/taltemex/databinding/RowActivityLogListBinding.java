/*
 * Binds the activity-log row layout to typed fields: its root LinearLayout and two CustomTextView
 * children. Callers either inflate the layout with inflate, which always ends in bind, or pass an
 * already-inflated view straight to bind. bind looks each child up by id once, so later code reads
 * the fields instead of searching the view tree again. It stops at the first missing child.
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

public final class RowActivityLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvNotificationTitle;

  private RowActivityLogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull CustomTextView tvDateTime, @NonNull CustomTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching the view; attaching happens below only on request, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_activity_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityLogListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // llMain is the root itself, so both fields hold the same LinearLayout; a root of another
      // type fails here with ClassCastException before any id is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      CustomTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      // For example, if tvDateTime exists but tvNotificationTitle does not, id still holds
      // R.id.tvNotificationTitle when the block is left.
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new RowActivityLogListBinding((LinearLayout) rootView, llMain, tvDateTime,
          tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
