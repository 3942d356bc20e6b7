/*
 * Robolectric tests of the My Creation screen. Each test writes its files into
 * FolderUtility.mainfolder() first, then opens the screen through the home menu's second item with
 * openMyCreation. Since Robolectric has no media scanner, ShadowScanner queues scan reports in
 * SCANS and MediaProvider, registered as "media" in setUp, answers lengths from LENGTHS by file
 * name; a test runs the queued reports when it chooses. item, option and text lay out and read
 * rows, and idle advances the main looper so posted work lands before each check.
 */
package com.telterio.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenneno.new_update.HomeScreen;
import com.mitatec.mallow.R;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.telterio.edit.EditStickerActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.utility.LodingAdsDilog;
import com.telterio.videotrim.VideoPlayerActivity;
import com.telterio.videotrim.VideoTrimActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyCreationTest.ShadowScanner.class)
public class MyCreationTest {
    /**
     * Static so the delete test can read the ad screen, which is started from the home activity
     * rather than from My Creation.
     */
    static HomeScreen home;
    /**
     * Lengths in milliseconds keyed by file name, the last segment of each scan Uri; e.g. 3725000
     * ms is 1 h 2 min 5 s, shown as "1:2:05".
     */
    static final Map<String, Long> LENGTHS = new HashMap<>();

    /**
     * Undelivered scan reports; static so the shadow's static method can reach them.
     */
    static final List<Runnable> SCANS = new ArrayList<>();

    /**
     * Robolectric has no media scanner: this one keeps each file's report with a MediaStore Uri in
     * SCANS, for the test to give when and where the scanner would, and MediaProvider answers the
     * length kept in LENGTHS for it.
     */
    @Implements(MediaScannerConnection.class)
    public static class ShadowScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // No callback runs here: each path gets a Runnable that reports it with a Uri under
            // the "media" authority ending in the file name, e.g. .../media/b.mp4, so the test
            // picks thread and order.
            for (String path : paths) {
                SCANS.add(() -> callback.onScanCompleted(path, Uri.parse("content://media/external/video/media/" + new File(path).getName())));
            }
        }
    }

    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection and sort are ignored: the answer is always one row in one
            // DURATION column, holding the length stored for the Uri's last segment, or null if
            // none was put.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.VideoColumns.DURATION});
            cursor.addRow(new Object[]{LENGTHS.get(uri.getLastPathSegment())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // SCANS is static, so reports from an earlier test would otherwise still be queued.
        SCANS.clear();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Opens My Creation the way the home screen's second item does. */
    public static MyCreation openMyCreation(boolean grant) {
        // Without this, the screen asks for storage through PermissionsActivity, which the denial
        // test answers.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.meurecyleview);
        // Laying out first creates the row views; without it, the view holder for position 1 would
        // be null.
        layout(menu);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCreation.class.getName(), intent.getComponent().getClassName());
        MyCreation myCreation = Robolectric.buildActivity(MyCreation.class, intent).setup().get();
        idle(300);
        return myCreation;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void layout(View view) {
        // Exact 1000 by 4000 specs give the list a fixed size tall enough that each of these
        // tests' rows gets a view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
    }

    public static View item(MyCreation myCreation, int position) {
        // Idling and laying out again first binds any adapter change, so the row reflects the
        // current list.
        idle(20);
        layout(myCreation.mRecyclerView);
        return myCreation.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static File video(String name, int bytes) throws IOException {
        File file = new File(FolderUtility.mainfolder(), name);
        FileOutputStream out = new FileOutputStream(file);
        // Only the size matters: the content is zeros, and a 0-byte file is left out of the list.
        out.write(new byte[bytes]);
        out.close();
        return file;
    }

    /** Clicks entry which ("Play", "Delete", "Trim", "Share") of an item's option list. */
    public static void option(MyCreation myCreation, int position, int which) {
        item(myCreation, position).findViewById(R.id.moreoption).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The index serves as both position and id, with no row view; idle(0) runs what the click
        // posted without moving the clock.
        dialog.getListView().performItemClick(null, which, which);
        idle(0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsNonEmptyVideosOfTheFolderByNameWithTheScannersLength() throws Exception {
        video("b.mp4", 10);
        video("A.MP4", 10);
        video("c.3gp", 10);
        video("empty.mp4", 0);
        video("notes.txt", 10);
        new File(FolderUtility.SplitVideoFolder(), "x.mp4").createNewFile();
        LENGTHS.put("A.MP4", 70000L);
        LENGTHS.put("b.mp4", 65000L);
        LENGTHS.put("c.3gp", 3725000L);
        MyCreation myCreation = openMyCreation(true);
        // the scanner answers off the main thread, in another order and after the list shows
        Thread scanner = new Thread(() -> {
            for (int i = SCANS.size() - 1; i >= 0; i--) {
                SCANS.get(i).run();
            }
        });
        scanner.start();
        scanner.join();
        // Of the six files only b.mp4, A.MP4 and c.3gp are listed: the empty file, the text file
        // and x.mp4 in the split folder are not.
        assertEquals(3, myCreation.mAdapter.getItemCount());
        String[] names = {"A.MP4", "b.mp4", "c.3gp"};
        // From LENGTHS: 70000 ms is 70 s, "1:10"; 65000 ms is "1:05"; 3725000 ms is 1 h 2 min 5 s,
        // "1:2:05", with seconds padded to two digits and minutes not padded after an hour.
        String[] lengths = {"1:10", "1:05", "1:2:05"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], new File(myCreation.allTrimVideoPath.get(i)).getName());
            assertEquals(lengths[i], text(item(myCreation, i), R.id.videoduration));
        }
        assertEquals(View.GONE, myCreation.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void withNoVideoTheEmptyViewOpensTheEditor() throws IOException {
        video("empty.mp4", 0);
        MyCreation myCreation = openMyCreation(true);
        View nodata = myCreation.findViewById(R.id.nodata);
        assertEquals(View.VISIBLE, nodata.getVisibility());
        nodata.performClick();
        Intent intent = shadowOf(myCreation).getNextStartedActivity();
        assertEquals(EditStickerActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read with a default of true, so false proves it was set to false.
        assertFalse(intent.getBooleanExtra("ISNOTIFACTION", true));
        assertTrue(myCreation.isFinishing());
    }

    @Test
    public void deniedStoragePermissionClosesTheScreen() {
        MyCreation myCreation = openMyCreation(false);
        // With no storage permission the screen's next start is the permission request, answered
        // with request code 1 and two denials for the two storage permissions.
        Intent ask = shadowOf(myCreation).getNextStartedActivity();
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        String[] asked = ask.getStringArrayExtra("permissions");
        permissions.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(myCreation.isFinishing());
    }

    @Test
    public void longPressMarksAndCountsAndDeleteAsksThenDeletesWithAnAdAfterEitherAnswer() throws Exception {
        File a = video("a.mp4", 10), b = video("b.mp4", 10), c = video("c.mp4", 10);
        MyCreation myCreation = openMyCreation(true);
        TextView delete = myCreation.findViewById(R.id.addbuton);
        // Delete stays disabled until a row is marked; each long press then updates its label and
        // the marked-over-listed count.
        assertFalse(delete.isEnabled());
        item(myCreation, 0).performLongClick();
        assertEquals("Delete (1)", delete.getText().toString());
        assertEquals("Select Files(1/3)", text(myCreation, R.id.textcountimage));
        item(myCreation, 1).performLongClick();
        assertEquals(View.VISIBLE, item(myCreation, 1).findViewById(R.id.selectedmark).getVisibility());
        assertEquals(View.GONE, item(myCreation, 2).findViewById(R.id.selectedmark).getVisibility());
        assertEquals("Delete (2)", delete.getText().toString());
        assertEquals("Select Files(2/3)", text(myCreation, R.id.textcountimage));

        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete 2 files?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // Cancelling still brings the ad screen, started from the home activity once 100 ms of
        // looper time pass, and both marked files remain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals(LodingAdsDilog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.exists() && b.exists());

        delete.performClick();
        MyCreationAdpter before = myCreation.mAdapter;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Completion is detected by mAdapter being replaced with a new adapter, polled for up to
        // 100 rounds of a 20 ms sleep plus 300 ms of looper time.
        for (int i = 0; i < 100 && myCreation.mAdapter == before; i++) {
            Thread.sleep(20);
            idle(300);
        }
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        assertEquals(1, myCreation.mAdapter.getItemCount());
        // With nothing marked after the delete, the label loses its count, and the ad screen opens
        // again.
        assertEquals("Delete", delete.getText().toString());
        assertEquals(LodingAdsDilog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllMarksEveryVideoAndASecondTapOrPressUnmarks() throws IOException {
        video("a.mp4", 10);
        video("b.mp4", 10);
        video("c.mp4", 10);
        MyCreation myCreation = openMyCreation(true);
        // A first long press enters marking; select-all then marks all three, and a long press on
        // a marked row unmarks it.
        item(myCreation, 0).performLongClick();
        View selectAll = myCreation.findViewById(R.id.chakebutton);
        selectAll.performClick();
        assertEquals("Select Files(3/3)", text(myCreation, R.id.textcountimage));
        assertEquals("Delete (3)", text(myCreation, R.id.addbuton));
        item(myCreation, 2).performLongClick();
        assertEquals("Select Files(2/3)", text(myCreation, R.id.textcountimage));
        assertEquals("Delete (2)", text(myCreation, R.id.addbuton));
        // From that partial mark, two select-all taps end with nothing marked and delete disabled.
        selectAll.performClick();
        selectAll.performClick();
        assertEquals("Select Files(0/3)", text(myCreation, R.id.textcountimage));
        assertFalse(myCreation.findViewById(R.id.addbuton).isEnabled());
    }

    static String text(MyCreation myCreation, int id) {
        return ((TextView) myCreation.findViewById(id)).getText().toString();
    }

    @Test
    public void itemOptionsPlayDeleteTrimAndShare() throws IOException {
        File a = video("a.mp4", 10);
        video("b.mp4", 10);
        MyCreation myCreation = openMyCreation(true);
        // a mark left by a long press is dropped by the option list, and not deleted with it
        item(myCreation, 1).performLongClick();
        option(myCreation, 0, 0);
        Intent play = shadowOf(myCreation).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), play.getStringExtra("VideoPath"));

        option(myCreation, 0, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The singular "1 file" shows only row 0 is counted, not the row long-pressed before.
        assertEquals("Are you sure you want to delete 1 file?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // Dismissing answers neither button, so nothing is deleted.
        dialog.dismiss();
        // left undeleted, the video stays marked in sight, not hidden in what a later delete takes
        assertEquals(View.VISIBLE, item(myCreation, 0).findViewById(R.id.selectedmark).getVisibility());
        assertEquals("Delete (1)", text(myCreation, R.id.addbuton));

        option(myCreation, 0, 2);
        Intent trim = shadowOf(myCreation).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), trim.getStringExtra("VideoPath"));

        option(myCreation, 0, 3);
        // Share wraps an ACTION_SEND intent in a chooser; the stream is a content Uri under the
        // app's provider authority, ending in the file name.
        Intent chooser = shadowOf(myCreation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.mitatec.mallow.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/a.mp4"));
    }

    @Test
    public void aTapPlaysTheVideoWhichPausesResumesAndGoesBack() throws IOException {
        File a = video("a.mp4", 10);
        MyCreation myCreation = openMyCreation(true);
        // A tap starts the player for the row's file; its video view reports START at once, the
        // play/pause button toggles PAUSE and START, and back finishes the player.
        item(myCreation, 0).performClick();
        Intent intent = shadowOf(myCreation).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        View videoView = player.findViewById(R.id.videoView);
        ShadowVideoView video = shadowOf((android.widget.VideoView) videoView);
        assertEquals(a.getAbsolutePath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.findViewById(R.id.playpausebtn).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        player.findViewById(R.id.playpausebtn).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.findViewById(R.id.backbtn).performClick();
        assertTrue(player.isFinishing());
    }
}
