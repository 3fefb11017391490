/*
 * Binds the bottom menu layout: inflate loads R.layout.bottom_menu_with_shadow, and bind looks up
 * twenty-four required views by id before building the object. The menu entries come as matching
 * sets of an ImageView, a LinearLayout and a CustomTextView for Documents, Home, Partners,
 * Profile, Scan, Settings and Verify, plus a ShadowView and two badge text views. Lookups stop at
 * the first missing id, which is named in a NullPointerException. The top view must be a
 * LinearLayout.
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

/**
 * Fields are final and filled once by bind through the private constructor, so an instance holds
 * all twenty-four views or does not exist.
 */
public final class BottomMenuWithShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuDocuments;

  @NonNull
  public final ImageView ivMenuHome;

  @NonNull
  public final ImageView ivMenuPartners;

  @NonNull
  public final ImageView ivMenuProfile;

  @NonNull
  public final ImageView ivMenuScan;

  @NonNull
  public final ImageView ivMenuSettings;

  @NonNull
  public final ImageView ivMenuVerify;

  @NonNull
  public final LinearLayout llMenuDocuments;

  @NonNull
  public final LinearLayout llMenuHome;

  @NonNull
  public final LinearLayout llMenuPartners;

  @NonNull
  public final LinearLayout llMenuProfile;

  @NonNull
  public final LinearLayout llMenuScan;

  @NonNull
  public final LinearLayout llMenuSettings;

  @NonNull
  public final LinearLayout llMenuVerify;

  /**
   * Typed as the ShadowView widget; its field name is shadowView while its layout id is
   * shadow_view, so renaming one does not rename the other.
   */
  @NonNull
  public final ShadowView shadowView;

  /**
   * One of two badge text views; the other is tvVerifyBadgeCount, and both are required like every
   * other view here.
   */
  @NonNull
  public final CustomTextView tv1CheckedIDBadgeCount;

  @NonNull
  public final CustomTextView tvMenuDocuments;

  @NonNull
  public final CustomTextView tvMenuHome;

  @NonNull
  public final CustomTextView tvMenuPartners;

  @NonNull
  public final CustomTextView tvMenuProfile;

  @NonNull
  public final CustomTextView tvMenuScan;

  @NonNull
  public final CustomTextView tvMenuSettings;

  @NonNull
  public final CustomTextView tvMenuVerify;

  @NonNull
  public final CustomTextView tvVerifyBadgeCount;

  /**
   * Parameter order matches the field order and bind's final constructor call; the three groups of
   * seven are passed image views first, then layouts, then labels.
   */
  private BottomMenuWithShadowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuDocuments, @NonNull ImageView ivMenuHome,
      @NonNull ImageView ivMenuPartners, @NonNull ImageView ivMenuProfile,
      @NonNull ImageView ivMenuScan, @NonNull ImageView ivMenuSettings,
      @NonNull ImageView ivMenuVerify, @NonNull LinearLayout llMenuDocuments,
      @NonNull LinearLayout llMenuHome, @NonNull LinearLayout llMenuPartners,
      @NonNull LinearLayout llMenuProfile, @NonNull LinearLayout llMenuScan,
      @NonNull LinearLayout llMenuSettings, @NonNull LinearLayout llMenuVerify,
      @NonNull ShadowView shadowView, @NonNull CustomTextView tv1CheckedIDBadgeCount,
      @NonNull CustomTextView tvMenuDocuments, @NonNull CustomTextView tvMenuHome,
      @NonNull CustomTextView tvMenuPartners, @NonNull CustomTextView tvMenuProfile,
      @NonNull CustomTextView tvMenuScan, @NonNull CustomTextView tvMenuSettings,
      @NonNull CustomTextView tvMenuVerify, @NonNull CustomTextView tvVerifyBadgeCount) {
    this.rootView = rootView;
    this.ivMenuDocuments = ivMenuDocuments;
    this.ivMenuHome = ivMenuHome;
    this.ivMenuPartners = ivMenuPartners;
    this.ivMenuProfile = ivMenuProfile;
    this.ivMenuScan = ivMenuScan;
    this.ivMenuSettings = ivMenuSettings;
    this.ivMenuVerify = ivMenuVerify;
    this.llMenuDocuments = llMenuDocuments;
    this.llMenuHome = llMenuHome;
    this.llMenuPartners = llMenuPartners;
    this.llMenuProfile = llMenuProfile;
    this.llMenuScan = llMenuScan;
    this.llMenuSettings = llMenuSettings;
    this.llMenuVerify = llMenuVerify;
    this.shadowView = shadowView;
    this.tv1CheckedIDBadgeCount = tv1CheckedIDBadgeCount;
    this.tvMenuDocuments = tvMenuDocuments;
    this.tvMenuHome = tvMenuHome;
    this.tvMenuPartners = tvMenuPartners;
    this.tvMenuProfile = tvMenuProfile;
    this.tvMenuScan = tvMenuScan;
    this.tvMenuSettings = tvMenuSettings;
    this.tvMenuVerify = tvMenuVerify;
    this.tvVerifyBadgeCount = tvVerifyBadgeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the menu's root and bind can cast
    // it, even when a parent is passed.
    View root = inflater.inflate(R.layout.bottom_menu_with_shadow, parent, false);
    // With attachToParent true, parent must be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuWithShadowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in the order images, layouts, shadow, badges and labels; with several views
      // missing, only the first in this order is reported.
      id = R.id.ivMenuDocuments;
      // A view of a different class at this id fails with ClassCastException on assignment rather
      // than taking the missing-view path.
      ImageView ivMenuDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDocuments == null) {
        break missingId;
      }

      id = R.id.ivMenuHome;
      ImageView ivMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuHome == null) {
        break missingId;
      }

      id = R.id.ivMenuPartners;
      ImageView ivMenuPartners = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuPartners == null) {
        break missingId;
      }

      id = R.id.ivMenuProfile;
      ImageView ivMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuProfile == null) {
        break missingId;
      }

      id = R.id.ivMenuScan;
      ImageView ivMenuScan = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuScan == null) {
        break missingId;
      }

      id = R.id.ivMenuSettings;
      ImageView ivMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSettings == null) {
        break missingId;
      }

      id = R.id.ivMenuVerify;
      ImageView ivMenuVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuVerify == null) {
        break missingId;
      }

      id = R.id.llMenuDocuments;
      LinearLayout llMenuDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDocuments == null) {
        break missingId;
      }

      id = R.id.llMenuHome;
      LinearLayout llMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (llMenuHome == null) {
        break missingId;
      }

      id = R.id.llMenuPartners;
      LinearLayout llMenuPartners = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPartners == null) {
        break missingId;
      }

      id = R.id.llMenuProfile;
      LinearLayout llMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMenuProfile == null) {
        break missingId;
      }

      id = R.id.llMenuScan;
      LinearLayout llMenuScan = ViewBindings.findChildViewById(rootView, id);
      if (llMenuScan == null) {
        break missingId;
      }

      id = R.id.llMenuSettings;
      LinearLayout llMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSettings == null) {
        break missingId;
      }

      id = R.id.llMenuVerify;
      LinearLayout llMenuVerify = ViewBindings.findChildViewById(rootView, id);
      if (llMenuVerify == null) {
        break missingId;
      }

      // The id is shadow_view, not shadowView, so the error for this lookup names shadow_view.
      id = R.id.shadow_view;
      ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv1CheckedIDBadgeCount;
      CustomTextView tv1CheckedIDBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tv1CheckedIDBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvMenuDocuments;
      CustomTextView tvMenuDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDocuments == null) {
        break missingId;
      }

      id = R.id.tvMenuHome;
      CustomTextView tvMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHome == null) {
        break missingId;
      }

      id = R.id.tvMenuPartners;
      CustomTextView tvMenuPartners = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPartners == null) {
        break missingId;
      }

      id = R.id.tvMenuProfile;
      CustomTextView tvMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuProfile == null) {
        break missingId;
      }

      id = R.id.tvMenuScan;
      CustomTextView tvMenuScan = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuScan == null) {
        break missingId;
      }

      id = R.id.tvMenuSettings;
      CustomTextView tvMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSettings == null) {
        break missingId;
      }

      id = R.id.tvMenuVerify;
      CustomTextView tvMenuVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuVerify == null) {
        break missingId;
      }

      id = R.id.tvVerifyBadgeCount;
      CustomTextView tvVerifyBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyBadgeCount == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed; the root cast throws ClassCastException
      // when the layout's top view is not a LinearLayout.
      return new BottomMenuWithShadowBinding((LinearLayout) rootView, ivMenuDocuments, ivMenuHome,
          ivMenuPartners, ivMenuProfile, ivMenuScan, ivMenuSettings, ivMenuVerify, llMenuDocuments,
          llMenuHome, llMenuPartners, llMenuProfile, llMenuScan, llMenuSettings, llMenuVerify,
          shadowView, tv1CheckedIDBadgeCount, tvMenuDocuments, tvMenuHome, tvMenuPartners,
          tvMenuProfile, tvMenuScan, tvMenuSettings, tvMenuVerify, tvVerifyBadgeCount);
    }
    // getResourceName maps the failing id to a package:type/entry name, for example ending in
    // id/tvVerifyBadgeCount, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type as a null dereference
    // but with the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
