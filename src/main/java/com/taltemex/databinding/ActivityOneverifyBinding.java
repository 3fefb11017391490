/*
 * Binds the activity_oneverify layout, holding the LinearLayout root and one CustomTextView found
 * by ID. inflate creates the tree and passes its root to bind, which refuses to build the holder
 * if that text view is missing.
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

public final class ActivityOneverifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvHeader;

  private ActivityOneverifyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent; the explicit
    // addView below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_oneverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneverifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The single lookup succeeded here; a root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new ActivityOneverifyBinding((LinearLayout) rootView, tvHeader);
    }
    // With one lookup, id here can only be R.id.tvHeader, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
