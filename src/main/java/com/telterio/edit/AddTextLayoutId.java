/*
 * Holds the views of the add-text options panel and wires its close buttons. GetAddTextId must run
 * first, since both other methods use the views it looks up. The cut and done buttons act the
 * same: each hides this panel and shows the editing-options panel of the EditingLayoutId passed
 * in.
 */
package com.telterio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatec.mallow.R;

public class AddTextLayoutId {
    View AddText_View;
    RecyclerView addTextRecylview;
    ImageView cutbutton,donebutton;
    TextView titletextview;
    EditingLayoutId editingLayoutId;


    public void GetAddTextId(Activity activity)
    {
        AddText_View=activity.findViewById(R.id.includeAddtextOptionlayout);
        addTextRecylview = AddText_View.findViewById(R.id.recycler_view_option);
        // Set to INVISIBLE here, then to GONE by the hide call below, so the panel starts out
        // hidden and takes no layout space.
        AddText_View.setVisibility(View.INVISIBLE);
        cutbutton=AddText_View.findViewById(R.id.cutbutton);
        donebutton=AddText_View.findViewById(R.id.okbutton);
        titletextview=AddText_View.findViewById(R.id.titlename);
        titletextview.setText("Text");
        Hide_Unhide_AddText_Layout(false);
    }

    /**
     * Both listeners use the parameter, not the field of the same name, which this class never
     * assigns.
     */
    public void AddTextlayoutButtonclick(final EditingLayoutId editingLayoutId)
    {



        ////////////AddText Option Button
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_AddText_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_AddText_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });



    }




    //////////////////Hide Unhide AddText Option layout/////////////////////////
    public void Hide_Unhide_AddText_Layout(boolean Visibility)
    {
        // false gives GONE rather than INVISIBLE, so the panel also gives up its space in the
        // layout.
        if(Visibility==true)
        {
            AddText_View.setVisibility(View.VISIBLE);
        }
        else
        {
            AddText_View.setVisibility(View.GONE);

        }

    }

}
