/*
 * Shows each font of fontname as a sample word set in that typeface and reports the tapped
 * position, which indexes fontname. The tiles use the same text layout and sizing as the other
 * text options.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.mitatec.mallow.R;

/**
 * The fonts of assets/font/, each shown as a sample written in it. fontname holds the file names.
 */
public class FontAdpter extends SelectableAdapter<FontAdpter.ViewHolder> {
    /**
     * Each name must exist under assets/font/, because bind loads it by that path. The array's
     * length is the item count.
     */
    public static String[] fontname = {"DejaVuSerif.ttf", "DejaVuSerif-Italic.ttf", "DejaVuSansMono.ttf", "DejaVuSans-ExtraLight.ttf"};
    /**
     * Static for the static ViewHolder. The latest adapter built sets it.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public FontAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.addtext_adapter, parent, false);
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText("Abc");
        // The typeface is loaded from assets on every bind, not cached. A missing file makes
        // createFromAsset throw.
        holder.textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/" + fontname[position]));
    }

    @Override
    public int getItemCount() {
        return fontname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            textView = itemView.findViewById(R.id.titlename);
            ImageSizeUtility.setAddAdpterTextSize((RelativeLayout) itemView.findViewById(R.id.mainlayout), mContext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at tap time and maps to fontname; it can be
                // RecyclerView.NO_POSITION.
                listener.onItemClicked_Font(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_Font(int textfontpositon);
        }
    }
}
