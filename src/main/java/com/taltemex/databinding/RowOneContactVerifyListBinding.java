/*
 * Gives typed access to the row_one_contact_verify_list layout: delete and refresh image views,
 * date/time and title texts, and the LinearLayout root, which is also exposed as llMain. inflate
 * creates the tree and passes its root to bind. bind checks the four children in declaration order
 * and builds the binding only when all are found; otherwise it throws a NullPointerException that
 * names the first missing ID.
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

public final class RowOneContactVerifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpdateRefresh;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvNotificationTitle;

  private RowOneContactVerifyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivUpdateRefresh,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivUpdateRefresh = ivUpdateRefresh;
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
  public static RowOneContactVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ width, height and margins from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOneContactVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached by the inflater; addView below does
    // the attaching, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.row_one_contact_verify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOneContactVerifyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break can only come after id has been set, so the failure path always has a defined ID to
    // report. If ivDelete is missing, nothing after it is looked up and the message names
    // ivDelete.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivUpdateRefresh;
      ImageView ivUpdateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRefresh == null) {
        break missingId;
      }

      // llMain is the cast root rather than a found child, so the root must be a LinearLayout or
      // this line throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      CustomTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as llMain, so both fields refer to the
      // same view.
      return new RowOneContactVerifyListBinding((LinearLayout) rootView, ivDelete, ivUpdateRefresh,
          llMain, tvDateTime, tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
