/*
 * Each bind fills the title and the date, then installs two listeners. A tap on the row goes to
 * the callback with its position. A tap on the download link is handled here, either by launching
 * a view intent or by showing an error dialog. The activity field supplies strings, the dialog and
 * startActivity, so it must be non-null before any row is bound.
 */
package com.taltemex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Utils;

import java.util.ArrayList;

/**
 * E-signed documents: the document name (the partner's name when it has none), the signing date
 * and a download link that hands the PDF URL to whichever app can open it.
 */
public class SignedDocumentsListAdapter extends RecyclerView.Adapter<SignedDocumentsListAdapter.ViewHolder> {

    /**
     * Needed at bind time for the date label, and at tap time for the intent and the dialog.
     */
    Activity activity = null;

    ArrayList<AllObjectDetailsModel> documentsSignedArrayList = new ArrayList<>();

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SignedDocumentsListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> documentsSignedArrayList) {
        this.activity = activity;
        this.documentsSignedArrayList = documentsSignedArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_signed_documents_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final AllObjectDetailsModel signedDocumentModel = documentsSignedArrayList.get(position);
        // For example, an empty sign_document with company "Acme" shows "Acme". A null company
        // then leaves the title empty.
        if (!Utils.isValidationEmpty(signedDocumentModel.getSign_document())) {
            viewHolder.tvTitle.setText(signedDocumentModel.getSign_document());
        } else {
            viewHolder.tvTitle.setText(signedDocumentModel.getCompanyName());
        }
        // The label resource is joined directly to the converted created date. No space is added
        // here, so any separator must come from the string resource.
        viewHolder.tvDateTime.setText(activity.getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(signedDocumentModel.getCreatedDate()));

        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });

        // An empty URL shows the "no document found" dialog.
        viewHolder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the link is tapped, from the model captured at bind.
                if (!Utils.isValidationEmpty(signedDocumentModel.getDocument())) {
                    // Uri.parse does not check the string, so what opens depends on the app that
                    // accepts the intent.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(signedDocumentModel.getDocument())));
                } else {
                    Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.no_document_found));
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvTitle, tvDateTime, tvDownload;

        public ViewHolder(View v) {
            super(v);

            llMain = v.findViewById(R.id.llMain);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvDownload = v.findViewById(R.id.tvDownload);
        }
    }

    @Override
    public int getItemCount() {
        return documentsSignedArrayList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
