/*
 * Keeps a preview playing while the user picks a tab and seek bar values, and recomputes the part
 * texts on every seek bar change. On finish, it turns the selected tab's parts into one ffmpeg
 * command. getParts is the single source of parts: SplitParts serves the two split tabs, and the
 * trim tab builds one part from its start and end bars. The whole-second seek bars are sized from
 * the duration read once in onCreate. selectedtab, which only SelectTab sets, decides which parts
 * SaveParts writes.
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.mitatec.mallow.R;
import com.mitatec.mallow.databinding.VideoTrimLayoutBinding;
import com.telterio.audiotrim.TrimVideoUtil;
import com.telterio.edit.BaseActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.mycreation.MyCreation;
import com.telterio.utility.ScreenDimension;
import com.telterio.utility.ShowToast;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import iknow.android.utils.callback.SingleCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Cuts a video (extra "VideoPath") with ffmpeg. Tab 0 splits it into 30 s parts for WhatsApp
 * status, tab 1 into parts of the length set on the seek bar, tab 2 keeps one part between start
 * and end. The parts are written to SplitVideoFolder, then moved to the main folder that My
 * Creation lists, and My Creation opens.
 */
public class VideoTrimActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Part length for tab 0, in milliseconds.
     */
    public static final long WhatsappPartTime = 30000L;
    VideoTrimLayoutBinding binding;
    String videopath;
    boolean isMyCreation;
    /**
     * Milliseconds read from the file's metadata. It is 0 when the file can't be read, which
     * leaves every seek bar at max 0 and skips the thumbnails.
     */
    long videoduration;
    /**
     * Holds 0, 1 or 2, and only SelectTab writes it.
     */
    int selectedtab;

    /**
     * isMyCreation: opened from My Creation, which is then brought back (and reloaded) when done
     * instead of a new one opening on top.
     */
    public static void CallVideoTrimActivity(Activity activity, String videopath, boolean isMyCreation) {
        Intent intent = new Intent(activity, VideoTrimActivity.class);
        intent.putExtra("VideoPath", videopath);
        intent.putExtra("IsMyCreation", isMyCreation);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_trim_layout);
        ScreenDimension.hideStatusBar(this);
        videopath = getIntent().getStringExtra("VideoPath");
        isMyCreation = getIntent().getBooleanExtra("IsMyCreation", false);
        videoduration = getVideoDuration(videopath);
        // The seek bars count whole seconds, so the remainder is dropped: 70500 ms gives 70.
        int seconds = (int) (videoduration / 1000);
        binding.custamsplitlayout.partseekbar.setMax(seconds);
        // The default part length is 15 s, or the whole video when it is shorter.
        binding.custamsplitlayout.partseekbar.setProgress(Math.min(15, seconds));
        binding.singlesplit.startseekbar.setMax(seconds);
        binding.singlesplit.endseekbar.setMax(seconds);
        binding.singlesplit.endseekbar.setProgress(seconds);
        // The listeners are attached after the setProgress calls above, so those calls trigger no
        // update; the texts are filled by UpdatePartText below.
        binding.custamsplitlayout.partseekbar.setOnSeekBarChangeListener(this);
        binding.singlesplit.startseekbar.setOnSeekBarChangeListener(this);
        binding.singlesplit.endseekbar.setOnSeekBarChangeListener(this);
        binding.playpausebtn.setOnClickListener(this);
        binding.finishBtn.setOnClickListener(this);
        binding.lay1.setOnClickListener(this);
        binding.lay2.setOnClickListener(this);
        binding.lay3.setOnClickListener(this);
        binding.videoView.setVideoPath(videopath);
        binding.videoView.start();
        SelectTab(0);
        UpdatePartText();
        if (videoduration > 0) {
            // Asks for 8 frames spread over the full length. Each frame arrives through the
            // callback and is added via runOnUiThread, because views may only be touched on the UI
            // thread.
            TrimVideoUtil.backgroundShootVideoThumb(this, Uri.fromFile(new File(videopath)), 8, 0, videoduration, new SingleCallback<Bitmap, Integer>() {
                @Override
                public void onSingleCallback(final Bitmap bitmap, Integer interval) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageView imageView = new ImageView(VideoTrimActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageBitmap(bitmap);
                            // Width 0 with weight 1 makes the frames share the strip's width
                            // equally.
                            binding.singlesplit.thumblayout.addView(imageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        }
                    });
                }
            });
        }
    }

    /**
     * Length in ms from the file's metadata, 0 when it cannot be read.
     */
    private static long getVideoDuration(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // A missing file or a null duration throws here, and the catch then returns 0.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
            return duration;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Start and length (ms) of each part. A tail under a second joins the last part, e.g. 70000
     * in parts of 30000 gives 0+30000, 30000+30000, 60000+10000, and 60400 gives two parts.
     */
    public static ArrayList<long[]> SplitParts(long duration, long parttime) {
        ArrayList<long[]> parts = new ArrayList<>();
        long start = 0;
        // A duration of 0 or less gives an empty list.
        while (start < duration) {
            // A part takes the full parttime unless less than one second would remain after it; in
            // that case the part runs to the end.
            long length = duration - start - parttime < 1000 ? duration - start : parttime;
            parts.add(new long[]{start, length});
            start += length;
        }
        return parts;
    }

    private long CustomPartTime() {
        // The result never drops below MIN_SHOOT_DURATION, so a bar at 0 still gives parts of that
        // length. The 1000L keeps the product a long.
        return Math.max(binding.custamsplitlayout.partseekbar.getProgress() * 1000L, TrimVideoUtil.MIN_SHOOT_DURATION);
    }

    /**
     * The parts of the selected tab. The trim tab gives none while less than
     * MIN_SHOOT_DURATION is kept.
     */
    private ArrayList<long[]> getParts() {
        if (selectedtab == 0) {
            return SplitParts(videoduration, WhatsappPartTime);
        } else if (selectedtab == 1) {
            return SplitParts(videoduration, CustomPartTime());
        }
        ArrayList<long[]> parts = new ArrayList<>();
        long start = binding.singlesplit.startseekbar.getProgress() * 1000L;
        long end = Math.min(binding.singlesplit.endseekbar.getProgress() * 1000L, videoduration);
        // If start is dragged past end, the difference is negative, so no part is returned and
        // SaveParts shows its toast.
        if (end - start >= TrimVideoUtil.MIN_SHOOT_DURATION) {
            parts.add(new long[]{start, end - start});
        }
        return parts;
    }

    private static String PartsText(ArrayList<long[]> parts) {
        // Gives "1 part:" or, for example, "3 parts:", followed by each part's formatted length
        // after a space.
        StringBuilder text = new StringBuilder(parts.size() + (parts.size() == 1 ? " part:" : " parts:"));
        for (long[] part : parts) {
            text.append(" ").append(TrimVideoUtil.formateMilliSeccond(part[1]));
        }
        return text.toString();
    }

    private void UpdatePartText() {
        binding.whatsappsplitelayout.whatsappinfo.setText(PartsText(SplitParts(videoduration, WhatsappPartTime)));
        binding.custamsplitlayout.partlength.setText("Part length: " + TrimVideoUtil.formateMilliSeccond(CustomPartTime()));
        binding.custamsplitlayout.custominfo.setText(PartsText(SplitParts(videoduration, CustomPartTime())));
        // Uses the raw bar values, and shows a length of 0 instead of a negative one when start is
        // past end.
        long start = binding.singlesplit.startseekbar.getProgress() * 1000L;
        long end = binding.singlesplit.endseekbar.getProgress() * 1000L;
        binding.singlesplit.trimtime.setText(TrimVideoUtil.formateMilliSeccond(start) + " - " + TrimVideoUtil.formateMilliSeccond(end)
                + " (" + TrimVideoUtil.formateMilliSeccond(Math.max(0, end - start)) + ")");
    }

    private void SelectTab(int tab) {
        selectedtab = tab;
        // The underlines become INVISIBLE so the tab row keeps its layout, while the panels below
        // become GONE so only the chosen one takes up space.
        binding.whatsappsplitline.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.custamspliteline.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.trimerline.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.t1.setTextColor(tab == 0 ? Color.WHITE : Color.GRAY);
        binding.t2.setTextColor(tab == 1 ? Color.WHITE : Color.GRAY);
        binding.t3.setTextColor(tab == 2 ? Color.WHITE : Color.GRAY);
        binding.whatsappsplitelayout.getRoot().setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.custamsplitlayout.getRoot().setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.singlesplit.getRoot().setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay1) {
            SelectTab(0);
        } else if (v.getId() == R.id.lay2) {
            SelectTab(1);
        } else if (v.getId() == R.id.lay3) {
            SelectTab(2);
        } else if (v.getId() == R.id.playpausebtn) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                // No play/pause listener is set on this video view, so the icon is changed by hand
                // on each toggle.
                binding.playpausebtn.setImageResource(R.drawable.play_btn);
            } else {
                binding.videoView.start();
                binding.playpausebtn.setImageResource(R.drawable.pause_btn);
            }
        } else if (v.getId() == R.id.finishBtn) {
            SaveParts();
        }
    }

    /**
     * One ffmpeg run writes every part (output -ss/-t per part, re-encoded so each cut is exact).
     */
    private void SaveParts() {
        ArrayList<long[]> parts = getParts();
        // The list is empty when the trim range is too short or the duration is 0; nothing is
        // paused or written then.
        if (parts.isEmpty()) {
            ShowToast.ShowToastNullText(this, "Keep at least 5 seconds");
            return;
        }
        binding.videoView.pause();
        showProgress();
        // Locale.US keeps the timestamp digits ASCII in the file name, and the prefix tells trims
        // apart from splits.
        String name = (selectedtab == 2 ? "Trim_" : "Split_") + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        ArrayList<String> command = new ArrayList<>(Arrays.asList("ffmpeg ", "-y", "-i", videopath));
        final ArrayList<File> outfiles = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            // The _01, _02 suffix is added only when there are several parts, so a single part is
            // just the name plus .mp4.
            File out = new File(FolderUtility.SplitVideoFolder(), name + (parts.size() > 1 ? String.format(Locale.US, "_%02d", i + 1) : "") + ".mp4");
            outfiles.add(out);
            // Options placed before each output path apply to that output only. The input is
            // therefore read once, and each file gets its own -ss start and -t length.
            command.addAll(Arrays.asList("-ss", Seconds(parts.get(i)[0]), "-t", Seconds(parts.get(i)[1]), "-c:v", "libx264", "-preset", "ultrafast",
                    "-pix_fmt", "yuv420p", "-c:a", "aac", out.getAbsolutePath()));
        }
        // Both results are moved onto the UI thread, because they touch views and start
        // activities.
        EpEditor.execCmd(command.toArray(new String[0]), videoduration, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (File out : outfiles) {
                            File saved = new File(FolderUtility.mainfolder(), out.getName());
                            // Each finished file is moved from SplitVideoFolder into mainfolder
                            // before the gallery scan, so the scan sees its final path.
                            out.renameTo(saved);
                            FolderUtility.ScaneGallery(VideoTrimActivity.this, saved.getAbsolutePath(), false);
                        }
                        hideProgress();
                        Intent intent = new Intent(VideoTrimActivity.this, MyCreation.class);
                        if (isMyCreation) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed run removes any partial outputs, so the split folder keeps
                        // nothing from it.
                        for (File out : outfiles) {
                            FolderUtility.DeleteFiles(out.getAbsolutePath());
                        }
                        hideProgress();
                        ShowToast.ShowToastNullText(VideoTrimActivity.this, "Could not cut the video");
                    }
                });
            }

            // Progress values are ignored; the progress shown by showProgress stays up until
            // hideProgress runs in either result.
            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private static String Seconds(long ms) {
        // Converts milliseconds to ffmpeg seconds with three decimals, for example 30400 gives
        // "30.400". Locale.US keeps the decimal mark a dot.
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the start and end bars are positions in the video, so the preview jumps to the
        // chosen second, for example 12 becomes 12000 ms. The part-length bar only changes the
        // texts.
        if (fromUser && seekBar != binding.custamsplitlayout.partseekbar) {
            binding.videoView.seekTo(progress * 1000);
        }
        UpdatePartText();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The icon is reset to "play" so it matches the paused video when the screen returns.
        binding.videoView.pause();
        binding.playpausebtn.setImageResource(R.drawable.play_btn);
    }
}
