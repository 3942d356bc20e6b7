package com.telterio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mitatec.mallow.R;

/**
 * The shadow panel: a bar whose value is the blur radius of the selected text's shadow, 0 for
 * none. Call GetShadowId first, because the other methods use the fields it sets.
 */
public class ShadowLayoutId {
    View shadow_View;
    SeekBar shadowSeekbar;
    ImageView cutbutton, donebutton;

    public void GetShadowId(Activity activity) {
        shadow_View = activity.findViewById(R.id.includeshadowlayout);
        shadowSeekbar = shadow_View.findViewById(R.id.seekbar);
        shadowSeekbar.setVisibility(View.VISIBLE);
        shadowSeekbar.setMax(25);
        cutbutton = shadow_View.findViewById(R.id.cutbutton);
        donebutton = shadow_View.findViewById(R.id.okbutton);
        ((TextView) shadow_View.findViewById(R.id.titlename)).setText("Shadow");
        Hide_Unhide_shadow_Layout(false);
    }

    /**
     * Cancel and done both return to the text panel; the shadow is applied as the bar moves.
     */
    public void shadoelayoutButtonclick(final AddTextLayoutId addTextLayoutId) {
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_shadow_Layout(false);
                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        };
        cutbutton.setOnClickListener(back);
        donebutton.setOnClickListener(back);
        shadowSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A radius of 0 removes the shadow.
                if (fromUser && WriteText.weitetextview != null) {
                    WriteText.weitetextview.setShadowLayer(progress, 3, 3, Color.DKGRAY);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Moves the bar to the shadow the text already has.
     */
    public void SetShadowVaulrInSeekbar(TextView textView) {
        shadowSeekbar.setProgress((int) textView.getShadowRadius());
    }

    public void Hide_Unhide_shadow_Layout(boolean status) {
        if (status) {
            shadow_View.setVisibility(View.VISIBLE);
        } else {
            shadow_View.setVisibility(View.GONE);
        }
    }
}
