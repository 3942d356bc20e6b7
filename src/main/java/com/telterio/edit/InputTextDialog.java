/*
 * A full-screen dialog that collects text for a text sticker, in one of two modes fixed at
 * construction. In add mode the done button passes non-empty input to WriteText.addtext; in edit
 * mode it hides the shared WriteText.weitetextview, preloads that view's text, and writes the
 * edited text back to it. After either branch the dialog is dismissed and the optional
 * TextAddListener is told. The dismiss listener makes the edited view visible again.
 * inputdialogcall is the entry point: it builds the dialog, removes the title before showing it,
 * then sets outside-touch behaviour and a transparent background.
 */
package com.telterio.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatec.mallow.R;
import com.telterio.multtouch.MultiTouchListener;

public class InputTextDialog extends Dialog implements
        View.OnClickListener{
    TextView tv_action_done;
    public Activity activity;
    public Dialog  d;

    EditText et_bubble_input;
    /**
     * True selects edit mode, which reads and writes WriteText.weitetextview. False selects add
     * mode, which creates new text.
     */
    boolean IsEditText;
    MultiTouchListener.OnClicklisner onClicklisner;
    /**
     * Text the view held when the dialog opened in edit mode. Done falls back to it if the input
     * is cleared.
     */
    String privoisString;
    TextAddListener textAddListener;


    public InputTextDialog(Activity a,
                           MultiTouchListener.OnClicklisner onClicklisner, boolean
                                   IsEditText, TextAddListener textAddListener) {
        super(a);
      this.activity = a;
      this.onClicklisner=onClicklisner;
      this.IsEditText=IsEditText;
      this.textAddListener=textAddListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewinputlayout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        et_bubble_input = findViewById(R.id.et_bubble_input);
        tv_action_done = findViewById(R.id.tv_action_done);
        // The view being edited is hidden while the dialog is open. The dismiss listener below
        // restores it, so it also reappears after a back-key cancel.
        if(IsEditText){
            WriteText.weitetextview.setVisibility(View.INVISIBLE);
            String previscontain=WriteText.GetText(WriteText.weitetextview);
            et_bubble_input.setText(previscontain);
            privoisString=et_bubble_input.getText().toString();
        }
        showKeyboard(activity);
        tv_action_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strinputtext=et_bubble_input.getText().toString();
                // In add mode, empty input adds nothing and only the keyboard is hidden.
                if(!IsEditText){
                    if (!strinputtext.equalsIgnoreCase("")) {
                        EditingLayoutId.HideUnhideSaySomethingTExt(true);
                       WriteText.addtext(activity,onClicklisner,et_bubble_input.getText().toString());
                        hideKeyboard(activity);
                    } else {
                        hideKeyboard(activity);
                    }

                }else{
                    // keep the previous text when the input is left empty
                    if(strinputtext.equalsIgnoreCase("")){
                        strinputtext=privoisString;
                    }
                    WriteText.weitetextview.setText(strinputtext);
                    EditingLayoutId.Set_Delete_EditText(-1);
                }
                dismiss();
                // The listener is called in both modes, even when nothing was added. It always
                // receives whatever WriteText.weitetextview currently references.
                if(textAddListener!=null)
                    textAddListener.onAddTextSuccess(WriteText.weitetextview);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(IsEditText)
                WriteText.weitetextview.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    public void showKeyboard(Activity activity) {
        if (activity != null) {
            // This targets the dialog's own window, so the keyboard opens with the input field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            // This targets the activity's window, not the dialog's.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
    public static void inputdialogcall(MultiTouchListener.OnClicklisner onClicklisner,Activity a,boolean
            IsEditeext, TextAddListener textAddListener){

        InputTextDialog cdd=new InputTextDialog(a,onClicklisner,IsEditeext, textAddListener);
        // requestFeature must come before show(), because show() runs onCreate and its
        // setContentView.
        cdd.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        cdd.show();
        // Only outside touches are blocked. The back key can still cancel, and then the done
        // branch never runs.
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public interface TextAddListener{
        public void onAddTextSuccess(TextView textView);
    }
}
