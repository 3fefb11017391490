/*
 * Turns the dialog_display_driving_license_photo layout into an object with one typed field per
 * required view. Both inflate overloads build the view tree and pass its root to bind, so every
 * way of getting an instance runs the same checks. bind looks up six child views by id and passes
 * them with the LinearLayout root to the private constructor. An instance exists only after every
 * lookup has succeeded, so each final field holds a found view for the object's whole life.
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
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogDisplayDrivingLicensePhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once from a lookup that bind has already checked
   * for null, so callers can use it without a null check.
   */
  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivDriverLicense;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantee on the
   * fields cannot be bypassed.
   */
  private DialogDisplayDrivingLicensePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnOk, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivDriverLicense, @NonNull ImageView ivSuccess,
      @NonNull CustomTextView tvDialogDescription, @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivDriverLicense = ivDriverLicense;
    this.ivSuccess = ivSuccess;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayDrivingLicensePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayDrivingLicensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent is still
    // used to build the root's layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_display_driving_license_photo, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayDrivingLicensePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDriverLicense;
      RoundedImageView ivDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicense == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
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

      // The cast runs after all lookups, so a missing view is reported before a root of another
      // type would raise ClassCastException.
      return new DialogDisplayDrivingLicensePhotoBinding((LinearLayout) rootView, btnOk, ivClose,
          ivDriverLicense, ivSuccess, tvDialogDescription, tvDialogHeader);
    }
    // Example: if btnOk is found but ivClose is not, id holds R.id.ivClose here, the message names
    // it as package:id/ivClose, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
