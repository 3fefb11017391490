/*
 * Binds a LinearLayout-rooted layout to fourteen required child views, among them three
 * CustomEditText inputs, a CustomButton, a CardView, six LinearLayouts and three CustomTextViews,
 * each in a public final field. The two inflate overloads share one path: inflate the layout
 * without attaching, optionally add it to the parent, then hand the root to bind. Bind checks
 * every child in a fixed order and returns a holder only when none is missing; otherwise it throws
 * a NullPointerException naming the first absent view's resource.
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

public final class ActivityAddenteraadhaarcardinformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final CustomEditText etAadhaarCardNumber;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final LinearLayout lay6;

  @NonNull
  public final CustomTextView tvDOB;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvSex;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view, and
   * the final fields then never hold null.
   */
  private ActivityAddenteraadhaarcardinformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpdate, @NonNull CardView cvCountry,
      @NonNull CustomEditText etAadhaarCardNumber, @NonNull CustomEditText etAddress,
      @NonNull CustomEditText etName, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull LinearLayout lay4, @NonNull LinearLayout lay5,
      @NonNull LinearLayout lay6, @NonNull CustomTextView tvDOB,
      @NonNull CustomTextView tvNationality, @NonNull CustomTextView tvSex) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvCountry = cvCountry;
    this.etAadhaarCardNumber = etAadhaarCardNumber;
    this.etAddress = etAddress;
    this.etName = etName;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.lay6 = lay6;
    this.tvDOB = tvDOB;
    this.tvNationality = tvNationality;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddenteraadhaarcardinformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root's XML layout params have no
    // container to be resolved against, and nothing attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddenteraadhaarcardinformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the view is not attached during inflation; attaching is
    // done once by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addenteraadhaarcardinformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddenteraadhaarcardinformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order here sets the error reported: with etName and tvSex both missing, the break at
      // etName exits the block and tvSex is never looked up.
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

      id = R.id.etAadhaarCardNumber;
      CustomEditText etAadhaarCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarCardNumber == null) {
        break missingId;
      }

      id = R.id.etAddress;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The six layout containers are required like the other views; removing any of them from the
      // layout makes bind throw at that id.
      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      LinearLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      LinearLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.lay6;
      LinearLayout lay6 = ViewBindings.findChildViewById(rootView, id);
      if (lay6 == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      CustomTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      CustomTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvSex;
      CustomTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new ActivityAddenteraadhaarcardinformationBinding((LinearLayout) rootView, btnUpdate,
          cvCountry, etAadhaarCardNumber, etAddress, etName, lay1, lay2, lay3, lay4, lay5, lay6,
          tvDOB, tvNationality, tvSex);
    }
    // id still holds the value assigned just before the failed check, e.g. R.id.lay4 if the first
    // eight lookups succeeded and lay4 did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
