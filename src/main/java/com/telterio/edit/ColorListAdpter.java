/*
 * Draws one flat swatch per hex string of colorname and marks the chosen one with a border, using
 * the selection state inherited from SelectableAdapter. Taps report the position, which indexes
 * colorname again, so the order of that array is the order the caller sees.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.mitatec.mallow.R;

/**
 * The text colours, one swatch per entry of colorname; the selected one wears a border.
 */
public class ColorListAdpter extends SelectableAdapter<ColorListAdpter.ViewHolder> {
    /**
     * Each entry must parse with Color.parseColor, which throws IllegalArgumentException on a bad
     * string. The array's length is the item count.
     */
    public static String[] colorname = {"#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"};
    /**
     * Static so the static ViewHolder can size its image. The latest adapter built sets it for all
     * holders.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public ColorListAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.allimage_adpter_layout, parent, false);
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new drawable is made on each bind, parsed again from the hex string.
        holder.imgThumb.setImageDrawable(new ColorDrawable(Color.parseColor(colorname[position])));
        // The border follows isSelected only when the item is bound, so a change of selection
        // shows only after the item is rebound.
        holder.borderimageview.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return colorname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgThumb, borderimageview;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            borderimageview = itemView.findViewById(R.id.border);
            ImageSizeUtility.setAddimagesize(imgThumb, mContext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read when tapped and indexes colorname; it may be
                // RecyclerView.NO_POSITION.
                listener.onColorItemClicked(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onColorItemClicked(int colorposition);
        }
    }
}
