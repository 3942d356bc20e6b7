/*
 * Shows each string of imagelist as a thumbnail loaded by Glide and reports taps by position, so
 * the caller maps a position back into the same list. Each holder's image is squared by
 * ImageSizeUtility when it is made. The placeholder shows until Glide has the bitmap.
 */
package com.telterio.edit;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.mitatec.mallow.R;

import java.util.ArrayList;

/**
 * The stickers, one per file:///android_asset/ string of the list.
 */
public class AddImageAdpter extends SelectableAdapter<AddImageAdpter.ViewHolder> {
    /**
     * Static so the static ViewHolder can reach it. Each new adapter replaces it, so it holds the
     * activity of the latest adapter built.
     */
    private static Activity mContext;
    private ArrayList<String> imagelist;
    private ViewHolder.ClickListener clickListener;

    public AddImageAdpter(Activity context, ArrayList<String> imagelist, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.imagelist = imagelist;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.allimage_adpter_layout, parent, false);
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each string is parsed as a Uri and loaded as a bitmap. Bind runs again when a view is
        // recycled, so the load targets the same holder.imgThumb again for the new position.
        Glide.with(mContext).load(Uri.parse(imagelist.get(position))).asBitmap().placeholder(R.drawable.limage).into(holder.imgThumb);
    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgThumb;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            ImageSizeUtility.setAddimagesize(imgThumb, mContext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at tap time, so it follows inserts and removals. It may be
                // RecyclerView.NO_POSITION, and it is passed on as is.
                listener.onItemClicked_Addimage(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_Addimage(int option);
        }
    }
}
