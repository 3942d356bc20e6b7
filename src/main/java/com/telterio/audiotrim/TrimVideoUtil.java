/*
 * Wraps ffmpeg commands and frame extraction for the audio trimmer and video maker. trim and
 * VideoFromAudioFile each build an ffmpeg argument array, hand it to EpEditor.execCmd, and post
 * the result back through the calling Activity's UI thread. Output paths and the trimmed length
 * are kept in static fields that those callbacks read when they run. backgroundShootVideoThumb
 * samples evenly spaced frames on a background task and crops each one to the thumbnail size. The
 * remaining helpers turn millisecond or second counts into clock strings.
 */
package com.telterio.audiotrim;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;

import com.telterio.edit.FolderUtility;
import com.telterio.utility.VideoMakeListner;

import iknow.android.utils.DeviceUtil;
import iknow.android.utils.callback.SingleCallback;
import iknow.android.utils.thread.BackgroundExecutor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrimVideoUtil {

  private static final String TAG = TrimVideoUtil.class.getSimpleName();
  /**
   * These static finals are computed once, when the class is first loaded, so
   * AudioTrimmerActivity.FrameImageSize must already hold its final value by then; later changes
   * to it are never seen here.
   */
  private static final int SCREEN_WIDTH_FULL = DeviceUtil.getDeviceWidth();
  public static final int RECYCLER_VIEW_PADDING =(int)AudioTrimmerActivity.FrameImageSize;
  /**
   * Strip width left after padding both sides by one frame size; for example, a 1080 px screen
   * with 120 px frames gives 1080 - 240 = 840.
   */
  public static final int VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2;
  private static final int THUMB_WIDTH = (int)AudioTrimmerActivity.FrameImageSize;
  private static final int THUMB_HEIGHT = (int)AudioTrimmerActivity.FrameImageSize;
  public static final long MIN_SHOOT_DURATION = 5000L;// 5s
  /**
   * Integer division drops any partial thumb: 840 / 120 gives 7.
   */
  public static final int MAX_COUNT_RANGE = VIDEO_FRAMES_WIDTH / THUMB_WIDTH;  // how many images the sequence should display

  /**
   * Set by each trim call and read when the success callback runs, so a later trim replaces the
   * path an earlier callback reports.
   */
  private static String outputAudioTrinPath;
  static long  totalTimeInMiliiSec;
  static String outputVideo;
 







  /**
   * startMs and endMs are milliseconds but are cut to whole seconds for ffmpeg, so 65500 ms starts
   * at "00:01:05". The callback runs on the UI thread; on failure it gets a null path.
   */
  public static void trim (final Context context, final String inputFile,  final long startMs, final long endMs, final TrimAudioListener callback) {

    String startTime;
    String endTime;
    long duration;

    final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

    // The division truncates, so any fraction of a second in startMs or in the duration is dropped
    // before formatting.
    startTime=convertSecondsToTime(startMs / 1000);
    duration = endMs - startMs;
    // ffmpeg's -t takes a length rather than an end point, so this holds the duration: startMs
    // 65500 and endMs 75900 give 10400 ms and "00:00:10". A duration under one second formats as
    // "00:00".
    endTime=convertSecondsToTime(duration / 1000);
    totalTimeInMiliiSec=duration;

    File audiofile=new File(inputFile);
    String name=audiofile.getName();
    // The extension is chosen from the input name alone; the output name is fixed, so each trim
    // overwrites the previous temp file, which -y allows without prompting.
    if(name.endsWith(".m4a")) {
      outputAudioTrinPath = FolderUtility.SaveTempFile() + "/_Audio.3gp";
      System.out.println("MP4=m4a");
    }else
    {
      outputAudioTrinPath = FolderUtility.SaveTempFile() + "/_Audio.wav";
      System.out.println("MP4=m14");
    }


    // -c:a copy copies the audio stream without re-encoding it.
    String [] complexCommand = {"ffmpeg ", "-y","-ss", startTime, "-t", endTime, "-accurate_seek", "-i", inputFile,"-c:a", "copy", "-avoid_negative_ts", "1", outputAudioTrinPath};
    EpEditor.execCmd (complexCommand, 0, new OnEditorListener () {
      @Override
      public void onSuccess () {
        ((Activity)context).runOnUiThread (new Runnable () {
          @Override
          public void run () {
            callback.onFinishTrim (outputAudioTrinPath,totalTimeInMiliiSec);
          }
        });
      }

      @Override
      public void onFailure () {
        ((Activity)context).runOnUiThread (new Runnable () {
          @Override
          public void run () {
            callback.onFinishTrim (null, 0);
          }
        });
      }

      @Override
      public void onProgress (float progress) {
        System.out.println ("Progress==" + progress);
      }
    });
  }





  public static void backgroundShootVideoThumb (final Context context, final Uri videoUri, final int totalThumbsCount, final long startPosition,
  final long endPosition, final  SingleCallback<Bitmap, Integer> callback) {
    BackgroundExecutor.execute (new BackgroundExecutor.Task ("", 0L, "") {
      @Override
      public void execute () {
        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever ();
        try {
          // Positions are taken as milliseconds and multiplied by 1000 below, since getFrameAtTime
          // expects microseconds.
          mediaMetadataRetriever.setDataSource (context, videoUri);
          // Retrieve media data use microsecond
          final long interval = (endPosition - startPosition) / (totalThumbsCount);
          for (long i = 0; i < totalThumbsCount; ++i) {
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so a thumb can show a moment
            // slightly off frameTime.
            final long frameTime = startPosition + interval * i;
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime (frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            try {
                // If cropping throws, the uncropped bitmap, or null, is still passed to the
                // callback below.
                bitmap = cropCenter (bitmap);
            } catch (IllegalArgumentException e)
            {
              e.printStackTrace ();
            } catch (java.lang.NullPointerException e)
            {
              e.printStackTrace ();
            }
            // Called once per thumb on the background thread, with the interval in milliseconds as
            // the second argument.
            callback.onSingleCallback (bitmap, (int) interval);
          }
          mediaMetadataRetriever.release ();
        } catch (final Throwable e) {
          try { mediaMetadataRetriever.release (); } catch (Exception ignored) { }
          Thread.getDefaultUncaughtExceptionHandler ().uncaughtException (Thread.currentThread (), e);
        }
      }
    });
  }




  /**
   * Under an hour the hour field is "00": 65 gives "00:01:05". Above that, 3725 gives minute 62,
   * hour 1, minute 2, second 5, and so "01:02:05". Zero or negative input gives the short form
   * "00:00", and more than 99 hours is clamped to "99:59:59".
   */
  private static String convertSecondsToTime (long seconds) {
    String timeStr = null;
    int hour = 0;
    int minute = 0;
    int second = 0;
    if (seconds <= 0)
      return "00:00";
    else {
      minute = (int) seconds / 60;
      if (minute < 60) {
        second = (int) seconds % 60;
        timeStr = "00:" + unitFormat (minute) + ":" + unitFormat (second);
      } else {
        hour = minute / 60;
        if (hour > 99)
          return "99:59:59";
        minute = minute % 60;
        second = (int) (seconds - hour * 3600 - minute * 60);
        timeStr = unitFormat (hour) + ":" + unitFormat (minute) + ":" + unitFormat (second);
      }
    }
    return timeStr;
  }

  /**
   * Pads 0 to 9 with one leading zero; negative values and values of 10 or more are left as they
   * are.
   */
  private static String unitFormat (int i) {
    String retStr = null;
    if (i >= 0 && i < 10)
      retStr = "0" + Integer.toString (i);
    else
      retStr = "" + i;
    return retStr;
  }

  /**
   * Both sides equal FrameImageSize, so extractThumbnail scales and centre-crops the source to
   * that square.
   */
  public static Bitmap cropCenter (Bitmap source) {
    int dim = Math.min (THUMB_WIDTH, THUMB_HEIGHT);
    return ThumbnailUtils.extractThumbnail (source, dim, dim);
  }


  /**
   * Only seconds are padded: 65000 gives "1:05" and 3725000 gives "1:2:05", while the hour part
   * appears only when it is above zero.
   */
  public static String formateMilliSeccond(long milliSeconds) {
    String finalTimerString = "";
    String secondsString;
    int hours = (int) (milliSeconds / (1000 * 60 * 60));
    int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
    int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

    // Add hours if there

    if (hours > 0) {
      finalTimerString = hours + ":";
    }

    // Prepending 0 to seconds if it is one digit

    if (seconds < 10) {
      secondsString = "0" + seconds;
    } else {
      secondsString = "" + seconds;
    }

    finalTimerString = finalTimerString + minutes + ":" + secondsString;

    // return timer string

    return finalTimerString;
  }

  public static void VideoFromAudioFile(final Activity context, String image,String audiomp3,long totaltime, final VideoMakeListner videoMakeListner)
  {

       // currentTimeMillis in the name gives each run its own file; the path is stored statically
       // for the success callback.
       outputVideo=FolderUtility.mainfolder()+"/Demo Studio_"+ System.currentTimeMillis()+".mp4";


        // -framerate 1/N makes the single image last N seconds, the audio length in whole seconds,
        // so 30000 ms gives "1/30". -shortest ends the output at the shorter stream.
        String[] complexCommand = {"ffmpeg ","-analyzeduration","1M","-probesize" ,"1M","-y", "-framerate","1/" + (totaltime/1000), "-i", image,"-i",audiomp3 ,"-max_muxing_queue_size","102400","-c:v", "libx264", "-r", "10", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest" ,"-preset" ,"ultrafast", "-g", "8", outputVideo};

      EpEditor.execCmd(complexCommand, 0, new OnEditorListener() {
        @Override
        public void onSuccess() {
          context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if(videoMakeListner!=null)
            videoMakeListner.OnVideoMakeSuccessfully(outputVideo);
            }
          });
        }

        @Override
        public void onFailure() {

          context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Failure reuses the success method and passes null as the path, so listeners must
              // check for null.
              if(videoMakeListner!=null)
                videoMakeListner.OnVideoMakeSuccessfully(null);
            }
          });

        }

        @Override
        public void onProgress(float progress) {
          System.out.println("Progress=="+progress);

        }
      });
    }


}
