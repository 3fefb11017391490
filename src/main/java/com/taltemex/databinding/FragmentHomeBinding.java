/*
 * Gives typed access to the thirteen views of the home layout: two rounded images, two plain
 * images and nine text views. Inflate builds the view tree from the layout resource and delegates
 * to bind. Bind looks the children up in field order and returns an instance only when all of them
 * are present; otherwise it throws, naming the first absent id. Fields are public and final, so a
 * holder keeps the references found at bind time for its whole life.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It holds the same object bind received, cast to
   * LinearLayout, so a differently rooted layout fails with a ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDeActivated;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundedImageView ivUserImage;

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
  public final CustomTextView tvNumber;

  @NonNull
  public final CustomTextView tvPassportNumber;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCountryFlag, @NonNull ImageView ivDeActivated,
      @NonNull ImageView ivQrCode, @NonNull RoundedImageView ivUserImage,
      @NonNull CustomTextView tvAge, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvEVerified, @NonNull CustomTextView tvExpiryDate,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvNationality, @NonNull CustomTextView tvNumber,
      @NonNull CustomTextView tvPassportNumber) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDeActivated = ivDeActivated;
    this.ivQrCode = ivQrCode;
    this.ivUserImage = ivUserImage;
    this.tvAge = tvAge;
    this.tvDOB = tvDOB;
    this.tvEVerified = tvEVerified;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvNumber = tvNumber;
    this.tvPassportNumber = tvPassportNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped during inflation because there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the home layout's root. When
    // attachToParent is true, the root is added to parent explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can name it. For example, if
      // ivCountryFlag and ivDeActivated are found but ivQrCode is not, the block exits with id
      // equal to R.id.ivQrCode, and none of the later views, down to tvPassportNumber, is looked
      // up.
      id = R.id.ivCountryFlag;
      // The lookup result is cast to the declared RoundedImageView type. If the layout holds a
      // plain ImageView under this id, the assignment throws a ClassCastException rather than
      // returning null.
      RoundedImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDeActivated;
      ImageView ivDeActivated = ViewBindings.findChildViewById(rootView, id);
      if (ivDeActivated == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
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

      id = R.id.tvNumber;
      CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPassportNumber;
      CustomTextView tvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumber == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views, so the constructor never receives a
      // null.
      return new FragmentHomeBinding((LinearLayout) rootView, ivCountryFlag, ivDeActivated, ivQrCode,
          ivUserImage, tvAge, tvDOB, tvEVerified, tvExpiryDate, tvGender, tvName, tvNationality,
          tvNumber, tvPassportNumber);
    }
    // Converts the last assigned id into its package:type/entry name, for example ending in
    // id/tvGender, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
