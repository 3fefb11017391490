/*
 * Binds the terms-of-use layout: inflate loads R.layout.activity_terms_of_use, and bind finds its
 * one required WebView by id under a LinearLayout top view. A missing WebView raises a
 * NullPointerException naming its resource id, and a top view of another type fails the cast.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;

public final class ActivityTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvURL;

  private ActivityTermsOfUseBinding(@NonNull LinearLayout rootView, @NonNull WebView wvURL) {
    this.rootView = rootView;
    this.wvURL = wvURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root; attaching is then done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.wvURL;
      WebView wvURL = ViewBindings.findChildViewById(rootView, id);
      if (wvURL == null) {
        break missingId;
      }

      // Reached only once the WebView is found; the root cast throws ClassCastException if the top
      // view is not a LinearLayout.
      return new ActivityTermsOfUseBinding((LinearLayout) rootView, wvURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
