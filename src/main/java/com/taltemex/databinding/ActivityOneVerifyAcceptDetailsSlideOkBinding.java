/*
 * Binds the activity_one_verify_accept_details_slide_ok layout to a holder of nine child views: a
 * CustomButton, a nested LinearLayout, a SlideToActView and six CustomTextView fields. inflate
 * builds the view tree and hands its root to bind, which resolves each child by ID in a fixed
 * order. Only after every lookup succeeds does bind call the private constructor, so every public
 * field is non-null on any instance. If one lookup fails, no holder is made and a
 * NullPointerException names the resource that was not found.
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

import com.ncorti.slidetoact.SlideToActView;
import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class ActivityOneVerifyAcceptDetailsSlideOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnVerify;

  @NonNull
  public final LinearLayout llESign;

  @NonNull
  public final SlideToActView slideTOAV;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvESignDescription;

  @NonNull
  public final CustomTextView tvESignDescription2;

  @NonNull
  public final CustomTextView tvESignDocument;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPartnerName;

  private ActivityOneVerifyAcceptDetailsSlideOkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnVerify, @NonNull LinearLayout llESign,
      @NonNull SlideToActView slideTOAV, @NonNull CustomTextView tvDialogDescription,
      @NonNull CustomTextView tvESignDescription, @NonNull CustomTextView tvESignDescription2,
      @NonNull CustomTextView tvESignDocument, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPartnerName) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.llESign = llESign;
    this.slideTOAV = slideTOAV;
    this.tvDialogDescription = tvDialogDescription;
    this.tvESignDescription = tvESignDescription;
    this.tvESignDescription2 = tvESignDescription2;
    this.tvESignDocument = tvESignDocument;
    this.tvName = tvName;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneVerifyAcceptDetailsSlideOkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneVerifyAcceptDetailsSlideOkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent; when a
    // parent is given, its layout parameters are still applied to the root.
    View root = inflater.inflate(R.layout.activity_one_verify_accept_details_slide_ok, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneVerifyAcceptDetailsSlideOkBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Each step writes id before its lookup, so at any break id still holds the ID that failed;
      // for example, if only tvName is absent, the first six lookups succeed, id is R.id.tvName at
      // the break, tvPartnerName is never looked up, and the message ends with tvName's resource
      // name.
      id = R.id.btnVerify;
      CustomButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.llESign;
      LinearLayout llESign = ViewBindings.findChildViewById(rootView, id);
      if (llESign == null) {
        break missingId;
      }

      id = R.id.slideTOAV;
      SlideToActView slideTOAV = ViewBindings.findChildViewById(rootView, id);
      if (slideTOAV == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvESignDescription;
      CustomTextView tvESignDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvESignDescription == null) {
        break missingId;
      }

      id = R.id.tvESignDescription2;
      CustomTextView tvESignDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvESignDescription2 == null) {
        break missingId;
      }

      id = R.id.tvESignDocument;
      CustomTextView tvESignDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvESignDocument == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      CustomTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new ActivityOneVerifyAcceptDetailsSlideOkBinding((LinearLayout) rootView, btnVerify,
          llESign, slideTOAV, tvDialogDescription, tvESignDescription, tvESignDescription2,
          tvESignDocument, tvName, tvPartnerName);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
