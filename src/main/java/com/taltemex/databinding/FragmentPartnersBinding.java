/*
 * Provides typed references to the partners layout: a delete-all button, a search field, a scroll
 * container, a list and a no-data text view. Inflate creates the views from the layout resource
 * and passes the root to bind. Bind looks up the five children in field order and throws for the
 * first missing one; only when all are found does it call the private constructor with the root
 * cast to LinearLayout.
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

public final class FragmentPartnersBinding implements ViewBinding {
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

  private FragmentPartnersBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, with the parent used only for
    // layout params. The explicit addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The id is set before every lookup so the exception can name whichever view was absent. For
      // example, if etSearch is not in the layout, the block exits with id equal to R.id.etSearch
      // after btnDeleteAllPartners was found.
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
      // Bound by its id like any other child, so renaming or removing the scroll view in the
      // layout makes bind throw even if callers never use this field.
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

      // Executed only when all five lookups succeed, so each constructor argument is non-null.
      return new FragmentPartnersBinding((LinearLayout) rootView, btnDeleteAllPartners, etSearch,
          nestedScrollView, rvPartnersList, tvNoDataFound);
    }
    // getResourceName turns the failing id into text such as the package followed by
    // id/tvNoDataFound, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
