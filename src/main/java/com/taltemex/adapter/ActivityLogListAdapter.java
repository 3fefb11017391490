/*
 * Drives a RecyclerView list of activity history entries that a text query can narrow. The
 * constructor gives one list to both the full and the shown list, getFilter swaps the shown list
 * for a matching subset, and the binding methods read only the shown list. Row taps go to an
 * optional OnClickListener with the row's position and model.
 */
package com.taltemex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Logger;
import com.taltemex.common.Utils;

import java.util.ArrayList;

public class ActivityLogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    Activity activity = null;
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read this, and publishResults
     * replaces it.
     */
    ArrayList<AllObjectDetailsModel> logListFiltered = new ArrayList<>();

    /**
     * Full unfiltered list that every query is matched against.
     */
    private ArrayList<AllObjectDetailsModel> logList;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ActivityLogListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> logList) {
        this.activity = activity;
        // Both fields point at the same list object at first, so every entry shows until a filter
        // result is published.
        this.logListFiltered = logList;
        this.logList = logList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<AllObjectDetailsModel> resultList;
                // An empty query returns logList itself rather than a copy, which brings back the
                // full list.
                if (charString.isEmpty()) {
                    resultList = logList;
                } else {
                    ArrayList<AllObjectDetailsModel> filteredList = new ArrayList<>();
                    // Company name and query are both lowercased, so the query "ab" matches "ABC
                    // Ltd"; the address test uses the query as typed, so letter case matters
                    // there.
                    for (AllObjectDetailsModel row : logList) {

                        // match company name (case-insensitive) or address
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This runs on the main thread, so replacing the shown list and calling
                // notifyDataSetChanged here keeps getItemCount and binding in step.
                logListFiltered = (ArrayList<AllObjectDetailsModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the log row layout; any other type gets a blank row that is never filled
        // with data.
        if (viewType == 1) {
            View v = LayoutInflater.from(activity)
                    .inflate(R.layout.row_activity_log_list, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blank_view, parent, false);
            return new BlankTypeViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // getItemViewType returns 1 for every position, so every row takes the log branch below.
        int itemType = getItemViewType(position);
        Logger.e("14/09 itemType -=====>", "" + itemType);
        if (itemType == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;

            final AllObjectDetailsModel allObjectDetailsModel = logListFiltered.get(position);

            viewHolder.tvNotificationTitle.setText(allObjectDetailsModel.getHistory_desc());
            // Prefixes the date label resource to the created date after Utils converts its
            // format.
            viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(allObjectDetailsModel.getCreatedDate()));


            // The handler keeps the position and model from bind time and reads onClickListener
            // only when tapped, so a listener set after binding still receives clicks.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(position, allObjectDetailsModel);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return logListFiltered.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvNotificationTitle, tvDateTime;

        public ViewHolder(View v) {
            super(v);

            llMain = v.findViewById(R.id.llMain);
            tvNotificationTitle = v.findViewById(R.id.tvNotificationTitle);
            tvDateTime = v.findViewById(R.id.tvDateTime);
        }
    }

    public static class BlankTypeViewHolder extends RecyclerView.ViewHolder {

        public BlankTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position, AllObjectDetailsModel allObjectDetailsModel);

        void onDelete(int position, AllObjectDetailsModel newsDetailsModel);

        void onUpdateAccept(int position, AllObjectDetailsModel notificationsModel);
    }
}
