/*
 * Reads the audio's length from its Uri and lets two bars pick a range in milliseconds. The button
 * checks the range's length before passing the path and range to TrimVideoUtil.trim. The result
 * comes back to a callback, which either restores the button or passes the file through the static
 * listener and closes the screen. SetAudioTrimLister must be called before the trim ends, or the
 * result is dropped.
 */
package com.telterio.audiotrim;

import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mitatec.mallow.R;

import java.io.File;

/**
 * Chooses a start and an end on two bars (milliseconds), trims with ffmpeg and hands the trimmed
 * file to the listener set by SetAudioTrimLister, then closes. A failed trim is told, and the
 * button is given back for another try.
 */
public class AudioTrimmerActivity extends AppCompatActivity {
    /**
     * Side of a thumbnail in px; TrimVideoUtil's constants divide by it, so it must not be 0.
     */
    public static float FrameImageSize = 40 * Resources.getSystem().getDisplayMetrics().density;
    /**
     * Static, so it can be set before the activity starts. It stays set for later trims until it
     * is replaced.
     */
    private static AudioTrimListner audioTrimListner;
    String audioPath;
    long startMs = 0;
    long endMs;
    TextView startText;
    TextView endText;

    public static void SetAudioTrimLister(AudioTrimListner listner) {
        audioTrimListner = listner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_trimmer_layout);
        // The path names the file to trim and display; the Uri below is used only to read the
        // duration.
        audioPath = getIntent().getStringExtra("video-file-path");
        // getDuration gives 0 when the metadata cannot be read, which leaves both bars with a
        // maximum of 0.
        endMs = getDuration(Uri.parse(getIntent().getStringExtra("video-file-Uri")));

        ((TextView) findViewById(R.id.trimaudioname)).setText(new File(audioPath).getName());
        startText = findViewById(R.id.starttime);
        endText = findViewById(R.id.endtime);
        SeekBar startBar = findViewById(R.id.startbar);
        SeekBar endBar = findViewById(R.id.endbar);
        // Both bars span the whole file, so their values are positions in ms. The cast assumes the
        // length fits in an int, which is about 24 days.
        startBar.setMax((int) endMs);
        endBar.setMax((int) endMs);
        // The end bar starts at the far right, so the first range is the whole file.
        endBar.setProgress((int) endMs);
        // Needed because the listener is attached only below, so the setProgress call above
        // updates no label.
        ShowTimes();

        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves both bars, and the id tells which bound moved. The bars are
                // not tied, so the start may pass the end.
                if (seekBar.getId() == R.id.startbar) {
                    startMs = progress;
                } else {
                    endMs = progress;
                }
                ShowTimes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(listener);
        endBar.setOnSeekBarChangeListener(listener);

        final TextView trimButton = findViewById(R.id.trimbtn);
        trimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked before any work starts; the button stays enabled so the range can be
                // adjusted.
                if (endMs - startMs < TrimVideoUtil.MIN_SHOOT_DURATION) {
                    Toast.makeText(getApplicationContext(), "Select at least 5 seconds", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled so a second tap cannot start a second trim while one runs.
                trimButton.setEnabled(false);
                trimButton.setText("Trimming...");
                TrimVideoUtil.trim(AudioTrimmerActivity.this, audioPath, startMs, endMs, new TrimAudioListener() {
                    @Override
                    public void onFinishTrim(String outputPath, long duration) {
                        // The callback sees a failure only as a null path.
                        if (outputPath == null) {
                            Toast.makeText(getApplicationContext(), "something went wrong, try again later.", Toast.LENGTH_SHORT).show();
                            trimButton.setText("Trim");
                            trimButton.setEnabled(true);
                            return;
                        }
                        // With no listener set, the result is dropped and the screen still closes.
                        if (audioTrimListner != null) {
                            audioTrimListner.OnAudioSuccessfullyTrim(outputPath, duration);
                        }
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Called at start and on every bar move, so the labels follow startMs and endMs.
     */
    private void ShowTimes() {
        startText.setText("Start " + TrimVideoUtil.formateMilliSeccond(startMs));
        endText.setText("End " + TrimVideoUtil.formateMilliSeccond(endMs));
    }

    /**
     * Returns the length in ms from the metadata, or 0 when the source cannot be opened or the key
     * is missing. Long.parseLong(null) throws, which lands in the catch.
     */
    private long getDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            // Wrapped so that an error while releasing cannot replace the value already returned.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
