/*
 * Binds the activity_notifications layout to the rvNotifications RecyclerView and the
 * tvNoDataFound CustomTextView, both beneath a LinearLayout root. Callers inflate through either
 * overload, both of which call bind, or bind an existing root directly. bind returns an instance
 * only when both views are found, and otherwise throws, naming the missing id.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final CustomTextView tvNoDataFound;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the layout's own root view, which bind
    // requires. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first absent view. For example, a missing
    // rvNotifications leaves id as R.id.rvNotifications, and tvNoDataFound is never looked up.
    missingId: {
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityNotificationsBinding((LinearLayout) rootView, rvNotifications,
          tvNoDataFound);
    }
    // Reached only by a break. The message carries the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
