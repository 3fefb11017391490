/*
 * Turns the dialog_driver_license_info layout into an object with one typed field per required
 * view. The inflate overloads create the view tree from that layout and hand the root to bind.
 * bind searches for sixteen child views in a fixed order and, only if all are present, passes them
 * with the LinearLayout root to the private constructor. The first absent id ends the search with
 * an exception naming that id. The fields are final, so a binding keeps referring to the same
 * views and does not notice later changes to the tree.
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

public final class DialogDriverLicenseInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once from a lookup that bind checked for null, so none is ever null
   * in a built binding.
   */
  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpdateRefresh;

  /**
   * Declared as LinearLayout, so the layout's view with this id must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llDriversLicenseNumber;

  /**
   * The thirteen CustomTextView fields that follow share one type, so the compiler cannot detect
   * two of them being swapped.
   */
  @NonNull
  public final CustomTextView tv4cIssuedBy;

  @NonNull
  public final CustomTextView tv4dPersonalCodeNo;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDateOfExpiry;

  @NonNull
  public final CustomTextView tvDateOfIssue;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvDriverLicenseNumber;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvPlaceOfBirth;

  @NonNull
  public final CustomTextView tvSurName;

  @NonNull
  public final CustomTextView tvVehicleClassCategory;

  @NonNull
  public final CustomTextView tvname;

  /**
   * Takes seventeen parameters in field order. Because most share the type CustomTextView, a
   * change to this order must be matched in the call at the end of bind, or views end up in the
   * wrong fields without any compile error.
   */
  private DialogDriverLicenseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnClose, @NonNull ImageView ivDelete, @NonNull ImageView ivUpdateRefresh,
      @NonNull LinearLayout llDriversLicenseNumber, @NonNull CustomTextView tv4cIssuedBy,
      @NonNull CustomTextView tv4dPersonalCodeNo, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvDateOfExpiry, @NonNull CustomTextView tvDateOfIssue,
      @NonNull CustomTextView tvDialogHeader, @NonNull CustomTextView tvDriverLicenseNumber,
      @NonNull CustomTextView tvNationality, @NonNull CustomTextView tvPlaceOfBirth,
      @NonNull CustomTextView tvSurName, @NonNull CustomTextView tvVehicleClassCategory,
      @NonNull CustomTextView tvname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivDelete = ivDelete;
    this.ivUpdateRefresh = ivUpdateRefresh;
    this.llDriversLicenseNumber = llDriversLicenseNumber;
    this.tv4cIssuedBy = tv4cIssuedBy;
    this.tv4dPersonalCodeNo = tv4dPersonalCodeNo;
    this.tvDOB = tvDOB;
    this.tvDateOfExpiry = tvDateOfExpiry;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDriverLicenseNumber = tvDriverLicenseNumber;
    this.tvNationality = tvNationality;
    this.tvPlaceOfBirth = tvPlaceOfBirth;
    this.tvSurName = tvSurName;
    this.tvVehicleClassCategory = tvVehicleClassCategory;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrower than the View that ViewBinding requires, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogDriverLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are lost and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so the attaching is done in
    // exactly one place below.
    View root = inflater.inflate(R.layout.dialog_driver_license_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverLicenseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Sixteen lookups run in order, and the first null jumps past the return to the lines that
    // throw, with id left at the failing id.
    missingId: {
      id = R.id.btnClose;
      // A root that is not a ViewGroup has no children to search, so this first lookup fails and
      // btnClose is the id reported.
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
      // The lookup's generic result is cast to the declared type at assignment, so a view with
      // this id of another class throws ClassCastException here rather than being reported as
      // missing.
      LinearLayout llDriversLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDriversLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv4cIssuedBy;
      CustomTextView tv4cIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (tv4cIssuedBy == null) {
        break missingId;
      }

      id = R.id.tv4dPersonalCodeNo;
      CustomTextView tv4dPersonalCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tv4dPersonalCodeNo == null) {
        break missingId;
      }

      // Example: if tvDOB is absent, the six lookups before it passed, this seventh fails, and the
      // nine after it are never run.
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

      id = R.id.tvDateOfIssue;
      CustomTextView tvDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfIssue == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseNumber;
      CustomTextView tvDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      CustomTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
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

      id = R.id.tvVehicleClassCategory;
      CustomTextView tvVehicleClassCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClassCategory == null) {
        break missingId;
      }

      id = R.id.tvname;
      CustomTextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the cast of rootView is
      // done only after all sixteen lookups, so a missing child is reported before a wrong root
      // type.
      return new DialogDriverLicenseInfoBinding((LinearLayout) rootView, btnClose, ivDelete,
          ivUpdateRefresh, llDriversLicenseNumber, tv4cIssuedBy, tv4dPersonalCodeNo, tvDOB,
          tvDateOfExpiry, tvDateOfIssue, tvDialogHeader, tvDriverLicenseNumber, tvNationality,
          tvPlaceOfBirth, tvSurName, tvVehicleClassCategory, tvname);
    }
    // Converts the numeric id into a name such as package:id/tvDOB for the message; only the first
    // absent view is named, so a second one shows up on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
