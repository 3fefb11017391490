/*
 * Holds typed references to the seven views of the NFC layout, whose root is a RelativeLayout
 * rather than the LinearLayout used by the other bindings here. Inflate turns the layout resource
 * into views and passes the root to bind. Bind resolves each child in field order and throws on
 * the first one missing, so only a complete set reaches the private constructor.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;

public final class FragmentNfcBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. Bind casts the inflated root to this class, so changing the layout's
   * top element to another class breaks bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconNfc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusViewBottom;

  @NonNull
  public final TextView textViewNfcTitle;

  @NonNull
  public final TextView valueDOB;

  @NonNull
  public final TextView valueExpirationDate;

  @NonNull
  public final TextView valuePassportNumber;

  private FragmentNfcBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconNfc, @NonNull ProgressBar progressBar,
      @NonNull TextView statusViewBottom, @NonNull TextView textViewNfcTitle,
      @NonNull TextView valueDOB, @NonNull TextView valueExpirationDate,
      @NonNull TextView valuePassportNumber) {
    this.rootView = rootView;
    this.iconNfc = iconNfc;
    this.progressBar = progressBar;
    this.statusViewBottom = statusViewBottom;
    this.textViewNfcTitle = textViewNfcTitle;
    this.valueDOB = valueDOB;
    this.valueExpirationDate = valueExpirationDate;
    this.valuePassportNumber = valuePassportNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. Attaching happens by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iconNfc;
      // The lookup result is cast to AppCompatImageView. A view of another class under this id
      // throws a ClassCastException at this assignment.
      AppCompatImageView iconNfc = ViewBindings.findChildViewById(rootView, id);
      if (iconNfc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Several resource ids here are snake_case, while the fields are camelCase. A failure
      // reports the resource name, for example id/status_view_bottom, not the field name
      // statusViewBottom.
      id = R.id.status_view_bottom;
      TextView statusViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBottom == null) {
        break missingId;
      }

      id = R.id.textViewNfcTitle;
      TextView textViewNfcTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNfcTitle == null) {
        break missingId;
      }

      id = R.id.value_DOB;
      TextView valueDOB = ViewBindings.findChildViewById(rootView, id);
      if (valueDOB == null) {
        break missingId;
      }

      id = R.id.value_expiration_date;
      TextView valueExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (valueExpirationDate == null) {
        break missingId;
      }

      id = R.id.value_passport_number;
      TextView valuePassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (valuePassportNumber == null) {
        break missingId;
      }

      // Runs only after all seven lookups return views; the root cast matches the RelativeLayout
      // type of the stored field.
      return new FragmentNfcBinding((RelativeLayout) rootView, iconNfc, progressBar,
          statusViewBottom, textViewNfcTitle, valueDOB, valueExpirationDate, valuePassportNumber);
    }
    // The id holds the one whose lookup just returned null, so the message names that view. For
    // example, if value_DOB is missing, the message ends in id/value_DOB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
