/*
 * Wraps the row_settings_list layout in typed fields for an image view, two text views and the
 * root. inflate builds the tree and passes its root to bind. bind looks up ivImage, then casts the
 * root to LinearLayout as llMain, then looks up tv1CheckedIDBadgeCount and tvTitle, breaking out
 * to a throw on the first child it cannot find.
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

public final class RowSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same LinearLayout as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tv1CheckedIDBadgeCount;

  @NonNull
  public final CustomTextView tvTitle;

  private RowSettingsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tv1CheckedIDBadgeCount,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.tv1CheckedIDBadgeCount = tv1CheckedIDBadgeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup; if ivImage is absent, the cast and both text lookups
    // are skipped and the message names ivImage.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Runs after ivImage is found, so a non-LinearLayout root throws ClassCastException only
      // once that child exists.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv1CheckedIDBadgeCount;
      CustomTextView tv1CheckedIDBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tv1CheckedIDBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded, so every argument is non-null.
      return new RowSettingsListBinding((LinearLayout) rootView, ivImage, llMain,
          tv1CheckedIDBadgeCount, tvTitle);
    }
    // Turns the id from the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
