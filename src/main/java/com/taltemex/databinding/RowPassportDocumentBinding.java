/*
 * Wraps the row_passport_document layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate method builds the view tree from that layout and hands its
 * root to bind. bind finds each required child by id, stops at the first absent one, and passes
 * all the views to the private constructor. The root must be a LinearLayout, and it is stored as
 * both rootView and llMain. Instances hold only these final view references and keep no other
 * state.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class RowPassportDocumentBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; getRoot returns it, and it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and ivProfile are RoundedImageView, so the view found at each of these ids must be
   * that type, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDeActivated;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRibin;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * Not searched for as a child: bind casts the root to this type, so this is the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvExpiryDate;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLastUpdate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvOneIdCodeNumber;

  @NonNull
  public final CustomTextView tvPassportNumber;

  @NonNull
  public final CustomTextView tvPersonalCodeNumber;

  @NonNull
  public final CustomTextView tvScanningText;

  @NonNull
  public final CustomTextView tvUpdate;

  /**
   * Private, so instances come only from bind; it stores what it is given without checks and
   * relies on bind having rejected nulls.
   */
  private RowPassportDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCountryFlag, @NonNull ImageView ivDeActivated,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivQrCode, @NonNull ImageView ivRibin,
      @NonNull ImageView ivUpdate, @NonNull LinearLayout llMain, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvExpiryDate, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvHeight, @NonNull CustomTextView tvLastUpdate,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvNationality,
      @NonNull CustomTextView tvOneIdCodeNumber, @NonNull CustomTextView tvPassportNumber,
      @NonNull CustomTextView tvPersonalCodeNumber, @NonNull CustomTextView tvScanningText,
      @NonNull CustomTextView tvUpdate) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDeActivated = ivDeActivated;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.ivRibin = ivRibin;
    this.ivUpdate = ivUpdate;
    this.llMain = llMain;
    this.tvDOB = tvDOB;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvLastUpdate = tvLastUpdate;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvOneIdCodeNumber = tvOneIdCodeNumber;
    this.tvPassportNumber = tvPassportNumber;
    this.tvPersonalCodeNumber = tvPersonalCodeNumber;
    this.tvScanningText = tvScanningText;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout parameters for the root,
   * and the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static RowPassportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPassportDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout
    // parameters, and attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.row_passport_document, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RowPassportDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it could not
    // find, skipping the return and reaching the throw. For example, if tvGender and tvName were
    // both absent, the checks stop at tvGender because it comes first, and only tvGender is named
    // in the message.
    missingId: {
      id = R.id.ivCountryFlag;
      RoundedImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDeActivated;
      ImageView ivDeActivated = ViewBindings.findChildViewById(rootView, id);
      if (ivDeActivated == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRibin;
      ImageView ivRibin = ViewBindings.findChildViewById(rootView, id);
      if (ivRibin == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      // The root is taken as llMain directly instead of being searched for among its children; if
      // the root is not a LinearLayout this throws ClassCastException before the remaining text
      // views are checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDOB;
      CustomTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      CustomTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvGender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      CustomTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      CustomTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvOneIdCodeNumber;
      CustomTextView tvOneIdCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOneIdCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvPassportNumber;
      CustomTextView tvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumber == null) {
        break missingId;
      }

      id = R.id.tvPersonalCodeNumber;
      CustomTextView tvPersonalCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvScanningText;
      CustomTextView tvScanningText = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningText == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      CustomTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new RowPassportDocumentBinding((LinearLayout) rootView, ivCountryFlag, ivDeActivated,
          ivProfile, ivQrCode, ivRibin, ivUpdate, llMain, tvDOB, tvExpiryDate, tvGender, tvHeight,
          tvLastUpdate, tvName, tvNationality, tvOneIdCodeNumber, tvPassportNumber,
          tvPersonalCodeNumber, tvScanningText, tvUpdate);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
