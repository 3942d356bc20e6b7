/*
 * Holds the alignment panel of the text editor and wires its buttons. GetAlimentId looks up the
 * views and must run before alimentButtonclick. The left, center and right rows set the gravity of
 * WriteText.weitetextview straight away. Cut and done both hide this panel and return to the
 * add-text panel passed in.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitatec.mallow.R;

public class AlignmentLayoutId {
    View Aliment_View;
    ImageView cutbutton,donebutton;
    RelativeLayout left,center,right;


    public void GetAlimentId(Activity activity)
    {
        Aliment_View=activity.findViewById(R.id.includeAlimentlayout);
        left=Aliment_View.findViewById(R.id.laligment);
        right=Aliment_View.findViewById(R.id.raligment);
        center=Aliment_View.findViewById(R.id.caligment);
        cutbutton=Aliment_View.findViewById(R.id.cutbutton);
        donebutton=Aliment_View.findViewById(R.id.okbutton);
        Hide_Unhide_Aliment_Layout(false);
    }

    /**
     * Alignment is applied at tap time, so cut does not revert it.
     */
    public void alimentButtonclick(final AddTextLayoutId addTextLayoutId)
    {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_Aliment_Layout(false);
                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_Aliment_Layout(false);
                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WriteText.weitetextview is a static view that must be set before any alignment
                // row is tapped, or this call throws NullPointerException.
                WriteText.weitetextview.setGravity(Gravity.LEFT);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WriteText.weitetextview.setGravity(Gravity.RIGHT);
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.CENTER centres the text vertically as well as horizontally, unlike LEFT
                // and RIGHT, which set only the horizontal side.
                WriteText.weitetextview.setGravity(Gravity.CENTER);
            }
        });
    }

    public void Hide_Unhide_Aliment_Layout(boolean Visibility)
    {
        // false gives GONE, so the hidden panel takes no layout space.
        if(Visibility==true)
        {
            Aliment_View.setVisibility(View.VISIBLE);
        }
        else
        {
            Aliment_View.setVisibility(View.GONE);

        }

    }
}
