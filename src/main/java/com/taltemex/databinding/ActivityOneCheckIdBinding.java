/*
 * Binds the activity_one_check_id layout to three CustomButtons, the llButtons LinearLayout and
 * the tvDialogDescription CustomTextView, all under a LinearLayout root. The two inflate overloads
 * inflate the layout and hand the root to bind. bind finds the five views by id in field order and
 * throws on the first one it cannot find.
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

public final class ActivityOneCheckIdBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final CustomButton btn1Contacts;

  @NonNull
  public final CustomButton btnFace2Face;

  @NonNull
  public final CustomButton btnPeer2Peer;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final CustomTextView tvDialogDescription;

  private ActivityOneCheckIdBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btn1Contacts,
      @NonNull CustomButton btnFace2Face, @NonNull CustomButton btnPeer2Peer,
      @NonNull LinearLayout llButtons, @NonNull CustomTextView tvDialogDescription) {
    this.rootView = rootView;
    this.btn1Contacts = btn1Contacts;
    this.btnFace2Face = btnFace2Face;
    this.btnPeer2Peer = btnPeer2Peer;
    this.llButtons = llButtons;
    this.tvDialogDescription = tvDialogDescription;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneCheckIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, so inflate returns the layout root for bind. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_check_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneCheckIdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing id. Example: without btnPeer2Peer, id is left as
    // R.id.btnPeer2Peer after btn1Contacts and btnFace2Face were found, and llButtons and
    // tvDialogDescription are skipped.
    missingId: {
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
      // llButtons is searched beneath the root like the buttons. Its LinearLayout type is taken
      // from the declaration, so a view of another class under this id throws ClassCastException.
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      // Built only after all five views were found, so none of the public fields is null. The root
      // must be a LinearLayout for the cast.
      return new ActivityOneCheckIdBinding((LinearLayout) rootView, btn1Contacts, btnFace2Face,
          btnPeer2Peer, llButtons, tvDialogDescription);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces. The message names the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
