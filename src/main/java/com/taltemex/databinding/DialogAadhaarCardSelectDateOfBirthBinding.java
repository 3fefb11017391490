/*
 * Binds the dialog_aadhaar_card_select_date_of_birth layout, whose root is a LinearLayout, to
 * eleven typed fields. These include the LinearLayouts llDate, llMonth and llYear alongside
 * tvDate, tvMonth and tvYear. Callers either use an inflate overload or call bind on an existing
 * tree. bind searches for each ID once, in the order of the field declarations, and throws a
 * NullPointerException naming the first absent one instead of returning. The private constructor
 * only stores the found views, so each field is set exactly once.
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

/**
 * Public final fields let callers read the views directly but not swap them after binding.
 */
public final class DialogAadhaarCardSelectDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDialogDescription;

  /**
   * This is a separate required view from tvDialogDescription; bind fails if either ID is absent.
   */
  @NonNull
  public final CustomTextView tvDialogDescription2;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvYear;

  /**
   * Parameter order must match the argument list in bind. Several neighbouring parameters share a
   * type, such as llDate, llMonth and llYear, so swapping them there would still compile but put
   * views in the wrong fields.
   */
  private DialogAadhaarCardSelectDateOfBirthBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnOk, @NonNull ImageView ivError, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llYear, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDialogDescription, @NonNull CustomTextView tvDialogDescription2,
      @NonNull CustomTextView tvDialogHeader, @NonNull CustomTextView tvMonth,
      @NonNull CustomTextView tvYear) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivError = ivError;
    this.llDate = llDate;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.tvDate = tvDate;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogDescription2 = tvDialogDescription2;
    this.tvDialogHeader = tvDialogHeader;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the returned root is not attached to
   * anything.
   */
  @NonNull
  public static DialogAadhaarCardSelectDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAadhaarCardSelectDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself even when a parent is
    // given; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_aadhaar_card_select_date_of_birth, parent, false);
    // Attaching happens after inflation and before bind, and it requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAadhaarCardSelectDateOfBirthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups stop at the first failure. With llMonth absent, btnOk, ivError and llDate are found,
    // llMonth sets id and returns null, and llYear onward is never searched.
    missingId: {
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

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.llYear;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription2;
      CustomTextView tvDialogDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      CustomTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      CustomTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the given root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new DialogAadhaarCardSelectDateOfBirthBinding((LinearLayout) rootView, btnOk, ivError,
          llDate, llMonth, llYear, tvDate, tvDialogDescription, tvDialogDescription2, tvDialogHeader,
          tvMonth, tvYear);
    }
    // Only reached by a break, so id is always one of the IDs tried above. getResourceName
    // converts it to the readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract of bind, since no partially filled binding can
    // escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
