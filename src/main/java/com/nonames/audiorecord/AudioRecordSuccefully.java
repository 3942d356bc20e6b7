/*
 * A callback that receives the file path of a finished recording.
 */
package com.nonames.audiorecord;

public interface AudioRecordSuccefully {
    void onRecordSuccess(String audiopath);
}
