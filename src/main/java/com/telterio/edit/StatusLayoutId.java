package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatec.mallow.R;

/**
 * Holds the status category panel's views. Call GetStatusId first, because the other methods use
 * the fields it sets.
 */
public class StatusLayoutId {
    View status_View;
    RecyclerView stausRecylview;
    ImageView cutbutton, donebutton;

    public void GetStatusId(Activity activity) {
        status_View = activity.findViewById(R.id.includestatuslayout);
        stausRecylview = status_View.findViewById(R.id.recycler_view_option);
        cutbutton = status_View.findViewById(R.id.cutbutton);
        donebutton = status_View.findViewById(R.id.okbutton);
        ((TextView) status_View.findViewById(R.id.titlename)).setText("Status");
        Hide_Unhide_status_Layout(false);
    }

    /**
     * Cancel and done both close this panel and show the editing options again.
     */
    public void StatuslayoutButtonclick(final EditingLayoutId editingLayoutId) {
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_status_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        };
        cutbutton.setOnClickListener(back);
        donebutton.setOnClickListener(back);
    }

    public void Hide_Unhide_status_Layout(boolean status) {
        if (status) {
            status_View.setVisibility(View.VISIBLE);
        } else {
            status_View.setVisibility(View.GONE);
        }
    }
}
