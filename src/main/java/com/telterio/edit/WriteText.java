package com.telterio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mitatec.mallow.R;
import com.telterio.multtouch.MultiTouchListener;

import java.util.ArrayList;

/**
 * The texts on the canvas. Each text's tag is the string of its index in textViewArrayList, which
 * is how a touch finds it again. weitetextview is the selected text that every style option acts
 * on; null means none is selected.
 */
public class WriteText {
    public static TextView weitetextview;
    public static ArrayList<TextView> textViewArrayList = new ArrayList<>();

    /**
     * Puts a movable text in the middle of the canvas and selects it.
     */
    public static void addtext(Activity activity, MultiTouchListener.OnClicklisner onClicklisner, String text) {
        FrameLayout frameLayout = activity.findViewById(R.id.imagetextadview);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setTag(String.valueOf(textViewArrayList.size()));
        textView.setOnTouchListener(new MultiTouchListener(onClicklisner));
        textViewArrayList.add(textView);
        frameLayout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        weitetextview = textView;
        EditingLayoutId.Set_Delete_EditText(-1);
    }

    public static String GetText(TextView textView) {
        return textView.getText().toString();
    }

    public static int GetTextColor(TextView textView) {
        return textView.getCurrentTextColor();
    }

    public static Typeface GetTextFont(TextView textView) {
        return textView.getTypeface();
    }

    /**
     * color is a string such as "#FF0000".
     */
    public static void SetTextColor(TextView textView, String color) {
        textView.setTextColor(Color.parseColor(color));
    }

    public static void SetTextFont(TextView textView, Typeface typeface) {
        textView.setTypeface(typeface);
    }
}
