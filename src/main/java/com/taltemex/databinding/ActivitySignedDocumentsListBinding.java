/*
 * Binds the activity_signed_documents_list layout, whose root is a LinearLayout, to two children:
 * a RecyclerView and a CustomTextView. inflate builds the view tree and passes its root to bind.
 * bind looks up the list first and the text view second, and throws with the resource name of the
 * first one it cannot find. The private constructor is reached only after both checks, so both
 * fields are non-null.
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

public final class ActivitySignedDocumentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSignedDocumentsList;

  @NonNull
  public final CustomTextView tvNoDataFound;

  private ActivitySignedDocumentsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSignedDocumentsList, @NonNull CustomTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvSignedDocumentsList = rvSignedDocumentsList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignedDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignedDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_signed_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignedDocumentsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rvSignedDocumentsList;
      RecyclerView rvSignedDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSignedDocumentsList == null) {
        break missingId;
      }

      // This lookup runs only after the RecyclerView was found, so if both IDs are absent the
      // error names rvSignedDocumentsList, not tvNoDataFound.
      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActivitySignedDocumentsListBinding((LinearLayout) rootView,
          rvSignedDocumentsList, tvNoDataFound);
    }
    // Example: with only the text view missing, the message reads "Missing required view with ID:
    // com.taltemex:id/tvNoDataFound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
