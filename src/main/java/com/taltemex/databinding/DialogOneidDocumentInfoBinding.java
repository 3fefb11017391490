/*
 * Gives typed, final references to sixteen required views of the dialog_oneid_document_info
 * layout: a close button, three LinearLayout containers and twelve text views. Callers get a
 * binding from either inflate method, which builds the layout and forwards its root to bind, or
 * from bind directly when the tree already exists. bind looks up each child by id in a fixed order
 * and builds the binding through the private constructor only when all sixteen are present. The
 * first absent id ends the process with a NullPointerException, and no partial binding is ever
 * returned.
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

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogOneidDocumentInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; because bind casts its argument to LinearLayout, the XML root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final LinearLayout llOnlyFullName;

  @NonNull
  public final LinearLayout llPassportNumber;

  @NonNull
  public final LinearLayout llSurnameFirstName;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvExpiryDate;

  @NonNull
  public final CustomTextView tvFullName;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvLastUpdate;

  @NonNull
  public final CustomTextView tvMobileNumber;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvOneIdCodeNumber;

  @NonNull
  public final CustomTextView tvSurName;

  @NonNull
  public final CustomTextView tvname;

  /**
   * Private, so every instance has passed through bind's null checks, and each public field is
   * guaranteed non-null.
   */
  private DialogOneidDocumentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnClose, @NonNull LinearLayout llOnlyFullName,
      @NonNull LinearLayout llPassportNumber, @NonNull LinearLayout llSurnameFirstName,
      @NonNull CustomTextView tvDOB, @NonNull CustomTextView tvDialogHeader,
      @NonNull CustomTextView tvEmail, @NonNull CustomTextView tvExpiryDate,
      @NonNull CustomTextView tvFullName, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvLastUpdate, @NonNull CustomTextView tvMobileNumber,
      @NonNull CustomTextView tvNationality, @NonNull CustomTextView tvOneIdCodeNumber,
      @NonNull CustomTextView tvSurName, @NonNull CustomTextView tvname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llOnlyFullName = llOnlyFullName;
    this.llPassportNumber = llPassportNumber;
    this.llSurnameFirstName = llSurnameFirstName;
    this.tvDOB = tvDOB;
    this.tvDialogHeader = tvDialogHeader;
    this.tvEmail = tvEmail;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNationality = tvNationality;
    this.tvOneIdCodeNumber = tvOneIdCodeNumber;
    this.tvSurName = tvSurName;
    this.tvname = tvname;
  }

  /**
   * Returns the root that bind was given, the view a caller adds to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* XML attributes are not resolved and the view
   * is returned unattached.
   */
  @NonNull
  public static DialogOneidDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneidDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params; attaching is done
    // separately. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_oneid_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView, so a missing child throws only after the root has been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogOneidDocumentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on exit it holds the failing id. For example, if
    // tvEmail and tvGender are both absent, tvEmail is reported, because its lookup runs first and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      // Searches only the descendants of rootView, and returns null rather than throwing when
      // nothing matches, so each step can break out cleanly.
      CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llOnlyFullName;
      LinearLayout llOnlyFullName = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyFullName == null) {
        break missingId;
      }

      id = R.id.llPassportNumber;
      LinearLayout llPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPassportNumber == null) {
        break missingId;
      }

      id = R.id.llSurnameFirstName;
      LinearLayout llSurnameFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llSurnameFirstName == null) {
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

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      CustomTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      CustomTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      CustomTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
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

      // Runs only when all sixteen lookups found their view; a root of another type throws
      // ClassCastException at the cast.
      return new DialogOneidDocumentInfoBinding((LinearLayout) rootView, btnClose, llOnlyFullName,
          llPassportNumber, llSurnameFirstName, tvDOB, tvDialogHeader, tvEmail, tvExpiryDate,
          tvFullName, tvGender, tvLastUpdate, tvMobileNumber, tvNationality, tvOneIdCodeNumber,
          tvSurName, tvname);
    }
    // getResourceName gives the package:type/entry form of the id so the message names the layout
    // element to add; an id these resources don't know makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
