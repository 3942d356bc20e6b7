/*
 * Starts playback as soon as the activity is created and keeps the play/pause icon in step through
 * CustomVideoView's listener. Every start and pause, whether it comes from the button, onCreate or
 * onPause, calls back into onVideoPlay or onVideoPause, which only swap the icon.
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.mitatec.mallow.R;
import com.mitatec.mallow.databinding.VideoplayerBinding;
import com.telterio.edit.BaseActivity;
import com.telterio.utility.ScreenDimension;

/**
 * Plays one video (extra "VideoPath"). The centre button toggles play and pause, and shows play
 * again when the video ends.
 */
public class VideoPlayerActivity extends BaseActivity implements View.OnClickListener, CustomVideoView.PlayPauseListener {
    VideoplayerBinding binding;

    public static void CallVideoPlayerActivity(Activity activity, String videopath) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("VideoPath", videopath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.videoplayer);
        ScreenDimension.hideStatusBar(this);
        binding.backbtn.setOnClickListener(this);
        binding.playpausebtn.setOnClickListener(this);
        binding.videoView.setPlayPauseListener(this);
        // The listener only hears start() and pause() calls, so the end of the video is handled
        // here to show the play icon.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onVideoPause();
            }
        });
        binding.videoView.setVideoPath(getIntent().getStringExtra("VideoPath"));
        binding.videoView.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backbtn) {
            finish();
        } else if (v.getId() == R.id.playpausebtn) {
            // The icon is not set here, because start() and pause() report back through the
            // listener.
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            } else {
                binding.videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing when the activity leaves the foreground also sets the play icon through the
        // listener, so the button reads "play" on return.
        binding.videoView.pause();
    }

    @Override
    public void onVideoPlay() {
        binding.playpausebtn.setImageResource(R.drawable.pause_btn);
    }

    @Override
    public void onVideoPause() {
        binding.playpausebtn.setImageResource(R.drawable.play_btn);
    }
}
