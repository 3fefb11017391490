/*
 * Wraps the root of the frag_nfc layout, which must be a LinearLayout, and exposes no child views.
 * inflate creates the tree and passes it to bind, which only checks the root for null and casts
 * it.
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

public final class FragNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragNfcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root itself, because attachToParent is applied separately below.
    View root = inflater.inflate(R.layout.frag_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNfcBinding bind(@NonNull View rootView) {
    // Explicit check: a null rootView throws NullPointerException with the message rootView before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LinearLayout throws ClassCastException.
    return new FragNfcBinding((LinearLayout) rootView);
  }
}
