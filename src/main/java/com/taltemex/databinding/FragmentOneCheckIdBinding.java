/*
 * Binds the one-check-id layout: three buttons, the llButtons container, and two text views.
 * Inflate builds the views from the layout resource and calls bind, which resolves each child in
 * field order. Bind stops at the first absent one with an exception naming it, and otherwise
 * passes all six to the private constructor with the root cast to LinearLayout.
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

public final class FragmentOneCheckIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btn1Contacts;

  @NonNull
  public final CustomButton btnFace2Face;

  @NonNull
  public final CustomButton btnPeer2Peer;

  /**
   * Found by id under the root like the other children, so it is a separate LinearLayout inside
   * the layout, not the root itself.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final CustomTextView tvContactsBadgeCount;

  @NonNull
  public final CustomTextView tvDialogDescription;

  private FragmentOneCheckIdBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btn1Contacts, @NonNull CustomButton btnFace2Face,
      @NonNull CustomButton btnPeer2Peer, @NonNull LinearLayout llButtons,
      @NonNull CustomTextView tvContactsBadgeCount, @NonNull CustomTextView tvDialogDescription) {
    this.rootView = rootView;
    this.btn1Contacts = btn1Contacts;
    this.btnFace2Face = btnFace2Face;
    this.btnPeer2Peer = btnPeer2Peer;
    this.llButtons = llButtons;
    this.tvContactsBadgeCount = tvContactsBadgeCount;
    this.tvDialogDescription = tvDialogDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneCheckIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root. A non-null parent is needed
    // when attachToParent is true, because the view is then added with addView.
    View root = inflater.inflate(R.layout.fragment_one_check_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneCheckIdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Stored before the lookup so that, on a break, the id still names the missing view. For
      // example, if btn1Contacts and btnFace2Face are present but btnPeer2Peer is absent, the
      // message ends in id/btnPeer2Peer, and llButtons is never searched for.
      id = R.id.btn1Contacts;
      CustomButton btn1Contacts = ViewBindings.findChildViewById(rootView, id);
      if (btn1Contacts == null) {
        break missingId;
      }

      id = R.id.btnFace2Face;
      CustomButton btnFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (btnFace2Face == null) {
        break missingId;
      }

      id = R.id.btnPeer2Peer;
      CustomButton btnPeer2Peer = ViewBindings.findChildViewById(rootView, id);
      if (btnPeer2Peer == null) {
        break missingId;
      }

      id = R.id.llButtons;
      // The declared LinearLayout type becomes the cast target of the lookup, so another class
      // under this id throws a ClassCastException instead of producing null.
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvContactsBadgeCount;
      CustomTextView tvContactsBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all six references are non-null.
      return new FragmentOneCheckIdBinding((LinearLayout) rootView, btn1Contacts, btnFace2Face,
          btnPeer2Peer, llButtons, tvContactsBadgeCount, tvDialogDescription);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
