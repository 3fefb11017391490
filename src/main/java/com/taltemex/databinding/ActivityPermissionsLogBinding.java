/*
 * Binds the activity_permissions_log layout to a holder with a nested LinearLayout, two
 * RecyclerView lists and two CustomTextView labels under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind looks up the five children by ID in a fixed order and
 * calls the private constructor only once all are non-null. Any missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class ActivityPermissionsLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDocumentList;

  @NonNull
  public final RecyclerView rvDocumentsList;

  @NonNull
  public final RecyclerView rvLogList;

  @NonNull
  public final CustomTextView tvNoDataFound;

  @NonNull
  public final CustomTextView tvPartnerTitle;

  private ActivityPermissionsLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDocumentList, @NonNull RecyclerView rvDocumentsList,
      @NonNull RecyclerView rvLogList, @NonNull CustomTextView tvNoDataFound,
      @NonNull CustomTextView tvPartnerTitle) {
    this.rootView = rootView;
    this.llDocumentList = llDocumentList;
    this.rvDocumentsList = rvDocumentsList;
    this.rvLogList = rvLogList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent; the
    // parent, if any, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_permissions_log, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsLogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.llDocumentList;
      LinearLayout llDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentList == null) {
        break missingId;
      }

      id = R.id.rvDocumentsList;
      RecyclerView rvDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentsList == null) {
        break missingId;
      }

      id = R.id.rvLogList;
      // Both lists share the RecyclerView type, so only the ID tells them apart; if
      // rvDocumentsList is found but rvLogList is not, id is R.id.rvLogList at the break and the
      // last two views are never looked up.
      RecyclerView rvLogList = ViewBindings.findChildViewById(rootView, id);
      if (rvLogList == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityPermissionsLogBinding((LinearLayout) rootView, llDocumentList,
          rvDocumentsList, rvLogList, tvNoDataFound, tvPartnerTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
