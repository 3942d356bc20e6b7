/*
 * Holds the views of the emoji panel and the shared delete panels that appear over the editing
 * screen. GetAdimageId looks up every view and must run before the other methods, including the
 * static Set_Delete_Image, which uses the static panel fields. Cut and done hide this panel and
 * show the editing options again. Selecting an image shows a preview in the image delete panel.
 * Its delete button hides that image and both delete panels, then clears
 * AddImage.selectedimageview.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatec.mallow.R;

public class AddimageLayoutId {
   /**
    * Static so that Set_Delete_Image can reach them without an instance; a later GetAdimageId call
    * replaces them for every caller.
    */
   static View deleteimage_View,deleteTextoptionlaypot;
    View adimage_View;
    RecyclerView addimageRecylview;
    ImageView cutbutton,donebutton,editbutton;
   static ImageView dltimagebutton,slectedimage,editimagebutton;
   static TextView selectedtext,titlenametextview;
    EditingLayoutId editingLayoutId;


    public void GetAdimageId(Activity activity)
    {
        adimage_View=activity.findViewById(R.id.includeimagelayout);
        addimageRecylview = adimage_View.findViewById(R.id.recycler_view_option);
        adimage_View.setVisibility(View.INVISIBLE);
        cutbutton=adimage_View.findViewById(R.id.cutbutton);
        donebutton=adimage_View.findViewById(R.id.okbutton);
        titlenametextview=adimage_View.findViewById(R.id.titlename);
        titlenametextview.setText("Add Emoji");
        Hide_Unhide_addimage_Layout(false);
        // The text and image delete panels are looked up on the activity, not inside the emoji
        // panel, and both start hidden.
        deleteTextoptionlaypot=activity.findViewById(R.id.deleteoptionlaout);
        deleteimage_View=activity.findViewById(R.id.deletimageoptionlaout);
        dltimagebutton=deleteimage_View.findViewById(R.id.deletebtn);
        editbutton=deleteimage_View.findViewById(R.id.editbtn);
        slectedimage=deleteimage_View.findViewById(R.id.selectedimageview);
        selectedtext=deleteimage_View.findViewById(R.id.textview);
        deleteTextoptionlaypot.setVisibility(View.GONE);
        deleteimage_View.setVisibility(View.GONE);
        editbutton.setVisibility(View.GONE);
    }

    public void AddimagelayoutButtonclick(final EditingLayoutId editingLayoutId)
    {



        //////////Addimage Option Button
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_addimage_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_addimage_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });


        dltimagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddImage.selectedimageview must be non-null here, since it is dereferenced
                // before being cleared. The view is only set to GONE; nothing here removes it from
                // its parent.
                AddImage.selectedimageview.setVisibility(View.GONE);
                deleteTextoptionlaypot.setVisibility(View.GONE);
                deleteimage_View.setVisibility(View.GONE);
                AddImage.selectedimageview=null;
            }
        });

    }




    //////////////////Hide Unhide Addimage Option layout/////////////////////////
    public void Hide_Unhide_addimage_Layout(boolean Visibility)
    {
        if(Visibility==true)
        {
            adimage_View.setVisibility(View.VISIBLE);

        }
        else
        {
            adimage_View.setVisibility(View.GONE);

        }

    }

    public static void Set_Delete_Image(Activity activity,ImageView selectedimageview)
    {
        if(selectedimageview==null)
            return;
        // The cast requires the view to hold a BitmapDrawable; another drawable type throws
        // ClassCastException.
        Bitmap bitmap=((BitmapDrawable)selectedimageview.getDrawable()).getBitmap();
        slectedimage.setImageBitmap(bitmap);
        slectedimage.setVisibility(View.VISIBLE);
        // Shows only the image preview and hides the text label and text delete panel, so one
        // delete panel is visible at a time.
        selectedtext.setVisibility(View.GONE);
        deleteTextoptionlaypot.setVisibility(View.GONE);
        deleteimage_View.setVisibility(View.VISIBLE);
    }
}
