/*
 * Binds the dialog_camera_gallery_selection layout, whose root is a LinearLayout, to four typed
 * fields: an ImageView, two LinearLayouts and a CustomTextView. Both inflate overloads end in
 * bind. bind searches for each ID once and returns the binding only when all four are found;
 * otherwise it throws a NullPointerException with the missing ID's name.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomTextView;

public final class DialogCameraGallerySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llCamera and llGallery are both LinearLayouts, so exchanging their arguments in bind would
   * still compile. The argument order in the constructor call decides which field gets which view.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final CustomTextView tvDialogHeader;

  private DialogCameraGallerySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery,
      @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root is unattached and its XML layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static DialogCameraGallerySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root so that bind can cast it.
    View root = inflater.inflate(R.layout.dialog_camera_gallery_selection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGallerySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCameraGallerySelectionBinding((LinearLayout) rootView, ivClose, llCamera,
          llGallery, tvDialogHeader);
    }
    // id here is the ID of the failed lookup, converted to its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
