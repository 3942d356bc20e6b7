/*
 * Builds paths for the app's folders under the external storage root and creates them on demand,
 * and offers small helpers for deleting files and folders and for asking the media scanner to
 * index a file. Every folder getter goes through mainfolder, so each call also makes sure the main
 * folder exists. The dot-prefixed .temp and .Share folders sit inside it.
 */
package com.telterio.edit;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class FolderUtility {
    public static String MainFolderName = "Audio Status Maker Mallow";
    public static final String recordAudioFileName = "Record.m4a";
    public static String BackgroundFolderName = "Background";
    public static String EmojiFolderName = "Emoji";




    /***
     * get main folder of app
     * @return
     */
    public static File mainfolder() {
        String mainFolderPath = Environment.getExternalStorageDirectory().toString() + "/" + MainFolderName;
        File myDir = new File(mainFolderPath);
        // The result of mkdirs is ignored, because it is false when the folder already exists; the
        // File is returned either way.
        myDir.mkdirs();
        return myDir;
    }


    /***
     * delete file from folder
     * @param filepath
     */
    public static  void DeleteFiles(String filepath){

        if (new File(filepath).exists()){
            // A missing file is skipped; the result of delete is not checked.
            new File(filepath).delete();
        }
    }


    /**
     * Only direct children are deleted. A child folder that still has contents is not removed, and
     * then the folder itself is left too. A non-directory, or a null listing, does nothing.
     */
    public static  void DeleteFolder(File fileds) {
        if(fileds.isDirectory()) {
            String[] children = fileds.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(fileds, children[i]).delete();
                }
                DeleteFiles(fileds.getAbsolutePath());
            }
        }
    }






    /***
     * video split folder it is used for save temprary split file
     * @return
     */
    public static File SplitVideoFolder() {
        // mainfolder() is concatenated through File.toString, which gives its path.
        File myDir = new File(mainfolder() + "/VideoSplite");
        myDir.mkdirs();
        return myDir;
    }


    /***
     * save temp sticker
     * @return
     */

    public static File SaveTempFile() {
        File myDir = new File(mainfolder() + "/.temp");
        myDir.mkdirs();
        return myDir;
    }


    /***
     * save file for sharing
     * @return
     */
    public static File ShareFolder() {
        File myDir = new File(mainfolder() + "/.Share");
        myDir.mkdirs();
        return myDir;
    }




    /***
     *
     * Scan file to folder
     * @param filepath  file path
     */
    public static void ScaneGallery(final Activity activity , String filepath, final boolean isdelete) {
        try {
            // The callback runs once the scan finishes. With isdelete set, it removes the scanned
            // entry from the content resolver by the returned uri. A null uri, from a failed scan,
            // is skipped.
            MediaScannerConnection.scanFile(activity, new String[]{filepath}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (isdelete) {
                        if (uri != null) {
                            activity.getContentResolver().delete(uri, null, null);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
