/*
 * Gives typed access to the views of the dialog_scan_finger_print layout through three public
 * fields plus the LinearLayout root. inflate builds the tree and forwards it to bind. bind finds
 * each child by id in declaration order and either returns a fully populated binding or throws,
 * naming the first id it could not find.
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
import com.taltemex.view.CustomTextView;

public final class DialogScanFingerPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnScanYourFingerPrint;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvLogInWithPassword;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private DialogScanFingerPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnScanYourFingerPrint, @NonNull CustomTextView tvDialogHeader,
      @NonNull CustomTextView tvLogInWithPassword) {
    this.rootView = rootView;
    this.btnScanYourFingerPrint = btnScanYourFingerPrint;
    this.tvDialogHeader = tvDialogHeader;
    this.tvLogInWithPassword = tvLogInWithPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root have nothing to be resolved against; use
    // the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root pointing at the inflated
    // view, not at parent.
    View root = inflater.inflate(R.layout.dialog_scan_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanFingerPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if both btnScanYourFingerPrint and
      // tvLogInWithPassword are absent, the exception names btnScanYourFingerPrint.
      id = R.id.btnScanYourFingerPrint;
      CustomButton btnScanYourFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnScanYourFingerPrint == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvLogInWithPassword;
      CustomTextView tvLogInWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInWithPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogScanFingerPrintBinding((LinearLayout) rootView, btnScanYourFingerPrint,
          tvDialogHeader, tvLogInWithPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
