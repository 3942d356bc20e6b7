/*
 * Finds the color panel views and switches between that panel and the add-text panel.
 * GetColorlayoutId must run before colorscreenButtonclick or Hide_Unhide_color_Layout, because
 * both use the fields it sets, and it leaves the panel hidden. The close and done buttons both
 * hide the color panel and show the add-text panel passed in.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.mitatec.mallow.R;

public class ColorLayoutid {
    RecyclerView colorRecylview;
    View color_View;
    ImageView cutbutton, donebutton;
    EditingLayoutId editingLayoutId;

    public void GetColorlayoutId(Activity context)    //get the color layout ids.
    {
        color_View = context.findViewById(R.id.includecolorlayout);
        // Ids are looked up inside color_View, because the background panel uses the same recycler
        // and button ids.
        colorRecylview = color_View.findViewById(R.id.recycler_view_option);
        color_View.setVisibility(View.INVISIBLE);
        cutbutton = color_View.findViewById(R.id.cutbutton);
        donebutton = color_View.findViewById(R.id.okbutton);
        // This call sets GONE, which replaces the INVISIBLE set above, so the panel starts out
        // taking no space.
        Hide_Unhide_color_Layout(false);
    }

    /**
     * Both listeners do the same thing, so cancel and done leave the chosen color as it is here.
     */
    public void colorscreenButtonclick(final AddTextLayoutId addtextlayout) {  //click listner of cutbutton and ok button.
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_color_Layout(false);
                addtextlayout.Hide_Unhide_AddText_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_color_Layout(false);
                addtextlayout.Hide_Unhide_AddText_Layout(true);
            }
        });
    }

    public void Hide_Unhide_color_Layout(boolean status) {
        if (status) {
            color_View.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            color_View.setVisibility(View.GONE);
        }
    }
}
