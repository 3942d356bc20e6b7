/*
 * Lists the names of catname as text tiles and reports the tapped position, which is the index
 * into catname. Each tile's layout is sized by ImageSizeUtility when its holder is made: a quarter
 * of the screen width and a twelfth of its height.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.mitatec.mallow.R;

/**
 * The status categories; a tap opens StatusDialog with the lines of that category.
 */
public class EditStatusCategoryAdpter extends SelectableAdapter<EditStatusCategoryAdpter.ViewHolder> {
    /**
     * This order is the order of the positions passed to onItemClicked_StatusCategory, so any list
     * the caller indexes by position must match it.
     */
    public static String[] catname = {"Love", "Friends", "Attitude", "Life"};
    /**
     * Static so the static ViewHolder can reach it for sizing. Each new adapter replaces it.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public EditStatusCategoryAdpter(Activity context, ViewHolder.ClickListener clickListener) {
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
        holder.textView.setText(catname[position]);
    }

    @Override
    public int getItemCount() {
        return catname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            textView = itemView.findViewById(R.id.titlename);
            // The cast needs R.id.mainlayout in addtext_adapter to be a RelativeLayout; otherwise
            // a ClassCastException is thrown when the holder is built.
            ImageSizeUtility.setAddAdpterTextSize((RelativeLayout) itemView.findViewById(R.id.mainlayout), mContext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the place at tap time, which can be RecyclerView.NO_POSITION while the
                // item is leaving.
                listener.onItemClicked_StatusCategory(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_StatusCategory(int option);
        }
    }
}
