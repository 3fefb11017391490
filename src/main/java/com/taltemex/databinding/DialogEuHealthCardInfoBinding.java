/*
 * Holds typed references to the views of the dialog_eu_health_card_info layout, so callers can
 * fill and react to them without repeated lookups. Either inflate method builds the layout from
 * XML and passes its root to bind, which finds fourteen required children by id and gives them,
 * with the root, to the private constructor. bind can also be called on its own for a view tree
 * that already exists. All fields are final and set once, so a binding stays tied to the single
 * tree it was built from. If any required child is absent, no binding is created and a
 * NullPointerException names the first missing id.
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

public final class DialogEuHealthCardInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts whatever view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpdateRefresh;

  @NonNull
  public final LinearLayout llDriversLicenseNumber;

  @NonNull
  public final CustomTextView tvCardNo;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDateOfExpiry;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvIdentificationNoOfInstitution;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvPersonalIdentificationNumber;

  @NonNull
  public final CustomTextView tvPlaceOfBirth;

  @NonNull
  public final CustomTextView tvSurName;

  @NonNull
  public final CustomTextView tvname;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private DialogEuHealthCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnClose, @NonNull ImageView ivDelete,
      @NonNull ImageView ivUpdateRefresh, @NonNull LinearLayout llDriversLicenseNumber,
      @NonNull CustomTextView tvCardNo, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvDateOfExpiry, @NonNull CustomTextView tvDialogHeader,
      @NonNull CustomTextView tvIdentificationNoOfInstitution,
      @NonNull CustomTextView tvNationality,
      @NonNull CustomTextView tvPersonalIdentificationNumber,
      @NonNull CustomTextView tvPlaceOfBirth, @NonNull CustomTextView tvSurName,
      @NonNull CustomTextView tvname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivDelete = ivDelete;
    this.ivUpdateRefresh = ivUpdateRefresh;
    this.llDriversLicenseNumber = llDriversLicenseNumber;
    this.tvCardNo = tvCardNo;
    this.tvDOB = tvDOB;
    this.tvDateOfExpiry = tvDateOfExpiry;
    this.tvDialogHeader = tvDialogHeader;
    this.tvIdentificationNoOfInstitution = tvIdentificationNoOfInstitution;
    this.tvNationality = tvNationality;
    this.tvPersonalIdentificationNumber = tvPersonalIdentificationNumber;
    this.tvPlaceOfBirth = tvPlaceOfBirth;
    this.tvSurName = tvSurName;
    this.tvname = tvname;
  }

  /**
   * Returns the same view that bind received, which is the one a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root have no container to resolve against,
   * and the root is returned detached.
   */
  @NonNull
  public static DialogEuHealthCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEuHealthCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is done separately below. attachToParent true therefore requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_eu_health_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception is thrown
    // while the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogEuHealthCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. For example, if both tvCardNo and tvDOB are absent, id holds
    // R.id.tvCardNo when the block is left, so only that name is reported.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing, which the break relies on.
      CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      id = R.id.llDriversLicenseNumber;
      LinearLayout llDriversLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDriversLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      CustomTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      CustomTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDateOfExpiry;
      CustomTextView tvDateOfExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfExpiry == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvIdentificationNoOfInstitution;
      CustomTextView tvIdentificationNoOfInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationNoOfInstitution == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      CustomTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPersonalIdentificationNumber;
      CustomTextView tvPersonalIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIdentificationNumber == null) {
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

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new DialogEuHealthCardInfoBinding((LinearLayout) rootView, btnClose, ivDelete,
          ivUpdateRefresh, llDriversLicenseNumber, tvCardNo, tvDOB, tvDateOfExpiry, tvDialogHeader,
          tvIdentificationNoOfInstitution, tvNationality, tvPersonalIdentificationNumber,
          tvPlaceOfBirth, tvSurName, tvname);
    }
    // Turns the numeric id into a readable name in package:type/entry form for the message; an id
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
