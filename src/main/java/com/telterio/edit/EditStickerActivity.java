/*
 * Runs the sticker editor screen, where the user builds a picture from a background, text, emoji
 * images and an audio clip, then hands the result to a video maker and a share screen. Each tool
 * panel has its own layout holder object, and most tap handlers show one panel and hide the rest.
 * The selected text and the selected image live in static fields, WriteText.weitetextview and
 * AddImage.selectedimageview. The touch callbacks set them and the tool callbacks read them.
 * Picking pictures and audio runs through other activities: gallery or camera, then the cropper,
 * then the edit image; audio pick or record, then AudioTrimmerActivity, then
 * OnAudioSuccessfullyTrim, then onImageSet.
 */
package com.telterio.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.fenneno.new_update.HomeScreen;
import com.mitatec.mallow.R;
import com.bumptech.glide.Glide;
import com.facebook.ads.RewardedVideoAd;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.telterio.audiotrim.AudioTrimListner;
import com.telterio.audiotrim.AudioTrimmerActivity;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.multtouch.MultiTouchListener;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.AllDialog;
import com.telterio.utility.ArrayListUtility;
import com.telterio.utility.AudioImageListner;
import com.telterio.utility.AudioPicker;
import com.telterio.utility.FilePathUtil;
import com.telterio.utility.GradientColorUtility;
import com.telterio.utility.SavebuttonClick;
import com.telterio.utility.ScreenDimension;
import com.telterio.utility.ShowToast;
import com.telterio.utility.VideoMakeListner;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.nonames.audiorecord.AudioRecordSuccefully;
import com.nonames.audiorecord.AudioRecorder;
import com.nonames.audiorecord.AutoCompleteLIstener;
import com.nonames.audiorecord.CallRecordActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements every click and result listener the panels, dialogs, trimmer, recorder and video
 * maker call back into, so all editing events end up in this one activity.
 */
public class EditStickerActivity extends BaseActivity implements EditingOptionAdpter.ViewHolder.ClickListener, MultiTouchListener.OnClicklisner, ColorListAdpter.ViewHolder.ClickListener, FontAdpter.ViewHolder.ClickListener, MultiColorAdpter.ViewHolder.ClickListener, MultiTouchListener.OnClicklisnerImage, AddImageAdpter.ViewHolder.ClickListener, BackgroundAdpter.ViewHolder.ClickListener, EditStatusCategoryAdpter.ViewHolder.ClickListener, AudioImageListner, AudioTrimListner, VideoMakeListner, AutoCompleteLIstener, AudioRecordSuccefully, SavebuttonClick, InputTextDialog.TextAddListener, AddTextAdapter.ViewHolder.ClickListener {

    /**
     * Set true when a locked background is unlocked and applied, and false when a background is
     * chosen that was never locked; reset at the start of each session.
     */
    private boolean IsBackgroundApply = false;
    /**
     * Uri of the last gallery or camera picture that was handed to the cropper.
     */
    Uri selectedimagepath;
    /**
     * File the camera app is asked to write the photo into; its length is checked after capture to
     * see whether anything was written.
     */
    File imagepathcamera;
    private boolean IsOpenGallery = false;
    /**
     * Holds this activity as the text touch listener, so it can be handed to dialogs that create
     * text views.
     */
    MultiTouchListener.OnClicklisner onClicklisner;
    ColorListAdpter colorListAdpter;
    /**
     * Applies multicolor effects to the selected text view when a multicolor item is tapped.
     */
    MultiColorEffectDetails multiColorEffectDetails;
    /**
     * Cleared whenever a background that was never locked is applied.
     */
    Bitmap m_bitmap;
    FontAdpter fontAdpter;
    EditStatusCategoryAdpter statusAdpter;
    MultiColorAdpter multiColorAdpter;
    AddImageAdpter addImageAdpter;
    BackgroundAdpter backgroundAdpter;
    File compressedImage = null;
    File file;
    AudioImageListner audioImageListner;
    /**
     * Counts ACTION_DOWN events on text views and returns to 0 once it reaches 2.
     */
    int clickCount = 0;
    boolean islock = true;
    String ismoveimage = "Yes";
    /**
     * Released in onDestroy if it was ever created.
     */
    RewardedVideoAd fbrewardedVideoAd;
    boolean IsSpacebg = false;
    boolean IsSpaceemoji = false;
    MultiTouchListener.OnClicklisnerImage onClicklisnerImage;
    /**
     * Path of the trimmed audio reported by the trimmer; it is static, so it stays reachable
     * without a reference to this activity.
     */
    static public String AudioTrimPath;
    /**
     * Reset to false in onCreate, together with the stored "REMOVE_WATERMARK" preference.
     */
    public static boolean IsRemobveWaterMark = false;
    /**
     * Request codes for the gallery pick and the camera capture, kept apart from the cropper's own
     * request code and from 1002, which onActivityResult handles as an audio pick.
     */
    private static final int RESULT_GALLERY_IMAGE = 1000;
    private static final int RESULT_CAMERA_IMAGE = 20000;
    int addcount = 0;
    boolean IsRewardedComplete = false;
    /**
     * Index into the background list, which is the grid position minus 2 for the gallery and color
     * picker entries.
     */
    int backgroundSelectedpossition=0;
    /**
     * Gradient index, computed as the grid position minus (background count + 2); it is only used
     * when the tap lands past the last background.
     */
    int imagepo;

    /**
     * Length of the trimmed audio as reported by the trimmer, later passed to SetTrimvideoDetails
     * in onImageSet.
     */
    public static long audioduration;
    AudioRecorder audioRecorder;
    /**
     * Path of the untrimmed source audio, either a picked file or a fresh recording;
     * OnAudioSuccessfullyTrim reads it back.
     */
    String audiopath;
    AddTextAdapter addTextAdapter;
    ColorLayoutid colorLayoutid;
    MultiColorLayoutId multiColorLayoutId;
    TextSizeLayoutid textSizeLayoutid;
    FountLayoutId fountLayoutId;
    ShadowLayoutId shadowLayoutId;
    AddimageLayoutId addimageLayoutId;
    BackGroundLayoutId backGroundLayoutId;
    AlignmentLayoutId alignmentLayoutId;
    StatusLayoutId statusLayoutId;
    AddTextLayoutId addTextLayoutId;
    EditingLayoutId editingLayoutId;
    /**
     * Read from the launching intent's "ISNOTIFACTION" extra.
     */
    boolean isnotifaction;

    /**
     * Time of the last ACTION_DOWN on a text view, and the press time summed over ACTION_UP events
     * until the second tap resets it.
     */
    private long startTime;
    private long duration;

    private static final int MAX_CLICK_DURATION = 200;
    private long startClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflates the editor layout before any holder looks up its views in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editlayout);

        // Hides the status bar so the edit canvas gets the full screen height.
        ScreenDimension.hideStatusBar(EditStickerActivity.this);
        // Turns off watermark removal and the gallery flag, both in memory and in stored booleans,
        // so each editing session starts from the same state.
        IsRemobveWaterMark = false;
        IsBackgroundApply = false;
        IsOpenGallery = false;
        Saveboolean.savebooleandata(EditStickerActivity.this, "REMOVE_WATERMARK", false);
        Saveboolean.savebooleandata(EditStickerActivity.this, "GALLERT_IMAGE", false);
        //################################## Lock background ##################### ############//
        ArrayListUtility.lockbackground=new ArrayList<>();
        // Fills the static lock list with one entry per background slot before any background tap
        // can read or overwrite it.
        addlockArylist();
        //#####################################################################################//
        Multieffectpossition.textViewArrayListshadowId = new ArrayList<>();
        WriteText.weitetextview = null;
        AddImage.imageViewsArrylist = new ArrayList<>();
        AddImage.selectedimageview = null;
        IsSpacebg = false;
        IsSpaceemoji = false;
        // Stores this activity as the audio, text and image listener, so later calls can pass the
        // fields instead of the activity.
        audioImageListner = EditStickerActivity.this;
        onClicklisner = EditStickerActivity.this;
        onClicklisnerImage = EditStickerActivity.this;
        editingLayoutId = new EditingLayoutId();
        colorLayoutid = new ColorLayoutid();
        textSizeLayoutid = new TextSizeLayoutid();
        shadowLayoutId = new ShadowLayoutId();
        fountLayoutId = new FountLayoutId();
        multiColorLayoutId = new MultiColorLayoutId();
        multiColorEffectDetails = new MultiColorEffectDetails();
        addimageLayoutId = new AddimageLayoutId();
        backGroundLayoutId = new BackGroundLayoutId();
        alignmentLayoutId = new AlignmentLayoutId();
        statusLayoutId = new StatusLayoutId();
        audioRecorder = new AudioRecorder(this);
        addTextLayoutId = new AddTextLayoutId();
        ActionbarUtility.Statusbarcolor(this);
        // With adjust-pan, the soft keyboard shifts the window up instead of resizing it, so the
        // canvas keeps its size while text is typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        ActionbarUtility.HideActionBar(getSupportActionBar());
        // Each holder's Get...Id call binds its panel's views before its button setup runs. The
        // text tool panels get addTextLayoutId and the image, background and status panels get
        // editingLayoutId.
        editingLayoutId.GetId(this, this);
        editingLayoutId.ButtonClickHandel(this, this, this);
        addTextLayoutId.GetAddTextId(this);
        addTextLayoutId.AddTextlayoutButtonclick(editingLayoutId);
        colorLayoutid.GetColorlayoutId(this);
        colorLayoutid.colorscreenButtonclick(addTextLayoutId);
        textSizeLayoutid.GetTextSizeId(this, addTextLayoutId);
        textSizeLayoutid.textSizeButtonclick();
        fountLayoutId.GetFontId(this);
        fountLayoutId.FontlayoutButtonclick(addTextLayoutId);
        shadowLayoutId.GetShadowId(this);
        shadowLayoutId.shadoelayoutButtonclick(addTextLayoutId);
        multiColorLayoutId.GetMultiColorId(this);
        multiColorLayoutId.MultiColorlayoutButtonclick(addTextLayoutId);
        addimageLayoutId.GetAdimageId(this);
        addimageLayoutId.AddimagelayoutButtonclick(editingLayoutId);
        backGroundLayoutId.GetBGId(this);
        backGroundLayoutId.BGlayoutButtonclick(editingLayoutId);
        alignmentLayoutId.GetAlimentId(this);
        alignmentLayoutId.alimentButtonclick(addTextLayoutId);
        statusLayoutId.GetStatusId(this);
        statusLayoutId.StatuslayoutButtonclick(editingLayoutId);
        // Wires the delete buttons for text, with this activity as the text listener and as the
        // activity context.
        editingLayoutId.EditDeleteTextButtonClick(this, onClicklisner, this);
        // getExtras() is read directly, so the launching intent has to carry an extras bundle.
        isnotifaction = getIntent().getExtras().getBoolean("ISNOTIFACTION");
        // Registers this activity with the trimmer's static hook, so a finished trim calls
        // OnAudioSuccessfullyTrim here.
        AudioTrimmerActivity.SetAudioTrimLister(this);
        // Shows the main editing options strip first; every other panel starts hidden.
        EditingAdpterCall();
        lockunlockButtonhandel();
        // Registers with the recorder's static hook, so a finished recording calls onRecordSuccess
        // here.
        CallRecordActivity.SetAudioRecordSuccefully(this);
        // Applies gradient 0 to the edit image as the starting background.
        GradientColorUtility.changeGradientColor(this, 0, editingLayoutId.editImageview, 0);
    }

    /**
     * Dispatches the main option strip: 0 opens the audio popup anchored on the tapped view, 1 the
     * background panel, 2 a new-text dialog, 3 the emoji panel; any other index only shows a
     * toast.
     */
    @Override
    public void OnEditOptionIteamClick(int EdittingOption, View view) {

        if (EdittingOption == 2) {
            // The false flag opens the dialog to create a new text view rather than edit the
            // selected one.
            InputTextDialog.inputdialogcall(onClicklisner, EditStickerActivity.this, false, this);
        } else if (EdittingOption == 3) {

            // Builds or reuses the emoji grid before the panel is shown, so the panel never opens
            // without an adapter once the list has loaded.
            AddimageAdpter();
            addimageLayoutId.Hide_Unhide_addimage_Layout(true);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else if (EdittingOption == 0) {
            RecordOptionDialog(view);
        } else if (EdittingOption == 1) {

            // Builds or reuses the background grid, then shows only the background panel.
            AddBgAdpter();
            backGroundLayoutId.Hide_Unhide_BG_Layout(true);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else {

            ShowToast.ShowToastNullText(EditStickerActivity.this,"Write Text to edit");

        }

    }

    /**
     * After the input dialog adds a text view, the add-text tool strip is rebuilt and shown so
     * that text can be styled next.
     */
    @Override
    public void onAddTextSuccess(TextView texView) {
        AddTextAdpterCall();
        addTextLayoutId.Hide_Unhide_AddText_Layout(true);
    }

    @Override
    public void onItemClicked_AddText(int option) {
        // Option 0 always opens text input, in edit mode when a text view is selected. Options 1
        // to 6 need a selected text view; otherwise they fall through to the toast.
        if (option == 0) {
            InputTextDialog.inputdialogcall(onClicklisner, EditStickerActivity.this, WriteText.weitetextview != null, this);
        } else if (option == 1 && WriteText.weitetextview != null) {
            // The color adapter is rebuilt each time the panel opens, with the first color
            // selected, so it does not show the selection from an earlier text view.
            ColorAdpterCall();
            colorLayoutid.Hide_Unhide_color_Layout(true);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else if (option == 2 && WriteText.weitetextview != null) {
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(true);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);
            // Moves the size seek bar to the selected text's current size, which getTextSize
            // reports in pixels.
            textSizeLayoutid.Sizebarpossition(WriteText.weitetextview.getTextSize());

        } else if (option == 3 && WriteText.weitetextview != null) {
            // Rebuilds the font grid, three columns wide, before showing the font panel.
            callfontAdpter();
            fountLayoutId.Hide_Unhide_font_Layout(true);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else if (option == 4 && WriteText.weitetextview != null) {
            fountLayoutId.Hide_Unhide_font_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(true);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else if (option == 5 && WriteText.weitetextview != null) {
            // Rebuilds the multicolor grid, three columns wide, before showing the multicolor
            // panel.
            multiColorAdpter();
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(true);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else if (option == 6 && WriteText.weitetextview != null) {
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(true);
            backGroundLayoutId.Hide_Unhide_BG_Layout(false);
            addimageLayoutId.Hide_Unhide_addimage_Layout(false);
            editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            statusLayoutId.Hide_Unhide_status_Layout(false);
            addTextLayoutId.Hide_Unhide_AddText_Layout(false);

        } else {

            ShowToast.ShowToastNullText(EditStickerActivity.this,"Write Text to edit");

        }

    }

    /**
     * Applies a solid color from the palette to the selected text view. It relies on a text view
     * being selected, since the color panel only opens after the null check in
     * onItemClicked_AddText.
     */
    @Override
    public void onColorItemClicked(int colorposition) {

        // -1 means the text has no multicolor entry; otherwise additeaminlist is called with true
        // for that entry before the solid color is set.
        int possition = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
        if (possition != -1) {
            Multieffectpossition.additeaminlist(EditStickerActivity.this, WriteText.weitetextview, possition, true);
        }
        WriteText.SetTextColor(WriteText.weitetextview, ColorListAdpter.colorname[colorposition]);
        // Clears every highlight, refreshes the list, then marks only the tapped color.
        colorListAdpter.clear_all_Selection();
        colorListAdpter.notifyDataSetChanged();
        colorListAdpter.toggleSelection(colorposition);
        EditingLayoutId.Set_Delete_EditText(-1);
        // A shader on a Paint takes precedence over its color, so the gradient shader is removed
        // to let the new solid color show.
        WriteText.weitetextview.getPaint().setShader(null);
    }


    /**
     * Loads the chosen font from the app's "font/" asset folder, applies it to the selected text,
     * then refreshes the delete option the same way a text tap does.
     */
    @Override
    public void onItemClicked_Font(int textfontpositon) {

        if (WriteText.weitetextview != null) {

            // A new Typeface is created from assets on every tap; the file name comes from the
            // adapter's fontname array at the tapped index.
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), "font/" + FontAdpter.fontname[textfontpositon]);
            WriteText.SetTextFont(WriteText.weitetextview, typeface);
            int possition = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
            if (possition != -1) {

                final Multieffectpossition multieffectpossition = Multieffectpossition.textViewArrayListshadowId.get(possition);
                // The delete control gets the stored effect index when the text has a multicolor
                // entry, and -1 when it has none.
                EditingLayoutId.Set_Delete_EditText(multieffectpossition.getPossition());

            } else {

                EditingLayoutId.Set_Delete_EditText(-1);

            }

        }

    }

    /**
     * Records the tapped multicolor effect for the selected text, applies it, and passes the same
     * index to the delete control so it tracks the active effect.
     */
    @Override
    public void onItemClicked_MulticolorEffect(int option) {

        Multieffectpossition.additeaminlist(EditStickerActivity.this, WriteText.weitetextview, option, false);
        multiColorEffectDetails.Setmulticolor_Effect(WriteText.weitetextview, option, false);
        EditingLayoutId.Set_Delete_EditText(option);

    }

    /**
     * Adds the tapped emoji as a new movable image. The null bitmap makes AddImage use the emoji
     * at the option index, whereas onImageSet passes -1 with a bitmap.
     */
    @Override
    public void onItemClicked_Addimage(int option) {

        // Hides the "say something" prompt as soon as the canvas gets an image.
        EditingLayoutId.HideUnhideSaySomethingTExt(true);
        AddImage.addImage(EditStickerActivity.this, onClicklisnerImage, option, null);

    }

    /**
     * Handles background grid taps. Position 0 is camera or gallery, position 1 is the color
     * picker, the next positions are asset backgrounds, and the rest are gradients.
     */
    @Override
    public void onItemClicked_AddBG(int option) {
        if (option == 0) {

            // Both storage permissions are asked for before the camera or gallery chooser opens; a
            // refusal leaves the background unchanged because onDenied does nothing.
            String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
            String rationale = "In order to select the images from gallery, Audio Status Maker require Storage Permission.";
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info")
                    .setSettingsDialogMessage("Required permission have been set\" +\nnot to ask again! Please provide them from settings.")
                    .setSettingsDialogTitle("Warning");
            Permissions.check(this, PERMISSIONS, rationale, options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    new AllDialog() {
                        @Override
                        public void OnCameraClick() {
                            openSelfeCamera();
                        }

                        @Override
                        public void OnGalleryClick() {
                            AddphotoFromGallery();
                        }
                    }.CamerGalleryDialog(EditStickerActivity.this);

                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                }
            });

        } else if (option == 1) {
            ColorpickerDialog();
        } else {

            // the first two grid items are the gallery and color picker entries
            int lock_unlock_possition=ArrayListUtility.backgroundarrylist.size()+2;
            // Worked example with 22 backgrounds: the limit is 24, so tap 5 gives background 3,
            // tap 24 gives gradient 0 and tap 30 gives gradient 6. For tap 5, imagepo is -19 and
            // is not used.
            imagepo= option-lock_unlock_possition;
            if (option<lock_unlock_possition){
                // backgroundAdpter is only non-null after AddBgAdpter has run, which happens
                // before this panel can be tapped.
                if (backgroundAdpter.IsLock(option-2)){
                    System.out.println("remove=="+option);
                    // For a locked background: call HomeScreen.full_add, mark the slot unlocked in
                    // the lock list, then apply the background.
                    HomeScreen.full_add(this);
                    backgroundSelectedpossition=option-2;
                    IsBackgroundApply=true;
                    removeIteamFromlist(backgroundSelectedpossition);
                    changebg(backgroundSelectedpossition);
                }else {
                    IsBackgroundApply=false;
                    m_bitmap=null;
                    changebg(option-2);
                }
            }else {
                // Past the last background, the tap picks a gradient by imagepo and draws it on
                // the edit image.
                GradientColorUtility.changeGradientColor(EditStickerActivity.this,imagepo,editingLayoutId.editImageview,0);
            }

        }

    }

    /**
     * Opens the status text dialog for the tapped category, passing its name from catname, its
     * index and the text listener.
     */
    @Override
    public void onItemClicked_StatusCategory(int option) {
        StatusDialog.inputdialogcall(EditStickerActivity.this,EditStatusCategoryAdpter.catname[option],option,onClicklisner);

    }

    /**
     * Shows the main options panel and fills it with a horizontal strip of editing options that
     * report back to OnEditOptionIteamClick.
     */
    private void EditingAdpterCall() {
        editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
        editingLayoutId.editRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        EditingOptionAdpter addTextAdpter = new EditingOptionAdpter(this, this);
        editingLayoutId.editRecylview.setAdapter(addTextAdpter);

    }

    /**
     * Rebuilds the horizontal add-text tool strip, whose taps arrive in onItemClicked_AddText.
     */
    private void AddTextAdpterCall() {
        addTextAdapter = new AddTextAdapter(this, this);
        addTextLayoutId.addTextRecylview.setAdapter(addTextAdapter);
        addTextLayoutId.addTextRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

    }


    private void ColorAdpterCall() {

        colorLayoutid.colorRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        colorListAdpter = new ColorListAdpter(this, this);
        colorLayoutid.colorRecylview.setAdapter(colorListAdpter);
        colorListAdpter.toggleSelection(0);

    }


    public void callfontAdpter() {
        fontAdpter = new FontAdpter(this, this);
        fountLayoutId.fontRecylview.setAdapter(fontAdpter);
        fountLayoutId.fontRecylview.setLayoutManager(new GridLayoutManager(this, 3));

    }

    public void multiColorAdpter() {
        multiColorAdpter = new MultiColorAdpter(this, this);
        multiColorLayoutId.multicolorRecylview.setAdapter(multiColorAdpter);
        multiColorLayoutId.multicolorRecylview.setLayoutManager(new GridLayoutManager(this, 3));

    }

    /**
     * The emoji list is cached in a static list. On the first call the emoji asset folder is read
     * in the background and the four-column grid is built in onRecived; later calls reuse the
     * cached list at once.
     */
    public void AddimageAdpter() {
        if (ArrayListUtility.addEmojiarrylist.size() == 0) {
            new AllAssectimgeLoadAcynkTask(this, FolderUtility.EmojiFolderName) {
                @Override
                public void Ontick() {

                }

                @Override
                public void onRecived(ArrayList<String> emodulist) {
                    ArrayListUtility.addEmojiarrylist = emodulist;
                    addImageAdpter = new AddImageAdpter(EditStickerActivity.this, ArrayListUtility.addEmojiarrylist, EditStickerActivity.this);
                    addimageLayoutId.addimageRecylview.setAdapter(addImageAdpter);
                    addimageLayoutId.addimageRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
                }
            }.execute();
        } else {
            addImageAdpter = new AddImageAdpter(EditStickerActivity.this, ArrayListUtility.addEmojiarrylist, EditStickerActivity.this);
            addimageLayoutId.addimageRecylview.setAdapter(addImageAdpter);
            addimageLayoutId.addimageRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
            if (!IsSpaceemoji) {
                IsSpaceemoji = true;
            }
        }

    }

    /**
     * Same caching as AddimageAdpter for the background asset folder. On the first call,
     * backgroundAdpter stays null until onRecived runs.
     */
    public void AddBgAdpter() {
        if (ArrayListUtility.backgroundarrylist.size() == 0) {
            new AllAssectimgeLoadAcynkTask(this, FolderUtility.BackgroundFolderName) {
                @Override
                public void Ontick() {
                }

                @Override
                public void onRecived(ArrayList<String> bglist) {
                    ArrayListUtility.backgroundarrylist = bglist;
                    backgroundAdpter = new BackgroundAdpter(EditStickerActivity.this, EditStickerActivity.this);
                    backGroundLayoutId.bgRecylview.setAdapter(backgroundAdpter);
                    backGroundLayoutId.bgRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
                }
            }.execute();
        } else {
            backgroundAdpter = new BackgroundAdpter(EditStickerActivity.this, EditStickerActivity.this);
            backGroundLayoutId.bgRecylview.setAdapter(backgroundAdpter);
            backGroundLayoutId.bgRecylview.setLayoutManager(new GridLayoutManager(EditStickerActivity.this, 4));
            if (!IsSpacebg) {
                IsSpacebg = true;
            }
        }

    }

    /**
     * Builds the three-column status category grid, whose taps go to onItemClicked_StatusCategory.
     */
    public void StatusCategoryAdpter() {
        statusAdpter = new EditStatusCategoryAdpter(EditStickerActivity.this, EditStickerActivity.this);
        statusLayoutId.stausRecylview.setAdapter(statusAdpter);
        statusLayoutId.stausRecylview.setLayoutManager(new GridLayoutManager(this, 3));

    }


    /**
     * Called on every touch event of a text view. The view's tag must hold its index in
     * WriteText.textViewArrayList as an integer string; that text becomes the selection and the
     * shadow and size controls load its values.
     */
    @Override
    public void TextOnClicklisner(View view, MotionEvent event) {
        WriteText.weitetextview = WriteText.textViewArrayList.get(Integer.parseInt(view.getTag().toString()));

        int possition = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
        if (possition != -1) {

            final Multieffectpossition multieffectpossition = Multieffectpossition.textViewArrayListshadowId.get(possition);
            EditingLayoutId.Set_Delete_EditText(multieffectpossition.getPossition());

        } else {
            // -1 tells the delete control that the text carries no multicolor effect.
            EditingLayoutId.Set_Delete_EditText(-1);
        }
        shadowLayoutId.SetShadowVaulrInSeekbar(WriteText.weitetextview);

        textSizeLayoutid.Sizebarpossition(WriteText.weitetextview.getTextSize());

        // count taps and reset the accumulated press time after a double tap
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                clickCount++;
                break;
            case MotionEvent.ACTION_UP: {
                long time = System.currentTimeMillis() - startTime;
                duration = duration + time;
                // Trace: down (count 1), up (press time added), down (count 2), up, which resets
                // both count and time to 0. Move events change neither.
                if (clickCount == 2) {
                    clickCount = 0;
                    duration = 0;
                }
                break;
            }
        }
    }

    /**
     * Selects the touched image by the integer index stored in its tag and shows the delete option
     * for it.
     */
    @Override
    public void ImageOnClicklisner(View view, MotionEvent event) {

        AddImage.selectedimageview = AddImage.imageViewsArrylist.get(Integer.parseInt(view.getTag().toString()));

        AddimageLayoutId.Set_Delete_Image(EditStickerActivity.this, AddImage.selectedimageview);

    }

    /**
     * On the main options panel, back asks whether to save. From any tool panel, back resets the
     * screen and returns to the main options.
     */
    @Override
    public void onBackPressed() {
        Savealertsialog savealertsialog=new Savealertsialog();
         if (editingLayoutId.Edit_Option_View.isShown()){
             savealertsialog.ShowSaveAlertOnBackPress(this,EditStickerActivity.this,editingLayoutId
                     , EditStickerActivity.this);
         }else {
             editingLayoutId.ResertScreen(EditStickerActivity.this);
             editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
         }
    }

    //#################################  Background Apply ################################//
private void removeIteamFromlist(int pos){
    // Writes -1 into the lock list at the background index, which marks that slot unlocked, then
    // redraws only that grid cell.
    System.out.println("remove=="+pos);
    ArrayListUtility.lockbackground.set(pos,-1);
    backgroundAdpter.notifyItemChanged(pos);
}

/**
 * Seeds the lock list with 22 entries, where entry i holds i; the indices match background
 * indices, so grid position minus 2.
 */
private void addlockArylist(){
    for (int i = 0; i < 22; i++) {
        ArrayListUtility.lockbackground.add(i);
        System.out.println("remove=="+i);
    }

}
    /**
     * Applies asset background i. It restores the default frame color in case a solid color was
     * picked earlier, shows the lock/unlock view, and uses Glide to load the stored Uri string as
     * a bitmap into the edit image.
     */
    public void changebg(int i) {
        editingLayoutId.frameLayout.setBackgroundColor(getResources().getColor(R.color.edit_screen_bg_color));
        editingLayoutId.lockunlockimageview.setVisibility(View.VISIBLE);
        Glide.with(EditStickerActivity.this).load(Uri.parse(ArrayListUtility.backgroundarrylist.get(i))).asBitmap().into(editingLayoutId.editImageview);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cropper's result arrives under its own request code. The cropped file is shown as
        // the background with a placeholder while it loads, and then HomeScreen.full_add is
        // called.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                final Uri croppedImage = result.getUri();
                File actualImage = new File(croppedImage.getPath());
                Glide.with(this).load(actualImage).asBitmap().placeholder(R.drawable.limage).into(editingLayoutId.editImageview);
                editingLayoutId.lockunlockimageview.setVisibility(View.VISIBLE);
                editingLayoutId.frameLayout.setBackgroundColor(getResources().getColor(R.color.edit_screen_bg_color));
                HomeScreen.full_add(this);
            }
        } else {

            // A gallery pick is resolved to a file path through the media store, then cropped. An
            // entry with no file path (cloud-backed or newer storage) is cropped from its own Uri.
            if (requestCode == RESULT_GALLERY_IMAGE) {
                if (resultCode == RESULT_OK) {

                    String imagepath = getImagepath(data);
                    // When the media store gives no file path, the content Uri from the result is
                    // cropped directly.
                    selectedimagepath = imagepath == null ? data.getData() : Uri.fromFile(new File(imagepath));
                    callCroperActivity(selectedimagepath);

                }

            } else if (requestCode == RESULT_CAMERA_IMAGE) {
                if (resultCode == RESULT_OK) {
                    selectedimagepath = Uri.fromFile(imagepathcamera);
                    // A zero-length file means the camera app wrote nothing to the requested
                    // output, so only a non-empty file is sent to the cropper.
                    if (imagepathcamera.length()>0){
                        callCroperActivity(selectedimagepath);
                    }else {
                        Toast.makeText(getApplicationContext(),
                                "Failed to load photo", Toast.LENGTH_SHORT).show();
                    }


                }

            }else if (requestCode ==1002){

                if (resultCode == RESULT_OK){
                    // Turns the picked document Uri into a file path and sends only names with the
                    // two accepted extensions to the trimmer, passing both the path and the
                    // original Uri string.
                    Uri uriDocument = data.getData();
                    audiopath=FilePathUtil.getPath(getApplicationContext(),uriDocument);
                    if (new File(audiopath).getName().endsWith(".mp3") || new File(audiopath).getName().endsWith(".oper")) {
                        Intent i=new Intent(this, AudioTrimmerActivity.class);
                        i.putExtra("video-file-path",audiopath);
                        i.putExtra("video-file-Uri",uriDocument.toString());
                        startActivity(i);
                    }else {
                        Toast.makeText(getApplicationContext(),"File not supported", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    /**
     * Called by the trimmer. It keeps the trimmed path and duration in the static fields and sets
     * click to 1 and IsStart to true, as onPause does for paused playback. It then hands the
     * untrimmed source file and this listener to SetAudioDetails.
     */
    @Override
    public void OnAudioSuccessfullyTrim(String trimecedpath,long trimAudioDuration) {
        HomeScreen.full_add(this);
        AudioTrimPath=trimecedpath;
        audioduration=trimAudioDuration;
        editingLayoutId.click=1;
        editingLayoutId.IsStart=true;
        editingLayoutId.SetAudioDetails(new File(audiopath),audioImageListner);
    }

    /**
     * Replaces the audio picture. Any earlier audio image is hidden, the song image and text
     * layout is drawn into a bitmap and added as a new image, and the temporary recording is
     * deleted; any exception ends in a toast.
     */
    @Override
    public void onImageSet() {
        try {
            // audioImagePossiton is -1 when no audio image exists yet. The inner catch keeps a
            // stale index from stopping the new image from being added.
            if (AddImage.imageViewsArrylist.size() > 0 && AddImage.audioImagePossiton!=-1) {
                try {
                    AddImage.selectedimageview = AddImage.imageViewsArrylist.get(AddImage.audioImagePossiton);
                    AddImage.selectedimageview.setVisibility(View.GONE);
                    EditingLayoutId.deletimageoptionlayout.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
            EditingLayoutId.HideUnhideSaySomethingTExt(true);
            AddImage.addImage(this, onClicklisnerImage, -1, SaveImage.audioImageBitmap(this, editingLayoutId.songimageandtextLayout));
            editingLayoutId.SetTrimvideoDetails(audioduration, audioRecorder);
            // Removes the temporary recording only after the trim details are set from it.
            FolderUtility.DeleteFiles(FolderUtility.SaveTempFile() + "/" + FolderUtility.recordAudioFileName);
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), "something went wrong, try again later.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Shows the progress indicator while the video is being built.
     */
    @Override
    public void OnVideoMakeStart() {
        showProgress();
    }

    /**
     * Hides the progress indicator. A null path reports failure and keeps the editor open;
     * otherwise the share screen opens with the path, this activity finishes, and the temporary
     * folder is deleted.
     */
    @Override
    public void OnVideoMakeSuccessfully(String videoPath) {
       hideProgress();
        if (videoPath==null){
            Toast.makeText(getApplicationContext(), "something went wrong, try again later.", Toast.LENGTH_SHORT).show();
        }else {
 Intent intent=new Intent(EditStickerActivity.this, ShareActivity.class);
            intent.putExtra("VideoPath",videoPath);
            startActivity(intent);
            finish();
            FolderUtility.DeleteFolder(FolderUtility.SaveTempFile());}
    }



    /**
     * Only logs the stop flag; no editor state changes.
     */
    @Override
    public void onComplete(boolean isStop) {
        System.out.println("audiopathaudiopath=="+isStop);
    }

    /**
     * Hides the tool panels and the main options panel before saving. When pouse is true the audio
     * player is paused too, and any error from the player is ignored.
     */
    @Override
    public void onSaveButtonClick(boolean pouse) {
        backGroundLayoutId.Hide_Unhide_BG_Layout(false);
        addimageLayoutId.Hide_Unhide_addimage_Layout(false);
        editingLayoutId.Hide_Unhide_EditingOp_Layout(false);
        colorLayoutid.Hide_Unhide_color_Layout(false);
        textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
        fountLayoutId.Hide_Unhide_font_Layout(false);
        shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
        alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
        statusLayoutId.Hide_Unhide_status_Layout(false);
        if (pouse){
            try{
                if (audioRecorder.mp!=null){
                    audioRecorder.mp.pause();
                }
            }catch (Exception e){

            }

        }
    }

    /**
     * Called by the recorder with the new file. The path is stored for later use in
     * OnAudioSuccessfullyTrim, and the trimmer opens with the path and a file Uri built from it.
     */
    @Override
    public void onRecordSuccess(String audiopath) {
        this.audiopath = audiopath;
        Intent i = new Intent(this, AudioTrimmerActivity.class);
        i.putExtra("video-file-path", this.audiopath);
        i.putExtra("video-file-Uri", Uri.fromFile(new File(this.audiopath)).toString());
        startActivity(i);
    }

    /**
     * Opens a flower-wheel color picker that starts at white. Each color tap is applied at once:
     * the lock view is hidden, the edit image is cleared and the frame takes the color. The OK and
     * cancel buttons therefore have nothing left to do.
     */
    private void ColorpickerDialog() {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose BG color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        editingLayoutId.lockunlockimageview.setVisibility(View.GONE);
                        editingLayoutId.editImageview.setImageDrawable(null);
                        editingLayoutId.frameLayout.setBackgroundColor(selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Shows the audio source popup from the pick_audio menu. Every item click is reported as
     * handled because the listener returns true.
     */
    public void RecordOptionDialog(View view) {
        final PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.pick_audio, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Picking from the phone needs storage permission; once granted, AudioPicker opens
                // the audio chooser.
                if (item.getItemId() == R.id.pff) {
                    String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    String rationale = "In order to Audio from phone, App needs storage Permission.";
                    Permissions.Options options = new Permissions.Options()
                            .setRationaleDialogTitle("Info")
                            .setSettingsDialogMessage("Required permission have been set\" +\nnot to ask again! Please provide them from settings.")
                            .setSettingsDialogTitle("Warning");
                    Permissions.check(EditStickerActivity.this, PERMISSIONS, rationale, options, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            AudioPicker.openGalleryForAudio(EditStickerActivity.this);

                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });
                } else if (item.getItemId() == R.id.ra) {
                    // Recording needs microphone and storage permission; once granted,
                    // CallRecordActivity starts, and its result comes back through
                    // onRecordSuccess.
                    String rationale = "In order to record audio, app needs record audio and storage permission.";
                    Permissions.Options options = new Permissions.Options()
                            .setRationaleDialogTitle("Info")
                            .setSettingsDialogMessage("Required permission have been set\" +\nnot to ask again! Please provide them from settings.")
                            .setSettingsDialogTitle("Warning");

                    String[] PERMISSIONS = {android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    Permissions.check(EditStickerActivity.this, PERMISSIONS, rationale, options, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Intent intent=new Intent(EditStickerActivity.this,CallRecordActivity.class);
                            startActivity(intent);

                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                        }
                    });

                }
                return true;
            }
        });
        popupMenu.show();
    }

    //######################################### AddFromGallary Methed #####################//
    private void AddphotoFromGallery(){
        // Asks the system picker for an image from external media; the result comes back under
        // RESULT_GALLERY_IMAGE.
        Intent imgphotogallary = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(imgphotogallary, RESULT_GALLERY_IMAGE);
    }

    /**
     * Starts the camera with a FileProvider content Uri for imagepathcamera as its output, so the
     * photo is written to that file. The front-facing extra is a hint that camera apps may ignore.
     */
    private void openSelfeCamera(){
        imagepathcamera=new File(FolderUtility.SaveTempFile()+"image.jpg");
        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,"com.mitatec.mallow.provider",imagepathcamera));
        intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
        startActivityForResult(intent, RESULT_CAMERA_IMAGE);
    }

    /**
     * Queries the media store DATA column for the picked Uri and returns that path, or null when
     * the column holds no value for the entry.
     */
    private String getImagepath(Intent data){
        String imagepath=null;
        Uri imgpath = data.getData();
        String[] imgproject = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(imgpath, imgproject, null, null, null);
        cursor.moveToFirst();
        int colmentindex = cursor.getColumnIndex(imgproject[0]);
        imagepath = cursor.getString(colmentindex);
        cursor.close();
        return imagepath;

    }

    /**
     * Starts the cropper with a rectangle and guidelines, a fixed 480:800 aspect ratio, a minimum
     * of 480 by 800, output resized to 480 by 800, rotation allowed and flipping off. The result
     * returns under the cropper's request code.
     */
    private void callCroperActivity(Uri selectedimagepath1)  {
        CropImage.activity(selectedimagepath1)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(com.wang.avi.R.string.app_name))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.crop_image_menu_crop))
                .setMinCropResultSize(480,800)
                .setAllowFlipping(false)
                .setAspectRatio(480, 800)
                .setRequestedSize(480, 800)
                .setAllowRotation(true)
                .start(EditStickerActivity.this);

    }
    //###############################################################################################//


    private void lockunlockButtonhandel(){

    }

    private void showLockintro(){

    }
    /**
     * Pauses audio that is playing when the screen is left and sets the play flags and button text
     * to the paused state so the controls match. Errors are only logged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (audioRecorder.mp!=null){
            if (audioRecorder.mp.isPlaying()){
                editingLayoutId.IsStart=true;
                editingLayoutId.click=1;
                audioRecorder.mp.pause();
                editingLayoutId.ChangePlayPauseSoundBtnText(false);
            }}

        }catch (Exception e){
            System.out.println("ExceptionException=="+e);
        }
    }

    /**
     * Releases the rewarded video ad, if one was created, before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (fbrewardedVideoAd != null) {
            fbrewardedVideoAd.destroy();
            fbrewardedVideoAd = null;
        }

        super.onDestroy();
    }


}
