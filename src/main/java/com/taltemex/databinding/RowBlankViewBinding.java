/*
 * Binds the blank row layout, whose only bound view is its root LinearLayout, exposed both through
 * getRoot and as llMain. inflate builds the view and passes it to bind. bind does no child
 * lookups, so it can never report a missing id.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltemex.R;

public final class RowBlankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private RowBlankViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlankViewBinding bind(@NonNull View rootView) {
    // Null is rejected up front because casting null succeeds and would otherwise produce a
    // binding whose fields are null; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both rootView and llMain; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llMain = (LinearLayout) rootView;

    return new RowBlankViewBinding((LinearLayout) rootView, llMain);
  }
}
