/*
 * Shows notification records in a RecyclerView, picking one of four row layouts from each record's
 * notification type and sending row taps to a single OnClickListener. getItemViewType maps the
 * type string to a code from 1 to 5, or 0 for anything else. onCreateViewHolder inflates the
 * layout and holder for that code, and onBindViewHolder fills the row by branching on the same
 * code. notificationList holds the full set, while positions, counts and binding all read
 * notificationListFiltered, which getFilter's Filter replaces before refreshing the whole list.
 * Both fields start as the same list object passed to the constructor.
 */
package com.taltemex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import java.util.ArrayList;

public class NotificationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Serves as the inflater context for typed rows, the source of string resources and the owner
     * of Glide requests.
     */
    Activity activity = null;
    /**
     * The list currently shown. The initializer is overwritten in the constructor, and
     * publishResults replaces this field after every filter run.
     */
    ArrayList<AllObjectDetailsModel> notificationListFiltered=new ArrayList<>();
    /**
     * Source list for every filter pass. It is never reassigned after construction.
     */
    private final ArrayList<AllObjectDetailsModel> notificationList;

    /**
     * May be null. Every click handler checks it when the tap happens, so it can be set after rows
     * are already bound.
     */
    private OnClickListener onClickListener;

    /**
     * Both fields receive the same reference. Until the first non-empty filter, edits the caller
     * makes to the passed list are what the adapter shows, but the caller must still notify the
     * adapter.
     */
    public NotificationsListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> notificationListFiltered) {
        this.activity = activity;
        this.notificationListFiltered = notificationListFiltered;
        this.notificationList = notificationListFiltered;

        // Called with the activity once per adapter, before any row is bound.
        Constants.initCompanyLogoLoader(activity);
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, but every instance writes back into this adapter's
        // notificationListFiltered.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query shows the full list; any other query rebuilds the visible list
                // from notificationList, never from the previous filtered result.
                String charString = charSequence.toString();
                ArrayList<AllObjectDetailsModel> result;
                // This branch returns the master list object itself, so after the query is cleared
                // both fields point at the same list again.
                if (charString.isEmpty()) {
                    result = notificationList;
                } else {
                    ArrayList<AllObjectDetailsModel> filteredList = new ArrayList<>();

                    // Example: the query "bank" matches the company name "City BANK" because both
                    // sides are lowercased. The address test uses the raw query, so "main st"
                    // would not match the address "Main St".
                    for (AllObjectDetailsModel row : notificationList) {

                        // match on company name (case-insensitive) or address
                        if (row.getCompanyName().toLowerCase().contains(charString.toLowerCase()) || row.getAdres().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter delivers results on the UI thread. The unchecked cast relies on
                // performFiltering always storing an ArrayList in values.
                notificationListFiltered = (ArrayList<AllObjectDetailsModel>) filterResults.values;
                // A full refresh is used because the new list can differ at any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The codes come from getItemViewType. Codes 3, 4 and 5 share one layout and holder class
        // and differ only in how onBindViewHolder fills them.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_notifications_list, parent, false);
            return new ViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_notifications_contact_request_list, parent, false);
            return new ContactverifyViewHolder(itemView);
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_verify_signup_and_esignature, parent, false);
            return new verifyPartnerSignupESignatureViewHolder(itemView);
        } else if (viewType == 4) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_verify_signup_and_esignature, parent, false);
            return new verifyPartnerSignupESignatureViewHolder(itemView);
        } else if (viewType == 5) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_verify_signup_and_esignature, parent, false);
            return new verifyPartnerSignupESignatureViewHolder(itemView);
        } else {
            // Code 0 gets an empty placeholder row, inflated with the parent's context rather than
            // the activity.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blank_view, parent, false);
            return new BlankTypeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Recomputed from the same filtered list, so the cast in each branch matches the holder
        // that onCreateViewHolder built for this code.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            AllObjectDetailsModel model = notificationListFiltered.get(position);
            viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
            // Shows the resource label followed by model.getCreatedDate() as rewritten by
            // Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm.
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(model.getCreatedDate()));
            // Glide ties the load to the activity's lifecycle and replaces any earlier load still
            // pending on this recycled ImageView.
            Glide.with(activity).load(model.getCompanyLogo()).into(viewHolder.ivCompanyLogo);

            // position and model are captured at bind time, so if the list changes without a
            // rebind the listener receives the values from that bind.
            viewHolder.llMain.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(position, model);
                }
            });
        }
        else if (viewType == 2) {
            ContactverifyViewHolder viewHolder = (ContactverifyViewHolder) holder;
            AllObjectDetailsModel model = notificationListFiltered.get(position);
            // Visibility is reset on every bind because the second_device_login and stewards
            // branches hide tvName and show tvDescription, and a recycled holder would otherwise
            // keep that state.
            viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.tvDescription.setVisibility(View.GONE);

            // Only kyc_checkid takes its title from a string resource; the operator, controller
            // and stewards branches below use notiMsg.
            if (model != null && !Utils.isValidationEmpty(model.getNotiType()) && model.getNotiType().equalsIgnoreCase("kyc_checkid")) {
                viewHolder.tvNotificationTitle.setText(activity.getString(R.string.kyc_id_check));
                viewHolder.tvName.setText(model.getCompanyName());
            } else if (model != null && !Utils.isValidationEmpty(model.getNotiType()) && (model.getNotiType().equalsIgnoreCase("operator") || model.getNotiType().equalsIgnoreCase("controller"))) {
                viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
                viewHolder.tvName.setText(model.getCompanyName());
            } else if (model != null && !Utils.isValidationEmpty(model.getNotiType()) && model.getNotiType().equalsIgnoreCase("second_device_login")) {
                viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
                viewHolder.tvName.setVisibility(View.GONE);
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.tvDescription.setText("Add this device to your 1ID account");
            } else if (model != null && !Utils.isValidationEmpty(model.getNotiType()) && model.getNotiType().equalsIgnoreCase("stewards_login")) {
                viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
                viewHolder.tvName.setVisibility(View.GONE);
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.tvDescription.setText("Login to 1ID Agent App");
            } else if (model != null && !Utils.isValidationEmpty(model.getNotiType()) && model.getNotiType().equalsIgnoreCase("stewards")) {
                viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
                viewHolder.tvName.setVisibility(View.GONE);
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.tvDescription.setText(model.getCompanyName() + " requests you as Agent");
            } else {
                // Reached in practice by idcheck_contact, the one code-2 type not matched above.
                // Example: notiMsg "ID check - ABC Ltd" split on "-" gives the title "ID check -"
                // and the name "ABC Ltd". With a single part, only the title is written.
                String[] breakMessage = Utils.SplitValue("-", model.getNotiMsg());
                if (breakMessage != null && breakMessage.length > 0) {
                    if (breakMessage.length > 1) {
                        viewHolder.tvNotificationTitle.setText(breakMessage[0].trim() + " -");
                        viewHolder.tvName.setText(breakMessage[1].trim());
                    } else if (breakMessage.length == 1) {
                        viewHolder.tvNotificationTitle.setText(breakMessage[0].trim() + " -");
                    }
                }
            }

            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(model.getCreatedDate()));

            // Logs the type, then reports the row to onDelete.
            viewHolder.ivDelete.setOnClickListener(v -> {
                if (onClickListener != null) {
                    Log.e("TAG", "onDelete............." + model.getNotiType());
                    onClickListener.onDelete(position, model);
                }
            });

            // Reports onUpdateAccept; the listener decides what accepting means for each
            // notification type.
            viewHolder.ivUpdateRefresh.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onUpdateAccept(position, model);
                }
            });
        } else if (viewType == 3) {
            // Code 3 (auth_signup, kyc_signup) takes its title from notiMsg and its description
            // from a fixed resource string.
            verifyPartnerSignupESignatureViewHolder viewHolder = (verifyPartnerSignupESignatureViewHolder) holder;
            AllObjectDetailsModel model = notificationListFiltered.get(position);
            viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
            viewHolder.tvDescription.setText(activity.getString(R.string.verify_account_creation_and_login));
            // Types 3 to 5 force tvDateTime visible on every bind.
            viewHolder.tvDateTime.setVisibility(View.VISIBLE);
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(model.getCreatedDate()));

            viewHolder.ivDelete.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onDelete(position, model);
                }
            });

            viewHolder.ivUpdateRefresh.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onUpdateAccept(position, model);
                }
            });
        } else if (viewType == 4) {
            verifyPartnerSignupESignatureViewHolder viewHolder = (verifyPartnerSignupESignatureViewHolder) holder;
            AllObjectDetailsModel model = notificationListFiltered.get(position);
            // e_sign rows swap the roles: a fixed resource string is the title and notiMsg becomes
            // the description.
            viewHolder.tvNotificationTitle.setText(activity.getString(R.string.esignature_request));
            viewHolder.tvDescription.setText(model.getNotiMsg());
            viewHolder.tvDateTime.setVisibility(View.VISIBLE);
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(model.getCreatedDate()));
            viewHolder.ivDelete.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onDelete(position, model);
                }
            });

            viewHolder.ivUpdateRefresh.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onUpdateAccept(position, model);
                }
            });
        } else if (viewType == 5) {
            verifyPartnerSignupESignatureViewHolder viewHolder = (verifyPartnerSignupESignatureViewHolder) holder;
            AllObjectDetailsModel model = notificationListFiltered.get(position);
            viewHolder.tvNotificationTitle.setText(model.getNotiMsg());
            // Login types (auth_login, kyc_login, admin_login) hide the description and show only
            // title and date.
            viewHolder.tvDescription.setVisibility(View.GONE);
            viewHolder.tvDateTime.setVisibility(View.VISIBLE);
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(model.getCreatedDate()));
            viewHolder.ivDelete.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onDelete(position, model);
                }
            });

            viewHolder.ivUpdateRefresh.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onUpdateAccept(position, model);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is case-insensitive and the first matching group wins. Every row must have a
        // non-null notiType, because equalsIgnoreCase is called on it directly.
        if (notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("idcheck_contact") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("kyc_checkid") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("operator") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("controller") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("second_device_login") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("stewards") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("stewards_login")) {
            return 2;
        } else if (notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("permission_request") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("cancel_access_data")) {
            return 1;
        } else if (notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("auth_signup") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("kyc_signup")) {
            return 3;
        } else if (notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("e_sign")) {
            return 4;
        } else if (notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("auth_login") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("kyc_login") || notificationListFiltered.get(position).getNotiType().equalsIgnoreCase("admin_login")) {
            return 5;
        } else {
            // Any type not listed maps to 0, which inflates a blank row and binds nothing.
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so positions everywhere in this adapter index
        // notificationListFiltered, not notificationList.
        return notificationListFiltered.size();
    }

    /**
     * Holder for code 1 (permission_request, cancel_access_data), where the whole llMain row is
     * the tap target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvNotificationTitle, tvDateTime;
        ImageView ivCompanyLogo;

        public ViewHolder(View view) {
            super(view);

            llMain = view.findViewById(R.id.llMain);
            tvNotificationTitle = view.findViewById(R.id.tvNotificationTitle);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            ivCompanyLogo = view.findViewById(R.id.ivCompanyLogo);

        }
    }

    /**
     * Holder for code 2. tvName and tvDescription are alternated by onBindViewHolder depending on
     * the notification type.
     */
    public static class ContactverifyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvNotificationTitle, tvName, tvDateTime, tvDescription;
        ImageView ivDelete, ivUpdateRefresh;

        public ContactverifyViewHolder(View view) {
            super(view);

            llMain = view.findViewById(R.id.llMain);
            tvNotificationTitle = view.findViewById(R.id.tvNotificationTitle);
            tvName = view.findViewById(R.id.tvName);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            ivDelete = view.findViewById(R.id.ivDelete);
            ivUpdateRefresh = view.findViewById(R.id.ivUpdateRefresh);
            tvDescription = view.findViewById(R.id.tvDescription);
        }
    }

    /**
     * Shared by codes 3, 4 and 5. llMain is looked up, but this adapter sets no listener on it.
     */
    public static class verifyPartnerSignupESignatureViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvNotificationTitle, tvDescription, tvDateTime;
        ImageView ivDelete, ivUpdateRefresh;

        public verifyPartnerSignupESignatureViewHolder(View view) {
            super(view);

            llMain = view.findViewById(R.id.llMain);
            tvNotificationTitle = view.findViewById(R.id.tvNotificationTitle);
            tvDescription = view.findViewById(R.id.tvDescription);
            ivDelete = view.findViewById(R.id.ivDelete);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            ivUpdateRefresh = view.findViewById(R.id.ivUpdateRefresh);
        }
    }

    /**
     * Holder for code 0. It keeps no view references, and onBindViewHolder has no branch for it.
     */
    public static class BlankTypeViewHolder extends RecyclerView.ViewHolder {
        public BlankTypeViewHolder(View itemView) {
            super(itemView);

        }
    }

    //Listener
    public interface OnClickListener {
        /**
         * Fired only from code-1 rows, with the position in the filtered list at bind time.
         */
        void onClick(int position, AllObjectDetailsModel model);

        /**
         * Fired by ivDelete on rows with codes 2 to 5.
         */
        void onDelete(int position, AllObjectDetailsModel model);

        /**
         * Fired by ivUpdateRefresh on rows with codes 2 to 5, with the same bind-time position and
         * model as onDelete.
         */
        void onUpdateAccept(int position, AllObjectDetailsModel model);
    }
}
