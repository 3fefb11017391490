/*
 * Gives typed access to the views of the dialog_second_device_request layout: three CustomButtons,
 * an ImageView and two CustomTextViews under a LinearLayout root. Either inflate overload builds
 * the tree and delegates to bind, which resolves the six ids in order. A binding comes back only
 * when all six are present; otherwise bind throws a NullPointerException naming the first absent
 * id.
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
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogSecondDeviceRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CustomButton btnReadPassport;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Stores references only; it does no lookup or checking of its own.
   */
  private DialogSecondDeviceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnOk,
      @NonNull CustomButton btnReadPassport, @NonNull ImageView ivError,
      @NonNull CustomTextView tvDialogDescription, @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnReadPassport = btnReadPassport;
    this.ivError = ivError;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondDeviceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondDeviceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself, which is what bind needs. With true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_second_device_request, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondDeviceRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before the result is tested, so the labelled break leaves id at
      // the first failed id. For example, it holds R.id.btnReadPassport when both buttons before
      // it exist.
      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReadPassport;
      CustomButton btnReadPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnReadPassport == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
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

      return new DialogSecondDeviceRequestBinding((LinearLayout) rootView, btnCancel, btnOk,
          btnReadPassport, ivError, tvDialogDescription, tvDialogHeader);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
