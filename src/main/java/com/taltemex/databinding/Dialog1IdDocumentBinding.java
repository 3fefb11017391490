/*
 * Wraps the inflated dialog_1_id_document layout, whose root is a RelativeLayout, and holds direct
 * references to its fifteen required child views so callers can reach them without repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which resolves
 * every child by ID and builds the instance through the private constructor. bind can also be
 * called on a tree inflated elsewhere. If any child ID is absent, no binding is returned and a
 * NullPointerException names the missing ID. All references are final and set at construction, so
 * a binding keeps pointing at the tree it was built from.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltemex.R;
import com.taltemex.view.CustomTextView;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing this layout's child
 * fields.
 */
public final class Dialog1IdDocumentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to that class. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind's lookup assigns the found view to this declared type, so the layout's view with this ID
   * must be a RoundedImageView or a subclass.
   */
  @NonNull
  public final RoundedImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDelete;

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

  private Dialog1IdDocumentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivCountryFlag, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvAge, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvEVerified, @NonNull CustomTextView tvExpiryDate,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvNationality, @NonNull CustomTextView tvOneIdCodeNumber,
      @NonNull CustomTextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDelete = ivDelete;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's
   * layout_width and layout_height attributes are not applied at this point.
   */
  @NonNull
  public static Dialog1IdDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1IdDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build LayoutParams. Attaching is done
    // below instead, so bind always receives the layout's own root rather than the parent that the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_1_id_document, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1IdDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds the ID that
    // failed. For example, if tvDOB is the first absent child, the seven earlier lookups succeed,
    // id is R.id.tvDOB at the break, and nothing after it is searched.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // ID. The result is assigned to the declared type, so a view of another class with this ID
      // throws ClassCastException instead of breaking out.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      RoundedImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      // The cast assumes the passed tree's root is a RelativeLayout. Any other root type fails
      // here with ClassCastException, even after every child was found.
      return new Dialog1IdDocumentBinding((RelativeLayout) rootView, ivClose, ivCountryFlag,
          ivDelete, ivProfile, ivQrCode, llMain, tvAge, tvDOB, tvEVerified, tvExpiryDate, tvGender,
          tvName, tvNationality, tvOneIdCodeNumber, tvUpdate);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
