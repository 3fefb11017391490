/*
 * Inflates the preview layout and binds a CustomButton, btnOk, an ImageView, ivProfile, and a
 * SurfaceView, surface. inflate hands the new tree to bind, which looks the three ids up in that
 * order and throws naming the first one absent. Every field of a returned binding is therefore set
 * and final.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final SurfaceView surface;

  private PreviewBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnOk,
      @NonNull ImageView ivProfile, @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivProfile = ivProfile;
    this.surface = surface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that bind gets the new root rather than the parent. The addView below
    // attaches instead, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.surface;
      // Only fetches the SurfaceView object. Nothing here waits for or touches its drawing
      // surface.
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // Casts the root, so the layout's top view must be a LinearLayout. Any other type throws
      // ClassCastException.
      return new PreviewBinding((LinearLayout) rootView, btnOk, ivProfile, surface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
