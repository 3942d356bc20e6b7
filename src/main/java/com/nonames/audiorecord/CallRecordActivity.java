/*
 * Records one audio clip from a single button and reports its file path. isRecording decides
 * whether a tap starts or stops the recorder. A stop that succeeds passes the path to the static
 * listener and closes the screen. A stop that fails keeps the screen open for another try.
 */
package com.nonames.audiorecord;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.mitatec.mallow.R;
import com.telterio.edit.FolderUtility;

import java.io.IOException;

/**
 * The first tap on the button records, the second stops and hands the file to the listener set
 * by SetAudioRecordSuccefully.
 */
public class CallRecordActivity extends AppCompatActivity {
    /**
     * This field is static, so it outlives any one activity. When it is null, a recording is still
     * saved, but nobody is told.
     */
    private static AudioRecordSuccefully audioRecordSuccefully;
    AudioRecorder audioRecorder;
    boolean isRecording = false;
    String recordPath;

    public static void SetAudioRecordSuccefully(AudioRecordSuccefully listener) {
        audioRecordSuccefully = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_record_layout);
        final TextView recordButton = findViewById(R.id.recordbtn);
        final Chronometer recordTime = findViewById(R.id.recordtime);
        recordPath = FolderUtility.SaveTempFile() + "/" + FolderUtility.recordAudioFileName;
        // The completion listener is null because this screen only records and never plays back.
        audioRecorder = new AudioRecorder(null);

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isRecording) {
                    try {
                        audioRecorder.startRecording(recordPath);
                        // Set only after startRecording returns, so an IOException leaves the
                        // button in its record state.
                        isRecording = true;
                        recordButton.setText("Stop");
                        recordTime.setBase(SystemClock.elapsedRealtime());
                        recordTime.start();
                    } catch (IOException e) {
                        Toast.makeText(getApplicationContext(), "Recording failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Cleared before stopping, so onDestroy does not call stopRecording again on a
                    // recorder it has already released.
                    isRecording = false;
                    recordTime.stop();
                    if (!audioRecorder.stopRecording()) {
                        // On a failed stop the recorder has already been released, and isRecording
                        // is false, so the next tap starts a fresh recording at the same path.
                        recordButton.setText("Record");
                        Toast.makeText(getApplicationContext(), "Recording too short", Toast.LENGTH_SHORT).show();
                    } else {
                        if (audioRecordSuccefully != null) {
                            audioRecordSuccefully.onRecordSuccess(recordPath);
                        }
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the microphone if the screen closes mid-recording; the result is
        // dropped and the listener is not told.
        if (isRecording) {
            audioRecorder.stopRecording();
        }
        super.onDestroy();
    }
}
