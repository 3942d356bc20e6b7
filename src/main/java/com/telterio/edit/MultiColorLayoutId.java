/*
 * Binds the included multicolor panel from the activity's layout and wires its close and ok
 * buttons. Both buttons hide the panel and bring the add-text panel back. GetMultiColorId must run
 * before the other methods, because it fills the view fields they use, and it leaves the panel
 * hidden.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatec.mallow.R;

public class MultiColorLayoutId {

    RecyclerView multicolorRecylview;
    TextView titlename;
    View multicolor_View;
    ImageView cutbutton,donebutton;
    EditingLayoutId editingLayoutId;
    public void GetMultiColorId(Activity activity) {

        multicolor_View = activity.findViewById(R.id.includemulticolorlayout);
        multicolorRecylview = multicolor_View.findViewById(R.id.recycler_view_option);
        multicolor_View.setVisibility(View.INVISIBLE);
        cutbutton=multicolor_View.findViewById(R.id.cutbutton);
        donebutton=multicolor_View.findViewById(R.id.okbutton);
        titlename=multicolor_View.findViewById(R.id.titlename);
        titlename.setText("Multi Color");
        // The panel ends up GONE, which overrides the INVISIBLE set above.
        Hide_Unhide_multicolor_Layout(false);

    }

    /**
     * Both buttons behave the same, so closing and confirming cannot be told apart. The add-text
     * panel must already be bound before either button is tapped.
     */
    public void MultiColorlayoutButtonclick(final AddTextLayoutId addTextLayoutId) {

        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_multicolor_Layout(false);

                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_multicolor_Layout(false);

                addTextLayoutId.Hide_Unhide_AddText_Layout(true);

            }
        });

    }



    public void Hide_Unhide_multicolor_Layout(boolean visible) {
        if (visible) {
            multicolor_View.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            multicolor_View.setVisibility(View.GONE);
        }
    }


}
