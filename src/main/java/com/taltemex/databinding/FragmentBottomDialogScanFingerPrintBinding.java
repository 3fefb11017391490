/*
 * Wraps the scan-finger-print dialog layout in a holder of typed view references, so callers don't
 * repeat id lookups. Both inflate methods build the view tree from the layout resource and then
 * hand the root to bind. Bind finds the seven required children in a fixed order and only then
 * calls the private constructor, so a layout missing any of them fails at bind time rather than on
 * first use. Every field is final and set once in the constructor.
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

public final class FragmentBottomDialogScanFingerPrintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the inflated root to LinearLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnScanYourFingerPrint;

  @NonNull
  public final CustomButton btnSkip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final CustomTextView tvDialogHeader;

  @NonNull
  public final CustomTextView tvLogInWithPassword;

  @NonNull
  public final CustomTextView tvScanYourFingerPrint;

  private FragmentBottomDialogScanFingerPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnScanYourFingerPrint, @NonNull CustomButton btnSkip,
      @NonNull ImageView ivClose, @NonNull ImageView ivFingerPrint,
      @NonNull CustomTextView tvDialogHeader, @NonNull CustomTextView tvLogInWithPassword,
      @NonNull CustomTextView tvScanYourFingerPrint) {
    this.rootView = rootView;
    this.btnScanYourFingerPrint = btnScanYourFingerPrint;
    this.btnSkip = btnSkip;
    this.ivClose = ivClose;
    this.ivFingerPrint = ivFingerPrint;
    this.tvDialogHeader = tvDialogHeader;
    this.tvLogInWithPassword = tvLogInWithPassword;
    this.tvScanYourFingerPrint = tvScanYourFingerPrint;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogScanFingerPrintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container to resolve the root's layout_*
    // attributes against and drops them; use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogScanFingerPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the call returns the layout root rather than the parent, and
    // the parent only supplies layout params. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_scan_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogScanFingerPrintBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the view that was
      // not found. For example, if btnScanYourFingerPrint is found but btnSkip is not, the block
      // exits with id equal to R.id.btnSkip, and the message ends in id/btnSkip.
      id = R.id.btnScanYourFingerPrint;
      // Returns null when no view under rootView has this id. The result type comes from the
      // assignment, so a view of a different class under this id throws a ClassCastException
      // instead.
      CustomButton btnScanYourFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnScanYourFingerPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      CustomButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFingerPrint;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      CustomTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvLogInWithPassword;
      CustomTextView tvLogInWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInWithPassword == null) {
        break missingId;
      }

      id = R.id.tvScanYourFingerPrint;
      CustomTextView tvScanYourFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanYourFingerPrint == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every reference passed to the constructor
      // is non-null.
      return new FragmentBottomDialogScanFingerPrintBinding((LinearLayout) rootView,
          btnScanYourFingerPrint, btnSkip, ivClose, ivFingerPrint, tvDialogHeader,
          tvLogInWithPassword, tvScanYourFingerPrint);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the message
    // readable. It throws Resources.NotFoundException for an id the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
