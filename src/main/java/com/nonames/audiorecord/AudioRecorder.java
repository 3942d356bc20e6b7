package com.nonames.audiorecord;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records from the microphone into an m4a file and plays a file back through mp.
 */
public class AudioRecorder {
    public MediaPlayer mp;
    private MediaRecorder recorder;
    private AutoCompleteLIstener autoCompleteLIstener;

    public AudioRecorder(AutoCompleteLIstener autoCompleteLIstener) {
        this.autoCompleteLIstener = autoCompleteLIstener;
    }

    public void startRecording(String path) throws IOException {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
    }

    /**
     * False when nothing usable was recorded (stop throws when it comes too soon after start).
     */
    public boolean stopRecording() {
        try {
            recorder.stop();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Plays the file from its start, dropping any earlier player.
     */
    public void playarcoding(String path) throws IOException {
        if (mp != null) {
            mp.release();
        }
        mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (autoCompleteLIstener != null) {
                    autoCompleteLIstener.onComplete(true);
                }
            }
        });
        mp.prepare();
        mp.start();
    }

    /**
     * Pauses while playing, otherwise resumes.
     */
    public void PauseRecoding() {
        if (mp == null) {
            return;
        }
        if (mp.isPlaying()) {
            mp.pause();
        } else {
            mp.start();
        }
    }
}
