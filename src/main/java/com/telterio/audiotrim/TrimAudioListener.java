/*
 * AudioTrimmerActivity reads a null outputPath as a failed trim.
 */
package com.telterio.audiotrim;

public interface TrimAudioListener {
    void onFinishTrim(String outputPath, long duration);
}
