/*
 * Shows the saved videos as a two-column grid whose rows pair videopath and videoduration by
 * position. Both lists must be the same length and in the same order. Taps, taps on the more
 * option and long presses go to the ClickListener with the adapter position. Selection state lives
 * in SelectableAdapter and is only drawn here. The lists are held, not copied, so the owner
 * changes them and then notifies the adapter.
 */
package com.telterio.mycreation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.mitatec.mallow.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of saved videos: thumbnail, length and a selection mark. The lengths come from the media
 * scanner and may still be arriving: each is blank until its screen puts it in and redraws.
 */
public class MyCreationAdpter extends SelectableAdapter<MyCreationAdpter.ViewHolder> {
    private Activity mContext;
    private ArrayList<String> videopath;
    private ArrayList<String> videoduration;
    /**
     * Used only to size the tiles: each thumbnail's height is half this view's layout width. That
     * width must therefore be a pixel size; for example, 720 gives tiles 360 high.
     */
    private RecyclerView mrecyclerView;
    private ClickListener clickListener;

    public interface ClickListener {
        void onItemClicked(int position);

        void onMoreOptionClicked(int position);

        boolean onItemLongClicked(int position);
    }

    /**
     * One grid tile. Its listeners are set once here and read the position at click time, so a
     * recycled tile reports the row it currently shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView imgThumb, selectedmark;
        TextView duration, moreoption;

        ViewHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            selectedmark = itemView.findViewById(R.id.selectedmark);
            duration = itemView.findViewById(R.id.videoduration);
            moreoption = itemView.findViewById(R.id.moreoption);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            moreoption.setOnClickListener(this);
            // Square tiles: two columns share the grid's width.
            imgThumb.getLayoutParams().height = mrecyclerView.getLayoutParams().width / 2;
        }

        @Override
        public void onClick(View v) {
            if (v == moreoption) {
                clickListener.onMoreOptionClicked(getAdapterPosition());
            } else {
                clickListener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Consumed either way, so the press that marks an item does not also play it. The
            // listener toggles the mark, which is redrawn here.
            clickListener.onItemLongClicked(getAdapterPosition());
            notifyItemChanged(getAdapterPosition());
            return true;
        }
    }

    /**
     * recyclerView must already have layout params, since every new tile reads its width.
     */
    public MyCreationAdpter(Activity context, ArrayList<String> videopath, ArrayList<String> videoduration, RecyclerView recyclerView, ClickListener listener) {
        mContext = context;
        this.videopath = videopath;
        this.videoduration = videoduration;
        mrecyclerView = recyclerView;
        clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.all_album_adpter_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads a frame of the video file as a bitmap and centre-crops it into the tile. The
        // placeholder shows until that frame is ready.
        Glide.with(mContext).load(new File(videopath.get(position))).asBitmap().centerCrop().placeholder(R.drawable.limage).into(holder.imgThumb);
        holder.duration.setText(videoduration.get(position));
        // Set both ways because tiles are reused; otherwise a recycled tile would keep an old
        // selection mark.
        holder.selectedmark.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // The row count follows videopath alone.
        return videopath.size();
    }
}
