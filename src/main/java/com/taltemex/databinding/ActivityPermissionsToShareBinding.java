/*
 * Wraps the activity_permissions_to_share layout, whose root is a LinearLayout, and exposes
 * fourteen of its child views as final fields so callers need no repeated lookups. The inflate
 * overloads build the view tree from the layout resource and hand its root to bind. bind finds
 * each child by ID in a fixed order, stops at the first one that is absent, and throws with that
 * ID's resource name. Only bind calls the private constructor, so every field of an existing
 * instance refers to a view found in that tree.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class ActivityPermissionsToShareBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete type; bind casts its argument to
   * LinearLayout, so a layout with any other top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnHistoryLog;

  @NonNull
  public final CustomButton btnYes;

  @NonNull
  public final ImageView ivDriversLicenseInfo;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivPassportInfo;

  @NonNull
  public final LinearLayout llChangePermission;

  @NonNull
  public final RecyclerView rvDocumentsList;

  @NonNull
  public final RecyclerView rvPermissionList;

  @NonNull
  public final CustomTextView tvCallApiMessage;

  @NonNull
  public final CustomTextView tvDriverLicenseNumber;

  @NonNull
  public final CustomTextView tvNoDataFound;

  @NonNull
  public final CustomTextView tvPartnerTitle;

  @NonNull
  public final CustomTextView tvPassportNumber;

  /**
   * bind is the only caller, and it passes each view only after its null check, which keeps every
   * public field non-null.
   */
  private ActivityPermissionsToShareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnHistoryLog,
      @NonNull CustomButton btnYes, @NonNull ImageView ivDriversLicenseInfo,
      @NonNull ImageView ivLog, @NonNull ImageView ivPassportInfo,
      @NonNull LinearLayout llChangePermission, @NonNull RecyclerView rvDocumentsList,
      @NonNull RecyclerView rvPermissionList, @NonNull CustomTextView tvCallApiMessage,
      @NonNull CustomTextView tvDriverLicenseNumber, @NonNull CustomTextView tvNoDataFound,
      @NonNull CustomTextView tvPartnerTitle, @NonNull CustomTextView tvPassportNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHistoryLog = btnHistoryLog;
    this.btnYes = btnYes;
    this.ivDriversLicenseInfo = ivDriversLicenseInfo;
    this.ivLog = ivLog;
    this.ivPassportInfo = ivPassportInfo;
    this.llChangePermission = llChangePermission;
    this.rvDocumentsList = rvDocumentsList;
    this.rvPermissionList = rvPermissionList;
    this.tvCallApiMessage = tvCallApiMessage;
    this.tvDriverLicenseNumber = tvDriverLicenseNumber;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPassportNumber = tvPassportNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so root layout attributes
   * that need a parent are not applied and the caller decides where the root goes.
   */
  @NonNull
  public static ActivityPermissionsToShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false only so it can build matching layout
   * params for the root; when attachToParent is true the root is added below with addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityPermissionsToShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions_to_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also checks freshly inflated trees, so a layout edit that drops a required ID fails on
    // every inflate, not only on direct bind calls.
    return bind(root);
  }

  /**
   * findChildViewById returns null when no view below rootView carries the ID, and its generic
   * result is cast to each local's type, so a found view of the wrong class throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityPermissionsToShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every break lands after this block, where id still holds the ID whose lookup failed; the
    // return is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHistoryLog;
      CustomButton btnHistoryLog = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryLog == null) {
        break missingId;
      }

      id = R.id.btnYes;
      CustomButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivDriversLicenseInfo;
      ImageView ivDriversLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDriversLicenseInfo == null) {
        break missingId;
      }

      id = R.id.ivLog;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.ivPassportInfo;
      ImageView ivPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportInfo == null) {
        break missingId;
      }

      id = R.id.llChangePermission;
      LinearLayout llChangePermission = ViewBindings.findChildViewById(rootView, id);
      if (llChangePermission == null) {
        break missingId;
      }

      id = R.id.rvDocumentsList;
      RecyclerView rvDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentsList == null) {
        break missingId;
      }

      id = R.id.rvPermissionList;
      RecyclerView rvPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionList == null) {
        break missingId;
      }

      id = R.id.tvCallApiMessage;
      CustomTextView tvCallApiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCallApiMessage == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseNumber;
      CustomTextView tvDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPartnerTitle;
      CustomTextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      id = R.id.tvPassportNumber;
      CustomTextView tvPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNumber == null) {
        break missingId;
      }

      return new ActivityPermissionsToShareBinding((LinearLayout) rootView, btnCancel,
          btnHistoryLog, btnYes, ivDriversLicenseInfo, ivLog, ivPassportInfo, llChangePermission,
          rvDocumentsList, rvPermissionList, tvCallApiMessage, tvDriverLicenseNumber, tvNoDataFound,
          tvPartnerTitle, tvPassportNumber);
    }
    // Example: if btnCancel and btnHistoryLog are found but btnYes is not, id is R.id.btnYes and
    // the message reads "Missing required view with ID: com.taltemex:id/btnYes", because
    // getResourceName gives package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Views later in the order are never looked up, so a layout missing several IDs reveals them
    // one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
