/*
 * Turns the dialog_document_permission_to_share layout into an object with one typed field per
 * required view. Both inflate overloads build the view tree and end in bind, so the same checks
 * apply either way. bind finds six child views by id, including a RecyclerView, and passes them
 * with the LinearLayout root to the private constructor. A failed lookup ends bind with an
 * exception naming the first absent id, so a returned binding always has all its fields set.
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

public final class DialogDocumentPermissionToShareBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns the same object given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final ImageView ivLog;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvDialogPermissionList;

  @NonNull
  public final CustomTextView tvNoDataFound;

  @NonNull
  public final CustomTextView tvPartnerName;

  @NonNull
  public final CustomTextView tvPartnerTitle;

  /**
   * Private, so only bind creates instances, and it does so only after all six lookups have
   * returned non-null.
   */
  private DialogDocumentPermissionToShareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpdate, @NonNull ImageView ivLog,
      @NonNull RecyclerView rvDialogPermissionList, @NonNull CustomTextView tvNoDataFound,
      @NonNull CustomTextView tvPartnerName, @NonNull CustomTextView tvPartnerTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivLog = ivLog;
    this.rvDialogPermissionList = rvDialogPermissionList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentPermissionToShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentPermissionToShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.dialog_document_permission_to_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    // bind runs after any attach, so the resulting binding is the same whether or not the view was
    // added.
    return bind(root);
  }

  @NonNull
  public static DialogDocumentPermissionToShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      // Lookups search below the root, so a root that is not a ViewGroup has no children and this
      // first lookup fails.
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivLog;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.rvDialogPermissionList;
      RecyclerView rvDialogPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPermissionList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      CustomTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvPartnerTitle;
      CustomTextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a missing child is therefore reported
      // ahead of a wrong root type.
      return new DialogDocumentPermissionToShareBinding((LinearLayout) rootView, btnUpdate, ivLog,
          rvDialogPermissionList, tvNoDataFound, tvPartnerName, tvPartnerTitle);
    }
    // Example: if tvNoDataFound is absent, three lookups have passed, id is R.id.tvNoDataFound,
    // and the message ends with its resource name; tvPartnerName and tvPartnerTitle are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
