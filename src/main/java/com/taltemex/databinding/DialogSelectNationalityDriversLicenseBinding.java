/*
 * Gives typed access to the views of the dialog_select_nationality_drivers_license layout. Besides
 * the buttons and texts, these include a CountryCodePicker from the rilixtech widget library and a
 * CardView. inflate builds the tree and passes it to bind, which looks up the seven child ids one
 * after another and wraps them with the LinearLayout root. If any one of them is absent, the
 * lookup stops and throws instead of returning a partial binding.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class DialogSelectNationalityDriversLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Private; bind is the only caller and passes views already confirmed non-null.
   */
  private DialogSelectNationalityDriversLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnOk, @NonNull CountryCodePicker ccpCountryCodePicker,
      @NonNull CardView cvCountry, @NonNull ImageView ivError, @NonNull CustomTextView tvCountry,
      @NonNull CustomTextView tvDialogDescription, @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.cvCountry = cvCountry;
    this.ivError = ivError;
    this.tvCountry = tvCountry;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNationalityDriversLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new tree detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNationalityDriversLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. The false flag makes inflate return the inflated
    // root, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_select_nationality_drivers_license, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null here, since attachToParent true with a null parent
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNationalityDriversLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ccpCountryCodePicker;
      // findChildViewById returns its result cast to the assigned type. An element of another
      // class under this id therefore fails with ClassCastException instead of being reported as
      // missing.
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.cvCountry;
      CardView cvCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // Example: if every view up to ivError is found but tvCountry is absent, the chain breaks
      // with id equal to R.id.tvCountry.
      id = R.id.tvCountry;
      CustomTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws ClassCastException.
      return new DialogSelectNationalityDriversLicenseBinding((LinearLayout) rootView, btnOk,
          ccpCountryCodePicker, cvCountry, ivError, tvCountry, tvDialogDescription, tvDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
