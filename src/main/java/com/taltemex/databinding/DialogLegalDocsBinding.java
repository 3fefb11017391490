/*
 * Binds the six required children of the dialog_legal_docs layout, one button, four LinearLayouts
 * and one header text view, to final fields. The inflate methods create the layout and pass its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind fills the private
 * constructor only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first id it could not find. getRoot returns the same root view bind was given.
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
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogLegalDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final LinearLayout llDisclosure;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsOfUse;

  @NonNull
  public final LinearLayout llVoidID;

  @NonNull
  public final CustomTextView tvDialogHeader;

  private DialogLegalDocsBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnCancel,
      @NonNull LinearLayout llDisclosure, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llTermsOfUse, @NonNull LinearLayout llVoidID,
      @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDisclosure = llDisclosure;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsOfUse = llTermsOfUse;
    this.llVoidID = llVoidID;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLegalDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout-param resolution; attaching happens in the next step,
    // so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_legal_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a failed lookup leaves the inflated root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogLegalDocsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks stop at the first missing child. If llPrivacyPolicy and llVoidID are both absent,
    // id is R.id.llPrivacyPolicy on exit, because the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llDisclosure;
      LinearLayout llDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (llDisclosure == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTermsOfUse;
      LinearLayout llTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (llTermsOfUse == null) {
        break missingId;
      }

      id = R.id.llVoidID;
      LinearLayout llVoidID = ViewBindings.findChildViewById(rootView, id);
      if (llVoidID == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLegalDocsBinding((LinearLayout) rootView, btnCancel, llDisclosure,
          llPrivacyPolicy, llTermsOfUse, llVoidID, tvDialogHeader);
    }
    // The resource name, in package:type/entry form, makes the message point to the exact view id
    // missing from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
