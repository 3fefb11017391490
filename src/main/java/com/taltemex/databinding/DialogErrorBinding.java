/*
 * Turns the dialog_error layout into an object holding two buttons, an image and two text views.
 * Both inflate overloads build the view tree from that layout and then call bind. bind looks up
 * the five views by id in a fixed order and passes them with the LinearLayout root to the private
 * constructor. The first lookup that returns null ends bind with an exception naming that id, so a
 * returned binding has all fields non-null.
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

public final class DialogErrorBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnOk have the same type, so swapping them in the constructor call would compile
   * but mix up the two buttons.
   */
  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check.
   */
  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnCancel,
      @NonNull CustomButton btnOk, @NonNull ImageView ivError,
      @NonNull CustomTextView tvDialogDescription, @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: nothing is attached and the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the attaching, when requested, happens just
    // below.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups search below the root, so a root that is not a ViewGroup has no children and
      // btnCancel is reported as missing.
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The cast follows all five lookups, so an absent child is reported ahead of a root type
      // mismatch.
      return new DialogErrorBinding((LinearLayout) rootView, btnCancel, btnOk, ivError,
          tvDialogDescription, tvDialogHeader);
    }
    // Example: if ivError is absent, btnCancel and btnOk have passed, id is R.id.ivError, and the
    // message gives its resource name; the two text views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
