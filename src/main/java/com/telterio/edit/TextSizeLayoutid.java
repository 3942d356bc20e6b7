package com.telterio.edit;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mitatec.mallow.R;

/**
 * The text size panel: a bar whose value is the selected text's size in pixels. Call
 * GetTextSizeId first, because the other methods use the fields it sets.
 */
public class TextSizeLayoutid {
    View textSize_View;
    SeekBar sizeSeekbar;
    ImageView cutbutton, donebutton;
    AddTextLayoutId addTextLayoutId;

    public void GetTextSizeId(Activity activity, AddTextLayoutId addTextLayoutId) {
        this.addTextLayoutId = addTextLayoutId;
        textSize_View = activity.findViewById(R.id.includetextsizelayout);
        sizeSeekbar = textSize_View.findViewById(R.id.seekbar);
        sizeSeekbar.setVisibility(View.VISIBLE);
        sizeSeekbar.setMax(300);
        cutbutton = textSize_View.findViewById(R.id.cutbutton);
        donebutton = textSize_View.findViewById(R.id.okbutton);
        ((TextView) textSize_View.findViewById(R.id.titlename)).setText("Size");
        Hide_Unhide_TextSize_Layout(false);
    }

    /**
     * Cancel and done both return to the text panel; a size is applied as the bar moves. Only the
     * user's moves change the text, so Sizebarpossition does not.
     */
    public void textSizeButtonclick() {
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_TextSize_Layout(false);
                addTextLayoutId.Hide_Unhide_AddText_Layout(true);
            }
        };
        cutbutton.setOnClickListener(back);
        donebutton.setOnClickListener(back);
        sizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && WriteText.weitetextview != null) {
                    WriteText.weitetextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(progress, 8));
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
     * Moves the bar to a text size given in pixels.
     */
    public void Sizebarpossition(float px) {
        sizeSeekbar.setProgress((int) px);
    }

    public void Hide_Unhide_TextSize_Layout(boolean status) {
        if (status) {
            textSize_View.setVisibility(View.VISIBLE);
        } else {
            textSize_View.setVisibility(View.GONE);
        }
    }
}
