package com.telterio.utility;

public interface VideoMakeListner {
    void OnVideoMakeStart();

    /**
     * videoPath is null when the video could not be made.
     */
    void OnVideoMakeSuccessfully(String videoPath);
}
