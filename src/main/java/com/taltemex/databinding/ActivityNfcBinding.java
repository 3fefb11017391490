/*
 * Wraps the activity_nfc layout, whose root FrameLayout is exposed both through getRoot and as the
 * public container field. bind performs no id lookups, so it cannot fail with a missing-view
 * message; it only checks for null and casts.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltemex.R;

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
    private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityNfcBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
    @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message rootView. Without this check, casting null
    // would succeed and the constructor would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object, so the root must itself be a FrameLayout. Any
    // other type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityNfcBinding((FrameLayout) rootView, container);
  }
}
