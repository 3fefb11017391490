/*
 * Binds the first disclaimer layout to Cancel, OK and a second OK button, their LinearLayout
 * container and a description text. inflate builds R.layout.activity_disclaimer_first and always
 * returns bind's result. bind looks up the five views in a fixed order and either constructs the
 * binding or throws, naming the first one absent. Both the container and each button are kept, so
 * callers can reach llButtons as a whole as well as the individual buttons.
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

public final class ActivityDisclaimerFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CustomButton btnOkNew;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final CustomTextView tvDialogDescription;

  /**
   * Reached only from bind, which has checked every argument for null.
   */
  private ActivityDisclaimerFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnOk, @NonNull CustomButton btnOkNew,
      @NonNull LinearLayout llButtons, @NonNull CustomTextView tvDialogDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnOkNew = btnOkNew;
    this.llButtons = llButtons;
    this.tvDialogDescription = tvDialogDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below and requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disclaimer_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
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

      // btnOkNew is required just like btnOk, so a layout with only one of the two OK buttons
      // fails to bind.
      id = R.id.btnOkNew;
      CustomButton btnOkNew = ViewBindings.findChildViewById(rootView, id);
      if (btnOkNew == null) {
        break missingId;
      }

      // The container is looked up after its buttons; because lookups search all of rootView's
      // descendants, the buttons are found whether or not they sit inside llButtons.
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      return new ActivityDisclaimerFirstBinding((LinearLayout) rootView, btnCancel, btnOk, btnOkNew,
          llButtons, tvDialogDescription);
    }
    // For example, a layout lacking tvDialogDescription passes the four earlier lookups and
    // reports only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
