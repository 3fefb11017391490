/*
 * Wraps the inflated toolbar_back_and_icon_with_header_text_with_shadow layout: a LinearLayout
 * root with four image views, a ShadowView and a header text view. Both inflate overloads end in
 * bind. bind looks up all six children by id in a fixed order and builds the binding only when
 * every one is found; otherwise it throws with the first missing id's resource name.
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

import com.loopeer.shadow.ShadowView;
import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class ToolbarBackAndIconWithHeaderTextWithShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosePartner;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPdfDownload;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final CustomTextView tvHeader;

  private ToolbarBackAndIconWithHeaderTextWithShadowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClosePartner, @NonNull ImageView ivLogout,
      @NonNull ImageView ivPdfDownload, @NonNull ShadowView shadowView,
      @NonNull CustomTextView tvHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClosePartner = ivClosePartner;
    this.ivLogout = ivLogout;
    this.ivPdfDownload = ivPdfDownload;
    this.shadowView = shadowView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackAndIconWithHeaderTextWithShadowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackAndIconWithHeaderTextWithShadowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_back_and_icon_with_header_text_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackAndIconWithHeaderTextWithShadowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is ivBack, ivClosePartner, ivLogout, ivPdfDownload, shadow_view, tvHeader, and
    // the id left set when the block breaks is the earliest of these that is missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClosePartner;
      ImageView ivClosePartner = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePartner == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPdfDownload;
      ImageView ivPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfDownload == null) {
        break missingId;
      }

      // The layout id here is shadow_view while the field is shadowView, so a missing view is
      // reported under shadow_view.
      id = R.id.shadow_view;
      ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must also be a
      // LinearLayout or this cast throws.
      return new ToolbarBackAndIconWithHeaderTextWithShadowBinding((LinearLayout) rootView, ivBack,
          ivClosePartner, ivLogout, ivPdfDownload, shadowView, tvHeader);
    }
    // The error names the missing view by its resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
