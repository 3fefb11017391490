/*
 * Binds the activity_notifications_permission_request_details layout to ten typed child views:
 * three CustomButtons, a CardView, a nested LinearLayout, two RecyclerViews and three
 * CustomTextViews. Callers obtain an instance through either inflate overload, which both end in
 * bind, or by passing an existing root to bind. bind searches for the ten ids in field order and
 * builds the binding only when all are present. Otherwise it throws, naming the first id it could
 * not find. All fields are final and set once by the constructor.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.taltemex.view.CustomTextView;

public final class ActivityNotificationsPermissionRequestDetailsBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout passed to bind. It is distinct from llPendingRequestButton, a
   * LinearLayout found beneath it by id.
   */
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAcceptorReject;

  @NonNull
  public final CustomButton btnApprove;

  @NonNull
  public final CustomButton btnReject;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llPendingRequestButton;

  @NonNull
  public final RecyclerView rvDocumentsList;

  @NonNull
  public final RecyclerView rvPermissionList;

  @NonNull
  public final CustomTextView tvNoDataFound;

  @NonNull
  public final CustomTextView tvReason;

  @NonNull
  public final CustomTextView tvRequestTitle;

  /**
   * Private; bind is its only caller and passes a non-null view for every parameter.
   */
  private ActivityNotificationsPermissionRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnAcceptorReject, @NonNull CustomButton btnApprove,
      @NonNull CustomButton btnReject, @NonNull CardView cvDocument,
      @NonNull LinearLayout llPendingRequestButton, @NonNull RecyclerView rvDocumentsList,
      @NonNull RecyclerView rvPermissionList, @NonNull CustomTextView tvNoDataFound,
      @NonNull CustomTextView tvReason, @NonNull CustomTextView tvRequestTitle) {
    this.rootView = rootView;
    this.btnAcceptorReject = btnAcceptorReject;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cvDocument = cvDocument;
    this.llPendingRequestButton = llPendingRequestButton;
    this.rvDocumentsList = rvDocumentsList;
    this.rvPermissionList = rvPermissionList;
    this.tvNoDataFound = tvNoDataFound;
    this.tvReason = tvReason;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsPermissionRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsPermissionRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, because attaching inside inflate
    // would make it return parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_notifications_permission_request_details, parent, false);
    // Attaches by hand, which requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPermissionRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id on the view that was not
    // found. Example: if cvDocument is absent, the three buttons were already found and id equals
    // R.id.cvDocument. llPendingRequestButton through tvRequestTitle are then never searched.
    missingId: {
      id = R.id.btnAcceptorReject;
      CustomButton btnAcceptorReject = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptorReject == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      CustomButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      CustomButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cvDocument;
      // The found view is cast to CardView without an explicit check. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.llPendingRequestButton;
      LinearLayout llPendingRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRequestButton == null) {
        break missingId;
      }

      id = R.id.rvDocumentsList;
      RecyclerView rvDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentsList == null) {
        break missingId;
      }

      id = R.id.rvPermissionList;
      RecyclerView rvPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      CustomTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvReason;
      CustomTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRequestTitle;
      CustomTextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityNotificationsPermissionRequestDetailsBinding((LinearLayout) rootView,
          btnAcceptorReject, btnApprove, btnReject, cvDocument, llPendingRequestButton,
          rvDocumentsList, rvPermissionList, tvNoDataFound, tvReason, tvRequestTitle);
    }
    // Converts the numeric id to its resource name for the message. The NullPointerException ends
    // binding without creating an instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
