/*
 * Controls the font picker panel of the editing screen. GetFontId must run first: it finds the
 * panel, its list and its two buttons, and leaves the panel GONE. FontlayoutButtonclick then makes
 * both the cut and the done button close the panel and show the add-text layout again.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.mitatec.mallow.R;

public class FountLayoutId {
     View font_View;
    RecyclerView fontRecylview;
     ImageView cutbutton;
     ImageView donebutton;
     EditingLayoutId editingLayoutId;



    public  void GetFontId(final Activity activity){
        font_View = activity.findViewById(R.id.includefontlayout);
        fontRecylview = font_View.findViewById(R.id.recycler_view_option);
        // Set to INVISIBLE here, but the Hide_Unhide_font_Layout(false) call below makes it GONE,
        // so it takes no space.
        font_View .setVisibility(View.INVISIBLE);

        cutbutton = font_View.findViewById(R.id.cutbutton);
        donebutton  = font_View.findViewById(R.id.okbutton);
        Hide_Unhide_font_Layout(false);

    }




    /**
     * Needs GetFontId first, since the buttons are null until then. Both buttons run the same two
     * steps, so neither applies or discards a choice here.
     */
    public void FontlayoutButtonclick(final AddTextLayoutId addTextLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_font_Layout(false);
                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_font_Layout(false);
                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        });
    }


    public  void Hide_Unhide_font_Layout(boolean istrue) {
        if (istrue) {
            font_View .setVisibility(View.VISIBLE);

        } else {
            font_View .setVisibility(View.GONE);

        }
    }
}
