/*
 * Binds the activity_contact_us layout, exposing its submit button and its name, email address,
 * subject and message fields as non-null final fields. inflate creates the tree and defers to
 * bind. bind finds the five views in alphabetical order and either builds the instance or throws
 * naming the first one absent.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etEmailAddress;

  @NonNull
  public final CustomEditText etMessage;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etSubject;

  /**
   * Private; bind calls it only after all five views are found. The four CustomEditText arguments
   * share a type, so their order must match the fields.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnSubmit,
      @NonNull CustomEditText etEmailAddress, @NonNull CustomEditText etMessage,
      @NonNull CustomEditText etName, @NonNull CustomEditText etSubject) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmailAddress = etEmailAddress;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etSubject = etSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the return value is the layout root; the optional attach below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If etName alone is missing, btnSubmit, etEmailAddress and etMessage are found and the break
    // leaves id as R.id.etName. etSubject is never looked up.
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      CustomEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etMessage;
      CustomEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSubject;
      CustomEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast to LinearLayout here.
      return new ActivityContactUsBinding((LinearLayout) rootView, btnSubmit, etEmailAddress,
          etMessage, etName, etSubject);
    }
    // The exception message names the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
