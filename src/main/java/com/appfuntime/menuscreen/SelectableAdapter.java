package com.appfuntime.menuscreen;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

/**
 * A RecyclerView adapter that keeps a set of selected positions. It does not notify the list
 * itself: callers call notifyDataSetChanged after changing the selection.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
    }

    /**
     * Selects the position whatever its state, for "select all".
     */
    public void toggleall_iteamSelection(int position) {
        selectedItems.put(position, true);
    }

    public void clear_all_Selection() {
        selectedItems.clear();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }
}
