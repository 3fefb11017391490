/*
 * Feeds a list of strings to a spinner. The row view is reused when the spinner passes one in, and
 * its title view is looked up again on each call.
 */
package com.taltemex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltemex.R;

import java.util.ArrayList;

/**
 * Spinner of vehicle class names. The closed spinner and its drop-down use the same row.
 */
public class VehicleClassSpinnerAdapter extends BaseAdapter {

    Activity activity = null;

    ArrayList<String> vehicleClassArrayList = new ArrayList<>();

    public VehicleClassSpinnerAdapter(Activity activity, ArrayList<String> vehicleClassArrayList) {
        this.activity = activity;
        this.vehicleClassArrayList = vehicleClassArrayList;
    }

    @Override
    public int getCount() {
        return vehicleClassArrayList.size();
    }

    @Override
    public String getItem(int position) {
        return vehicleClassArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they shift if the list is reordered or an item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.row_spinner_vehicle_class, parent, false);
        }
        TextView tvTitle = convertView.findViewById(R.id.tvTitle);
        // A null entry in the list shows an empty title.
        tvTitle.setText(vehicleClassArrayList.get(position));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
