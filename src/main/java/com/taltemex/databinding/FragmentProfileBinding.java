/*
 * Inflates the fragment_profile layout and gives back typed references to its country code picker,
 * ten CustomEditText fields, four ImageViews and two CustomTextViews, so callers need no view
 * lookups of their own. Both inflate overloads end in bind, and bind is the only way to get an
 * instance because the constructor is private. bind either finds every required id under the root
 * and builds the object, or stops at the first id that is absent and throws with that id's
 * resource name.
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
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds the root and seventeen child views of one inflated tree. It keeps the references it was
 * built with and never looks them up again.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CustomEditText etAge;

  @NonNull
  public final CustomEditText etDOB;

  @NonNull
  public final CustomEditText etDateofExpiry;

  @NonNull
  public final CustomEditText etEmailAddress;

  @NonNull
  public final CustomEditText etFName;

  @NonNull
  public final CustomEditText etLastUpdate;

  @NonNull
  public final CustomEditText etMobileNumber;

  @NonNull
  public final CustomEditText etNationality;

  @NonNull
  public final CustomEditText etOneIdCodeNumber;

  @NonNull
  public final CustomEditText etSurName;

  @NonNull
  public final ImageView ivDriversLicenseInfo;

  @NonNull
  public final ImageView ivFeMale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivPassportInfo;

  @NonNull
  public final CustomTextView tvDriverLicenseNumber;

  @NonNull
  public final CustomTextView tvPassportNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives as
   * null. Parameter order must match the call in bind: many parameters share the type
   * CustomEditText, so a swap would still compile and bind the wrong view.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccpCountryCodePicker, @NonNull CustomEditText etAge,
      @NonNull CustomEditText etDOB, @NonNull CustomEditText etDateofExpiry,
      @NonNull CustomEditText etEmailAddress, @NonNull CustomEditText etFName,
      @NonNull CustomEditText etLastUpdate, @NonNull CustomEditText etMobileNumber,
      @NonNull CustomEditText etNationality, @NonNull CustomEditText etOneIdCodeNumber,
      @NonNull CustomEditText etSurName, @NonNull ImageView ivDriversLicenseInfo,
      @NonNull ImageView ivFeMale, @NonNull ImageView ivMale, @NonNull ImageView ivPassportInfo,
      @NonNull CustomTextView tvDriverLicenseNumber, @NonNull CustomTextView tvPassportNumber) {
    this.rootView = rootView;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.etAge = etAge;
    this.etDOB = etDOB;
    this.etDateofExpiry = etDateofExpiry;
    this.etEmailAddress = etEmailAddress;
    this.etFName = etFName;
    this.etLastUpdate = etLastUpdate;
    this.etMobileNumber = etMobileNumber;
    this.etNationality = etNationality;
    this.etOneIdCodeNumber = etOneIdCodeNumber;
    this.etSurName = etSurName;
    this.ivDriversLicenseInfo = ivDriversLicenseInfo;
    this.ivFeMale = ivFeMale;
    this.ivMale = ivMale;
    this.ivPassportInfo = ivPassportInfo;
    this.tvDriverLicenseNumber = tvDriverLicenseNumber;
    this.tvPassportNumber = tvPassportNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, and attach is always false here. With
    // true, LayoutInflater would return the parent instead of the new root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. attachToParent
      // true needs a non-null parent, or this addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order. The first one not found ends the search, so when
   * several views are missing only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ccpCountryCodePicker;
      // findChildViewById is generic in its return type, so the cast happens at this assignment. A
      // view with this id but of another class fails here with ClassCastException rather than the
      // missing-id error.
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.etAge;
      CustomEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etDOB;
      CustomEditText etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = R.id.etDateofExpiry;
      CustomEditText etDateofExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etDateofExpiry == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      CustomEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etFName;
      CustomEditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.etLastUpdate;
      CustomEditText etLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etLastUpdate == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      CustomEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etNationality;
      CustomEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etOneIdCodeNumber;
      CustomEditText etOneIdCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOneIdCodeNumber == null) {
        break missingId;
      }

      id = R.id.etSurName;
      CustomEditText etSurName = ViewBindings.findChildViewById(rootView, id);
      if (etSurName == null) {
        break missingId;
      }

      id = R.id.ivDriversLicenseInfo;
      ImageView ivDriversLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDriversLicenseInfo == null) {
        break missingId;
      }

      id = R.id.ivFeMale;
      ImageView ivFeMale = ViewBindings.findChildViewById(rootView, id);
      if (ivFeMale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivPassportInfo;
      ImageView ivPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseNumber;
      CustomTextView tvDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvPassportNumber;
      CustomTextView tvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumber == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind on a root of any other class throws
      // ClassCastException after all lookups have passed.
      return new FragmentProfileBinding((LinearLayout) rootView, ccpCountryCodePicker, etAge, etDOB,
          etDateofExpiry, etEmailAddress, etFName, etLastUpdate, etMobileNumber, etNationality,
          etOneIdCodeNumber, etSurName, ivDriversLicenseInfo, ivFeMale, ivMale, ivPassportInfo,
          tvDriverLicenseNumber, tvPassportNumber);
    }
    // Turns the numeric id into its full resource name, such as com.taltemex:id/etAge, so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // etDOB is absent, id is R.id.etDOB.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
