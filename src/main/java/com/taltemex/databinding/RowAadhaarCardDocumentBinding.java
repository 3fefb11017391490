/*
 * Inflates the row_aadhaar_card_document layout and binds sixteen of its views: two
 * RoundedImageViews, four ImageViews, nine CustomTextViews and llMain. inflate hands the tree to
 * bind, which looks each id up in a fixed order and throws naming the first id it cannot find.
 * llMain is never looked up: it is the root view itself, so getRoot and llMain return the same
 * object. The class only holds references and fills none of the views.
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

/**
 * Calling bind twice on one view gives two objects that hold the same view references. The class
 * keeps no other state.
 */
public final class RowAadhaarCardDocumentBinding implements ViewBinding {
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
  public final ImageView ivRibin;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvAadhaarCardNo;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvLabelAadhaarCard;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvUpdate;

  private RowAadhaarCardDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCountryFlag, @NonNull ImageView ivDeActivated,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivQrCode, @NonNull ImageView ivRibin,
      @NonNull ImageView ivUpdate, @NonNull LinearLayout llMain,
      @NonNull CustomTextView tvAadhaarCardNo, @NonNull CustomTextView tvAddress,
      @NonNull CustomTextView tvAge, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvLabelAadhaarCard,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvNationality,
      @NonNull CustomTextView tvUpdate) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDeActivated = ivDeActivated;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.ivRibin = ivRibin;
    this.ivUpdate = ivUpdate;
    this.llMain = llMain;
    this.tvAadhaarCardNo = tvAadhaarCardNo;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvDOB = tvDOB;
    this.tvGender = tvGender;
    this.tvLabelAadhaarCard = tvLabelAadhaarCard;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAadhaarCardDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAadhaarCardDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root equal to the layout's
    // own LinearLayout, which both the root cast and llMain depend on. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_aadhaar_card_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAadhaarCardDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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
      // Declared as RoundedImageView, like ivCountryFlag, and the generic lookup casts at this
      // assignment. If the view with this id is a plain ImageView, the call throws
      // ClassCastException instead of reporting a missing id.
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

      // llMain comes from casting the root rather than from a lookup, so it has no null check and
      // can never trigger the missing-id error. The root is cast again in the constructor call
      // below, and both casts yield the same object.
      LinearLayout llMain = (LinearLayout) rootView;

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

      id = R.id.tvGender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLabelAadhaarCard;
      CustomTextView tvLabelAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAadhaarCard == null) {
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

      id = R.id.tvUpdate;
      CustomTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The constructor takes nine CustomTextView parameters in a row, so its argument order must
      // match exactly: a swap would compile and bind the wrong text view.
      return new RowAadhaarCardDocumentBinding((LinearLayout) rootView, ivCountryFlag, ivDeActivated,
          ivProfile, ivQrCode, ivRibin, ivUpdate, llMain, tvAadhaarCardNo, tvAddress, tvAge, tvDOB,
          tvGender, tvLabelAadhaarCard, tvName, tvNationality, tvUpdate);
    }
    // Turns the id into its full resource name, such as com.taltemex:id/tvName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding. Any missing view ends in this
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
