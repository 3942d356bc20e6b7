package com.telterio.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FilePathUtil {

    /**
     * A file Uri gives its path; a media store or media document Uri gives the DATA column. Gives ""
     * when no path is found.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selection = null;
        String[] args = null;
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // e.g. "audio:42"
            args = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
            selection = "_id=?";
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        String path = "";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }
}
