/*
 * Gives typed access to the row_one_contacts_deleted_rejected_list layout: four CustomTextViews
 * (date/time, deleted, title, rejected), a plain View named viewColor, and the LinearLayout root,
 * also exposed as llMain. inflate creates the tree and passes the root to bind. bind finds each
 * child by ID and either returns a complete binding or throws a NullPointerException naming the
 * first missing one. This layout has no image views, so every lookup targets a CustomTextView or a
 * plain View.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class RowOneContactsDeletedRejectedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDeleted;

  @NonNull
  public final CustomTextView tvNotificationTitle;

  @NonNull
  public final CustomTextView tvRejected;

  @NonNull
  public final View viewColor;

  private RowOneContactsDeletedRejectedListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDeleted, @NonNull CustomTextView tvNotificationTitle,
      @NonNull CustomTextView tvRejected, @NonNull View viewColor) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvDeleted = tvDeleted;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvRejected = tvRejected;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOneContactsDeletedRejectedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored during inflation; pass the target
    // container through the other overload when there is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOneContactsDeletedRejectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_one_contacts_deleted_rejected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOneContactsDeletedRejectedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The root cast comes first, before id has any value. That is fine because every break below
    // follows an assignment to id, so the failure path never reads it unset. A root that is not a
    // LinearLayout throws ClassCastException here, before any child is checked.
    missingId: {
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDeleted;
      CustomTextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      CustomTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      CustomTextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // viewColor is declared as a plain View, so any view type with this ID is accepted. The
      // CustomTextView lookups are stricter: a child of the wrong type makes the assignment throw
      // ClassCastException.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new RowOneContactsDeletedRejectedListBinding((LinearLayout) rootView, llMain,
          tvDateTime, tvDeleted, tvNotificationTitle, tvRejected, viewColor);
    }
    // Only reached through a break. For example, if tvRejected is absent, id still holds
    // R.id.tvRejected, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
