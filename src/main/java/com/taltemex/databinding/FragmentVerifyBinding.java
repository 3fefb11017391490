/*
 * Inflates the fragment_verify layout and binds its RecyclerView rvNotifications and its
 * CustomTextView tvNoDataFound. Calls run through inflate, then bind, which checks rvNotifications
 * before tvNoDataFound and throws on the first one missing. A returned binding therefore holds
 * both views.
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

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final CustomTextView tvNoDataFound;

  private FragmentVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotifications, @NonNull CustomTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvNotifications = rvNotifications;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so root is the layout's own top
    // view, which bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      // Reached only after rvNotifications was found, so a layout lacking both views reports
      // rvNotifications, not tvNoDataFound.
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentVerifyBinding((LinearLayout) rootView, rvNotifications, tvNoDataFound);
    }
    // Converts id to its resource name for the message. id still holds the lookup that failed,
    // because each break comes right after that view's id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
