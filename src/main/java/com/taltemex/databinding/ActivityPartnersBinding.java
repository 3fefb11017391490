/*
 * Binds the activity_partners layout to a holder exposing a delete button, a CustomEditText search
 * field, a NestedScrollView, a RecyclerView and a CustomTextView. inflate creates the view tree
 * from the layout and passes its root to bind. bind resolves the five children by ID in
 * declaration order and constructs the holder only when all of them are found. A failed lookup
 * ends the attempt with a NullPointerException naming that child, so callers never receive a
 * partly filled holder.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomEditText;
import com.taltemex.view.CustomTextView;

public final class ActivityPartnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnDeleteAllPartners;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPartnersList;

  @NonNull
  public final CustomTextView tvNoDataFound;

  private ActivityPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnDeleteAllPartners, @NonNull CustomEditText etSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPartnersList,
      @NonNull CustomTextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnDeleteAllPartners = btnDeleteAllPartners;
    this.etSearch = etSearch;
    this.nestedScrollView = nestedScrollView;
    this.rvPartnersList = rvPartnersList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which is the view bind needs; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_partners, parent, false);
    // Attaching manually requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnersBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.btnDeleteAllPartners;
      CustomButton btnDeleteAllPartners = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllPartners == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // yields null when none has the ID; for example, if only nestedScrollView is absent, the
      // first two lookups pass, id stays R.id.nestedScrollView, and the thrown message names it.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPartnersList;
      RecyclerView rvPartnersList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartnersList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of a different type throws
      // ClassCastException.
      return new ActivityPartnersBinding((LinearLayout) rootView, btnDeleteAllPartners, etSearch,
          nestedScrollView, rvPartnersList, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
