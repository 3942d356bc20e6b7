package com.telterio.edit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.telterio.multtouch.MultiTouchListener;

/**
 * Lists the ready-made status lines of one category; the line picked goes on the canvas as a text.
 */
public class StatusDialog {
    static String[][] statuslist = {
            {"You are my favourite song.", "Every day with you is a good day."},
            {"Friends make the hard days easy.", "Good friends, good times."},
            {"I do it my way.", "Quiet, but never silent."},
            {"Enjoy the little things.", "Today is a new start."}};

    /**
     * category indexes statuslist, in the order of EditStatusCategoryAdpter.catname.
     */
    public static void inputdialogcall(final Activity activity, String title, int category, final MultiTouchListener.OnClicklisner onClicklisner) {
        final String[] lines = statuslist[category];
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(lines, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditingLayoutId.HideUnhideSaySomethingTExt(true);
                        WriteText.addtext(activity, onClicklisner, lines[which]);
                    }
                }).show();
    }
}
