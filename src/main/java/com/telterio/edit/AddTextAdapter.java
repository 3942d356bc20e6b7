/*
 * Feeds a RecyclerView of text-editing options, one row for each entry in optionname. Taps are
 * forwarded by row index to the click listener given to the adapter. The constructor stores the
 * Activity and listener in static fields, and ViewHolder construction reads both, so an adapter
 * must be built before any holder. Building a new adapter replaces both for every holder created
 * after it.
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
 * Lists the fixed text options in optionname. The item count and each label come from that array,
 * and a position is its index.
 */
public class AddTextAdapter extends SelectableAdapter<AddTextAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Static because the static ViewHolder reads it when sizing its row layout.
     */
    private static Activity mContext;
    private static ViewHolder.ClickListener clickListener;
    public static String[] optionname={"Edit Text","Color","Size","Font","Shadow","Multi Color","Alignment"};

    public AddTextAdapter(Activity context, ViewHolder.ClickListener clickListener) {

        this.mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public AddTextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.addtext_adapter, parent, false);
        return new AddTextAdapter.ViewHolder(v, clickListener);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        try
        {

            holder.textView.setText(optionname[position]);




        } catch (OutOfMemoryError e) {}
    }

    @Override
    public int getItemCount() {
        return optionname.length;
    }



    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView  textView;
        private ClickListener listener;
        RelativeLayout maain;
        public ViewHolder(View itemView, ClickListener listener)
        {
            super(itemView);
            this.listener = listener;
            textView=itemView.findViewById(R.id.titlename);
            maain=itemView.findViewById(R.id.mainlayout);
            ImageSizeUtility.setAddAdpterTextSize(maain,mContext);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed, so the listener should check it before indexing optionname.
                listener.onItemClicked_AddText(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            // Returning false leaves the long press unconsumed.
            return false;
        }

        public interface ClickListener {

            void onItemClicked_AddText(int position);
        }
    }

}
