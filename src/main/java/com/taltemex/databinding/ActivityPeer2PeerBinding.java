/*
 * Binds the activity_peer_2_peer layout, keeping a CustomButton, a CountryCodePicker and a
 * CustomEditText alongside the LinearLayout root. inflate builds the tree and forwards its root to
 * bind. bind finds the three children by ID in that order and builds the holder only if none is
 * missing; otherwise it throws, naming the first missing ID.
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
import com.taltemex.view.CustomEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityPeer2PeerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCheckID;

  @NonNull
  public final CountryCodePicker ccpCountryCodePicker;

  @NonNull
  public final CustomEditText etMobileNumber;

  private ActivityPeer2PeerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnCheckID, @NonNull CountryCodePicker ccpCountryCodePicker,
      @NonNull CustomEditText etMobileNumber) {
    this.rootView = rootView;
    this.btnCheckID = btnCheckID;
    this.ccpCountryCodePicker = ccpCountryCodePicker;
    this.etMobileNumber = etMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeer2PeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeer2PeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout's own root, which is what
    // bind casts; a given parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_peer_2_peer, parent, false);
    // True with a null parent reaches addView on null, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeer2PeerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.btnCheckID;
      CustomButton btnCheckID = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckID == null) {
        break missingId;
      }

      id = R.id.ccpCountryCodePicker;
      // The picker type comes from the imported widget library; for example, if btnCheckID is
      // found but this lookup is null, id is R.id.ccpCountryCodePicker when the block breaks and
      // etMobileNumber is never looked up.
      CountryCodePicker ccpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      CustomEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      return new ActivityPeer2PeerBinding((LinearLayout) rootView, btnCheckID, ccpCountryCodePicker,
          etMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
