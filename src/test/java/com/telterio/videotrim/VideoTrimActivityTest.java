/*
 * Each UI test makes the 70 s video, opens the trimmer the way the app does, chooses a tab and its
 * settings, and presses Done. done then waits for the trimmer to finish and checks that it went
 * back to My Creation with FLAG_ACTIVITY_CLEAR_TOP and left the split folder empty. It then
 * measures each part written to the main folder with ffprobe and compares the rounded lengths with
 * the lengths the trimmer showed. The last test checks the part arithmetic of SplitParts directly,
 * without the UI or ffmpeg.
 */
package com.telterio.videotrim;

import static com.telterio.mycreation.MyCreationTest.idle;
import static com.telterio.mycreation.MyCreationTest.openMyCreation;
import static com.telterio.mycreation.MyCreationTest.option;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.mitatec.mallow.R;
import com.telterio.edit.FolderUtility;
import com.telterio.mycreation.MyCreation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The trimmer on a real 70 s video made with ffmpeg; its length, which Robolectric cannot read,
 * is given through ShadowMediaMetadataRetriever.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimActivityTest {

    /**
     * Standard output and standard error are kept apart, not merged, so a caller reading standard
     * output gets only the tool's answer. Standard input is closed at once, so a tool that reads
     * input sees end of file instead of waiting.
     */
    static Process run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
        process.getOutputStream().close();
        return process;
    }

    /** Opens the trimmer from My Creation's item option "Trim" on a 70 s video. */
    static VideoTrimActivity openTrimmer() throws Exception {
        File video = new File(FolderUtility.mainfolder(), "Demo Studio_1.mp4");
        // testsrc gives 64x48 frames at 10 fps for 70 s, and sine gives a 70 s tone. -shortest
        // ends the file with the shorter stream, and the test stops unless ffmpeg exits with 0.
        assertEquals(0, run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10:duration=70",
                "-f", "lavfi", "-i", "sine=duration=70:sample_rate=8000", "-c:v", "libx264", "-preset", "ultrafast",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "16k", "-shortest", video.getAbsolutePath()).waitFor());
        // The duration is in milliseconds, so 70000 matches the 70 s made above.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "70000");
        MyCreation myCreation = openMyCreation(true);
        // Chooses the item option that the javadoc above calls Trim. The trimmer is then built
        // from the intent My Creation started, so it gets the same extras the app passes.
        option(myCreation, 0, 2);
        Intent intent = shadowOf(myCreation).getNextStartedActivity();
        return Robolectric.buildActivity(VideoTrimActivity.class, intent).setup().get();
    }

    /** Presses Done, waits for ffmpeg, and gives the lengths (s) of the parts now in the main folder. */
    static long[] done(VideoTrimActivity trimmer, String prefix) throws Exception {
        trimmer.findViewById(R.id.finishBtn).performClick();
        // The loop polls at most 1200 times with 50 ms sleeps, about 60 s in all, and stops early
        // once Done has finished the activity. If that never happens, the assert below fails.
        for (int i = 0; i < 1200 && !trimmer.isFinishing(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(trimmer.isFinishing());
        Intent intent = shadowOf(trimmer).getNextStartedActivity();
        assertEquals(MyCreation.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Parts must not be left in the split folder after Done; only the main folder is searched
        // below.
        assertEquals(0, FolderUtility.SplitVideoFolder().list().length);
        ArrayList<Long> lengths = new ArrayList<>();
        String[] names = FolderUtility.mainfolder().list();
        // Sorting makes the order of the result independent of the order that list() returns.
        Arrays.sort(names);
        for (String name : names) {
            if (name.startsWith(prefix)) {
                Process probe = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                        new File(FolderUtility.mainfolder(), name).getAbsolutePath());
                // With csv=p=0, ffprobe prints only the duration in seconds on one line. The value
                // is rounded to whole seconds, so 29.98 counts as 30.
                lengths.add(Math.round(Double.parseDouble(new BufferedReader(new InputStreamReader(probe.getInputStream())).readLine())));
            }
        }
        // My Creation is rebuilt from the intent the trimmer started, so its list is loaded the
        // way the app shows it after a trim.
        MyCreation again = Robolectric.buildActivity(MyCreation.class, intent).setup().get();
        idle(300);
        assertEquals(lengths.size() + 1, again.mAdapter.getItemCount());
        long[] result = new long[lengths.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = lengths.get(i);
        }
        return result;
    }

    @Test
    public void whatsappTabSplitsInto30SecondParts() throws Exception {
        VideoTrimActivity trimmer = openTrimmer();
        assertEquals(View.VISIBLE, trimmer.binding.whatsappsplitline.getVisibility());
        assertEquals(View.VISIBLE, trimmer.binding.whatsappsplitelayout.getRoot().getVisibility());
        assertEquals(View.GONE, trimmer.binding.singlesplit.getRoot().getVisibility());
        // 70 s in 30 s parts gives 30 + 30 + 10, so three parts with a 10 s tail, and the files
        // written must have the same lengths.
        assertEquals("3 parts: 0:30 0:30 0:10", trimmer.binding.whatsappsplitelayout.whatsappinfo.getText().toString());
        assertArrayEquals(new long[]{30, 30, 10}, done(trimmer, "Split_"));
    }

    @Test
    public void customTabSplitsIntoPartsOfTheSetLength() throws Exception {
        VideoTrimActivity trimmer = openTrimmer();
        trimmer.binding.lay2.performClick();
        assertEquals(View.VISIBLE, trimmer.binding.custamspliteline.getVisibility());
        assertEquals(View.INVISIBLE, trimmer.binding.whatsappsplitline.getVisibility());
        assertEquals(View.VISIBLE, trimmer.binding.custamsplitlayout.getRoot().getVisibility());
        // A progress of 25 gives 25 s parts, and 70 = 25 + 25 + 20 gives three parts.
        trimmer.binding.custamsplitlayout.partseekbar.setProgress(25);
        assertEquals("3 parts: 0:25 0:25 0:20", trimmer.binding.custamsplitlayout.custominfo.getText().toString());
        assertArrayEquals(new long[]{25, 25, 20}, done(trimmer, "Split_"));
    }

    @Test
    public void trimTabKeepsOnePartBetweenStartAndEndOfAtLeast5Seconds() throws Exception {
        VideoTrimActivity trimmer = openTrimmer();
        trimmer.binding.lay3.performClick();
        assertEquals(View.VISIBLE, trimmer.binding.singlesplit.getRoot().getVisibility());
        // A start of 10 and an end of 14 keep only 4 s, under the 5 s minimum. So Done only shows
        // a toast, and the activity stays open.
        trimmer.binding.singlesplit.startseekbar.setProgress(10);
        trimmer.binding.singlesplit.endseekbar.setProgress(14);
        trimmer.binding.finishBtn.performClick();
        assertEquals("Keep at least 5 seconds", ShadowToast.getTextOfLatestToast());
        assertFalse(trimmer.isFinishing());
        trimmer.binding.singlesplit.endseekbar.setProgress(40);
        // Moving the end to 40 keeps 0:10 to 0:40, one 30 s part.
        assertEquals("0:10 - 0:40 (0:30)", trimmer.binding.singlesplit.trimtime.getText().toString());
        assertArrayEquals(new long[]{30}, done(trimmer, "Trim_"));
    }

    @Test
    public void splitPartsCoverTheVideoAndATailUnderASecondJoinsTheLastPart() {
        // Each entry holds a start and a length in ms. 70000 in 30000 steps gives {0, 30000},
        // {30000, 30000} and {60000, 10000}. For 60400, the 400 ms tail is under a second, so it
        // joins the second part as {30000, 30400} instead of making a third. A length of 0 gives
        // no parts.
        ArrayList<long[]> parts = VideoTrimActivity.SplitParts(70000, 30000);
        assertEquals(3, parts.size());
        assertArrayEquals(new long[]{60000, 10000}, parts.get(2));
        parts = VideoTrimActivity.SplitParts(60400, 30000);
        assertEquals(2, parts.size());
        assertArrayEquals(new long[]{30000, 30400}, parts.get(1));
        assertEquals(0, VideoTrimActivity.SplitParts(0, 30000).size());
    }
}
