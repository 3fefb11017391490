/*
 * Binds the dialog_comman_ok layout, whose root is a LinearLayout, to three typed fields: btnOk,
 * tvDialogDescription and tvDialogHeader. inflate creates the tree and calls bind. bind finds each
 * view by ID and builds the instance, or throws a NullPointerException naming the first ID it did
 * not find.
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

public final class DialogCommanOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Only stores what bind found; it neither checks for null nor searches for views.
   */
  private DialogCommanOkBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnOk,
      @NonNull CustomTextView tvDialogDescription, @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommanOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommanOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root. Attaching, if
    // requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_comman_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommanOkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Example: with tvDialogDescription absent, btnOk is found, id becomes
    // R.id.tvDialogDescription, the null result breaks out, and tvDialogHeader is never looked up.
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogCommanOkBinding((LinearLayout) rootView, btnOk, tvDialogDescription,
          tvDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
