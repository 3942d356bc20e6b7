/*
 * A start or pause call first runs the VideoView behaviour and then notifies the listener, if one
 * is set. Only calls to start() and pause() are reported, so any other change in playback reaches
 * no listener.
 */
package com.telterio.videotrim;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells its listener when playback starts or pauses, so a play/pause button can
 * follow it.
 */
public class CustomVideoView extends VideoView {
    /**
     * This is null until setPlayPauseListener is called, and with no listener the overrides act
     * like a plain VideoView.
     */
    private PlayPauseListener mListener;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        mListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (mListener != null) {
            mListener.onVideoPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mListener != null) {
            mListener.onVideoPause();
        }
    }

    public interface PlayPauseListener {
        void onVideoPlay();

        void onVideoPause();
    }
}
