/*
 * Tests the audio trimmer under Robolectric while real ffmpeg and ffprobe on the machine build the
 * input mp3 and measure what the trim wrote. The public static helpers are shared with other test
 * classes: song makes the media, open registers its length with the metadata shadow before
 * building the activity, trim moves the start bar and taps Trim, and waitFor keeps the main looper
 * running until a condition holds. Each test registers its listener through SetAudioTrimLister
 * before tapping Trim, so the path and duration handed back can be checked.
 */
package com.telterio.audiotrim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mitatec.mallow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AudioTrimmerActivityTest {

    /** Runs the machine's ffmpeg (or ffprobe) and gives what it printed. */
    public static String run(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(args));
        // Inserting "-v error" right after the program name keeps the output to the data asked for
        // plus any error text; for example run("ffprobe", "-show_entries", ...) runs ffprobe -v
        // error -show_entries ....
        cmd.addAll(1, Arrays.asList("-v", "error"));
        // Standard error is merged into the output, so a failing tool's message ends up in the
        // returned text and in the assertion message.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The "\A" delimiter makes the whole stream one token; hasNext is false when nothing was
        // printed, which gives an empty string.
        Scanner scanner = new Scanner(p.getInputStream()).useDelimiter("\\A");
        String out = scanner.hasNext() ? scanner.next() : "";
        // Output is read to its end before waiting, and a nonzero exit code fails the test with
        // that output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    public static double seconds(String path) throws Exception {
        // "csv=p=0" prints the bare number and trim drops the line end, so "5.000000\n" parses as
        // 5.0 seconds.
        return Double.parseDouble(run("ffprobe", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim());
    }

    /** A real mp3: 10 s of silence, then 10 s of tone. */
    public static File song() throws Exception {
        // Kept in Robolectric's external storage directory, so tests can hand the activity both
        // its path and a file Uri.
        File song = new File(Environment.getExternalStorageDirectory(), "song.mp3");
        // The sine source lasts 20 s and the volume filter sets volume 0 while t is under 10,
        // giving the silent first half; 8000 Hz and an 8k bitrate keep the file small.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=20", "-af", "volume=enable='lt(t,10)':volume=0",
                "-ar", "8000", "-b:a", "8k", song.getPath());
        return song;
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        // Sixty seconds of wall time before the test fails with "timed out".
        long end = System.currentTimeMillis() + 60000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the main looper's clock by 20 ms and runs what became due, then
            // sleeps 20 ms so work on other threads gets real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Opens the trimmer; the media length Robolectric cannot read is given through its shadow. */
    public static AudioTrimmerActivity open(Intent intent, long lengthMs) {
        // The intent must carry the Uri in the "video-file-Uri" extra; it names the data source
        // whose length is registered.
        Uri uri = Uri.parse(intent.getStringExtra("video-file-Uri"));
        // The length is stored as a string of milliseconds under METADATA_KEY_DURATION and must be
        // in place before setup builds the activity.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "" + lengthMs);
        return Robolectric.buildActivity(AudioTrimmerActivity.class, intent).setup().get();
    }

    /** Trims from startMs to the end, as a user would. */
    public static void trim(Intent intent, long lengthMs, int startMs) throws Exception {
        AudioTrimmerActivity trimmer = open(intent, lengthMs);
        ((SeekBar) trimmer.findViewById(R.id.startbar)).setProgress(startMs);
        // The test treats startbar progress as milliseconds and leaves the end bar where the
        // activity put it before tapping Trim.
        trimmer.findViewById(R.id.trimbtn).performClick();
        // The activity finishing marks the end of the trim.
        waitFor(trimmer::isFinishing);
    }

    @Test
    public void trimsFromTheStartForWholeSecondsOfAtLeastFive() throws Exception {
        // A final array lets the listener lambda store the path and duration it receives.
        final String[] result = new String[2];
        AudioTrimmerActivity.SetAudioTrimLister((path, duration) -> {
            result[0] = path;
            result[1] = "" + duration;
        });
        File song = song();
        AudioTrimmerActivity trimmer = open(new Intent(RuntimeEnvironment.getApplication(), AudioTrimmerActivity.class)
                .putExtra("video-file-path", song.getPath())
                .putExtra("video-file-Uri", Uri.fromFile(song).toString()), 20000);
        ((SeekBar) trimmer.findViewById(R.id.startbar)).setProgress(10500);
        ((SeekBar) trimmer.findViewById(R.id.endbar)).setProgress(14000);
        trimmer.findViewById(R.id.trimbtn).performClick();
        // 14000 − 10500 = 3500 ms is under 5000, so the activity refuses with a toast and stays
        // open.
        assertEquals("Select at least 5 seconds", ShadowToast.getTextOfLatestToast());
        assertFalse(trimmer.isFinishing());

        // 10.5 s to 16 s: ffmpeg gets start 00:00:10 and length 00:00:05
        ((SeekBar) trimmer.findViewById(R.id.endbar)).setProgress(16000);
        trimmer.findViewById(R.id.trimbtn).performClick();
        waitFor(() -> result[0] != null);
        assertTrue(trimmer.isFinishing());
        // The reported duration is the raw selection, 16000 − 10500 = 5500 ms, although the
        // written file lasts about 5 s.
        assertEquals("5500", result[1]);
        assertTrue(result[0].endsWith("/.temp/_Audio.wav"));
        assertEquals(5.0, seconds(result[0]), 0.2);
        // the tone is heard from the first second on, so the cut began at 10 s, not at 0
        String volume = run("ffmpeg", "-i", result[0], "-v", "info", "-t", "1", "-af", "volumedetect", "-f", "null", "-");
        // Only the first second of output is measured, with this command's own "-v info" after the
        // one run inserts so volumedetect's lines appear; the whole report is the assertion
        // message, so a failure shows the measured levels.
        assertTrue(volume, volume.contains("max_volume: -1"));
    }

    @Test
    public void aFailedTrimSaysSoAndLeavesTheButtonForAnotherTry() throws Exception {
        final String[] result = new String[1];
        AudioTrimmerActivity.SetAudioTrimLister((path, duration) -> result[0] = path);
        File broken = new File(Environment.getExternalStorageDirectory(), "broken.mp3");
        // Text bytes under an mp3 name give ffmpeg an input it cannot decode.
        Files.write(broken.toPath(), "not a song".getBytes());
        AudioTrimmerActivity trimmer = open(new Intent(RuntimeEnvironment.getApplication(), AudioTrimmerActivity.class)
                .putExtra("video-file-path", broken.getPath())
                .putExtra("video-file-Uri", Uri.fromFile(broken).toString()), 20000);
        TextView trim = trimmer.findViewById(R.id.trimbtn);
        trim.performClick();
        // Waiting for the button to be enabled again marks the end of the failed attempt.
        waitFor(trim::isEnabled);
        assertEquals("something went wrong, try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals("Trim", trim.getText().toString());
        assertFalse(trimmer.isFinishing());
        // The listener is not called for the failed trim.
        assertNull(result[0]);
    }
}
