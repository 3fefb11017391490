/*
 * Gives typed access to the row_oneid_document layout: two RoundedImageViews (country flag,
 * profile), two ImageViews (deactivated marker, QR code), nine CustomTextViews and the
 * LinearLayout root, which is also exposed as llMain. Both inflate overloads build the tree and
 * pass its root to bind. bind checks the thirteen children in declaration order and builds the
 * binding only when every one is present and of the declared type. The first missing child stops
 * bind with a NullPointerException that names that child's resource.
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

public final class RowOneidDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDeActivated;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvEVerified;

  @NonNull
  public final CustomTextView tvExpiryDate;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvOneIdCodeNumber;

  @NonNull
  public final CustomTextView tvUpdate;

  private RowOneidDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCountryFlag, @NonNull ImageView ivDeActivated,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvAge, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvEVerified, @NonNull CustomTextView tvExpiryDate,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvNationality, @NonNull CustomTextView tvOneIdCodeNumber,
      @NonNull CustomTextView tvUpdate) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDeActivated = ivDeActivated;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.llMain = llMain;
    this.tvAge = tvAge;
    this.tvDOB = tvDOB;
    this.tvEVerified = tvEVerified;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvOneIdCodeNumber = tvOneIdCodeNumber;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOneidDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root loses its layout_ attributes and gets default params when
    // it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOneidDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_oneid_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOneidDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so after a break id names the first child not found. If both
    // tvAge and tvUpdate are missing, for example, only tvAge is reported, because the lookups
    // stop there and the later ones never run.
    missingId: {
      id = R.id.ivCountryFlag;
      // The result is assigned straight to RoundedImageView, so a child with this ID that is a
      // plain ImageView throws ClassCastException here instead of producing a null.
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

      // llMain is the root itself and needs no lookup, so a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvAge;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      CustomTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEVerified;
      CustomTextView tvEVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEVerified == null) {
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

      id = R.id.tvUpdate;
      CustomTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // When this line is reached, every field checked above is non-null, so the @NonNull promises
      // on the fields hold for every binding that bind returns.
      return new RowOneidDocumentBinding((LinearLayout) rootView, ivCountryFlag, ivDeActivated,
          ivProfile, ivQrCode, llMain, tvAge, tvDOB, tvEVerified, tvExpiryDate, tvGender, tvName,
          tvNationality, tvOneIdCodeNumber, tvUpdate);
    }
    // getResourceName turns the int ID into text of the form package:id/name; if rootView's
    // resources do not know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
