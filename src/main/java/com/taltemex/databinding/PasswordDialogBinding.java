/*
 * Inflates the password_dialog layout and binds its input field and its message and title text
 * views, all AppCompat widgets. inflate only builds the view tree and hands it to bind. bind
 * searches the tree for password_dialog_input, then password_dialog_message, then
 * password_dialog_title, and either returns all three or throws naming the first id not found. The
 * field names are the camel-case forms of those underscored ids.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;

/**
 * Keeps references only. It sets no text and reads no input, so callers fill in the title and
 * message and read the entered text from passwordDialogInput themselves.
 */
public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText passwordDialogInput;

  @NonNull
  public final AppCompatTextView passwordDialogMessage;

  @NonNull
  public final AppCompatTextView passwordDialogTitle;

  private PasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText passwordDialogInput,
      @NonNull AppCompatTextView passwordDialogMessage,
      @NonNull AppCompatTextView passwordDialogTitle) {
    this.rootView = rootView;
    this.passwordDialogInput = passwordDialogInput;
    this.passwordDialogMessage = passwordDialogMessage;
    this.passwordDialogTitle = passwordDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the dialog layout's own LinearLayout. With parent
    // null, as the one-argument inflate passes, the layout parameters on the XML root are not
    // applied.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.password_dialog_input;
      AppCompatEditText passwordDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordDialogInput == null) {
        break missingId;
      }

      id = R.id.password_dialog_message;
      AppCompatTextView passwordDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordDialogMessage == null) {
        break missingId;
      }

      id = R.id.password_dialog_title;
      AppCompatTextView passwordDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordDialogTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new PasswordDialogBinding((LinearLayout) rootView, passwordDialogInput,
          passwordDialogMessage, passwordDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
