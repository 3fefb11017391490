/*
 * Binds a layout holding a capture button and a camera preview from the otaliastudios CameraView
 * library. inflate builds R.layout.activity_demo and always ends in bind. bind finds both views in
 * order and either builds the binding or throws, naming the first missing id.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain platform Button, unlike the custom button classes in the other layouts, so the
   * btnCapture element only has to be a Button.
   */
  @NonNull
  public final Button btnCapture;

  @NonNull
  public final CameraView camera;

  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCapture,
      @NonNull CameraView camera) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.camera = camera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera;
      // The lookup result must be a CameraView, or the assignment throws ClassCastException.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      return new ActivityDemoBinding((LinearLayout) rootView, btnCapture, camera);
    }
    // If the button is missing, the camera lookup never runs and only btnCapture is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
