package com.telterio.edit;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Remembers which multicolour effect each text carries: one entry of (text, effect index) per
 * text that has one.
 */
public class Multieffectpossition {
    public static ArrayList<Multieffectpossition> textViewArrayListshadowId = new ArrayList<>();
    private TextView textView;
    private int possition;

    public Multieffectpossition(TextView textView, int possition) {
        this.textView = textView;
        this.possition = possition;
    }

    /**
     * The effect index of this entry.
     */
    public int getPossition() {
        return possition;
    }

    /**
     * The place of textView's entry in textViewArrayListshadowId, -1 if it has none.
     */
    public static int getMultieffectcolorpo(TextView textView) {
        for (int i = 0; i < textViewArrayListshadowId.size(); i++) {
            if (textViewArrayListshadowId.get(i).textView == textView) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With remove, index is the place of the entry to drop. Otherwise index is the effect given to
     * textView: its entry is updated, or added if it has none.
     */
    public static void additeaminlist(Activity activity, TextView textView, int index, boolean remove) {
        if (remove) {
            textViewArrayListshadowId.remove(index);
            return;
        }
        int place = getMultieffectcolorpo(textView);
        if (place != -1) {
            textViewArrayListshadowId.get(place).possition = index;
        } else {
            textViewArrayListshadowId.add(new Multieffectpossition(textView, index));
        }
    }
}
