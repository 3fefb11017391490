/*
 * Wraps the activity_change_mobile_number layout so callers reach its get-code button, country
 * code picker, mobile number field and one-time-code label through typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up all four views and only
 * then calls the private constructor, so a returned instance never holds a null view. getRoot
 * hands back the LinearLayout root.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityChangeMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnGetCode;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CustomEditText etMobileNumber;

  @NonNull
  public final CustomTextView tvLabelOneTimeCode;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityChangeMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnGetCode, @NonNull CountryCodePicker ccpCountryCodePicker,
      @NonNull CustomEditText etMobileNumber, @NonNull CustomTextView tvLabelOneTimeCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.etMobileNumber = etMobileNumber;
    this.tvLabelOneTimeCode = tvLabelOneTimeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no container's layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; with true,
    // LayoutInflater would return the parent instead. Attaching, when asked for, is done by hand
    // on the next lines. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in alphabetical field order, and only a full set reaches the return inside. For
    // example, with only etMobileNumber absent, the button and picker are found and
    // tvLabelOneTimeCode is never looked up.
    missingId: {
      id = R.id.btnGetCode;
      CustomButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.ccpCountryCodePicker;
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      CustomEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelOneTimeCode;
      CustomTextView tvLabelOneTimeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOneTimeCode == null) {
        break missingId;
      }

      return new ActivityChangeMobileNumberBinding((LinearLayout) rootView, btnGetCode,
          ccpCountryCodePicker, etMobileNumber, tvLabelOneTimeCode);
    }
    // Reached only through a break, so id holds a real ID. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
