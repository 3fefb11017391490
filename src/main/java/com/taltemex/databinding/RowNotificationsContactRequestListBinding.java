/*
 * Gives typed access to the seven views of the row_notifications_contact_request_list layout: two
 * image views, four CustomTextViews and the root, which is also exposed as llMain. inflate builds
 * the tree and hands its root to bind. bind looks up the children in the order the fields are
 * declared and creates the binding only when each lookup succeeds, so a binding that exists never
 * holds a null view. A missing child ends the lookups with a NullPointerException that names the
 * missing view's resource.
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
import com.taltemex.view.CustomTextView;

public final class RowNotificationsContactRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUpdateRefresh;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNotificationTitle;

  private RowNotificationsContactRequestListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivUpdateRefresh,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivUpdateRefresh = ivUpdateRefresh;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationsContactRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root's layout_ attributes are not applied; call the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationsContactRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView yourself gives the same tree
    // the inflater would build. Asking for attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_notifications_contact_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationsContactRequestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first miss. If ivUpdateRefresh and tvName were both absent, only
    // ivUpdateRefresh would be reported, because id still holds its value when the break skips the
    // later steps.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivUpdateRefresh;
      ImageView ivUpdateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRefresh == null) {
        break missingId;
      }

      // The root is reused as llMain, not looked up, so this depends on the layout's root being a
      // LinearLayout; otherwise the cast throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      CustomTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new RowNotificationsContactRequestListBinding((LinearLayout) rootView, ivDelete,
          ivUpdateRefresh, llMain, tvDateTime, tvDescription, tvName, tvNotificationTitle);
    }
    // getResourceName turns the int ID into a string of the form package:id/name for the message;
    // it throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
