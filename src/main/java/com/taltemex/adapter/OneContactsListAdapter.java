/*
 * Shows contact records in a RecyclerView, picking one of three row layouts from each record's
 * request status and letting the user narrow the rows with a text query. The adapter keeps two
 * list references: contactList holds the full data, and contactListFiltered holds the rows on
 * screen. The constructor points both at the same list, and each filter pass replaces only the
 * displayed one. getItemViewType feeds both onCreateViewHolder and onBindViewHolder, so the three
 * must agree on the type numbers 0, 1 and 2. Taps on row views are forwarded to an optional
 * OnClickListener set through setOnClickListener.
 */
package com.taltemex.adapter;

import android.app.Activity;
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

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Utils;

import java.util.ArrayList;

/**
 * Holders are typed as the base RecyclerView.ViewHolder because the holder class differs by view
 * type; onBindViewHolder casts back using the same type number.
 */
public class OneContactsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used to inflate rows and to read strings, colors and drawables during binding.
     */
    Activity activity = null;
    /**
     * The rows actually displayed; getItemCount, getItemViewType and onBindViewHolder all read
     * this list, and publishResults replaces it.
     */
    ArrayList<AllObjectDetailsModel> contactListFiltered = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * The full list that every filter pass scans, so each new query starts from all records rather
     * than from the previous result.
     */
    private ArrayList<AllObjectDetailsModel> contactList;

    /**
     * Both fields start as the same list object, so every record shows until the first filter
     * result arrives, and changes the caller makes to that list are seen through both fields.
     */
    public OneContactsListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> contactListFiltered) {
        this.activity = activity;
        this.contactListFiltered = contactListFiltered;
        this.contactList = contactListFiltered;
    }

    /**
     * The listener may stay null; each click handler checks for null before calling it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; per android.widget.Filter, performFiltering runs off
        // the UI thread and publishResults runs on it.
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<AllObjectDetailsModel> resultList;
                // An empty query returns the full list object itself, not a copy, which restores
                // every row.
                if (charString.isEmpty()) {
                    resultList = contactList;
                } else {
                    ArrayList<AllObjectDetailsModel> filteredList = new ArrayList<>();
                    // The loop keeps the original order. The name check lower-cases both sides, so
                    // "north" matches "North Depot". The address check uses the raw query, so it
                    // is case-sensitive.
                    for (AllObjectDetailsModel row : contactList) {

                        // match on company name (case-insensitive) or address
                        if (row.getCompanyName().toLowerCase().contains(charString.toLowerCase()) || row.getAdres().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // Only the displayed list is swapped, and every row is redrawn; the full list
                // stays as it was, so clearing the query brings all rows back.
                contactListFiltered = (ArrayList<AllObjectDetailsModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 (deleted or rejected) gets the status row, type 2 (accepted) gets the row with
        // delete and accept icons, and any other type gets an empty placeholder row.
        if (viewType == 1) {
            View view =
                    LayoutInflater.from(activity).inflate(R.layout.row_one_contacts_deleted_rejected_list, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 2) {
            View view =
                    LayoutInflater.from(activity).inflate(R.layout.row_one_contact_verify_list, parent, false);
            return new ContactverifyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_blank_view, parent, false);
            return new BlankTypeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the same position, so the cast below matches the holder that
        // onCreateViewHolder built for it.
        int itemType = getItemViewType(position);
        Logger.e("14/09 itemType -=====>",itemType+"");
        if (itemType == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final AllObjectDetailsModel allObjectDetailsModel = contactListFiltered.get(position);

            // Title is name, a space, then surname; for example "Ana" and "Ruiz" give "Ana Ruiz".
            String notificationTitle = allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname();
            viewHolder.tvNotificationTitle.setText(notificationTitle);
            // The label is the date prefix string followed by the record's updated date after
            // Utils reformats it.
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(allObjectDetailsModel.getUpdatedDate()));
            // Each branch sets both labels, so a recycled holder never keeps the previous record's
            // label. Type 1 is only given to these two statuses, so one branch always runs.
            if (allObjectDetailsModel.getRequestStatus().equalsIgnoreCase(Constants.Rejected)) {
                viewHolder.tvRejected.setVisibility(View.VISIBLE);
                viewHolder.tvDeleted.setVisibility(View.GONE);
                viewHolder.viewColor.setBackgroundColor(activity.getResources().getColor(R.color.orange_stock));

            } else if (allObjectDetailsModel.getRequestStatus().equalsIgnoreCase(Constants.Deleted)) {
                viewHolder.tvRejected.setVisibility(View.GONE);
                viewHolder.tvDeleted.setVisibility(View.VISIBLE);
                viewHolder.viewColor.setBackgroundColor(activity.getResources().getColor(R.color.red_stock));
            }
            // The listener reports the position and record captured when this row was bound.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(position, allObjectDetailsModel);
                    }
                }
            });
        } else if (itemType == 2) {
            ContactverifyViewHolder viewHolder = (ContactverifyViewHolder) holder;
            final AllObjectDetailsModel allObjectDetailsModel = contactListFiltered.get(position);

            // The accept icon's drawable is set again on every bind of an accepted row.
            viewHolder.ivUpdateRefresh.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_accept_refresh_green));

            String notificationTitle = allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname();
            viewHolder.tvNotificationTitle.setText(notificationTitle);
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(allObjectDetailsModel.getUpdatedDate()));
            // The delete icon forwards to onDelete, and the accept icon below forwards to
            // onUpdateAccept, each with the bound position and record.
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onDelete(position, allObjectDetailsModel);
                    }
                }
            });
            viewHolder.ivUpdateRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onUpdateAccept(position, allObjectDetailsModel);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Statuses are compared ignoring letter case against the Constants values. For example, a
        // status equal to Constants.Rejected in any case returns 1, and any status not listed
        // returns 0 and renders as the blank row.
        if (contactListFiltered.get(position).getRequestStatus().equalsIgnoreCase(Constants.Accepted)) {
            return 2;
        } else if (   contactListFiltered.get(position).getRequestStatus().equalsIgnoreCase(Constants.Deleted) ||
                      contactListFiltered.get(position).getRequestStatus().equalsIgnoreCase(Constants.Rejected)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering only matching rows exist.
        return contactListFiltered.size();
    }

    /**
     * onClick comes from deleted or rejected rows; onDelete and onUpdateAccept come from the two
     * icons on accepted rows.
     */
    public interface OnClickListener {
        void onClick(int position, AllObjectDetailsModel allObjectDetailsModel);
        void onDelete(int position, AllObjectDetailsModel allObjectDetailsModel);

        void onUpdateAccept(int position, AllObjectDetailsModel allObjectDetailsModel);
    }

    /**
     * Views of a deleted or rejected row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvNotificationTitle;
        TextView tvDateTime;
        TextView tvDeleted;
        TextView tvRejected;
        View viewColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            tvNotificationTitle = itemView.findViewById(R.id.tvNotificationTitle);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvDeleted = itemView.findViewById(R.id.tvDeleted);
            // Both labels start hidden; onBindViewHolder shows the one matching the status.
            tvDeleted.setVisibility(View.GONE);
            tvRejected = itemView.findViewById(R.id.tvRejected);
            tvRejected.setVisibility(View.GONE);
            viewColor = itemView.findViewById(R.id.viewColor);
        }
    }

    /**
     * Views of an accepted row, whose two icons carry the delete and accept actions.
     */
    public static class ContactverifyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvNotificationTitle;
        TextView tvDateTime;
        ImageView ivUpdateRefresh;
        ImageView ivDelete;

        public ContactverifyViewHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            tvNotificationTitle = itemView.findViewById(R.id.tvNotificationTitle);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivUpdateRefresh = itemView.findViewById(R.id.ivUpdateRefresh);
        }
    }
    /**
     * Holder for the placeholder row; it binds nothing.
     */
    public static class BlankTypeViewHolder extends RecyclerView.ViewHolder {
        public BlankTypeViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
