/*
 * Wraps an inflated row_verify_signup_and_esignature layout and exposes its root LinearLayout, two
 * image views and three text views as final fields. Both inflate overloads end in bind. bind finds
 * each required child by id and builds the instance through the private constructor, or throws
 * naming the first id it could not find.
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

public final class RowVerifySignupAndEsignatureBinding implements ViewBinding {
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
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvNotificationTitle;

  private RowVerifySignupAndEsignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivUpdateRefresh,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivUpdateRefresh = ivUpdateRefresh;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerifySignupAndEsignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerifySignupAndEsignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params, and the root is attached by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_verify_signup_and_esignature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerifySignupAndEsignatureBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and each one sets id first, so if both ivDelete and tvDateTime
    // are absent the error names ivDelete.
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

      // llMain is the root itself rather than a child lookup, so it and getRoot return the same
      // object; a root that is not a LinearLayout fails this cast.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      CustomTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new RowVerifySignupAndEsignatureBinding((LinearLayout) rootView, ivDelete,
          ivUpdateRefresh, llMain, tvDateTime, tvDescription, tvNotificationTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
