/*
 * Binds the activity_change_update_address layout: a street auto-complete field, five address text
 * fields, a country code picker, a country card and label, and an update button. inflate hands the
 * fresh root to bind. bind finds all ten views and throws NullPointerException naming the first
 * one absent. Otherwise it builds an instance whose public fields are all non-null. The views are
 * kept exactly as found, with no listeners or state added here.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomAutoCompleteTextView;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityChangeUpdateAddressBinding implements ViewBinding {
  /**
   * getRoot returns this root. The cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView actvStreet;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final CustomEditText etCity;

  @NonNull
  public final CustomEditText etFloorApartmentNo;

  @NonNull
  public final CustomEditText etNo;

  @NonNull
  public final CustomEditText etPostalCode;

  @NonNull
  public final CustomEditText etStateRegion;

  @NonNull
  public final CustomTextView tvCountry;

  /**
   * Private; bind is its only caller and passes views in alphabetical field order. The five
   * CustomEditText arguments share a type, so a misordered call would compile yet bind, for
   * example, the city field to etNo.
   */
  private ActivityChangeUpdateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoCompleteTextView actvStreet, @NonNull CustomButton btnUpdate,
      @NonNull CountryCodePicker ccpCountryCodePicker, @NonNull CardView cvCountry,
      @NonNull CustomEditText etCity, @NonNull CustomEditText etFloorApartmentNo,
      @NonNull CustomEditText etNo, @NonNull CustomEditText etPostalCode,
      @NonNull CustomEditText etStateRegion, @NonNull CustomTextView tvCountry) {
    this.rootView = rootView;
    this.actvStreet = actvStreet;
    this.btnUpdate = btnUpdate;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.cvCountry = cvCountry;
    this.etCity = etCity;
    this.etFloorApartmentNo = etFloorApartmentNo;
    this.etNo = etNo;
    this.etPostalCode = etPostalCode;
    this.etStateRegion = etStateRegion;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, as bind needs. A true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUpdateAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Ten lookups run in field-name order. With etPostalCode missing, the first seven succeed and
    // id is left as R.id.etPostalCode. etStateRegion and tvCountry are then not looked up, so
    // their absence would only show after the layout is changed again.
    missingId: {
      id = R.id.actvStreet;
      // The variable's type fixes the generic result, so a view of another class under this ID
      // throws ClassCastException here rather than returning null.
      CustomAutoCompleteTextView actvStreet = ViewBindings.findChildViewById(rootView, id);
      if (actvStreet == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.etCity;
      CustomEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etFloorApartmentNo;
      CustomEditText etFloorApartmentNo = ViewBindings.findChildViewById(rootView, id);
      if (etFloorApartmentNo == null) {
        break missingId;
      }

      id = R.id.etNo;
      CustomEditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      CustomEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etStateRegion;
      CustomEditText etStateRegion = ViewBindings.findChildViewById(rootView, id);
      if (etStateRegion == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      CustomTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has passed.
      return new ActivityChangeUpdateAddressBinding((LinearLayout) rootView, actvStreet, btnUpdate,
          ccpCountryCodePicker, cvCountry, etCity, etFloorApartmentNo, etNo, etPostalCode,
          etStateRegion, tvCountry);
    }
    // The name comes from the resources of the view being bound, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
