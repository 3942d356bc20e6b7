/*
 * Finds the background panel inside the activity, titles it, and switches between it and the
 * editing-options panel. GetBGId fills the view fields and leaves the panel hidden.
 * BGlayoutButtonclick then wires the close and done buttons, which both hide this panel and show
 * the editing panel passed in.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatec.mallow.R;

/**
 * Holds the background panel's views. Call GetBGId first, because the other methods use the
 * fields it sets.
 */
public class BackGroundLayoutId {
    RecyclerView bgRecylview;
    View BG_View;
    ImageView cutbutton, donebutton;
    TextView titlenametextview;
    EditingLayoutId editingLayoutId;

    public void GetBGId(Activity context)    //get the background layout ids.
    {
        BG_View = context.findViewById(R.id.includeBGlayout);
        // The recycler, buttons and title are looked up inside BG_View rather than the whole
        // activity, because the color panel reuses the same ids.
        bgRecylview = BG_View.findViewById(R.id.recycler_view_option);
        cutbutton = BG_View.findViewById(R.id.cutbutton);
        donebutton = BG_View.findViewById(R.id.okbutton);
        titlenametextview = BG_View.findViewById(R.id.titlename);
        titlenametextview.setText("BackGround");
        // The panel starts hidden; callers show it with Hide_Unhide_BG_Layout(true).
        Hide_Unhide_BG_Layout(false);
    }

    /**
     * Needs GetBGId to have run, or cutbutton and donebutton are still null here.
     */
    public void BGlayoutButtonclick(final EditingLayoutId editinglayoutid) {  //click listner of cutbutton and ok button.
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_BG_Layout(false);
                editinglayoutid.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_BG_Layout(false);
                editinglayoutid.Hide_Unhide_EditingOp_Layout(true);
            }
        });
    }

    public void Hide_Unhide_BG_Layout(boolean status) {
        if (status) {
            BG_View.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            BG_View.setVisibility(View.GONE);
        }
    }
}
