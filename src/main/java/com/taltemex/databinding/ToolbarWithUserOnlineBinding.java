/*
 * Binds a toolbar layout whose only tracked view is its LinearLayout root, so binding comes down
 * to a null check and a cast. Both inflate overloads end in bind.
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

public final class ToolbarWithUserOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToolbarWithUserOnlineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_user_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithUserOnlineBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this explicit check is the only guard against
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarWithUserOnlineBinding((LinearLayout) rootView);
  }
}
