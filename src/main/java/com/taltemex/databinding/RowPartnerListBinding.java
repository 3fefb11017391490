/*
 * Gives typed access to the row_partner_list layout: a company logo, an ivRibin image view,
 * partner address and title texts, and the LinearLayout root, also exposed as llMain. inflate
 * builds the view tree and passes its root to bind. bind looks up the four children by ID and
 * returns a complete binding, or throws a NullPointerException that names the first ID it could
 * not find.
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
import com.taltemex.view.CustomTextView;

public final class RowPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivRibin;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView tvPartnerAddress;

  @NonNull
  public final CustomTextView tvPartnerTitle;

  private RowPartnerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivRibin, @NonNull LinearLayout llMain,
      @NonNull CustomTextView tvPartnerAddress, @NonNull CustomTextView tvPartnerTitle) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivRibin = ivRibin;
    this.llMain = llMain;
    this.tvPartnerAddress = tvPartnerAddress;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes; use the three-argument overload when
    // the row's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, and it fails with a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartnerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order and stop at the first miss. If only tvPartnerTitle is absent,
    // three lookups succeed and the message names tvPartnerTitle.
    missingId: {
      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivRibin;
      ImageView ivRibin = ViewBindings.findChildViewById(rootView, id);
      if (ivRibin == null) {
        break missingId;
      }

      // The root doubles as llMain with no null check, so the layout's root must be a LinearLayout
      // or this cast throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvPartnerAddress;
      CustomTextView tvPartnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerAddress == null) {
        break missingId;
      }

      id = R.id.tvPartnerTitle;
      CustomTextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      return new RowPartnerListBinding((LinearLayout) rootView, ivCompanyLogo, ivRibin, llMain,
          tvPartnerAddress, tvPartnerTitle);
    }
    // Reached only through a break, so id always holds the missing view's ID; getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
