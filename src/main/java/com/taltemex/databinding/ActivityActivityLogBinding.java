/*
 * Binds a LinearLayout-rooted layout to seven required child views held in public final fields, so
 * callers reach them without their own lookups. Both inflate overloads funnel into bind, which
 * looks the children up one by one in a fixed order and builds the holder only when all seven are
 * found. The first absent child stops the search and surfaces as a NullPointerException carrying
 * that view's resource name.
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

public final class ActivityActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnActivityLog;

  @NonNull
  public final LinearLayout btnSignedDocument;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lin1KYC;

  @NonNull
  public final CustomTextView tv1CheckedIDBadgeCount;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivityActivityLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnActivityLog, @NonNull LinearLayout btnSignedDocument,
      @NonNull ImageView ivImage, @NonNull LinearLayout lin1KYC,
      @NonNull CustomTextView tv1CheckedIDBadgeCount, @NonNull CustomTextView tvDialogDescription,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnActivityLog = btnActivityLog;
    this.btnSignedDocument = btnSignedDocument;
    this.ivImage = ivImage;
    this.lin1KYC = lin1KYC;
    this.tv1CheckedIDBadgeCount = tv1CheckedIDBadgeCount;
    this.tvDialogDescription = tvDialogDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no container to resolve its XML layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides what gets reported: if
      // btnActivityLog and ivImage are both absent, the break fires at btnActivityLog and ivImage
      // is never checked.
      id = R.id.btnActivityLog;
      LinearLayout btnActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLog == null) {
        break missingId;
      }

      id = R.id.btnSignedDocument;
      LinearLayout btnSignedDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSignedDocument == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lin1KYC;
      LinearLayout lin1KYC = ViewBindings.findChildViewById(rootView, id);
      if (lin1KYC == null) {
        break missingId;
      }

      id = R.id.tv1CheckedIDBadgeCount;
      CustomTextView tv1CheckedIDBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tv1CheckedIDBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException if the view passed to
      // bind is not a LinearLayout.
      return new ActivityActivityLogBinding((LinearLayout) rootView, btnActivityLog,
          btnSignedDocument, ivImage, lin1KYC, tv1CheckedIDBadgeCount, tvDialogDescription,
          tvTitle);
    }
    // Only a break reaches here, so id equals the last id assigned, for example
    // R.id.tvDialogDescription when the first five views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
