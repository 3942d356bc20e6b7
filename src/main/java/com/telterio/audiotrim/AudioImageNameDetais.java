/*
 * Fills a song's name view and picture view from the file's own metadata, or from the file name
 * and a placeholder drawable when that metadata is absent. The listener is called last, so the
 * caller knows both views are set.
 */
package com.telterio.audiotrim;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatec.mallow.R;
import com.telterio.utility.AudioImageListner;

import java.io.File;

public class AudioImageNameDetais {

    /**
     * Shows the song's title (else the file name without its extension) and its embedded picture
     * (else a placeholder), then calls onImageSet.
     */
    public static void getAudioAlbumImageContentUri(Activity activity, TextView nameTextView, ImageView imageView, String path, AudioImageListner listner) {
        // Both stay null if the retriever throws, so an unreadable file still gets a name and the
        // placeholder.
        String title = null;
        byte[] picture = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            picture = retriever.getEmbeddedPicture();
            retriever.release();
        } catch (Exception e) {
        }
        if (title == null) {
            // Strips only the last extension: "my.song.mp3" gives "my.song", and a name with no
            // dot is kept whole.
            title = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        }
        nameTextView.setText(title);
        if (picture != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        } else {
            imageView.setImageResource(R.drawable.song_placeholder);
        }
        // Reached on both branches, after both views are filled.
        listner.onImageSet();
    }
}
