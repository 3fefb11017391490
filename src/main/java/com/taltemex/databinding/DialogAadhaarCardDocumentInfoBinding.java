/*
 * Holds typed references to the ten required child views of the dialog_aadhaar_card_document_info
 * layout, whose root is a LinearLayout. The inflate overloads build the tree and pass it to bind.
 * bind resolves each child by ID in a fixed order, then either calls the private constructor or
 * throws a NullPointerException naming the first ID it could not find. Once built, the binding's
 * fields never change.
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

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * binding.
 */
public final class DialogAadhaarCardDocumentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CustomButton, and the lookup in bind assigns to this type, so the layout's view
   * with this ID must be that class or a subclass.
   */
  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final ImageView ivUpdateRefresh;

  @NonNull
  public final LinearLayout llPassportNumber;

  @NonNull
  public final CustomTextView tvAadhaarCardNo;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNationality;

  /**
   * Stores references only. It performs no lookups or null checks and relies on bind to pass views
   * it has found.
   */
  private DialogAadhaarCardDocumentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnClose, @NonNull ImageView ivUpdateRefresh,
      @NonNull LinearLayout llPassportNumber, @NonNull CustomTextView tvAadhaarCardNo,
      @NonNull CustomTextView tvAddress, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvDialogHeader, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvNationality) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivUpdateRefresh = ivUpdateRefresh;
    this.llPassportNumber = llPassportNumber;
    this.tvAadhaarCardNo = tvAadhaarCardNo;
    this.tvAddress = tvAddress;
    this.tvDOB = tvDOB;
    this.tvDialogHeader = tvDialogHeader;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the returned root is
   * detached.
   */
  @NonNull
  public static DialogAadhaarCardDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAadhaarCardDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false keeps the returned view the
    // layout root, which the cast in bind requires.
    View root = inflater.inflate(R.layout.dialog_aadhaar_card_document_info, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent. With attachToParent true and parent null, this
      // call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAadhaarCardDocumentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Example trace: if ivUpdateRefresh is absent, btnClose is found, id is then set to
    // R.id.ivUpdateRefresh, the lookup returns null, and the break carries that id to the message
    // below.
    missingId: {
      id = R.id.btnClose;
      CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivUpdateRefresh;
      ImageView ivUpdateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRefresh == null) {
        break missingId;
      }

      id = R.id.llPassportNumber;
      LinearLayout llPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPassportNumber == null) {
        break missingId;
      }

      id = R.id.tvAadhaarCardNo;
      CustomTextView tvAadhaarCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarCardNo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // Casting to LinearLayout fails with ClassCastException if bind was given a tree whose root
      // is of another type.
      return new DialogAadhaarCardDocumentInfoBinding((LinearLayout) rootView, btnClose,
          ivUpdateRefresh, llPassportNumber, tvAadhaarCardNo, tvAddress, tvDOB, tvDialogHeader,
          tvGender, tvName, tvNationality);
    }
    // getResourceName yields the full package:type/entry form of the failed ID, or throws
    // Resources.NotFoundException for an unknown one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
