/*
 * Lists partners in a RecyclerView with a single row layout that shows the company name, a logo
 * loaded by Glide and a ribbon icon chosen from each record's is_allow value. partnerList keeps
 * the full data, and partnerListFiltered holds the displayed rows; both begin as the caller's
 * list, and a company-name filter replaces only the displayed one. A row tap is forwarded to an
 * optional OnClickListener with its position and record.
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

import com.bumptech.glide.Glide;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import java.util.ArrayList;

public class PartnerListAdapter extends RecyclerView.Adapter<PartnerListAdapter.ViewHolder> implements Filterable {

    /**
     * Used for the Glide request and for reading the ribbon drawables.
     */
    Activity activity = null;
    /**
     * The displayed rows; publishResults replaces it, and getItemCount and onBindViewHolder read
     * it.
     */
    ArrayList<AllObjectDetailsModel> partnerListFiltered = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * The full list that every query scans.
     */
    private ArrayList<AllObjectDetailsModel> partnerList;

    public PartnerListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> partnerListFiltered) {
        this.activity = activity;
        this.partnerListFiltered = partnerListFiltered;
        this.partnerList = partnerListFiltered;
        // Called once with the activity before any row is bound.
        Constants.initCompanyLogoLoader(activity);

    }

    /**
     * Until this is called, row taps do nothing.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public Filter getFilter() {
        // Per android.widget.Filter, matching runs on a worker thread and the result is published
        // on the UI thread.
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<AllObjectDetailsModel> resultList;
                // An empty query returns the full list itself, restoring every row.
                if (charString.isEmpty()) {
                    resultList = partnerList;
                } else {
                    ArrayList<AllObjectDetailsModel> filteredList = new ArrayList<>();
                    // Order is kept; both sides are lower-cased, so "acme" matches "Acme Foods".
                    // The address is not searched here.
                    for (AllObjectDetailsModel row : partnerList) {

                        // match on company name (case-insensitive)
                        if (row.getCompanyName().toLowerCase().contains(charString.toLowerCase())) {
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
                // Swapping only the displayed list leaves partnerList intact for later queries.
                partnerListFiltered = (ArrayList<AllObjectDetailsModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so no view types are needed.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partner_list,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AllObjectDetailsModel allObjectDetailsModel = partnerListFiltered.get(position);

        holder.tvPartnerTitle.setText(allObjectDetailsModel.getCompanyName());
        // The address text is filled even though the holder hides that label for every row.
        holder.tvPartnerAddress.setText(allObjectDetailsModel.getAdres());

        // Glide fetches the logo asynchronously and sets it on the image view when it loads.
        Glide.with(activity).load(allObjectDetailsModel.getCompanyLogo()).into(holder.ivCompanyLogo);

        // Green ribbon when Utils.isValidationEmptyWithZero returns false for is_allow, gray
        // otherwise; both branches set the image, so a recycled row never keeps the previous
        // record's ribbon.
        if(!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIs_allow())) {
            holder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_offer_green_ribin));
        } else {
            holder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_gray_ribin));
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Reports the position and record captured when this row was bound.
                    onClickListener.onClick(position, allObjectDetailsModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return partnerListFiltered.size();
    }

    public interface OnClickListener {
        void onClick(int position, AllObjectDetailsModel allObjectDetailsModel);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvPartnerTitle;
        TextView tvPartnerAddress;
        ImageView ivCompanyLogo;
        ImageView ivRibin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            tvPartnerTitle = itemView.findViewById(R.id.tvPartnerTitle);
            tvPartnerAddress = itemView.findViewById(R.id.tvPartnerAddress);
            // The address label is hidden when each row is created.
            tvPartnerAddress.setVisibility(View.GONE);
            ivCompanyLogo = itemView.findViewById(R.id.ivCompanyLogo);
            ivRibin = itemView.findViewById(R.id.ivRibin);

        }
    }
}
