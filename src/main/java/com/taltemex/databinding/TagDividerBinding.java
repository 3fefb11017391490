/*
 * Wraps the inflated tag_divider layout, which has no child views bound by id, so the binding
 * holds only its root. The inflate overloads inflate without attaching, add the root to parent
 * when asked, and pass it to bind.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltemex.R;

public final class TagDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TagDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check on rootView is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagDividerBinding(rootView);
  }
}
