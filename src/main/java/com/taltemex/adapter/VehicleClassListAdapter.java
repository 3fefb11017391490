/*
 * Shows each vehicle class name with an icon that reflects the model's checked flag. The adapter
 * never changes that flag itself. A tap hands the position and the model to the callback, which
 * must update isChecked and trigger a rebind before the icon changes. Whether one row or many may
 * be checked is left entirely to the callback.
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

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;

import java.util.ArrayList;

/**
 * Driving licence vehicle classes, each with its checked state. A tap only reports the row; the
 * listener changes the checked state in the list and refreshes the adapter.
 */
public class VehicleClassListAdapter extends RecyclerView.Adapter<VehicleClassListAdapter.ViewHolder> {

    Activity activity = null;

    /**
     * The caller's own list, so models changed by the callback are the ones the next bind reads.
     */
    ArrayList<AllObjectDetailsModel> vehicleClassArrayList = new ArrayList<>();

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public VehicleClassListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> vehicleClassArrayList) {
        this.activity = activity;
        this.vehicleClassArrayList = vehicleClassArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_vehicle_class, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final AllObjectDetailsModel vehicleClassModel = vehicleClassArrayList.get(position);
        viewHolder.tvVehicleName.setText(vehicleClassModel.getVehicle_class());

        // Both branches set the icon, so a recycled row never keeps the icon of the row shown
        // before.
        if (vehicleClassModel.isChecked()) {
            viewHolder.ivCheckUnCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_selected));
        } else {
            viewHolder.ivCheckUnCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_radio_unselected));
        }

        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The model passed is the same object as in the list, so changing its flag
                    // changes what the next bind shows.
                    onClickListener.onClickCheck(position, vehicleClassModel);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivCheckUnCheck;
        TextView tvVehicleName;

        public ViewHolder(View v) {
            super(v);

            llMain = v.findViewById(R.id.llMain);
            ivCheckUnCheck = v.findViewById(R.id.ivCheckUnCheck);
            tvVehicleName = v.findViewById(R.id.tvVehicleName);
        }
    }

    @Override
    public int getItemCount() {
        return vehicleClassArrayList.size();
    }

    public interface OnClickListener {
        /**
         * The position is the one captured at bind, not looked up again at tap time.
         */
        void onClickCheck(int position, AllObjectDetailsModel allObjectDetailsModel);
    }
}
