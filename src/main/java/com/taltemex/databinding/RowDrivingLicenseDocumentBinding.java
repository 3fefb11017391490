/*
 * Binds the driving-licence document row layout to typed fields for its country picker, edit
 * fields, images and text views, so callers fill the row without repeated view searches. inflate
 * builds the view tree and always passes it to bind. bind checks twenty child ids in a fixed
 * order, then treats the root itself as llMain. The constructor runs only when every view was
 * found. A missing id ends the lookups at once with a NullPointerException that names that id's
 * resource. Later lookups are then skipped.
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
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class RowDrivingLicenseDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CustomTextView et4cIssuedBy;

  @NonNull
  public final CustomEditText etDocumentNumber;

  @NonNull
  public final CustomEditText etVehicleClass;

  @NonNull
  public final RoundedImageView ivCountryDLLogo;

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
  public final LinearLayout llDocumentBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvCountryShortNameInLogo;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDateOfExpiry;

  @NonNull
  public final CustomTextView tvDateOfIssue;

  @NonNull
  public final CustomTextView tvFirstName;

  @NonNull
  public final CustomTextView tvLabelDriverLicense;

  @NonNull
  public final CustomTextView tvPersonalCodeNumber;

  @NonNull
  public final CustomTextView tvSurName;

  @NonNull
  public final CustomTextView tvUpdate;

  /**
   * Private, so an instance exists only after bind has found all twenty children and cast the
   * root, which is what lets every field stay non-null.
   */
  private RowDrivingLicenseDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccpCountryCodePicker, @NonNull CustomTextView et4cIssuedBy,
      @NonNull CustomEditText etDocumentNumber, @NonNull CustomEditText etVehicleClass,
      @NonNull RoundedImageView ivCountryDLLogo, @NonNull ImageView ivDeActivated,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivQrCode, @NonNull ImageView ivRibin,
      @NonNull ImageView ivUpdate, @NonNull LinearLayout llDocumentBackground,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvCountryShortNameInLogo,
      @NonNull CustomTextView tvDOB, @NonNull CustomTextView tvDateOfExpiry,
      @NonNull CustomTextView tvDateOfIssue, @NonNull CustomTextView tvFirstName,
      @NonNull CustomTextView tvLabelDriverLicense, @NonNull CustomTextView tvPersonalCodeNumber,
      @NonNull CustomTextView tvSurName, @NonNull CustomTextView tvUpdate) {
    this.rootView = rootView;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.et4cIssuedBy = et4cIssuedBy;
    this.etDocumentNumber = etDocumentNumber;
    this.etVehicleClass = etVehicleClass;
    this.ivCountryDLLogo = ivCountryDLLogo;
    this.ivDeActivated = ivDeActivated;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.ivRibin = ivRibin;
    this.ivUpdate = ivUpdate;
    this.llDocumentBackground = llDocumentBackground;
    this.llMain = llMain;
    this.tvCountryShortNameInLogo = tvCountryShortNameInLogo;
    this.tvDOB = tvDOB;
    this.tvDateOfExpiry = tvDateOfExpiry;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvFirstName = tvFirstName;
    this.tvLabelDriverLicense = tvLabelDriverLicense;
    this.tvPersonalCodeNumber = tvPersonalCodeNumber;
    this.tvSurName = tvSurName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout parameters and is returned unattached.
   */
  @NonNull
  public static RowDrivingLicenseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrivingLicenseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate addView below, and
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.row_driving_license_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDrivingLicenseDocumentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the view just
    // found missing. For example, if the first ten lookups succeed and llDocumentBackground is
    // absent, the exception names llDocumentBackground and the nine text views after it are never
    // searched.
    missingId: {
      id = R.id.ccpCountryCodePicker;
      // findChildViewById returns null when no view under the root has this id. The declared type
      // is assumed rather than checked, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.et4cIssuedBy;
      CustomTextView et4cIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (et4cIssuedBy == null) {
        break missingId;
      }

      id = R.id.etDocumentNumber;
      CustomEditText etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }

      id = R.id.etVehicleClass;
      CustomEditText etVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleClass == null) {
        break missingId;
      }

      id = R.id.ivCountryDLLogo;
      RoundedImageView ivCountryDLLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryDLLogo == null) {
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

      id = R.id.llDocumentBackground;
      LinearLayout llDocumentBackground = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentBackground == null) {
        break missingId;
      }

      // llMain is the root, not a child lookup, so id is left unchanged. A root that is not a
      // LinearLayout throws ClassCastException here, after the eleven earlier lookups have already
      // succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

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

      id = R.id.tvDateOfIssue;
      CustomTextView tvDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfIssue == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      CustomTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLabelDriverLicense;
      CustomTextView tvLabelDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDriverLicense == null) {
        break missingId;
      }

      id = R.id.tvPersonalCodeNumber;
      CustomTextView tvPersonalCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvSurName;
      CustomTextView tvSurName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurName == null) {
        break missingId;
      }

      // Last lookup, so a missing tvUpdate is reported only when every earlier view exists.
      id = R.id.tvUpdate;
      CustomTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the root is cast again for rootView,
      // giving the same object as llMain.
      return new RowDrivingLicenseDocumentBinding((LinearLayout) rootView, ccpCountryCodePicker,
          et4cIssuedBy, etDocumentNumber, etVehicleClass, ivCountryDLLogo, ivDeActivated, ivProfile,
          ivQrCode, ivRibin, ivUpdate, llDocumentBackground, llMain, tvCountryShortNameInLogo,
          tvDOB, tvDateOfExpiry, tvDateOfIssue, tvFirstName, tvLabelDriverLicense,
          tvPersonalCodeNumber, tvSurName, tvUpdate);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows which
    // layout id was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
