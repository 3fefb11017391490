/*
 * Binds the activity_news layout to three typed fields under a LinearLayout root: the rvNewsList
 * RecyclerView and two CustomTextViews, tvLink and tvNoDataFound. Both inflate overloads funnel
 * into bind. bind finds the three views by id in that order and throws, naming the first one
 * missing.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final CustomTextView tvLink;

  @NonNull
  public final CustomTextView tvNoDataFound;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNewsList,
      @NonNull CustomTextView tvLink, @NonNull CustomTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvNewsList = rvNewsList;
    this.tvLink = tvLink;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root, which bind
    // needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // If rvNewsList is absent, the block exits at once with id still R.id.rvNewsList, and the two
    // remaining lookups are skipped.
    missingId: {
      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.tvLink;
      CustomTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views. The cast requires a
      // LinearLayout root.
      return new ActivityNewsBinding((LinearLayout) rootView, rvNewsList, tvLink, tvNoDataFound);
    }
    // getResourceName gives the id's readable name, so the exception identifies the view and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
