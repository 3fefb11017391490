/*
 * Gives typed access to the views of the fingerprint_dialog layout: two AppCompat buttons, three
 * AppCompat text views and a Fingerprint view, all under a LinearLayout root. Both inflate
 * overloads create the tree and delegate to bind. bind looks up the six ids in a fixed order and
 * returns a binding only when every one is present; otherwise it throws, naming the first missing
 * id.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.fingerprint.view.Fingerprint;

public final class FingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fingerprintDialogCancel;

  @NonNull
  public final Fingerprint fingerprintDialogFp;

  @NonNull
  public final AppCompatTextView fingerprintDialogMessage;

  @NonNull
  public final AppCompatTextView fingerprintDialogStatus;

  @NonNull
  public final AppCompatTextView fingerprintDialogTitle;

  @NonNull
  public final AppCompatButton fingerprintDialogUsePassword;

  /**
   * Private; instances exist only after bind has found all six views.
   */
  private FingerprintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fingerprintDialogCancel, @NonNull Fingerprint fingerprintDialogFp,
      @NonNull AppCompatTextView fingerprintDialogMessage,
      @NonNull AppCompatTextView fingerprintDialogStatus,
      @NonNull AppCompatTextView fingerprintDialogTitle,
      @NonNull AppCompatButton fingerprintDialogUsePassword) {
    this.rootView = rootView;
    this.fingerprintDialogCancel = fingerprintDialogCancel;
    this.fingerprintDialogFp = fingerprintDialogFp;
    this.fingerprintDialogMessage = fingerprintDialogMessage;
    this.fingerprintDialogStatus = fingerprintDialogStatus;
    this.fingerprintDialogTitle = fingerprintDialogTitle;
    this.fingerprintDialogUsePassword = fingerprintDialogUsePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attachment
    // is deferred so that the call returns the inflated root.
    View root = inflater.inflate(R.layout.fingerprint_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from ids: fingerprintDialogCancel is read from
      // R.id.fingerprint_dialog_cancel, and the same underscore-to-camel-case pattern holds for
      // the other five views.
      id = R.id.fingerprint_dialog_cancel;
      AppCompatButton fingerprintDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogCancel == null) {
        break missingId;
      }

      id = R.id.fingerprint_dialog_fp;
      // The found view is cast to Fingerprint on assignment, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      Fingerprint fingerprintDialogFp = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogFp == null) {
        break missingId;
      }

      id = R.id.fingerprint_dialog_message;
      AppCompatTextView fingerprintDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogMessage == null) {
        break missingId;
      }

      id = R.id.fingerprint_dialog_status;
      AppCompatTextView fingerprintDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogStatus == null) {
        break missingId;
      }

      id = R.id.fingerprint_dialog_title;
      AppCompatTextView fingerprintDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_dialog_use_password;
      // This is the last check: a break here means the first five views exist, and the message
      // names fingerprint_dialog_use_password.
      AppCompatButton fingerprintDialogUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogUsePassword == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new FingerprintDialogBinding((LinearLayout) rootView, fingerprintDialogCancel,
          fingerprintDialogFp, fingerprintDialogMessage, fingerprintDialogStatus,
          fingerprintDialogTitle, fingerprintDialogUsePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
