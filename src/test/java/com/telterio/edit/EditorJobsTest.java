/*
 * Tests the sticker editor's panels under Robolectric: adding, selecting and styling text, loading
 * and gesturing stickers, background photos, colours and gradients with their ad lock, and how
 * panels close and Back exits. open resets two ArrayListUtility lists and opens the editor from
 * the home screen's first item, and reopen repeats that from the same home screen. The tests tap
 * through shared helpers: itemView measures and lays out a list so its holders exist, option and
 * bar find views inside one panel, and event and touch build motion events. Many checks read
 * static state in WriteText, AddImage, Multieffectpossition and ArrayListUtility, which outlives
 * any one editor.
 */
package com.telterio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenneno.new_update.HomeScreen;
import com.flask.colorpicker.ColorPickerView;
import com.mitatec.mallow.R;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.telterio.utility.ArrayListUtility;
import com.telterio.utility.LodingAdsDilog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

/** The editor's jobs, opened from the home screen's first item as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {
    /**
     * Kept because reopen and adShown take started intents from its shadow.
     */
    HomeScreen home;
    EditStickerActivity editor;

    /** FileProvider keeps the first external folder it saw, and each test has its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        clearFileProviderRoots();
    }

    static void clearFileProviderRoots() throws Exception {
        // The private static sCache map is reached by reflection and emptied, so FileProvider
        // builds its roots again from the current test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void open() {
        // New lists, so the size checks count only what this test loads and the sticker test can
        // tell whether a list was replaced.
        ArrayListUtility.addEmojiarrylist = new ArrayList<>();
        ArrayListUtility.backgroundarrylist = new ArrayList<>();
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        editor = reopen();
    }

    EditStickerActivity reopen() {
        // Tapping home's first item queues an intent, and the editor is built from it.
        item((RecyclerView) home.findViewById(R.id.meurecyleview), 0);
        return Robolectric.buildActivity(EditStickerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static void item(RecyclerView list, int position) {
        itemView(list, position).performClick();
    }

    static View itemView(RecyclerView list, int position) {
        // Both dimensions are an exact 3000 px so the positions these tests tap are laid out;
        // without measure and layout the list has no holders and findViewHolderForAdapterPosition
        // returns null.
        int size = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 3000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    View panel(int id) {
        return editor.findViewById(id);
    }

    void option(int panel, int position) {
        // The option lists share the id recycler_view_option, so the search starts at the panel.
        item((RecyclerView) panel(panel).findViewById(R.id.recycler_view_option), position);
    }

    View bar(int id, int button) {
        // Buttons such as cutbutton, okbutton and deletebtn repeat across bars, so the lookup
        // starts at the bar.
        return editor.findViewById(id).findViewById(button);
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of a 20 ms sleep and a main-looper idle, about 10 s; the final
        // assertion fails if the condition never held.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** Types into the open input dialog and taps Done. */
    static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the text input dialog is the latest one.
        assertTrue(dialog instanceof InputTextDialog);
        ((EditText) dialog.findViewById(R.id.et_bubble_input)).setText(text);
        dialog.findViewById(R.id.tv_action_done).performClick();
        // Idling after Done runs work posted to the main looper before the caller checks the
        // canvas.
        shadowOf(Looper.getMainLooper()).idle();
    }

    TextView addText(String text) {
        option(R.id.includeOptionlayout, 2);
        type(text);
        // After Done, WriteText.weitetextview holds the text just added or edited.
        return WriteText.weitetextview;
    }

    void openBackgrounds() throws Exception {
        // Position 1 of the main options opens the backgrounds panel.
        option(R.id.includeOptionlayout, 1);
        assertTrue(panel(R.id.includeBGlayout).isShown());
        // Six loaded entries mean the background list has filled.
        waitFor(() -> ArrayListUtility.backgroundarrylist.size() == 6);
    }

    /** The colour at the middle of what the view draws. */
    static int drawnColour(View view) {
        // The view must already have a size, since createBitmap rejects a zero width or height;
        // the bitmap is the view's own size, so the centre pixel matches the view's centre.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Equal but for what JPEG changes in a plain colour. */
    static boolean near(int colour, int expected) {
        // Alpha is ignored and the three channel differences are summed; expected 0xFF0000FF and
        // drawn (3, 2, 250) give 3 + 2 + 5 = 10, which is near, while 30 or more is not.
        return Math.abs(Color.red(colour) - Color.red(expected)) + Math.abs(Color.green(colour) - Color.green(expected))
                + Math.abs(Color.blue(colour) - Color.blue(expected)) < 30;
    }

    static MotionEvent event(int action, float... xy) {
        // Arguments come in x, y pairs, one pair per pointer, with pointer ids 0, 1, ... in order;
        // event(ACTION_MOVE, 0, 0, 0, 20) gives two pointers at (0, 0) and (0, 20).
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the trailing arguments are meta state, button
        // state, x and y precision of 1, device id, edge flags, source and flags.
        return MotionEvent.obtain(now, now, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static void touch(View view) {
        // A down and an up at (5, 5) with no move between make one tap.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 5, 5));
    }

    Intent adShown() {
        // Idling first runs anything posted to the main looper before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // One intent is consumed per call, so tests call it once to drop earlier intents; null
        // means nothing was started or the next started activity was not LodingAdsDilog.
        return intent != null && intent.getComponent().getClassName().equals(LodingAdsDilog.class.getName()) ? intent : null;
    }

    @Test
    public void textIsAddedSelectedEditedAndDeleted() {
        ViewGroup canvas = (ViewGroup) panel(R.id.imagetextadview);
        int before = canvas.getChildCount();
        // Confirming an empty text from the say-something prompt adds no view.
        panel(R.id.saysomething).performClick();
        type("");
        assertEquals(before, canvas.getChildCount());

        TextView first = addText("Hello");
        assertEquals(before + 1, canvas.getChildCount());
        assertSame(canvas, first.getParent());
        assertEquals("Hello", first.getText().toString());
        assertTrue(panel(R.id.includeAddtextOptionlayout).isShown());
        // Adding text opens the text options and hides the prompt.
        assertEquals(View.GONE, panel(R.id.saysomething).getVisibility());

        TextView second = addText("World");
        // Touching the older text selects it and copies its words into the delete bar's preview.
        touch(first);
        assertSame(first, WriteText.weitetextview);
        assertEquals("Hello", ((TextView) bar(R.id.deleteoptionlaout, R.id.textview)).getText().toString());

        // The cut button hides the text options and the edit button brings them back.
        bar(R.id.includeAddtextOptionlayout, R.id.cutbutton).performClick();
        assertFalse(panel(R.id.includeAddtextOptionlayout).isShown());
        bar(R.id.deleteoptionlaout, R.id.editbtn).performClick();
        assertTrue(panel(R.id.includeAddtextOptionlayout).isShown());

        // Option 0 opens the dialog filled with the selected text; confirming it empty leaves the
        // text as it was.
        option(R.id.includeAddtextOptionlayout, 0);
        assertEquals("Hello", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_bubble_input)).getText().toString());
        type("");
        assertEquals("Hello", first.getText().toString());
        option(R.id.includeAddtextOptionlayout, 0);
        type("Hi");
        assertEquals("Hi", first.getText().toString());
        assertEquals(View.VISIBLE, first.getVisibility());

        // Delete hides the view rather than removing it, clears the selection and hides the delete
        // bar.
        bar(R.id.deleteoptionlaout, R.id.deletebtn).performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertNull(WriteText.weitetextview);
        assertEquals(View.GONE, panel(R.id.deleteoptionlaout).getVisibility());

        // With nothing selected, option 0 adds a new text; Hello, World and Again make three added
        // children, since deleted views stay in the canvas.
        option(R.id.includeAddtextOptionlayout, 0);
        type("Again");
        assertEquals("Again", WriteText.weitetextview.getText().toString());
        assertEquals(before + 3, canvas.getChildCount());
    }

    @Test
    public void styleOptionsActOnTheSelectedTextOnly() {
        // Right after a delete nothing is selected, and each of options 1 to 6 answers with the
        // same toast.
        addText("Gone");
        bar(R.id.deleteoptionlaout, R.id.deletebtn).performClick();
        for (int i = 1; i <= 6; i++) {
            option(R.id.includeAddtextOptionlayout, i);
            assertEquals("Write Text to edit", ShadowToast.getTextOfLatestToast());
        }

        TextView text = addText("Style");
        option(R.id.includeAddtextOptionlayout, 1);
        // Colour panel item 2 sets the text to ColorListAdpter.colorname[2].
        option(R.id.includecolorlayout, 2);
        assertEquals(Color.parseColor(ColorListAdpter.colorname[2]), text.getCurrentTextColor());

        option(R.id.includeAddtextOptionlayout, 2);
        SeekBar size = (SeekBar) bar(R.id.includetextsizelayout, R.id.seekbar);
        // The size bar opens at the current text size in pixels, cut to an int.
        assertEquals((int) text.getTextSize(), size.getProgress());
        // The listener is called directly with fromUser true, as a drag would call it.
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 60, true);
        assertEquals(60f, text.getTextSize(), 0.01f);

        option(R.id.includeAddtextOptionlayout, 3);
        option(R.id.includefontlayout, 1);
        // Font item 1 changes the typeface, and the delete bar's preview takes the same Typeface
        // object.
        assertNotNull(text.getTypeface());
        assertSame(text.getTypeface(), ((TextView) bar(R.id.deleteoptionlaout, R.id.textview)).getTypeface());

        option(R.id.includeAddtextOptionlayout, 4);
        SeekBar shadow = (SeekBar) bar(R.id.includeshadowlayout, R.id.seekbar);
        shadowOf(shadow).getOnSeekBarChangeListener().onProgressChanged(shadow, 10, true);
        // Shadow progress 10 becomes a shadow radius of 10.
        assertEquals(10f, text.getShadowRadius(), 0.01f);

        option(R.id.includeAddtextOptionlayout, 5);
        option(R.id.includemulticolorlayout, 1);
        // A multicolour item sets a shader on the text's paint; choosing a plain colour afterwards
        // removes it.
        assertNotNull(text.getPaint().getShader());
        option(R.id.includeAddtextOptionlayout, 1);
        option(R.id.includecolorlayout, 3);
        assertNull(text.getPaint().getShader());
        assertEquals(Color.parseColor(ColorListAdpter.colorname[3]), text.getCurrentTextColor());

        option(R.id.includeAddtextOptionlayout, 6);
        int[][] sides = {{R.id.laligment, Gravity.LEFT}, {R.id.raligment, Gravity.RIGHT}, {R.id.caligment, Gravity.CENTER_HORIZONTAL}};
        for (int[] side : sides) {
            bar(R.id.includeAlimentlayout, side[0]).performClick();
            // Only the horizontal bits are compared, since the gravity also carries vertical bits.
            assertEquals(side[1], text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void stickersLoadOnceAndMoveScaleRotateAndDelete() throws Exception {
        option(R.id.includeOptionlayout, 3);
        assertTrue(panel(R.id.includeimagelayout).isShown());
        // Six sticker entries mark the list as loaded.
        waitFor(() -> ArrayListUtility.addEmojiarrylist.size() == 6);
        ArrayList<String> loaded = ArrayListUtility.addEmojiarrylist;
        bar(R.id.includeimagelayout, R.id.okbutton).performClick();
        option(R.id.includeOptionlayout, 3);
        // Closing and reopening the panel keeps the same list object, so the stickers were not
        // loaded again.
        assertSame(loaded, ArrayListUtility.addEmojiarrylist);

        View tile = itemView((RecyclerView) panel(R.id.includeimagelayout).findViewById(R.id.recycler_view_option), 4)
                .findViewById(R.id.imgThumbnail);
        // The test waits until tile 4's thumbnail draws 0xFF9C27B0 at its centre before adding
        // that sticker.
        waitFor(() -> drawnColour(tile) == 0xFF9C27B0);
        option(R.id.includeimagelayout, 4);
        // The newest sticker is the last in AddImage's list and sits on the imagetextadview
        // canvas.
        ImageView sticker = AddImage.imageViewsArrylist.get(AddImage.imageViewsArrylist.size() - 1);
        assertSame(panel(R.id.imagetextadview), sticker.getParent());
        touch(sticker);
        assertSame(sticker, AddImage.selectedimageview);
        assertEquals(View.VISIBLE, panel(R.id.deletimageoptionlaout).getVisibility());

        // Dragging one pointer from (10, 10) to (40, 30) moves the sticker by (30, 20).
        sticker.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        sticker.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 30));
        assertEquals(30f, sticker.getTranslationX(), 0.01f);
        assertEquals(20f, sticker.getTranslationY(), 0.01f);
        // The action carries pointer index 1 in its pointer-index bits; pointers at (0, 0) and
        // (10, 0) are 10 px apart along the x axis.
        sticker.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 10, 0));
        // Moving the second pointer to (0, 20) doubles the distance, 20 / 10 = 2 for scale, and
        // turns the line between the pointers from 0° to 90°.
        sticker.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 20));
        assertEquals(2f, sticker.getScaleX(), 0.01f);
        assertEquals(90f, sticker.getRotation(), 0.01f);

        // Delete hides the sticker and clears the selection.
        bar(R.id.deletimageoptionlaout, R.id.deletebtn).performClick();
        assertEquals(View.GONE, sticker.getVisibility());
        assertNull(AddImage.selectedimageview);
    }

    @Test
    public void selectionFollowsTheTagOfTheTouchedView() {
        TextView a = addText("A");
        TextView b = addText("B");
        // A text's tag is its index in WriteText.textViewArrayList, stored as a string.
        assertSame(b, WriteText.textViewArrayList.get(Integer.parseInt(b.getTag().toString())));
        touch(a);
        assertSame(a, WriteText.weitetextview);
        touch(b);
        assertSame(b, WriteText.weitetextview);
        // The delete bar's preview follows the latest selection.
        assertEquals("B", ((TextView) bar(R.id.deleteoptionlaout, R.id.textview)).getText().toString());
    }

    @Test
    public void multicolourIsKeptOncePerTextAndDroppedByColourOrDelete() {
        TextView a = addText("A");
        option(R.id.includeAddtextOptionlayout, 5);
        option(R.id.includemulticolorlayout, 1);
        // A second effect on the same text replaces its entry: one entry remains, holding position
        // 2.
        option(R.id.includemulticolorlayout, 2);
        assertEquals(1, Multieffectpossition.textViewArrayListshadowId.size());
        assertEquals(2, Multieffectpossition.textViewArrayListshadowId.get(Multieffectpossition.getMultieffectcolorpo(a)).getPossition());

        TextView b = addText("B");
        // -1 means the text has no multicolour entry.
        assertEquals(-1, Multieffectpossition.getMultieffectcolorpo(b));
        touch(a);
        // The delete bar's preview shows the shader only while the selected text has an entry.
        TextView copy = (TextView) bar(R.id.deleteoptionlaout, R.id.textview);
        assertNotNull(copy.getPaint().getShader());
        touch(b);
        assertNull(copy.getPaint().getShader());
        option(R.id.includeAddtextOptionlayout, 5);
        option(R.id.includemulticolorlayout, 0);
        // Giving B an effect adds its own entry, making two.
        assertEquals(2, Multieffectpossition.textViewArrayListshadowId.size());

        touch(a);
        option(R.id.includeAddtextOptionlayout, 1);
        option(R.id.includecolorlayout, 0);
        // A plain colour on A removes A's entry.
        assertEquals(-1, Multieffectpossition.getMultieffectcolorpo(a));
        touch(b);
        bar(R.id.deleteoptionlaout, R.id.deletebtn).performClick();
        // Deleting B removes its entry too, leaving none.
        assertTrue(Multieffectpossition.textViewArrayListshadowId.isEmpty());
    }

    @Test
    public void lockedBackgroundShowsTheAdOnceAndGradientsApplyAtOnce() throws Exception {
        // 22 lock flags are expected when the editor opens.
        assertEquals(22, ArrayListUtility.lockbackground.size());
        openBackgrounds();
        // Drops any intent queued before the tap under test.
        adShown();

        option(R.id.includeBGlayout, 3);
        // Background item 3 is locked: tapping it starts the ad screen, sets lock flag 1 to -1 and
        // shows the lock button.
        assertNotNull(adShown());
        assertEquals(-1, (int) ArrayListUtility.lockbackground.get(1));
        assertEquals(View.VISIBLE, panel(R.id.lockunlockbtn).getVisibility());
        ImageView canvas = (ImageView) panel(R.id.editimage);
        // The canvas then draws the chosen background.
        waitFor(() -> drawnColour(canvas) == 0xFFB3E5FC);
        option(R.id.includeBGlayout, 3);
        // Tapping the same background again starts no second ad.
        assertNull(adShown());

        option(R.id.includeBGlayout, 2 + 6 + 1);
        // Item 2 + 6 + 1 puts a GradientDrawable on the canvas at once, without an ad.
        assertTrue(canvas.getDrawable() instanceof GradientDrawable);
        assertNull(adShown());

        // After the editor is opened again, lock flag 1 reads 1.
        editor = reopen();
        assertEquals(1, (int) ArrayListUtility.lockbackground.get(1));
    }

    @Test
    public void colourFillsTheCanvas() throws Exception {
        openBackgrounds();
        option(R.id.includeBGlayout, 1);
        // Idling lets the colour dialog come up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // One touch at the wheel's right edge, half way down, must select pure red.
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, wheel.getWidth() - 1, wheel.getHeight() / 2f));
        assertEquals(Color.RED, wheel.getSelectedColor());
        // The colour fills the canvas background at once, clears the image and hides the lock
        // button.
        assertEquals(Color.RED, ((ColorDrawable) panel(R.id.imagetextadview).getBackground()).getColor());
        assertNull(((ImageView) panel(R.id.editimage)).getDrawable());
        assertEquals(View.GONE, panel(R.id.lockunlockbtn).getVisibility());
    }

    static <T> T find(View view, Class<T> type) {
        // Depth first: the view itself is returned if it matches, else the first match among its
        // children in order; null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void photoGoesThroughTheCropScreenOntoTheCanvasThenTheAd() throws Exception {
        openBackgrounds();
        option(R.id.includeBGlayout, 0);
        Intent ask = shadowOf(editor).getNextStartedActivity();
        // The photo item first asks for storage permission through PermissionsActivity.
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The grant is handed to PermissionsActivity directly, after which the editor's chooser
        // dialog is the latest alert.
        Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get()
                .onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Chooser item 1 starts the gallery pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // a gallery entry with no file path, as cloud photos have, is cropped from its own Uri
        Uri cloud = Uri.parse("content://photos/1");
        // The cursor returns one row whose DATA column is null, so the picked entry has no file
        // path.
        RoboCursor entry = new RoboCursor();
        entry.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        entry.setResults(new Object[][]{{null}});
        shadowOf(editor.getContentResolver()).setCursor(cloud, entry);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(cloud));
        // The crop screen is then asked for with the content Uri itself as its source.
        assertEquals(cloud, shadowOf(editor).getNextStartedActivityForResult().intent.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));

        option(R.id.includeBGlayout, 0);
        // Chooser item 0 starts the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = new File(FolderUtility.SaveTempFile() + "image.jpg");
        // No photo file exists, so the camera result fails with a toast.
        photo.delete();
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals("Failed to load photo", ShadowToast.getTextOfLatestToast());

        // a second photo shows its own picture, not the first crop's
        for (int colour : new int[]{Color.BLUE, Color.GREEN}) {
            // Each round writes a 600×600 picture of one colour to the path the camera result is
            // read from.
            Bitmap picture = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colour);
            FileOutputStream out = new FileOutputStream(photo);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
            ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
            CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
            // The crop screen's first Button confirms the crop.
            find(screen.getWindow().getDecorView(), android.widget.Button.class).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            Intent result = shadowOf(screen).getResultIntent();
            Bitmap cropped = BitmapFactory.decodeStream(new FileInputStream(CropImage.getActivityResult(result).getUri().getPath()));
            // The crop comes out 480 wide and 800 high from the 600×600 input.
            assertEquals(480, cropped.getWidth());
            assertEquals(800, cropped.getHeight());

            // Drops earlier intents before the result is delivered.
            adShown();
            // The cropped photo returns to the editor, which shows the lock button and starts the
            // ad screen.
            shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, result);
            assertEquals(View.VISIBLE, panel(R.id.lockunlockbtn).getVisibility());
            assertNotNull(adShown());
            // The canvas colour must come close to this round's colour, not the previous round's.
            waitFor(() -> near(drawnColour(panel(R.id.editimage)), colour));
        }
    }

    @Test
    public void panelsCloseBackToWhereTheyCameFromAndBackAsksBeforeExit() throws Exception {
        openBackgrounds();
        // The backgrounds panel is opened and closed so the text is added from the main options.
        bar(R.id.includeBGlayout, R.id.cutbutton).performClick();
        addText("Panels");
        int[] textPanels = {R.id.includecolorlayout, R.id.includetextsizelayout, R.id.includefontlayout,
                R.id.includeshadowlayout, R.id.includemulticolorlayout, R.id.includeAlimentlayout};
        // Both the cut and ok buttons are checked, and the panel for text option i + 1 is
        // textPanels[i].
        for (int button : new int[]{R.id.cutbutton, R.id.okbutton}) {
            for (int i = 0; i < textPanels.length; i++) {
                option(R.id.includeAddtextOptionlayout, i + 1);
                assertTrue(panel(textPanels[i]).isShown());
                bar(textPanels[i], button).performClick();
                assertEquals(View.GONE, panel(textPanels[i]).getVisibility());
                assertTrue(panel(R.id.includeAddtextOptionlayout).isShown());
            }
            // The text options close back to the main options.
            bar(R.id.includeAddtextOptionlayout, button).performClick();
            assertTrue(panel(R.id.includeOptionlayout).isShown());
            // Main option 1 opens backgrounds and 3 opens stickers; each hides the main options
            // until its own button closes it.
            for (int[] p : new int[][]{{1, R.id.includeBGlayout}, {3, R.id.includeimagelayout}}) {
                option(R.id.includeOptionlayout, p[0]);
                assertFalse(panel(R.id.includeOptionlayout).isShown());
                bar(p[1], button).performClick();
                assertEquals(View.GONE, panel(p[1]).getVisibility());
                assertTrue(panel(R.id.includeOptionlayout).isShown());
            }
        }

        option(R.id.includeOptionlayout, 1);
        // Back with a panel open closes it and returns to the main options without asking.
        editor.onBackPressed();
        assertTrue(panel(R.id.includeOptionlayout).isShown());
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        // Negative comes first, since a positive answer finishes the editor.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            editor.onBackPressed();
            android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Are you sure you want to exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            ask.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Only the positive button ends the editor.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, editor.isFinishing());
        }
    }
}
