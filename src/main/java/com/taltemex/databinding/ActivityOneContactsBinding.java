/*
 * Binds the activity_one_contacts layout to a typed holder. inflate builds the view tree and
 * passes its root to bind, which looks up a RecyclerView and a CustomTextView by ID and stores
 * them, with the root, in final fields. A holder is created only when both lookups succeed.
 * Otherwise bind throws with the resource name of the view that was not found.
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

public final class ActivityOneContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final CustomTextView tvNoDataFound;

  private ActivityOneContactsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOneContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent, while a non-null parent still supplies its layout parameters; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_one_contacts, parent, false);
    // Passing true with a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its ID.
    int id;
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

      return new ActivityOneContactsBinding((LinearLayout) rootView, rvNotifications, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
