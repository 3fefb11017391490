/*
 * Wraps the row_permissions_documents_list_share layout in typed fields for one image view, two
 * text views and the root. inflate builds the tree and passes its root to bind. bind looks up
 * ivPassportInfo, tvDocumentNumber and tvDocumentType in that order, takes llMain from the root
 * itself, and throws on the first child it cannot find.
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

public final class RowPermissionsDocumentsListShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPassportInfo;

  /**
   * Same object as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDocumentNumber;

  @NonNull
  public final CustomTextView tvDocumentType;

  private RowPermissionsDocumentsListShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPassportInfo, @NonNull LinearLayout llMain,
      @NonNull CustomTextView tvDocumentNumber, @NonNull CustomTextView tvDocumentType) {
    this.rootView = rootView;
    this.ivPassportInfo = ivPassportInfo;
    this.llMain = llMain;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvDocumentType = tvDocumentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPermissionsDocumentsListShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPermissionsDocumentsListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only provides layout parameters
    // here.
    View root = inflater.inflate(R.layout.row_permissions_documents_list_share, parent, false);
    // attachToParent set with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPermissionsDocumentsListShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the failed lookup. If ivPassportInfo is absent, the text views
    // are never searched and the message names ivPassportInfo.
    missingId: {
      id = R.id.ivPassportInfo;
      ImageView ivPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportInfo == null) {
        break missingId;
      }

      // Cast between the first and second lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after ivPassportInfo was found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDocumentNumber;
      CustomTextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      CustomTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      return new RowPermissionsDocumentsListShareBinding((LinearLayout) rootView, ivPassportInfo,
          llMain, tvDocumentNumber, tvDocumentType);
    }
    // Converts the id left by the break into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
