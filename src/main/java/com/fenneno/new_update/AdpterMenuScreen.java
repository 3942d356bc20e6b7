/*
 * Shows the two home menu entries in a RecyclerView and reports which one was tapped.
 * onBindViewHolder fills each row's icon and label from two parallel resource arrays. Each
 * ViewHolder forwards a tap anywhere on its row to the ClickListener given to the adapter, passing
 * the row's adapter position.
 */
package com.fenneno.new_update;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appfuntime.menuscreen.SelectableAdapter;
import com.mitatec.mallow.R;

/**
 * The home menu: position 0 is the editor, 1 is My Creation. menuicon and menuname are read by the
 * same position.
 */
public class AdpterMenuScreen extends SelectableAdapter<AdpterMenuScreen.ViewHolder> {
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;
    /**
     * getItemCount uses this array's length, so menuname needs at least as many entries or binding
     * a row throws ArrayIndexOutOfBoundsException.
     */
    int[] menuicon = {R.drawable.menu_create, R.drawable.menu_mycreation};
    int[] menuname = {R.string.home_menu_create, R.string.home_menu_mycreation};

    public AdpterMenuScreen(Activity context, ViewHolder.ClickListener listener) {
        mContext = context;
        clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // applies the row's layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adpter_menu_screen, parent, false);
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.icon.setImageResource(menuicon[position]);
        holder.name.setText(menuname[position]);
    }

    @Override
    public int getItemCount() {
        return menuicon.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView name;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            icon = itemView.findViewById(R.id.menuicon);
            name = itemView.findViewById(R.id.menuname);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps are ignored. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed or laid out, and that
            // value is passed on unchanged.
            if (listener != null) {
                listener.onItemClicked_Category(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_Category(int position);
        }
    }
}
