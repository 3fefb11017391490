/*
 * Binds the activity_capture layout, whose root is a ConstraintLayout holding a camera preview and
 * a graphic overlay. inflate builds the layout and bind finds both children by id, throwing for
 * the first one that is absent.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.passportreader.mlkit.camera.CameraSourcePreview;
import com.taltemex.passportreader.mlkit.other.GraphicOverlay;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final GraphicOverlay graphicsOverlay;

  private ActivityCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSourcePreview cameraSourcePreview, @NonNull GraphicOverlay graphicsOverlay) {
    this.rootView = rootView;
    this.cameraSourcePreview = cameraSourcePreview;
    this.graphicsOverlay = graphicsOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The layout id camera_source_preview is bound to the field cameraSourcePreview, so ids and
      // field names differ in spelling.
      id = R.id.camera_source_preview;
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = R.id.graphics_overlay;
      GraphicOverlay graphicsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicsOverlay == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityCaptureBinding((ConstraintLayout) rootView, cameraSourcePreview,
          graphicsOverlay);
    }
    // The message uses the layout's id and not the field name, so a missing graphicsOverlay yields
    // "Missing required view with ID: com.taltemex:id/graphics_overlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
