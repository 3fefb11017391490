/*
 * Binds each SettingsModel to an icon, a title and an optional badge. Taps on the whole row go to
 * one callback that receives only the position. The list is the caller's own, so badge or title
 * changes show only after a notify call.
 */
package com.taltemex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.SettingsModel;
import com.taltemex.R;
import com.taltemex.common.Utils;

import java.util.ArrayList;

/**
 * Menu rows with an icon, a title and a count badge. The badge shows only when it holds something
 * other than empty or "0". A tap reports the row position, which the screens map to their rows.
 */
public class SettingsListAdapter extends RecyclerView.Adapter<SettingsListAdapter.ViewHolder> {

    Activity activity = null;

    ArrayList<SettingsModel> settingsModelArrayList = new ArrayList<>();

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SettingsListAdapter(Activity activity, ArrayList<SettingsModel> settingsModelArrayList) {
        this.activity = activity;
        this.settingsModelArrayList = settingsModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_settings_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        SettingsModel settingsModel = settingsModelArrayList.get(position);
        // getDrawableRes must be a drawable resource id, because it is passed straight to
        // setImageResource.
        viewHolder.ivImage.setImageResource(settingsModel.getDrawableRes());
        viewHolder.tvTitle.setText(settingsModel.getTitle());

        // Both branches set the visibility, so a recycled row never keeps the badge of the row
        // shown before.
        if (Utils.isValidationEmptyWithZero(settingsModel.getBadge())) {
            viewHolder.tv1CheckedIDBadgeCount.setVisibility(View.GONE);
        } else {
            viewHolder.tv1CheckedIDBadgeCount.setVisibility(View.VISIBLE);
            // For example, badge "3" shows 3, while "" or "0" hides the view. A hidden badge keeps
            // its old text, but it is not visible.
            viewHolder.tv1CheckedIDBadgeCount.setText(settingsModel.getBadge());
        }

        // Each bind installs a new listener that replaces the previous one, and the position is
        // captured at this bind.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped if no callback has been set.
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivImage;
        TextView tvTitle, tv1CheckedIDBadgeCount;

        public ViewHolder(View v) {
            super(v);

            llMain = v.findViewById(R.id.llMain);
            ivImage = v.findViewById(R.id.ivImage);
            tvTitle = v.findViewById(R.id.tvTitle);
            tv1CheckedIDBadgeCount = v.findViewById(R.id.tv1CheckedIDBadgeCount);
        }
    }

    @Override
    public int getItemCount() {
        return settingsModelArrayList.size();
    }

    public interface OnClickListener {
        /**
         * Only the index is passed, so the receiver must look up its own row by position.
         */
        void onClick(int position);
    }
}
