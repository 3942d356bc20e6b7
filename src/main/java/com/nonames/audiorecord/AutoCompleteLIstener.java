/*
 * A callback AudioRecorder calls with true when playback ends.
 */
package com.nonames.audiorecord;

public interface AutoCompleteLIstener {
    void onComplete(boolean isStop);
}
