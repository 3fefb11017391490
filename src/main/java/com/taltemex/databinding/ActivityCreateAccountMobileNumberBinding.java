/*
 * Binds the mobile-number sign-up layout to typed references to its button, country code picker,
 * number field and one-time-code label. Both inflate overloads build the view tree from
 * R.layout.activity_create_account_mobile_number and end in bind. bind looks up each view under
 * the root and is the only caller of the private constructor, so every instance holds only views
 * that were actually found. Callers read the public fields and hand getRoot to the activity or a
 * parent.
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

public final class ActivityCreateAccountMobileNumberBinding implements ViewBinding {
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
   * Reached only from bind after each view has been found, so none of the stored fields is null.
   */
  private ActivityCreateAccountMobileNumberBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreateAccountMobileNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, and the addView below does the
    // attaching; attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.activity_create_account_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountMobileNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout; another root type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityCreateAccountMobileNumberBinding((LinearLayout) rootView, btnGetCode,
          ccpCountryCodePicker, etMobileNumber, tvLabelOneTimeCode);
    }
    // id holds the first lookup that came back null: if the button is found but the picker is not,
    // the message names the ccpCountryCodePicker resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
