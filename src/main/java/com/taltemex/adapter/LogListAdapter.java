/*
 * Binds permission change records to rows that show the permission name, the converted update date
 * and a switch reflecting the status. The list passed to the constructor is held directly and read
 * by position in onBindViewHolder and getItemCount.
 */
package com.taltemex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

public class LogListAdapter extends RecyclerView.Adapter<LogListAdapter.ViewHolder> {

    Activity activity = null;

    /**
     * Records to display, one row each; the constructor replaces this empty initial list with the
     * caller's list.
     */
    ArrayList<AllObjectDetailsModel> permissionHistoryLogArrayList = new ArrayList<>();

    public LogListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> permissionHistoryLogArrayList) {
        this.activity = activity;
        this.permissionHistoryLogArrayList = permissionHistoryLogArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_log_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        AllObjectDetailsModel permissionModels = permissionHistoryLogArrayList.get(position);
        viewHolder.tvPermissionName.setText(permissionModels.getPermissionName());
        viewHolder.tvChangeDateTime.setText(Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(permissionModels.getUpdatedDate()));
        viewHolder.tvStatus.setText(permissionModels.getStatus());

        // getStatus must be non-null because equalsIgnoreCase is called on it; a status equal to
        // Constants.Enabled in any letter case checks the switch, and any other status leaves it
        // unchecked.
        if (permissionModels.getStatus().equalsIgnoreCase(Constants.Enabled)) {
            viewHolder.sbPermissionOnOff.setChecked(true);
            // The switch is disabled in both branches, so it only displays the status and the user
            // cannot toggle it.
            viewHolder.sbPermissionOnOff.setEnabled(false);
            viewHolder.ivEnabledDisabled.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_green_true));

        } else {
            viewHolder.sbPermissionOnOff.setChecked(false);
            viewHolder.sbPermissionOnOff.setEnabled(false);
            viewHolder.ivEnabledDisabled.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_red_false_close));

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPermissionName, tvChangeDateTime, tvStatus;
        ImageView ivEnabledDisabled;
        SwitchButton sbPermissionOnOff;

        public ViewHolder(View v) {
            super(v);

            tvPermissionName = v.findViewById(R.id.tvPermissionName);
            tvChangeDateTime = v.findViewById(R.id.tvChangeDateTime);
            tvStatus = v.findViewById(R.id.tvStatus);
            // The status text and the status icon are hidden here, so the text and drawable set
            // during binding stay invisible unless their visibility is changed.
            tvStatus.setVisibility(View.GONE);
            ivEnabledDisabled = v.findViewById(R.id.ivEnabledDisabled);
            ivEnabledDisabled.setVisibility(View.GONE);

            sbPermissionOnOff = v.findViewById(R.id.sbPermissionOnOff);
        }
    }

    @Override
    public int getItemCount() {
        return permissionHistoryLogArrayList.size();
    }
}
