/*
 * Gives typed access to the views of the row_news_list layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by ID and builds the
 * binding only when all of them are present; the first child it cannot find stops it with a
 * NullPointerException that names that view's resource. llMain and the private root hold the same
 * LinearLayout, so getRoot() and llMain return the same view.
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

public final class RowNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  private RowNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes are dropped; use the three-argument form for rows placed in a list
    // or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching is done
    // separately below; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the null test, so a break leaves id holding the first
    // missing view. For example, a layout without tvDateTime skips the return and reports a name
    // of the form package:id/tvDateTime.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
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

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowNewsListBinding((LinearLayout) rootView, ivDelete, llMain, tvDateTime,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
