/*
 * Binds the activity_profile layout, whose root is a LinearLayout, to twenty-eight of its child
 * views held in final public fields: a CountryCodePicker plus groups of custom edit texts, images,
 * inner linear layouts and custom text views. inflate turns the layout resource into a view tree
 * and hands the root to bind. bind looks up each ID in the same order as the fields, stops at the
 * first one absent, and throws with that ID's resource name. Only bind calls the private
 * constructor, so each field of a live instance refers to a view found in that tree.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete type; bind's cast fails with
   * ClassCastException if the layout's top element is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's CountryCodePicker, so the view carrying this ID must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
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
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etNationality;

  @NonNull
  public final CustomEditText etOneIdCodeNumber;

  @NonNull
  public final CustomEditText etSurName;

  @NonNull
  public final ImageView ivAadhaarInfo;

  @NonNull
  public final ImageView ivDriversLicenseInfo;

  @NonNull
  public final ImageView ivFeMale;

  @NonNull
  public final ImageView ivHealthCardInfo;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivPassportInfo;

  @NonNull
  public final LinearLayout llAadhaarCardInfo;

  @NonNull
  public final LinearLayout llDateOfExpiry;

  @NonNull
  public final LinearLayout llEUHEalthCardInfo;

  @NonNull
  public final LinearLayout llFNameSName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPassportDLInfo;

  @NonNull
  public final CustomTextView tvAadhaarCardNo;

  @NonNull
  public final CustomTextView tvDriverLicenseNumber;

  @NonNull
  public final CustomTextView tvEUHealthCardNo;

  @NonNull
  public final CustomTextView tvPassportNumber;

  /**
   * Arguments are passed by position, and many share a type (eleven are CustomEditText), so adding
   * or moving a field means changing this signature, the assignments and the call in bind
   * together; otherwise two views of the same type could be swapped with no compile error.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccpCountryCodePicker, @NonNull CustomEditText etAge,
      @NonNull CustomEditText etDOB, @NonNull CustomEditText etDateofExpiry,
      @NonNull CustomEditText etEmailAddress, @NonNull CustomEditText etFName,
      @NonNull CustomEditText etLastUpdate, @NonNull CustomEditText etMobileNumber,
      @NonNull CustomEditText etName, @NonNull CustomEditText etNationality,
      @NonNull CustomEditText etOneIdCodeNumber, @NonNull CustomEditText etSurName,
      @NonNull ImageView ivAadhaarInfo, @NonNull ImageView ivDriversLicenseInfo,
      @NonNull ImageView ivFeMale, @NonNull ImageView ivHealthCardInfo, @NonNull ImageView ivMale,
      @NonNull ImageView ivPassportInfo, @NonNull LinearLayout llAadhaarCardInfo,
      @NonNull LinearLayout llDateOfExpiry, @NonNull LinearLayout llEUHEalthCardInfo,
      @NonNull LinearLayout llFNameSName, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPassportDLInfo, @NonNull CustomTextView tvAadhaarCardNo,
      @NonNull CustomTextView tvDriverLicenseNumber, @NonNull CustomTextView tvEUHealthCardNo,
      @NonNull CustomTextView tvPassportNumber) {
    this.rootView = rootView;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.etAge = etAge;
    this.etDOB = etDOB;
    this.etDateofExpiry = etDateofExpiry;
    this.etEmailAddress = etEmailAddress;
    this.etFName = etFName;
    this.etLastUpdate = etLastUpdate;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etNationality = etNationality;
    this.etOneIdCodeNumber = etOneIdCodeNumber;
    this.etSurName = etSurName;
    this.ivAadhaarInfo = ivAadhaarInfo;
    this.ivDriversLicenseInfo = ivDriversLicenseInfo;
    this.ivFeMale = ivFeMale;
    this.ivHealthCardInfo = ivHealthCardInfo;
    this.ivMale = ivMale;
    this.ivPassportInfo = ivPassportInfo;
    this.llAadhaarCardInfo = llAadhaarCardInfo;
    this.llDateOfExpiry = llDateOfExpiry;
    this.llEUHEalthCardInfo = llEUHEalthCardInfo;
    this.llFNameSName = llFNameSName;
    this.llName = llName;
    this.llPassportDLInfo = llPassportDLInfo;
    this.tvAadhaarCardNo = tvAadhaarCardNo;
    this.tvDriverLicenseNumber = tvDriverLicenseNumber;
    this.tvEUHealthCardNo = tvEUHealthCardNo;
    this.tvPassportNumber = tvPassportNumber;
  }

  /**
   * Returns the same LinearLayout that bind received, for the caller to place in a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so root layout attributes that need a parent
   * are not applied and the caller decides where the root goes.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false only so it can build matching layout
   * params for the root; attachToParent true then adds the root with addView, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout edit that drops a required ID fails on
    // every inflate, not only on direct bind calls.
    return bind(root);
  }

  /**
   * findChildViewById returns null when no view below rootView carries the ID, and its generic
   * result is cast to each local's declared type, so a found view of the wrong class throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every break lands after this block, where id still holds the ID whose lookup failed; the
    // return is reached only when all twenty-eight lookups succeed.
    missingId: {
      // This lookup comes first, so when several views are absent the reported one is the earliest
      // in this sequence; with both ccpCountryCodePicker and etAge missing, only
      // ccpCountryCodePicker is named.
      id = R.id.ccpCountryCodePicker;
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

      id = R.id.etName;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // From here the lookups expect ImageView; a layout that gives one of these IDs to a view
      // that is not an ImageView fails with ClassCastException rather than the missing-view error.
      id = R.id.ivAadhaarInfo;
      ImageView ivAadhaarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaarInfo == null) {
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

      id = R.id.ivHealthCardInfo;
      ImageView ivHealthCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCardInfo == null) {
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

      // These inner layouts are found by ID alone, so where they sit in the tree does not matter
      // to bind, as long as they are below rootView.
      id = R.id.llAadhaarCardInfo;
      LinearLayout llAadhaarCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaarCardInfo == null) {
        break missingId;
      }

      id = R.id.llDateOfExpiry;
      LinearLayout llDateOfExpiry = ViewBindings.findChildViewById(rootView, id);
      if (llDateOfExpiry == null) {
        break missingId;
      }

      id = R.id.llEUHEalthCardInfo;
      LinearLayout llEUHEalthCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEUHEalthCardInfo == null) {
        break missingId;
      }

      id = R.id.llFNameSName;
      LinearLayout llFNameSName = ViewBindings.findChildViewById(rootView, id);
      if (llFNameSName == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPassportDLInfo;
      LinearLayout llPassportDLInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPassportDLInfo == null) {
        break missingId;
      }

      id = R.id.tvAadhaarCardNo;
      CustomTextView tvAadhaarCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarCardNo == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseNumber;
      CustomTextView tvDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvEUHealthCardNo;
      CustomTextView tvEUHealthCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEUHealthCardNo == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every argument to the constructor below is
      // non-null.
      id = R.id.tvPassportNumber;
      CustomTextView tvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumber == null) {
        break missingId;
      }

      // The root is cast just before construction, so a view that holds all twenty-eight IDs but
      // is not a LinearLayout still fails here.
      return new ActivityProfileBinding((LinearLayout) rootView, ccpCountryCodePicker, etAge, etDOB,
          etDateofExpiry, etEmailAddress, etFName, etLastUpdate, etMobileNumber, etName,
          etNationality, etOneIdCodeNumber, etSurName, ivAadhaarInfo, ivDriversLicenseInfo,
          ivFeMale, ivHealthCardInfo, ivMale, ivPassportInfo, llAadhaarCardInfo, llDateOfExpiry,
          llEUHEalthCardInfo, llFNameSName, llName, llPassportDLInfo, tvAadhaarCardNo,
          tvDriverLicenseNumber, tvEUHealthCardNo, tvPassportNumber);
    }
    // Example: if every view through etName is found but etNationality is not, id equals
    // R.id.etNationality and the message reads "Missing required view with ID:
    // com.taltemex:id/etNationality", because getResourceName gives package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Views later in the order are never looked up, so a layout missing several IDs reveals them
    // one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
