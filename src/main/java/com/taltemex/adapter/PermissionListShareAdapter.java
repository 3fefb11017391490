/*
 * Two switches per row are kept in step with the model's status, and only one of them is visible
 * at a time. isAllow and isViewOnly are fixed at construction and apply to every row, while status
 * and isRequired vary per row. The callback gets the new checked state, but the model's status is
 * not changed here. A later rebind therefore shows the model's status again unless the caller
 * updates it.
 */
package com.taltemex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import java.util.ArrayList;

/**
 * Permissions a partner asks for, each with a switch showing whether it is Enabled. A row can be
 * switched only when sharing with the partner is already allowed (isAllow neither empty nor "0"),
 * the list is not view-only and the permission is not required; it then shows sbPermissionOnOff
 * and reports each change. Every other row shows the locked sbPermissionOnOff2.
 */
public class PermissionListShareAdapter extends RecyclerView.Adapter<PermissionListShareAdapter.ViewHolder> {

    Activity activity = null;

    ArrayList<AllObjectDetailsModel> permissionArrayList = new ArrayList<>();

    /**
     * There is no setter, so a changed allow state needs a new adapter.
     */
    String isAllow = "";

    boolean isViewOnly = false;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PermissionListShareAdapter(Activity activity, ArrayList<AllObjectDetailsModel> permissionArrayList, String isAllow, boolean isViewOnly) {
        this.activity = activity;
        this.permissionArrayList = permissionArrayList;
        this.isAllow = isAllow;
        this.isViewOnly = isViewOnly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_permissions_list_share, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final AllObjectDetailsModel permissionModel = permissionArrayList.get(position);
        viewHolder.tvPermissionName.setText(permissionModel.getPermissionName());

        // The comparison ignores case: "Enabled" or "ENABLED" counts as on, while null, empty or
        // "Disabled" counts as off.
        boolean isEnabled = !Utils.isValidationEmpty(permissionModel.getStatus()) && permissionModel.getStatus().equalsIgnoreCase(Constants.Enabled);
        // For example, isAllow "1", not view-only and isRequired "0" makes the row changeable. If
        // isRequired is "1", the row is locked whatever the other two are.
        boolean isChangeable = !isViewOnly && !Utils.isValidationEmptyWithZero(isAllow) && Utils.isValidationEmptyWithZero(permissionModel.getIsRequired());

        // The listener is removed before the state is set, so binding a recycled row reports
        // nothing.
        viewHolder.sbPermissionOnOff.setOnCheckedChangeListener(null);
        // Both switches get the same state, so whichever one is visible is correct.
        viewHolder.sbPermissionOnOff.setChecked(isEnabled);
        viewHolder.sbPermissionOnOff2.setChecked(isEnabled);
        // The locked switch never takes input, in any branch.
        viewHolder.sbPermissionOnOff2.setEnabled(false);

        if (isChangeable) {
            viewHolder.sbPermissionOnOff.setVisibility(View.VISIBLE);
            // Re-enabling is needed because a recycled holder may have been disabled by the else
            // branch.
            viewHolder.sbPermissionOnOff.setEnabled(true);
            viewHolder.sbPermissionOnOff2.setVisibility(View.GONE);
            // The listener is attached only after setChecked above, so it fires for changes that
            // happen after binding, not for the bind itself.
            viewHolder.sbPermissionOnOff.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (onClickListener != null) {
                        onClickListener.onClick(position, permissionModel, isChecked);
                    }
                }
            });
        } else {
            viewHolder.sbPermissionOnOff.setVisibility(View.GONE);
            // Visibility and enabled state are both reset, so a holder that was changeable before
            // does not stay usable.
            viewHolder.sbPermissionOnOff.setEnabled(false);
            viewHolder.sbPermissionOnOff2.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPermissionName;
        SwitchButton sbPermissionOnOff, sbPermissionOnOff2;

        public ViewHolder(View v) {
            super(v);

            tvPermissionName = v.findViewById(R.id.tvPermissionName);
            sbPermissionOnOff = v.findViewById(R.id.sbPermissionOnOff);
            sbPermissionOnOff2 = v.findViewById(R.id.sbPermissionOnOff2);
        }
    }

    @Override
    public int getItemCount() {
        return permissionArrayList.size();
    }

    public interface OnClickListener {
        void onClick(int position, AllObjectDetailsModel permissionDetails, boolean isEnabled);
    }
}
