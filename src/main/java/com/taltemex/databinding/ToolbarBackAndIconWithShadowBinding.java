/*
 * Wraps an inflated toolbar layout and exposes its nine child views as final fields, each resolved
 * once by id. Both inflate overloads lead into bind, which looks each child up under the root. It
 * stops at the first child it cannot find; otherwise it hands all of them to the private
 * constructor. Callers reach the root through getRoot and the children through the public fields,
 * and none of these references change after construction.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class ToolbarBackAndIconWithShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterImage;

  @NonNull
  public final ImageView ivClosePartner;

  @NonNull
  public final ImageView ivToolbarMenuSettings;

  @NonNull
  public final LinearLayout llCenterLogoandHeaderText;

  @NonNull
  public final RelativeLayout rvToolbarMenuSettings;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvSettingsContactsBadgeCount;

  private ToolbarBackAndIconWithShadowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCenterImage,
      @NonNull ImageView ivClosePartner, @NonNull ImageView ivToolbarMenuSettings,
      @NonNull LinearLayout llCenterLogoandHeaderText,
      @NonNull RelativeLayout rvToolbarMenuSettings, @NonNull ShadowView shadowView,
      @NonNull CustomTextView tvHeader, @NonNull CustomTextView tvSettingsContactsBadgeCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCenterImage = ivCenterImage;
    this.ivClosePartner = ivClosePartner;
    this.ivToolbarMenuSettings = ivToolbarMenuSettings;
    this.llCenterLogoandHeaderText = llCenterLogoandHeaderText;
    this.rvToolbarMenuSettings = rvToolbarMenuSettings;
    this.shadowView = shadowView;
    this.tvHeader = tvHeader;
    this.tvSettingsContactsBadgeCount = tvSettingsContactsBadgeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackAndIconWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackAndIconWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and the
    // next step does the attaching. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.toolbar_back_and_icon_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackAndIconWithShadowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error below with id still holding the view that was not found. Lookups run in
    // field order, so only the first absent view is named: if both ivBack and tvHeader are absent,
    // the message names ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterImage;
      ImageView ivCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.ivClosePartner;
      ImageView ivClosePartner = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePartner == null) {
        break missingId;
      }

      id = R.id.ivToolbarMenuSettings;
      ImageView ivToolbarMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarMenuSettings == null) {
        break missingId;
      }

      id = R.id.llCenterLogoandHeaderText;
      LinearLayout llCenterLogoandHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLogoandHeaderText == null) {
        break missingId;
      }

      id = R.id.rvToolbarMenuSettings;
      RelativeLayout rvToolbarMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbarMenuSettings == null) {
        break missingId;
      }

      // The resource id is shadow_view although the field is shadowView, so renaming either one
      // means updating this lookup too.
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

      id = R.id.tvSettingsContactsBadgeCount;
      CustomTextView tvSettingsContactsBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsContactsBadgeCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when every child was found.
      return new ToolbarBackAndIconWithShadowBinding((LinearLayout) rootView, ivBack, ivCenterImage,
          ivClosePartner, ivToolbarMenuSettings, llCenterLogoandHeaderText, rvToolbarMenuSettings,
          shadowView, tvHeader, tvSettingsContactsBadgeCount);
    }
    // Reached only through a break, where getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
