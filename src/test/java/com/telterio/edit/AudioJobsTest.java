/*
 * Runs the editor's audio features end to end under Robolectric: choosing a song from the phone,
 * recording one, trimming it, previewing and saving the video, and the share screen. Every test
 * starts from the home screen's first item, as openEditor does, and borrows
 * AudioTrimmerActivityTest's ffmpeg helpers to make real media and measure the results. started
 * pulls intents off the application's queue of started activities, so one call can pass over
 * intents queued by earlier steps, and a screen already found cannot be found again.
 */
package com.telterio.edit;

import static com.telterio.audiotrim.AudioTrimmerActivityTest.run;
import static com.telterio.audiotrim.AudioTrimmerActivityTest.seconds;
import static com.telterio.audiotrim.AudioTrimmerActivityTest.song;
import static com.telterio.audiotrim.AudioTrimmerActivityTest.trim;
import static com.telterio.audiotrim.AudioTrimmerActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenneno.new_update.HomeScreen;
import com.mitatec.mallow.R;
import com.nonames.audiorecord.CallRecordActivity;
import com.telterio.audiotrim.AudioTrimmerActivity;
import com.telterio.videotrim.VideoTrimActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioJobsTest {
    /**
     * Built fresh by openEditor before each test.
     */
    EditStickerActivity editor;

    /** FileProvider keeps the first test's storage folder; each test has its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        EditorJobsTest.clearFileProviderRoots();
    }

    @Before
    public void openEditor() throws Exception {
        // Granted up front so no permission request stands between the taps and the screens they
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric plays nothing: the player is told each file's length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Every media source reports a 10000 ms duration and no preparation delay; tapping the
        // first home item then queues the editor's intent.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.meurecyleview)).getChildAt(0).performClick();
        // The editor is built from the intent the home screen queued, so it gets the extras the
        // app gives it.
        editor = Robolectric.buildActivity(EditStickerActivity.class, started(EditStickerActivity.class)).setup().get();
    }

    /** Audio, then one of its menu items. */
    void audioMenu(int item) {
        // The option list has no size until it is measured and laid out, and until then
        // findViewHolderForAdapterPosition finds no holder; EXACTLY | 2000 is the same spec as
        // makeMeasureSpec(2000, EXACTLY).
        RecyclerView options = (RecyclerView) editor.findViewById(R.id.includeOptionlayout).findViewById(R.id.recycler_view_option);
        options.measure(View.MeasureSpec.EXACTLY | 2000, View.MeasureSpec.EXACTLY | 200);
        options.layout(0, 0, 2000, 200);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The chosen item goes straight to the popup's click listener, as if the user had tapped
        // it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    static Intent started(Class<? extends Activity> activity) {
        Intent intent;
        do {
            // Intents for other activities, or with no component, are consumed and dropped; the
            // loop ends with null once the queue is empty, which lets tests assert that a screen
            // was not started.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(activity.getName())));
        return intent;
    }

    void pickSong(File song) {
        audioMenu(R.id.pff);
        // The editor's picker request must use code 1002, and receiveResult answers that same
        // intent so the result comes back under it.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1002, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
    }

    void songSet() throws Exception {
        pickSong(song());
        // The 20 s song trimmed from 10000 ms to its end keeps the 10 s tone half.
        trim(started(AudioTrimmerActivity.class), 20000, 10000);
    }

    @Test
    public void songFromPhoneIsTrimmedShownAndPlayed() throws Exception {
        songSet();
        // The name is shown without its ".mp3" ending.
        assertEquals("song", ((TextView) editor.findViewById(R.id.audioname)).getText().toString());
        // The kept length, 10 s, shows as minutes and two-digit seconds.
        assertEquals("0:10", ((TextView) editor.findViewById(R.id.audiotime)).getText().toString());
        assertTrue(EditStickerActivity.AudioTrimPath.endsWith("/.temp/_Audio.wav"));
        assertEquals(10.0, seconds(EditStickerActivity.AudioTrimPath), 0.2);
        // The chosen song sits on the canvas as a single picture in AddImage's list.
        assertEquals(1, AddImage.imageViewsArrylist.size());
        // the song's name is drawn in the picture, right of its thumbnail
        Bitmap picture = ((BitmapDrawable) AddImage.imageViewsArrylist.get(0).getDrawable()).getBitmap();
        boolean named = false;
        // Columns from the thumbnail's right edge to the picture's width are scanned, and once any
        // pixel has red below 100, named stays true.
        for (int x = editor.findViewById(R.id.audioimagethumb).getRight(); x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                named |= Color.red(picture.getPixel(x, y)) < 100;
            }
        }
        assertTrue(named);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.playpauselayout).getVisibility());
        View playPause = editor.findViewById(R.id.playpausebtn);
        playPause.performClick();
        assertTrue(editor.audioRecorder.mp.isPlaying());
        playPause.performClick();
        assertFalse(editor.audioRecorder.mp.isPlaying());
    }

    @Test
    public void otherFileIsNotSupported() throws Exception {
        // A 6 s WAV next to the song; the editor turns it away with a toast before any trimming.
        File wav = new File(song().getParent(), "tone.wav");
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=6", wav.getPath());
        pickSong(wav);
        assertEquals("File not supported", ShadowToast.getTextOfLatestToast());
        // No trimmer was started for it.
        assertNull(started(AudioTrimmerActivity.class));
    }

    @Test
    public void recordingGoesToTheTrimmer() throws Exception {
        audioMenu(R.id.ra);
        // The recorder is built from the intent the editor queued when the recording item was
        // chosen.
        CallRecordActivity recorder = Robolectric.buildActivity(CallRecordActivity.class, started(CallRecordActivity.class)).setup().get();
        View button = recorder.findViewById(R.id.recordbtn);
        // The first tap starts recording; the second, below, stops it and sends the file on.
        button.performClick();
        // the microphone: Robolectric records nothing, so ffmpeg writes the recording
        String record = FolderUtility.SaveTempFile() + "/" + FolderUtility.recordAudioFileName;
        // Eight seconds of AAC tone are written at the temp folder path under recordAudioFileName,
        // which the next assertions expect the recorder to pass on.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=8", "-c:a", "aac", record);
        button.performClick();
        assertTrue(recorder.isFinishing());
        Intent toTrimmer = started(AudioTrimmerActivity.class);
        assertEquals(record, toTrimmer.getStringExtra("video-file-path"));
        // Trimming the 8000 ms recording from 2000 ms keeps 6 s, shown as "0:06".
        trim(toTrimmer, 8000, 2000);
        assertEquals("0:06", ((TextView) editor.findViewById(R.id.audiotime)).getText().toString());
        assertEquals(6.0, seconds(EditStickerActivity.AudioTrimPath), 0.2);
        // The recording is gone once the trim has used it.
        assertFalse(new File(record).exists());
    }

    @Test
    public void previewThenSaveMakesTheVideo() throws Exception {
        songSet();
        TextView preview = (TextView) editor.findViewById(R.id.finishBtn);
        // The first tap previews, turning the button into Save.
        preview.performClick();
        assertEquals("Save", preview.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.l3).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.l4).getVisibility());
        // The second tap saves; the editor finishes once the video is written.
        preview.performClick();
        waitFor(editor::isFinishing);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The last dialog has a view with id text and was dismissed before the editor finished.
        assertTrue(progress.findViewById(R.id.text) != null && shadowOf(progress).hasBeenDismissed());
        String video = started(ShareActivity.class).getStringExtra("VideoPath");
        // The video lands in the main folder, about 10 s long like its audio, and the temp folder
        // is left empty.
        assertEquals(FolderUtility.mainfolder(), new File(video).getParentFile());
        assertEquals(10.0, seconds(video), 0.5);
        assertEquals(0, FolderUtility.SaveTempFile().list().length);
    }

    @Test
    public void failedRunSaysSo() throws Exception {
        // Text is written under the name a trim produces, then handed to the editor as if a 10 s
        // trim had finished, with no trimmer involved.
        File junk = new File(FolderUtility.SaveTempFile(), "_Audio.wav");
        FileWriter writer = new FileWriter(junk);
        writer.write("not audio");
        writer.close();
        editor.audiopath = junk.getPath();
        editor.OnAudioSuccessfullyTrim(junk.getPath(), 10000);
        TextView save = (TextView) editor.findViewById(R.id.finishBtn);
        // Preview, then save, as in the test above.
        save.performClick();
        save.performClick();
        // The failure toast comes from the save; the editor stays open and no share screen starts.
        waitFor(() -> "something went wrong, try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        assertNull(started(ShareActivity.class));
    }

    @Test
    public void shareScreenPlaysSharesAndTrims() throws Exception {
        String video = FolderUtility.mainfolder() + "/made.mp4";
        // A 2 s, 64×64 colour video with a tone; -shortest ends the file with the shorter stream.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=s=64x64:d=2", "-f", "lavfi", "-i", "sine=d=2", "-shortest", video);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("VideoPath", video)).setup().get();
        VideoView videoView = (VideoView) share.findViewById(R.id.videoView);
        assertEquals(video, shadowOf(videoView).getVideoPath());
        share.findViewById(R.id.playpausebtn).performClick();
        assertTrue(videoView.isPlaying());
        share.findViewById(R.id.playpausebtn).performClick();
        assertFalse(videoView.isPlaying());
        // Each button is paired with the package its intent must target at the same index; the
        // last one has none.
        int[] buttons = {R.id.fbshare, R.id.whatsappshre, R.id.instashare, R.id.moreshasre};
        String[] apps = {"com.facebook.katana", "com.whatsapp", "com.instagram.android", null};
        for (int i = 0; i < 4; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(share).getNextStartedActivity();
            // The fourth button sends a chooser, whose target intent sits in EXTRA_INTENT and is
            // unwrapped before the checks.
            if (apps[i] == null) {
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(apps[i], sent.getPackage());
            // Each shared video goes out as a Uri under the app's FileProvider authority, not as a
            // raw file path.
            assertEquals("com.mitatec.mallow.provider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        }
        share.findViewById(R.id.trimvideo).performClick();
        // The trim button passes the same video path on to the video trimmer.
        assertEquals(video, started(VideoTrimActivity.class).getStringExtra("VideoPath"));
    }
}
