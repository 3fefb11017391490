/*
 * Binds the activity_news_details layout to two CustomTextViews, tvDescription and tvTitle, under
 * a LinearLayout root. Both inflate overloads end in bind. bind looks up tvDescription first and
 * then tvTitle, so when both are absent the exception names tvDescription.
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

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root. The optional
    // addView below attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw after the block report whichever of the two
    // views was missing.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityNewsDetailsBinding((LinearLayout) rootView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
