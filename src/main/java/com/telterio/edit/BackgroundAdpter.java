/*
 * Feeds the background picker list: two fixed icons, then images loaded from URI strings in a
 * shared list, then gradient swatches drawn by GradientColorUtility. The item count and the
 * position mapping in onBindViewHolder both read the shared static lists each time they run, so
 * changing either list changes which item each position shows. Each tap sends the item's adapter
 * position to the ClickListener given to the constructor; long presses are not consumed.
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
import com.mitatec.mallow.R;
import com.bumptech.glide.Glide;
import com.telterio.utility.ArrayListUtility;
import com.telterio.utility.GradientColorUtility;
import com.telterio.utility.ScreenDimension;

/**
 * Item order: position 0 is the gallery icon and 1 is the color icon. Then comes one item per
 * backgroundarrylist entry, then one per entry of GradientColorUtility.gradientcolors.
 */
public class BackgroundAdpter extends SelectableAdapter<BackgroundAdpter.ViewHolder> {
    /**
     * Static and set by the constructor, because the static ViewHolder class reads it to size its
     * images.
     */
    private static Activity mContext;
    static RecyclerView mrecyclerView;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView imgThumb, videoicon, transprentbg, borderimageview;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            borderimageview = itemView.findViewById(R.id.border);
            // Every new holder starts with its selection border hidden.
            borderimageview.setVisibility(View.GONE);
            videoicon = itemView.findViewById(R.id.watchvideoads);
            transprentbg = itemView.findViewById(R.id.transprentbg);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            // Both the thumbnail and the overlay get the same size from ImageSizeUtility.
            ImageSizeUtility.setAddimagesize(imgThumb, mContext);
            ImageSizeUtility.setAddimagesize(transprentbg, mContext);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is passed as is, so it can be RecyclerView.NO_POSITION (-1) if the
                // item is being removed.
                listener.onItemClicked_AddBG(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed.
            return false;
        }

        public static interface ClickListener {
            void onItemClicked_AddBG(int position);
        }

    }

    public BackgroundAdpter(Activity context, ViewHolder.ClickListener listener) {
        mContext = context;
        clickListener = listener;

    }

    @Override
    public BackgroundAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mLayoutInflater = LayoutInflater.from(mContext);

        View itemView = mLayoutInflater.inflate(R.layout.allimage_adpter_layout, parent, false);
        return new BackgroundAdpter.ViewHolder(itemView, clickListener);

    }

    @Override
    public void onBindViewHolder(BackgroundAdpter.ViewHolder holder, int position) {

        // If an image load throws OutOfMemoryError, it is caught and the visibility updates below
        // are skipped for this bind.
        try {
            if (position == 0) {
                Glide.with(mContext)
                        .load(R.drawable.galleryicon).centerCrop().into(holder.imgThumb);
            } else if (position == 1) {
                Glide.with(mContext)
                        .load(R.drawable.colorbgicon).centerCrop().into(holder.imgThumb);
            } else {
                // With 5 background entries, start is 7: positions 2 to 6 map to list indexes 0 to
                // 4, and position 7 becomes gradient index 0.
                int start = ArrayListUtility.backgroundarrylist.size() + 2;
                int colorpos = position - start;
                if (position < start) {
                    Glide.with(mContext)
                            .load(Uri.parse(ArrayListUtility.backgroundarrylist.get(position - 2))).asBitmap().centerCrop().placeholder(R.drawable.limage).into(holder.imgThumb);
                } else {
                    int wid = ScreenDimension.getWeight(mContext);
                    // The size passed is getWeight's value divided by 4.5 and then truncated, so
                    // 1000 gives 222.
                    GradientColorUtility.changeGradientColor(mContext, colorpos, holder.imgThumb, (int) (wid / 4.5));
                }
            }
            // Locked or not, the video icon and overlay stay invisible.
            holder.videoicon.setVisibility(View.INVISIBLE);
            holder.transprentbg.setVisibility(View.INVISIBLE);
        } catch (OutOfMemoryError e) {
        }
    }

    @Override
    public int getItemCount() {
        // The two extra items are the gallery and color icons; for example, 5 backgrounds and 4
        // gradients give 11 items.
        return ArrayListUtility.backgroundarrylist.size() + GradientColorUtility.gradientcolors.length + 2;
    }


    /**
     * A linear scan of lockbackground for a slot still holding positon.
     */
    public boolean IsLock(int positon) {
        // Returns false when lockbackground is empty, and the loop stops at the first match.
        boolean flag = false;
        for (int i = 0; i < ArrayListUtility.lockbackground.size(); i++) {
            if (ArrayListUtility.lockbackground.get(i) == positon) {
                flag = true;
                break;
            }
        }

        return flag;
    }

}
