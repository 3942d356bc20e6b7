/*
 * Binds the views of the sticker editing screen and moves it between edit, preview and save
 * states. GetId must run first. It looks up every view and keeps the activity and several views in
 * static fields. It also sizes the canvas area and sets the starting visibility, and all other
 * methods, including the static helpers, rely on those fields. The finish button works in two
 * taps: the first switches to preview and relabels it Save, and the second runs MakeVideo.
 * MakeVideo captures the screen, saves the image and passes its path with the trimmed audio to
 * TrimVideoUtil. ResertScreen returns the screen to the editing layout.
 */
package com.telterio.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatec.mallow.R;
import com.telterio.audiotrim.AudioImageNameDetais;
import com.telterio.audiotrim.TrimVideoUtil;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.multtouch.MultiTouchListener;
import com.telterio.utility.AudioImageListner;
import com.telterio.utility.SavebuttonClick;
import com.telterio.utility.ScreenDimension;
import com.telterio.utility.ShowToast;
import com.telterio.utility.VideoMakeListner;
import com.nonames.audiorecord.AudioRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class EditingLayoutId {


    public static ProgressDialog mProgressDialog;

    View Edit_Option_View;

    public  static ImageView selectedImageview;
    /**
     * Play/pause state of the trimmed audio: 1 is idle and 2 is playing; only the listener set in
     * SetTrimvideoDetails reads and flips it.
     */
    public int click = 1;
    /**
     * Stays true until playarcoding has been called once; after that, a tap from idle calls
     * PauseRecoding instead of starting playback again.
     */
    boolean IsStart = true;
    /**
     * Static, like the other shared views, so the static Set_Delete_EditText can reach them; they
     * hold nothing until GetId has run.
     */
    public static View deleteoptionlaypot;
    public static View deletimageoptionlayout;
    public static TextView selectedTextview;
    ImageView deletebutton;
    ImageView editbutton;
    ImageView lockunlockimageview;
    RelativeLayout l3;
    RelativeLayout l4;
    ImageView editImageview;
    FrameLayout frameLayout;
    RelativeLayout actiobarlayout;
    RecyclerView editRecylview;
    LinearLayout topds_area;
    TextView makevideoButton;


    /**
     * Static because the static Set_Delete_EditText uses it; each GetId call replaces it.
     */
    static   MultiColorEffectDetails multiColorEffectDetails;
    private static EditingLayoutId editingLayoutId;

    private static   TextView saysomething;

    RelativeLayout songimageandtextLayout;
    ImageView songImageview;
    TextView songNameTextview;

    ImageView playPauseImageView;
    View play_pause_audioView;
    ColorLayoutid colorLayoutid;

    View recyclerFastScroller;

    /**
     * Written through this in GetId, so the latest instance's activity is the one every instance
     * sees; HideUnhideWaterMaerk and the finish button read it.
     */
    static Activity activity ;
    InputTextDialog.TextAddListener textAddListener;
    FrameLayout iddmagetextadview;
    RelativeLayout fastscrollbg;
    public   static    Bitmap audiolayoutBitmap;
    SaveImage saveImage;
    RelativeLayout moreoption;
    TextView audiotimeTectview;
    ImageView watermarkimageview;


    public EditingLayoutId() {
    }

    /**
     * Must be called before any other method here, since every listener and helper dereferences
     * the views found in this method.
     */
    public void GetId(final Activity activity, InputTextDialog.TextAddListener textAddListener) {
        this.activity = activity;
        this.textAddListener = textAddListener;

        colorLayoutid = new ColorLayoutid();
        multiColorEffectDetails = new MultiColorEffectDetails();
        saveImage = new SaveImage();

        Edit_Option_View = activity.findViewById(R.id.includeOptionlayout);
        editRecylview = Edit_Option_View.findViewById(R.id.recycler_view_option);
        makevideoButton = activity.findViewById(R.id.finishBtn);

        Edit_Option_View.setVisibility(View.VISIBLE);
        editImageview = activity.findViewById(R.id.editimage);
        frameLayout = activity.findViewById(R.id.imagetextadview);


        deleteoptionlaypot = activity.findViewById(R.id.deleteoptionlaout);
        deletimageoptionlayout = activity.findViewById(R.id.deletimageoptionlaout);
        selectedTextview = deleteoptionlaypot.findViewById(R.id.textview);
        selectedImageview = deleteoptionlaypot.findViewById(R.id.selectedimageview);


        lockunlockimageview = activity.findViewById(R.id.lockunlockbtn);
        // The lock button starts hidden, and the preview tap hides it again.
        lockunlockimageview.setVisibility(View.GONE);

        deletebutton = deleteoptionlaypot.findViewById(R.id.deletebtn);
        editbutton = deleteoptionlaypot.findViewById(R.id.editbtn);

        deleteoptionlaypot.setVisibility(View.GONE);
        deletimageoptionlayout.setVisibility(View.GONE);

        l3 = activity.findViewById(R.id.l3);
        l4 = activity.findViewById(R.id.l4);

        actiobarlayout = activity.findViewById(R.id.actiobarlayout);
        topds_area = activity.findViewById(R.id.topds_area);
        iddmagetextadview = activity.findViewById(R.id.iddmagetextadview);
        moreoption = activity.findViewById(R.id.edit_iteam);

        saysomething = activity.findViewById(R.id.saysomething);

        watermarkimageview =activity.findViewById(R.id.watermark);



        songimageandtextLayout = activity.findViewById(R.id.songimageandtextLayout);
        songImageview = activity.findViewById(R.id.audioimagethumb);
        songNameTextview = activity.findViewById(R.id.audioname);
        // INVISIBLE rather than GONE, so the song row keeps its space in the layout while it is
        // empty.
        songimageandtextLayout.setVisibility(View.INVISIBLE);

        play_pause_audioView = activity.findViewById(R.id.playpauselayout);
        audiotimeTectview = play_pause_audioView.findViewById(R.id.audiotime);
        playPauseImageView = play_pause_audioView.findViewById(R.id.playpausebtn);

        // Integer division runs before the multiply. For example, a value of 1080 gives 1080 / 100
        // = 10 and then 10 * 95 = 950, while 1920 for height gives 19 * 85 = 1615. The result can
        // be slightly under a true 95 or 85 percent.
        int weigth = (ScreenDimension.getWeight(activity) / 100) * 95;
        int height = (ScreenDimension.getHeight(activity) / 100) * 85;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(weigth, height);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topds_area.setLayoutParams(layoutParams);


        // Same truncating percentage arithmetic: the bar gets 10% and l3 gets 5% of the screen
        // height, while moreoption uses the ScreenDimension helper for 30%.
        iddmagetextadview.getLayoutParams().height = (ScreenDimension.getHeight(activity) / 100) * 10;
        l3.getLayoutParams().height = ScreenDimension.getHeight(activity) / 100 * 5;
        moreoption.getLayoutParams().height = ScreenDimension.getScreenHeightPercentage(activity, 30);


        // The finish button and the audio controls stay hidden until SetTrimvideoDetails shows
        // them.
        HideUnhidePriviewButton(true);
        HideUnhideSaySomethingTExt(false);

        //hide water mark while editing
        HideUnhideWaterMaerk(true);

    }


    /**
     * Wires the two-tap finish flow. Tap one, while the label reads Preview, sets the label to
     * Save, hides the editing rows and reports false to savebuttonClick. Any other label,
     * including Save, sends the tap to MakeVideo. ResertScreen sets the label back to Preview.
     */
    public void ButtonClickHandel(final VideoMakeListner videoMakeListner, final EditStickerActivity editStickerActivity, final SavebuttonClick savebuttonClick ) {
        makevideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (makevideoButton.getText().toString().equalsIgnoreCase("Preview")) {
                    makevideoButton.setText("Save");
                    lockunlockimageview.setVisibility(View.GONE);
                    saysomething.setVisibility(View.GONE);
                    HideEditOptionLayout();
                    // savebuttonClick may be null; the click then changes only the views.
                    if (savebuttonClick != null){
                        savebuttonClick.onSaveButtonClick(false);
                    }

                } else {
                    MakeVideo(activity, editStickerActivity, videoMakeListner , savebuttonClick );
                }
            }
        });
    }

    public void Hide_Unhide_EditingOp_Layout(boolean is) {
        if (is) {
            Edit_Option_View.setVisibility(View.VISIBLE);
        } else {
            Edit_Option_View.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it needs GetId to have filled the static fields first. It copies the text, colour
     * and typeface of WriteText.weitetextview into the preview text, then shows the text panel in
     * place of the image panel.
     */
    public static void Set_Delete_EditText(  int colorindex) {
        selectedTextview.setText(WriteText.GetText(WriteText.weitetextview));

        selectedTextview.setTextColor(  WriteText.GetTextColor(WriteText.weitetextview) );

       selectedTextview.setTypeface(  WriteText.GetTextFont(WriteText.weitetextview));

        deletimageoptionlayout.setVisibility(View.GONE);
        deleteoptionlaypot.setVisibility(View.VISIBLE);
        selectedTextview.setVisibility(View.VISIBLE);
        selectedImageview.setVisibility(View.GONE);

        // A colorindex of -1 means no multicolour effect. Clearing the shader stops a gradient
        // left by an earlier selection from staying on the preview text.
        if ( colorindex != -1) {
            multiColorEffectDetails.Setmulticolor_Effect(selectedTextview, colorindex, false);
        }else {
            selectedTextview.getPaint().setShader(null);

         }
    }

    /**
     * Wires delete, edit and the say-something prompt. The edit and prompt clicks use the listener
     * passed in here, not the one stored by GetId.
     */
    public void EditDeleteTextButtonClick(final Activity ac, final MultiTouchListener.OnClicklisner onClicklisner, final InputTextDialog.TextAddListener textAddListener) {
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WriteText.weitetextview != null) {

                    // The selected text view is only hidden, not removed from its parent.
                    WriteText.weitetextview.setVisibility(View.GONE);
                    deleteoptionlaypot.setVisibility(View.GONE);
                    deletimageoptionlayout.setVisibility(View.GONE);
                    Hide_Unhide_EditingOp_Layout(true);

                    // getMultieffectcolorpo gives -1 for a view that was never tracked, and such a
                    // view is only hidden.
                    int number = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview );
                    if (number != -1) {
                        Multieffectpossition.additeaminlist(ac, WriteText.weitetextview , number, true);
                    }
                    // Clearing the selection makes a second delete tap show the "Select Text to
                    // edit" toast instead of acting on the hidden view.
                    WriteText.weitetextview = null;
                } else {

                    ShowToast.ShowToastNullText(ac, "Select Text to edit");
                }
            }
        });
        editbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null argument is passed to onAddTextSuccess for the edit action; what that
                // null means is up to the listener.
                textAddListener.onAddTextSuccess(null);
            }
        });

        saysomething.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The false argument is passed through to InputTextDialog unchanged.
                InputTextDialog.inputdialogcall(onClicklisner, ac, false, textAddListener);
            }
        });
    }


    /**
     * Called for preview mode. The new params fill the parent and have no CENTER_HORIZONTAL rule;
     * ResertScreen restores the 95%/85% centred size.
     */
    public void HideEditOptionLayout() {
        l3.setVisibility(View.GONE);
        l4.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        topds_area.setLayoutParams(layoutParams);
    }



    /***
     * set audio details
     * @param file  audio file
     * @param listner
     */
    public void SetAudioDetails(File file , AudioImageListner listner) {
        // file must not be null; the path string and the song name and thumbnail views are handed
        // to AudioImageNameDetais, which reports through listner.
        AudioImageNameDetais.getAudioAlbumImageContentUri(activity ,songNameTextview , songImageview ,file.getPath() ,listner);
    }



    /**
     * Shows the finish button and play controls (and the watermark, unless it has been turned
     * off), then sets the duration label and wires play/pause. click and IsStart are fields, so
     * calling this again does not reset the playback state.
     */
    public void SetTrimvideoDetails(final long audioduration, final AudioRecorder audioRecorder) {
        HideUnhidePriviewButton(false);


        audiotimeTectview.setText(TrimVideoUtil.formateMilliSeccond(audioduration));

        playPauseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From idle, the state becomes playing and the icon turns to pause before the
                // call, so a failed call has to undo both in the catch.
                if (click == 1) {
                    click = 2;
                    ChangePlayPauseSoundBtnText(true);
                    try {


                        if (IsStart) {
                            IsStart = false;
                            audioRecorder.playarcoding(EditStickerActivity.AudioTrimPath);
                        } else {
                            // Reached on every tap from idle after the first successful start.
                            audioRecorder.PauseRecoding();
                        }
                    } catch (IOException e) {
                        System.out.println("exxx==");
                        // Playback did not start: back to idle, so the next tap tries again.
                        click = 1;
                        IsStart = true;
                        ChangePlayPauseSoundBtnText(false);
                    }


                } else {
                    // From playing, any tap returns to idle and calls PauseRecoding.
                    click = 1;
                    ChangePlayPauseSoundBtnText(false);
                    audioRecorder.PauseRecoding();
                }
            }
        });
    }


    /***
     * change the play pause button image
     *
     * @param isPlaying is audion is playin
     */
    public void ChangePlayPauseSoundBtnText(boolean isPlaying) {
        if (isPlaying) {
            playPauseImageView.setImageResource(R.drawable.pause_btn);
        } else {
            playPauseImageView.setImageResource(R.drawable.play_btn);
        }
    }

    /***
     * Hide or unhide preview Button and play pause layout
     * @param isHide tru for hide
     */
    private void HideUnhidePriviewButton(boolean isHide) {
        // Showing the controls also shows the watermark, since preview and save use it.
        if (isHide) {
            makevideoButton.setVisibility(View.GONE);
            play_pause_audioView.setVisibility(View.GONE);

        } else {
            makevideoButton.setVisibility(View.VISIBLE);
            play_pause_audioView.setVisibility(View.VISIBLE);

            //show water mark at preview mode
             HideUnhideWaterMaerk(false);
        }
    }




    /***
     * hide or unhide Say something text
     * @param isHide
     */
    public static void HideUnhideSaySomethingTExt(boolean isHide) {
        // Static and uses the static saysomething, so GetId must have run first.
        if (isHide) {
            saysomething.setVisibility(View.GONE);
        } else {
            saysomething.setVisibility(View.VISIBLE);
        }
    }


    /***
     * hide and unhide watermark
     * @param isHide
     */
    public  void HideUnhideWaterMaerk(boolean isHide){

        //check is want to remove water mark
        if (Saveboolean.getbooleandata(activity , "REMOVE_WATERMARK")){
            return;
        }

        // When the REMOVE_WATERMARK flag is set the method returns early and leaves the
        // watermark's current visibility, so GetId's hide call then keeps whatever the layout
        // declared.
        if (isHide){
            watermarkimageview.setVisibility(View.GONE);
        }else {
            watermarkimageview.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Undoes HideEditOptionLayout and the Save label, using the same truncating 95%/85% sizing as
     * GetId.
     */
    public void ResertScreen(final Activity activity) {
        int weigth = (ScreenDimension.getWeight(activity) / 100) * 95;
        int height = (ScreenDimension.getHeight(activity) / 100) * 85;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(weigth, height);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topds_area.setLayoutParams(layoutParams);
        l3.setVisibility(View.VISIBLE);
        l4.setVisibility(View.VISIBLE);
        makevideoButton.setText("Preview");
    }


    /**
     * Hides the controls and swaps the watermark image first, then defers the capture by 500 ms.
     * The rest runs on the UI thread because it touches views and takes the screenshot.
     */
    public void MakeVideo(final Activity activity, final EditStickerActivity editStickerActivity , final VideoMakeListner videoMakeListner , final SavebuttonClick savebuttonClick ) {

        HideUnhidePriviewButton(true);
        watermarkimageview.setImageResource(R.drawable.watermark2);

          final Timer timer = new Timer();
        // The delay gives the hidden controls and new watermark image a chance to be drawn before
        // the screen is captured.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The one task has run, so the timer's thread ends.
                timer.cancel();
                // TimerTask runs on the timer's own thread, so view work and the capture are
                // posted back to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Reports true to savebuttonClick, unlike the false sent on the preview
                        // tap, before the capture.
                        if (savebuttonClick != null){
                            savebuttonClick.onSaveButtonClick(  true );
                        }

                        Bitmap bitmap = saveImage.takescreen(activity);

                            // The screenshot is saved in the background; Ontick is left empty, and
                            // only onRecived drives the next step.
                            new SaveStickerAsyncTask(editStickerActivity, bitmap) {
                                @Override
                                public void Ontick() {

                                }

                                @Override
                                public void onRecived(String path) {
                                    // An empty path means no image was saved. In that case
                                    // videoMakeListner gets no callback and no video is started.
                                    if (!path.equalsIgnoreCase("")) {

                                        // Start is reported before the video build is requested,
                                        // with the trimmed audio path and duration that
                                        // EditStickerActivity holds statically.
                                        videoMakeListner.OnVideoMakeStart();
                                        //make video from image and audio
                                        TrimVideoUtil.VideoFromAudioFile(activity, path , EditStickerActivity.AudioTrimPath, EditStickerActivity.audioduration,videoMakeListner);
                                    }
                                }
                            }.execute();

                    }
                });
            }
        }, 500);

    }


   }
