/*
 * Wraps the row_signed_documents_list layout in typed fields for three CustomTextView children and
 * the root. inflate builds the tree and passes its root to bind. bind casts the root to
 * LinearLayout as llMain, then looks up tvDateTime, tvDownload and tvTitle in that order, throwing
 * on the first child it cannot find.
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

public final class RowSignedDocumentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDownload;

  @NonNull
  public final CustomTextView tvTitle;

  private RowSignedDocumentsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull CustomTextView tvDateTime,
      @NonNull CustomTextView tvDownload, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSignedDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignedDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_signed_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignedDocumentsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException, not the missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      // Checks run in order; if tvDateTime and tvTitle were both absent, the break happens here
      // and only tvDateTime is reported.
      id = R.id.tvDateTime;
      CustomTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      CustomTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new RowSignedDocumentsListBinding((LinearLayout) rootView, llMain, tvDateTime,
          tvDownload, tvTitle);
    }
    // Uses the id left by the break, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
