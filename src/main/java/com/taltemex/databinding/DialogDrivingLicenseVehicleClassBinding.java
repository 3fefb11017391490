/*
 * Turns the dialog_driving_license_vehicle_class layout into an object holding two buttons, a
 * RecyclerView and a header text view. The inflate overloads create the view tree and always
 * finish by calling bind. bind finds the four views by id in order and passes them with the
 * LinearLayout root to the private constructor. It throws on the first absent id, so any binding
 * it returns has every field set.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogDrivingLicenseVehicleClassBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose and btnSubmit share a type, so their order in the constructor call is not checked by
   * the compiler.
   */
  @NonNull
  public final CustomButton btnClose;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * Only the view is bound; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rvVehicleClass;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Private, so bind's null checks come before any instance exists.
   */
  private DialogDrivingLicenseVehicleClassBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnClose, @NonNull CustomButton btnSubmit,
      @NonNull RecyclerView rvVehicleClass, @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.rvVehicleClass = rvVehicleClass;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrivingLicenseVehicleClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrivingLicenseVehicleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent, if given, only builds layout params for the root.
    View root = inflater.inflate(R.layout.dialog_driving_license_vehicle_class, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrivingLicenseVehicleClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvVehicleClass;
      // Assigning to a RecyclerView casts the result, so a view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      RecyclerView rvVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleClass == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a missing child is reported before a root that
      // is not a LinearLayout would fail the cast.
      return new DialogDrivingLicenseVehicleClassBinding((LinearLayout) rootView, btnClose,
          btnSubmit, rvVehicleClass, tvDialogHeader);
    }
    // Example: if btnClose is found but btnSubmit is not, id is R.id.btnSubmit, the message names
    // it, and rvVehicleClass and tvDialogHeader are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
