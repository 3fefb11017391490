/*
 * Shows news items as rows with a title, an update date and an HTML-formatted description, and
 * reports taps through OnClickListener. A tap on the row body calls onClick with the position, and
 * a tap on the delete icon calls onDeleteNews with the position and the item.
 */
package com.taltemex.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Utils;

import java.util.ArrayList;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    Activity activity = null;

    /**
     * Items shown in order; the constructor's list replaces this empty one and is read directly,
     * so later changes to it appear only after the adapter is notified.
     */
    ArrayList<AllObjectDetailsModel> newsArrayList = new ArrayList<>();

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public NewsListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> newsArrayList) {
        this.activity = activity;
        this.newsArrayList = newsArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final AllObjectDetailsModel newsDetailsModel = newsArrayList.get(position);
        viewHolder.tvTitle.setText(newsDetailsModel.getNewsTitle());
        viewHolder.tvDateTime.setText(activity.getResources().getString(R.string.date_time_colon) + Utils.convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(newsDetailsModel.getUpdatedDate()));

        // The mode flag form of Html.fromHtml exists from API 24 (N), and compact mode separates
        // block elements with a single line break; older devices fall back to the one-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.tvDescription.setText(Html.fromHtml(newsDetailsModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.tvDescription.setText(Html.fromHtml(newsDetailsModel.getDescription()));
        }

        // Both handlers keep the position from bind time and check onClickListener only when
        // tapped, so taps made before a listener is set are ignored without error.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });


        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onDeleteNews(position, newsDetailsModel);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvTitle, tvDescription, tvDateTime;
        ImageView ivDelete;

        public ViewHolder(View v) {
            super(v);

            llMain = v.findViewById(R.id.llMain);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDescription = v.findViewById(R.id.tvDescription);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            ivDelete = v.findViewById(R.id.ivDelete);
        }
    }

    @Override
    public int getItemCount() {
        return newsArrayList.size();
    }

    /**
     * Callback for row actions; the position passed is the adapter position at the moment the row
     * was bound.
     */
    public interface OnClickListener {
        void onClick(int position);

        void onDeleteNews(int position, AllObjectDetailsModel newsDetailsModel);
    }
}
