/*
 * Binds the dialog_account_created layout, whose root is a LinearLayout with four required
 * children, to typed final fields. inflate builds the tree and passes it to bind. bind looks up
 * btnOk, ivSuccess, tvDialogDescription and tvDialogHeader in that order, then either returns a
 * binding holding all four or throws a NullPointerException naming the first missing ID.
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
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class DialogAccountCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvDialogHeader;

  /**
   * Private, so a binding only exists after bind has found every child.
   */
  private DialogAccountCreatedBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnOk,
      @NonNull ImageView ivSuccess, @NonNull CustomTextView tvDialogDescription,
      @NonNull CustomTextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivSuccess = ivSuccess;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root comes back detached and without LayoutParams built from its
   * layout_ attributes.
   */
  @NonNull
  public static DialogAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides LayoutParams during inflation. A view is added to it only when
   * attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static DialogAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCreatedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if only tvDialogHeader is absent, three lookups succeed and the fourth leaves id at
    // R.id.tvDialogHeader for the message.
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogAccountCreatedBinding((LinearLayout) rootView, btnOk, ivSuccess,
          tvDialogDescription, tvDialogHeader);
    }
    // Converts the numeric ID to its resource name. An unknown ID makes this line throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
