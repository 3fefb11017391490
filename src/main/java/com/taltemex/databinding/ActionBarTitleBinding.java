/*
 * Wraps a layout whose root is a LinearLayout holding one required text view, giving typed access
 * to both; each inflate overload ends in bind, which finds the view by id or throws naming the
 * missing one.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;

public final class ActionBarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvActionBarTitle;

  private ActionBarTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvActionBarTitle) {
    this.rootView = rootView;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvActionBarTitle;
      AppCompatTextView tvActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActionBarTitleBinding((LinearLayout) rootView, tvActionBarTitle);
    }
    // Reached only by the break above, so id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
