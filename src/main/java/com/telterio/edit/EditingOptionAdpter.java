/*
 * Feeds the editing screen's option strip with four fixed entries (Audio, Bg, Text, Add Emoji),
 * each an icon and a label. Names come from a list built once per adapter, and icons come from an
 * array in the same order, matched by position. Each ViewHolder sizes its icon and layout through
 * a shared static ImageSizeUtiliy, and sends taps to the ClickListener given to the adapter.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.mitatec.mallow.R;
import com.telterio.utility.ImageSizeUtiliy;

import java.util.ArrayList;

public class EditingOptionAdpter extends SelectableAdapter<EditingOptionAdpter.ViewHolder> {
    /**
     * Not static, so a destroyed screen is not kept; the static ViewHolder reads its activity
     * from its item view instead.
     */
    private Activity mContext;
    /**
     * Must match optionname in order and length: onBindViewHolder indexes both with the same
     * position, so an extra name without an icon throws ArrayIndexOutOfBoundsException.
     */
    public int[] imageselected = {R.drawable.audio, R.drawable.bgicon, R.drawable.texticon, R.drawable.addemoji};
    ArrayList<String> optionname;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    /**
     * Static so the static ViewHolder can use it. It is set in the constructor, so no holder may
     * be created before an adapter exists, and a newer adapter replaces it for all holders.
     */
    private static ImageSizeUtiliy imageSizeUtiliy;

    public EditingOptionAdpter(Activity mcontext, ViewHolder.ClickListener clickListener) {
        mContext = mcontext;
        this.clickListener = clickListener;
        adoptionname_in_list();
        imageSizeUtiliy  = new ImageSizeUtiliy();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View itemView = mLayoutInflater.inflate(R.layout.editingoption_adpter_layout, parent, false);
        return new ViewHolder(itemView, clickListener);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String currentName = optionname.get(position);
        holder.titlename.setText(currentName);
        holder.icon.setImageResource(imageselected[position]);


    }

    @Override
    public int getItemCount() {
        // The count comes from the names, so the icon array must be at least this long.
        return optionname.size();
    }


    private void adoptionname_in_list() {
        // The null check makes repeat calls leave the list alone rather than add the four names
        // again.
        if (optionname == null) {
            optionname = new ArrayList<>();
            optionname.add("Audio");
            optionname.add("Bg");

            optionname.add("Text");
            optionname.add("Add Emoji");

         }
    }



    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public interface ClickListener {
            void OnEditOptionIteamClick(int position, View v);
        }

        private ClickListener listener;
        TextView titlename;
        ImageView icon;
        RelativeLayout mainlayout;


        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            icon = itemView.findViewById(android.support.v4.R.id.icon);
            titlename = itemView.findViewById(R.id.titlename);

            mainlayout = itemView.findViewById(R.id.mainlayout);

            // Long clicks are registered, but onLongClick returns false, so they are never
            // consumed here.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            //set height to image and lyout
            imageSizeUtiliy.editOperyinIconSize( (Activity) itemView.getContext() , icon , mainlayout);

        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or rebound, and that value is passed on unchanged.
                listener.OnEditOptionIteamClick(getAdapterPosition(), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {

            return false;
        }
    }



}
