/*
 * Binds the passport-reading layout, whose root is a RelativeLayout, to an OK button and two
 * LinearLayout sections named llAadhaarCard and llPassport. inflate builds the tree and always
 * defers to bind. bind fetches the three children in a fixed order and either constructs the
 * binding or throws, naming the first absent id.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;

public final class ActivityCreateFirstTimeReadPassportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final LinearLayout llAadhaarCard;

  @NonNull
  public final LinearLayout llPassport;

  /**
   * Only bind calls this, once all three children are non-null.
   */
  private ActivityCreateFirstTimeReadPassportBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnOk, @NonNull LinearLayout llAadhaarCard,
      @NonNull LinearLayout llPassport) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llAadhaarCard = llAadhaarCard;
    this.llPassport = llPassport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFirstTimeReadPassportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFirstTimeReadPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent; the
    // addView below does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_first_time_read_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFirstTimeReadPassportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llAadhaarCard;
      LinearLayout llAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaarCard == null) {
        break missingId;
      }

      id = R.id.llPassport;
      LinearLayout llPassport = ViewBindings.findChildViewById(rootView, id);
      if (llPassport == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
      // bindings; a different root type throws ClassCastException.
      return new ActivityCreateFirstTimeReadPassportBinding((RelativeLayout) rootView, btnOk,
          llAadhaarCard, llPassport);
    }
    // With btnOk present but llAadhaarCard absent, id still holds R.id.llAadhaarCard, and that
    // resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
