/*
 * Plays one finished video and routes each button to playback, trimming or sharing. PlayPause, the
 * completion listener and onPause keep the play/pause icon in step with the player, and leaving
 * for trim or share pauses first.
 */
package com.telterio.edit;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mitatec.mallow.R;
import com.mitatec.mallow.databinding.VideoDetailsLayoutBinding;
import com.telterio.utility.RateShare;
import com.telterio.videotrim.VideoTrimActivity;

/**
 * Shows the made video (extra "VideoPath") with play/pause, the share buttons and Trim.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    VideoDetailsLayoutBinding binding;
    /**
     * Passed unchanged to the player, the trimmer and the share call. It is null when the intent
     * has no VideoPath extra.
     */
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_details_layout);
        videoPath = getIntent().getStringExtra("VideoPath");
        binding.videoView.setVideoPath(videoPath);
        // At the end the player stops by itself, so only the icon needs resetting to play.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.playpausebtn.setImageResource(R.drawable.play_btn);
            }
        });
        binding.playpausebtn.setOnClickListener(this);
        binding.fbshare.setOnClickListener(this);
        binding.whatsappshre.setOnClickListener(this);
        binding.instashare.setOnClickListener(this);
        binding.moreshasre.setOnClickListener(this);
        binding.trimvideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.playpausebtn) {
            // Toggles from the player's actual state rather than a stored flag, so the icon stays
            // right after completion or onPause.
            PlayPause(!binding.videoView.isPlaying());
        } else if (view == binding.trimvideo) {
            PlayPause(false);
            VideoTrimActivity.CallVideoTrimActivity(this, videoPath, false);
        } else {
            PlayPause(false);
            // Matched by view identity: fbshare, whatsappshre and instashare pick their app, and
            // any other view, such as moreshasre, falls back to ANY_APP.
            int app = view == binding.fbshare ? RateShare.FACEBOOK : view == binding.whatsappshre ? RateShare.WHATSAPP
                    : view == binding.instashare ? RateShare.INSTAGRAM : RateShare.ANY_APP;
            RateShare.shareVideoOmnWhatsApp(this, app, videoPath);
        }
    }

    private void PlayPause(boolean play) {
        if (play) {
            binding.videoView.start();
        } else {
            binding.videoView.pause();
        }
        binding.playpausebtn.setImageResource(play ? R.drawable.pause_btn : R.drawable.play_btn);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the screen leaves the foreground, so the icon shows play on return.
        PlayPause(false);
    }
}
