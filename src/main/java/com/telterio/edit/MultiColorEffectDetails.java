package com.telterio.edit;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * The multicolour effects: each entry of multicolor is the colours of one gradient drawn across
 * the letters.
 */
public class MultiColorEffectDetails {
    public static String[][] multicolor = {
            {"#FF0000", "#FFEB3B", "#00C853"}, {"#2962FF", "#AA00FF", "#FF4081"},
            {"#FF6D00", "#FFD600"}, {"#00BFA5", "#2962FF"}, {"#D50000", "#000000"},
            {"#FF4081", "#7C4DFF", "#18FFFF"}};

    /**
     * Puts gradient possition on the text's paint; the shader outranks the text colour until it
     * is cleared. vertical runs the colours from top to bottom instead of left to right.
     */
    public void Setmulticolor_Effect(TextView textView, int possition, boolean vertical) {
        int[] colors = new int[multicolor[possition].length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(multicolor[possition][i]);
        }
        float width = textView.getPaint().measureText(textView.getText().toString());
        Shader shader = vertical ? new LinearGradient(0, 0, 0, textView.getTextSize(), colors, null, Shader.TileMode.CLAMP)
                : new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }
}
