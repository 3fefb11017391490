/*
 * Binds one row per document in the list it is given. The constructor keeps that list itself
 * rather than a copy, so later changes to it appear only after a notify call. Each bind sets the
 * type label and the number, then attaches one listener to both the row and its info icon. That
 * listener reads the registered callback at tap time, so a callback set after binding still
 * receives taps.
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
import com.taltemex.common.Constants;
import com.taltemex.common.Utils;

import java.util.ArrayList;

/**
 * The user's documents a partner's permissions cover: type and number. A tap on the row or on its
 * info icon reports the document, whose own permission list the screen then shows.
 */
public class PermissionDocumentListShareAdapter extends RecyclerView.Adapter<PermissionDocumentListShareAdapter.ViewHolder> {

    /**
     * Used only to look up the translated type names, so it must be non-null before a licence or
     * EU row is bound.
     */
    Activity activity = null;

    /**
     * The constructor replaces this empty list. A null argument would make getItemCount throw on
     * the first layout.
     */
    ArrayList<AllObjectDetailsModel> documentArrayList = new ArrayList<>();

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PermissionDocumentListShareAdapter(Activity activity, ArrayList<AllObjectDetailsModel> documentArrayList) {
        this.activity = activity;
        this.documentArrayList = documentArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_permissions_documents_list_share, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The position and model are captured at bind time, and a tap reports them as they were
        // then.
        final AllObjectDetailsModel documentModel = documentArrayList.get(position);

        // Licence and EU types get translated names, as in the permission dialogs. Every other
        // type shows its raw value.
        if (!Utils.isValidationEmpty(documentModel.getIdentityType()) && documentModel.getIdentityType().equalsIgnoreCase(Constants.License)) {
            viewHolder.tvDocumentType.setText(activity.getString(R.string.driver_license));
        } else if (!Utils.isValidationEmpty(documentModel.getIdentityType()) && documentModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            viewHolder.tvDocumentType.setText(activity.getString(R.string.eu_health_card));
        } else {
            // A null type shows an empty label. A type such as "Passport" is shown as it stands,
            // while "license" or "eu health card" in any case match the branches above.
            viewHolder.tvDocumentType.setText(documentModel.getIdentityType());
        }
        viewHolder.tvDocumentNumber.setText(documentModel.getProofIdNumber());

        // The row and the icon share one listener object, so both report exactly the same position
        // and document.
        View.OnClickListener documentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, taps are ignored.
                if (onClickListener != null) {
                    onClickListener.onDocumentClick(position, documentModel);
                }
            }
        };
        viewHolder.llMain.setOnClickListener(documentClickListener);
        viewHolder.ivPassportInfo.setOnClickListener(documentClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvDocumentType, tvDocumentNumber;
        ImageView ivPassportInfo;

        public ViewHolder(View v) {
            super(v);

            llMain = v.findViewById(R.id.llMain);
            tvDocumentType = v.findViewById(R.id.tvDocumentType);
            tvDocumentNumber = v.findViewById(R.id.tvDocumentNumber);
            ivPassportInfo = v.findViewById(R.id.ivPassportInfo);
        }
    }

    @Override
    public int getItemCount() {
        return documentArrayList.size();
    }

    public interface OnClickListener {
        void onDocumentClick(int position, AllObjectDetailsModel document);
    }
}
