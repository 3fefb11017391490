/*
 * Keeps typed references to the views of the activity_addentereuhealthcardinformation layout. The
 * inflate overloads build the layout and pass its root to bind, which looks up each required child
 * by id and builds the binding only when every one is present. Otherwise bind throws an exception
 * naming the first missing id.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;

/**
 * Implements ViewBinding, so getRoot gives generic code the top view without it needing this
 * concrete type.
 */
public final class ActivityAddentereuhealthcardinformationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final CustomEditText etCardNo;

  @NonNull
  public final CustomEditText etIdentificationNo;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvDateofExpiry;

  @NonNull
  public final CustomTextView tvFirstName;

  @NonNull
  public final CustomTextView tvPersonalIdentificationNumber;

  @NonNull
  public final CustomTextView tvSurName;

  /**
   * Private, so the only way in is through bind, after all ten child lookups have returned
   * non-null.
   */
  private ActivityAddentereuhealthcardinformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpdate, @NonNull CardView cvCountry,
      @NonNull CustomEditText etCardNo, @NonNull CustomEditText etIdentificationNo,
      @NonNull CustomTextView tvCountry, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvDateofExpiry, @NonNull CustomTextView tvFirstName,
      @NonNull CustomTextView tvPersonalIdentificationNumber, @NonNull CustomTextView tvSurName) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvCountry = cvCountry;
    this.etCardNo = etCardNo;
    this.etIdentificationNo = etIdentificationNo;
    this.tvCountry = tvCountry;
    this.tvDOB = tvDOB;
    this.tvDateofExpiry = tvDateofExpiry;
    this.tvFirstName = tvFirstName;
    this.tvPersonalIdentificationNumber = tvPersonalIdentificationNumber;
    this.tvSurName = tvSurName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddentereuhealthcardinformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddentereuhealthcardinformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so that it can create layout params; attaching is left
    // to the step below, so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_addentereuhealthcardinformation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddentereuhealthcardinformationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order. If btnUpdate and tvSurName are both absent, the error names
      // btnUpdate.
      id = R.id.btnUpdate;
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cvCountry;
      CardView cvCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      CustomEditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etIdentificationNo;
      CustomEditText etIdentificationNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdentificationNo == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      CustomTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      CustomTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDateofExpiry;
      CustomTextView tvDateofExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDateofExpiry == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      CustomTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvPersonalIdentificationNumber;
      CustomTextView tvPersonalIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tvSurName;
      CustomTextView tvSurName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurName == null) {
        break missingId;
      }

      // A failed cast here, when the root is not a LinearLayout, throws ClassCastException and not
      // the missing-view exception.
      return new ActivityAddentereuhealthcardinformationBinding((LinearLayout) rootView, btnUpdate,
          cvCountry, etCardNo, etIdentificationNo, tvCountry, tvDOB, tvDateofExpiry, tvFirstName,
          tvPersonalIdentificationNumber, tvSurName);
    }
    // For example, a missing etCardNo yields the message "Missing required view with ID:
    // com.taltemex:id/etCardNo".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it, and a binding with a null @NonNull field is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
