/*
 * Receives the trimmed file's path and its duration after a successful trim.
 */
package com.telterio.audiotrim;

public interface AudioTrimListner {
    void OnAudioSuccessfullyTrim(String trimecedpath, long trimAudioDuration);
}
