/*
 * Keeps typed references to the views of the activity_addenterdrivinglicenseinformation layout, so
 * callers read fields instead of repeating id lookups. Either inflate overload builds the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and, when
 * all are found, passes them to the private constructor. If any lookup fails, bind throws rather
 * than returning a partly filled binding. getRoot returns the same root that bind received, for
 * the caller to attach or display.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Implementing ViewBinding lets generic code reach the hierarchy's top view through getRoot
 * without knowing which concrete layout it holds.
 */
public final class ActivityAddenterdrivinglicenseinformationBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, so the layout's root must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final CardView cvVehicleClass;

  @NonNull
  public final CustomEditText et4cIssuedBy;

  @NonNull
  public final CustomEditText et4cIssuedByNew;

  @NonNull
  public final CustomEditText etDocumentNumberNew;

  @NonNull
  public final RoundedImageView ivCountryDLLogo;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llDocumentBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSelectVehicleClass;

  @NonNull
  public final Spinner spVehicleClass;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvCountryShortNameInLogo;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDateOfExpiry;

  @NonNull
  public final CustomTextView tvDateOfExpiryNew;

  @NonNull
  public final CustomTextView tvDateOfIssue;

  @NonNull
  public final CustomTextView tvDateOfIssueNew;

  @NonNull
  public final CustomTextView tvDocumentNumber;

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

  @NonNull
  public final CustomTextView tvVehicleClass;

  @NonNull
  public final CustomTextView tvVehicleClassNew;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null; every reference is stored unchanged in the final field of the same name.
   */
  private ActivityAddenterdrivinglicenseinformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnOk, @NonNull CountryCodePicker ccpCountryCodePicker,
      @NonNull CardView cvCountry, @NonNull CardView cvVehicleClass,
      @NonNull CustomEditText et4cIssuedBy, @NonNull CustomEditText et4cIssuedByNew,
      @NonNull CustomEditText etDocumentNumberNew, @NonNull RoundedImageView ivCountryDLLogo,
      @NonNull RoundedImageView ivProfile, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llDocumentBackground, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSelectVehicleClass, @NonNull Spinner spVehicleClass,
      @NonNull CustomTextView tvCountry, @NonNull CustomTextView tvCountryShortNameInLogo,
      @NonNull CustomTextView tvDOB, @NonNull CustomTextView tvDateOfExpiry,
      @NonNull CustomTextView tvDateOfExpiryNew, @NonNull CustomTextView tvDateOfIssue,
      @NonNull CustomTextView tvDateOfIssueNew, @NonNull CustomTextView tvDocumentNumber,
      @NonNull CustomTextView tvFirstName, @NonNull CustomTextView tvLabelDriverLicense,
      @NonNull CustomTextView tvPersonalCodeNumber, @NonNull CustomTextView tvSurName,
      @NonNull CustomTextView tvUpdate, @NonNull CustomTextView tvVehicleClass,
      @NonNull CustomTextView tvVehicleClassNew) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.cvCountry = cvCountry;
    this.cvVehicleClass = cvVehicleClass;
    this.et4cIssuedBy = et4cIssuedBy;
    this.et4cIssuedByNew = et4cIssuedByNew;
    this.etDocumentNumberNew = etDocumentNumberNew;
    this.ivCountryDLLogo = ivCountryDLLogo;
    this.ivProfile = ivProfile;
    this.ivUpdate = ivUpdate;
    this.llDocumentBackground = llDocumentBackground;
    this.llMain = llMain;
    this.llSelectVehicleClass = llSelectVehicleClass;
    this.spVehicleClass = spVehicleClass;
    this.tvCountry = tvCountry;
    this.tvCountryShortNameInLogo = tvCountryShortNameInLogo;
    this.tvDOB = tvDOB;
    this.tvDateOfExpiry = tvDateOfExpiry;
    this.tvDateOfExpiryNew = tvDateOfExpiryNew;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvDateOfIssueNew = tvDateOfIssueNew;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvFirstName = tvFirstName;
    this.tvLabelDriverLicense = tvLabelDriverLicense;
    this.tvPersonalCodeNumber = tvPersonalCodeNumber;
    this.tvSurName = tvSurName;
    this.tvUpdate = tvUpdate;
    this.tvVehicleClass = tvVehicleClass;
    this.tvVehicleClassNew = tvVehicleClassNew;
  }

  /**
   * Returns the stored root instead of looking it up again, so repeated calls yield the identical
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root, and
   * the root is attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityAddenterdrivinglicenseinformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityAddenterdrivinglicenseinformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets it create layout params
    // suited to parent. Attaching is done separately below because an attaching inflate returns
    // the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_addenterdrivinglicenseinformation, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Also binds a hierarchy inflated elsewhere; each required id is looked up beneath rootView. If
   * btnOk and tvSurName are both missing, the exception names btnOk, because btnOk is checked
   * first.
   */
  @NonNull
  public static ActivityAddenterdrivinglicenseinformationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A break skips the return at the end of the block, so control falls through to the throw with
    // id still holding the failed lookup's id.
    missingId: {
      // id is set before each lookup, so whichever check breaks leaves the matching id for the
      // error message.
      id = R.id.btnOk;
      // The result is cast to the declared type at this assignment, so a view with this id but of
      // another class throws ClassCastException before the null check is reached.
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ccpCountryCodePicker;
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.cvCountry;
      CardView cvCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.cvVehicleClass;
      CardView cvVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (cvVehicleClass == null) {
        break missingId;
      }

      id = R.id.et4cIssuedBy;
      CustomEditText et4cIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (et4cIssuedBy == null) {
        break missingId;
      }

      id = R.id.et4cIssuedByNew;
      CustomEditText et4cIssuedByNew = ViewBindings.findChildViewById(rootView, id);
      if (et4cIssuedByNew == null) {
        break missingId;
      }

      id = R.id.etDocumentNumberNew;
      CustomEditText etDocumentNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumberNew == null) {
        break missingId;
      }

      id = R.id.ivCountryDLLogo;
      RoundedImageView ivCountryDLLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryDLLogo == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSelectVehicleClass;
      LinearLayout llSelectVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVehicleClass == null) {
        break missingId;
      }

      id = R.id.spVehicleClass;
      Spinner spVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (spVehicleClass == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      CustomTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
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

      id = R.id.tvDateOfExpiryNew;
      CustomTextView tvDateOfExpiryNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfExpiryNew == null) {
        break missingId;
      }

      id = R.id.tvDateOfIssue;
      CustomTextView tvDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfIssue == null) {
        break missingId;
      }

      id = R.id.tvDateOfIssueNew;
      CustomTextView tvDateOfIssueNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfIssueNew == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      CustomTextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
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

      id = R.id.tvUpdate;
      CustomTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVehicleClass;
      CustomTextView tvVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClass == null) {
        break missingId;
      }

      id = R.id.tvVehicleClassNew;
      CustomTextView tvVehicleClassNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClassNew == null) {
        break missingId;
      }

      // Reached only after all 29 lookups have succeeded. The cast of rootView is the one
      // requirement not checked by id, so a root of another type fails here.
      return new ActivityAddenterdrivinglicenseinformationBinding((LinearLayout) rootView, btnOk,
          ccpCountryCodePicker, cvCountry, cvVehicleClass, et4cIssuedBy, et4cIssuedByNew,
          etDocumentNumberNew, ivCountryDLLogo, ivProfile, ivUpdate, llDocumentBackground, llMain,
          llSelectVehicleClass, spVehicleClass, tvCountry, tvCountryShortNameInLogo, tvDOB,
          tvDateOfExpiry, tvDateOfExpiryNew, tvDateOfIssue, tvDateOfIssueNew, tvDocumentNumber,
          tvFirstName, tvLabelDriverLicense, tvPersonalCodeNumber, tvSurName, tvUpdate,
          tvVehicleClass, tvVehicleClassNew);
    }
    // Reached only through a break. The resource name has the form package:type/entry, so a
    // missing btnOk gives "Missing required view with ID: com.taltemex:id/btnOk".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a binding with a null field
    // behind a @NonNull declaration. The exception is unchecked, so no caller has to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
