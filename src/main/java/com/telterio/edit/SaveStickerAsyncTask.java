package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the bitmap as a PNG into the temp folder off the main thread. onRecived gets its path,
 * or "" when it could not be written.
 */
public abstract class SaveStickerAsyncTask extends AsyncTask<Void, Void, String> {
    private final Bitmap bitmap;

    public SaveStickerAsyncTask(Activity activity, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public abstract void Ontick();

    public abstract void onRecived(String path);

    @Override
    protected void onPreExecute() {
        Ontick();
    }

    @Override
    protected String doInBackground(Void... voids) {
        File file = new File(FolderUtility.SaveTempFile(), "sticker_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String path) {
        onRecived(path);
    }
}
