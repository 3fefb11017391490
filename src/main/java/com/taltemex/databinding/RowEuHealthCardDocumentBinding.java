/*
 * Binds the EU health card document row layout to typed fields for its status and profile images
 * and its card detail text views. inflate builds the views and always hands them to bind. bind
 * checks thirteen child ids in a fixed order and uses the root itself as llMain. It builds the
 * binding only when all were found; otherwise it throws a NullPointerException naming the first
 * absent id, and the lookups after it are skipped.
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

public final class RowEuHealthCardDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvCardNo;

  @NonNull
  public final CustomTextView tvCountryShortNameInLogo;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDateOfExpiry;

  @NonNull
  public final CustomTextView tvGivenName;

  @NonNull
  public final CustomTextView tvIdentificationNoOfInstitution;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPersonalIdentificationNumber;

  /**
   * Private, so instances come only from bind once all thirteen children and the root cast have
   * succeeded, which keeps every field non-null.
   */
  private RowEuHealthCardDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeActivated, @NonNull RoundedImageView ivProfile,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivRibin, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvCardNo,
      @NonNull CustomTextView tvCountryShortNameInLogo, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvDateOfExpiry, @NonNull CustomTextView tvGivenName,
      @NonNull CustomTextView tvIdentificationNoOfInstitution, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPersonalIdentificationNumber) {
    this.rootView = rootView;
    this.ivDeActivated = ivDeActivated;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.ivRibin = ivRibin;
    this.ivUpdate = ivUpdate;
    this.llMain = llMain;
    this.tvCardNo = tvCardNo;
    this.tvCountryShortNameInLogo = tvCountryShortNameInLogo;
    this.tvDOB = tvDOB;
    this.tvDateOfExpiry = tvDateOfExpiry;
    this.tvGivenName = tvGivenName;
    this.tvIdentificationNoOfInstitution = tvIdentificationNoOfInstitution;
    this.tvName = tvName;
    this.tvPersonalIdentificationNumber = tvPersonalIdentificationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout parameters and left unattached.
   */
  @NonNull
  public static RowEuHealthCardDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEuHealthCardDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater size the root from the parent's layout parameters
    // while the view stays detached until addView; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_eu_health_card_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEuHealthCardDocumentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every step writes its id before searching, so leaving the block keeps the id of the view
    // found missing. For example, if the five image views exist but tvCardNo is absent, the
    // message names tvCardNo and the seven text views after it are not searched.
    missingId: {
      id = R.id.ivDeActivated;
      // A null result means no view under the root carries this id. The target type is assumed, so
      // a view of another class under this id throws ClassCastException instead of the
      // missing-view message.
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

      // llMain is the root rather than a looked-up child, so id does not change. A root that is
      // not a LinearLayout fails here with ClassCastException after the five image lookups.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvCardNo;
      CustomTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCountryShortNameInLogo;
      CustomTextView tvCountryShortNameInLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryShortNameInLogo == null) {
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

      id = R.id.tvGivenName;
      CustomTextView tvGivenName = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenName == null) {
        break missingId;
      }

      id = R.id.tvIdentificationNoOfInstitution;
      CustomTextView tvIdentificationNoOfInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationNoOfInstitution == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last check, so a missing tvPersonalIdentificationNumber is reported only when every
      // earlier view was found.
      id = R.id.tvPersonalIdentificationNumber;
      CustomTextView tvPersonalIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIdentificationNumber == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as llMain.
      return new RowEuHealthCardDocumentBinding((LinearLayout) rootView, ivDeActivated, ivProfile,
          ivQrCode, ivRibin, ivUpdate, llMain, tvCardNo, tvCountryShortNameInLogo, tvDOB,
          tvDateOfExpiry, tvGivenName, tvIdentificationNoOfInstitution, tvName,
          tvPersonalIdentificationNumber);
    }
    // The numeric id is turned into its resource name so the exception shows which layout entry
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
