/*
 * Gives typed access to the row_notifications_list layout: a company logo image, a date/time text,
 * a title text, and the LinearLayout root, which serves as both getRoot() and llMain. Callers
 * either inflate a new row or bind an existing view. Both routes end in bind, which finds the
 * three children by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class RowNotificationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvNotificationTitle;

  private RowNotificationsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llMain,
      @NonNull CustomTextView tvDateTime, @NonNull CustomTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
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
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the layout file are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is done manually
    // afterwards, so a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.row_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so when a break leaves the block it names the view that
    // was not found. With tvNotificationTitle absent, for example, the logo and date lookups
    // succeed and the message names tvNotificationTitle.
    missingId: {
      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // The root view doubles as llMain, so there is no null check; a root of any other type makes
      // this cast throw ClassCastException.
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

      return new RowNotificationsListBinding((LinearLayout) rootView, ivCompanyLogo, llMain,
          tvDateTime, tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
