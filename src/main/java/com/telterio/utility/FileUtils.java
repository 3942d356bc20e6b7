package com.telterio.utility;

public class FileUtils {
    private static final String[] videoExtension = {".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".m4v"};

    /***
     * true when the file name ends with a video extension (any case)
     * @param path
     * @return
     */
    public static boolean isVideoFile(String path) {
        String name = path.toLowerCase();
        for (String extension : videoExtension) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
