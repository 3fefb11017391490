/*
 * Wraps the row_places_suggestion layout so callers get its root and a single CustomTextView
 * through typed fields. inflate builds the tree and passes its root to bind. bind casts the root
 * to LinearLayout as mainLout and throws if tvPlaces is absent.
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

public final class RowPlacesSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of finding it as a child.
   */
  @NonNull
  public final LinearLayout mainLout;

  @NonNull
  public final CustomTextView tvPlaces;

  private RowPlacesSuggestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLout,
      @NonNull CustomTextView tvPlaces) {
    this.rootView = rootView;
    this.mainLout = mainLout;
    this.tvPlaces = tvPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlacesSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlacesSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; only the explicit addView below attaches it, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_places_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlacesSuggestionBinding bind(@NonNull View rootView) {
    // Done first, so a root that is not a LinearLayout throws ClassCastException before tvPlaces
    // is looked for.
    LinearLayout mainLout = (LinearLayout) rootView;

    // With a single child to find, no labeled block is needed; the check throws directly.
    int id = R.id.tvPlaces;
    CustomTextView tvPlaces = ViewBindings.findChildViewById(rootView, id);
    if (tvPlaces == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when tvPlaces was found.
    return new RowPlacesSuggestionBinding((LinearLayout) rootView, mainLout, tvPlaces);
  }
}
