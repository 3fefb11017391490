/*
 * Collects the fourteen required views of the dialog_passport_info layout into final, typed fields
 * so callers reach them directly. The inflate methods build the layout and pass its root to bind,
 * which can also be used alone on an existing tree. bind checks each child by id in order and
 * calls the private constructor only after every check passes. A missing child aborts with a
 * NullPointerException carrying the resource name of the first absent id, so no binding with null
 * fields can exist.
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
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogPassportInfoBinding implements ViewBinding {
  /**
   * Reached only via getRoot; bind's cast means the top element of the XML must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final ImageView ivUpdateRefresh;

  @NonNull
  public final LinearLayout llDriversLicenseNumber;

  @NonNull
  public final LinearLayout llPassportNumber;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvExpiryDate;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvPassportNumber;

  @NonNull
  public final CustomTextView tvPersonalCodeNumber;

  @NonNull
  public final CustomTextView tvPlaceOfBirth;

  @NonNull
  public final CustomTextView tvSurName;

  @NonNull
  public final CustomTextView tvname;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private DialogPassportInfoBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnClose,
      @NonNull ImageView ivUpdateRefresh, @NonNull LinearLayout llDriversLicenseNumber,
      @NonNull LinearLayout llPassportNumber, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvDialogHeader, @NonNull CustomTextView tvExpiryDate,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvNationality,
      @NonNull CustomTextView tvPassportNumber, @NonNull CustomTextView tvPersonalCodeNumber,
      @NonNull CustomTextView tvPlaceOfBirth, @NonNull CustomTextView tvSurName,
      @NonNull CustomTextView tvname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivUpdateRefresh = ivUpdateRefresh;
    this.llDriversLicenseNumber = llDriversLicenseNumber;
    this.llPassportNumber = llPassportNumber;
    this.tvDOB = tvDOB;
    this.tvDialogHeader = tvDialogHeader;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGender = tvGender;
    this.tvNationality = tvNationality;
    this.tvPassportNumber = tvPassportNumber;
    this.tvPersonalCodeNumber = tvPersonalCodeNumber;
    this.tvPlaceOfBirth = tvPlaceOfBirth;
    this.tvSurName = tvSurName;
    this.tvname = tvname;
  }

  /**
   * Returns the exact view bind was handed, which is what a caller displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes are not applied and the root is returned
   * detached.
   */
  @NonNull
  public static DialogPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_passport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any addView, so a lookup failure throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogPassportInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first failure is reported. If tvGender and tvPassportNumber are both missing, id
    // equals R.id.tvGender on exit, since tvPassportNumber is never looked up.
    missingId: {
      id = R.id.btnClose;
      // The search covers the descendants of rootView but not rootView itself, and a miss yields
      // null rather than an exception.
      CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivUpdateRefresh;
      ImageView ivUpdateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRefresh == null) {
        break missingId;
      }

      id = R.id.llDriversLicenseNumber;
      LinearLayout llDriversLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDriversLicenseNumber == null) {
        break missingId;
      }

      id = R.id.llPassportNumber;
      LinearLayout llPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPassportNumber == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      CustomTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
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

      id = R.id.tvNationality;
      CustomTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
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

      id = R.id.tvPlaceOfBirth;
      CustomTextView tvPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tvSurName;
      CustomTextView tvSurName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurName == null) {
        break missingId;
      }

      id = R.id.tvname;
      CustomTextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Executed only when all fourteen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogPassportInfoBinding((LinearLayout) rootView, btnClose, ivUpdateRefresh,
          llDriversLicenseNumber, llPassportNumber, tvDOB, tvDialogHeader, tvExpiryDate, tvGender,
          tvNationality, tvPassportNumber, tvPersonalCodeNumber, tvPlaceOfBirth, tvSurName, tvname);
    }
    // The package:type/entry name makes the message identify which view id is missing from the
    // layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
