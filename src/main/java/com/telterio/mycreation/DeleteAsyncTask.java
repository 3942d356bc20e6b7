/*
 * Deletes a batch of files on a background thread. It calls Ontick on the main thread before
 * starting, and onRecived there with the outcome.
 */
package com.telterio.mycreation;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the given files off the main thread. onRecived gets true only when every file is gone.
 */
public abstract class DeleteAsyncTask extends AsyncTask<Void, Void, Boolean> {
    private ArrayList<File> deletefiles;

    public DeleteAsyncTask(ArrayList<File> files) {
        // The list is copied, so the caller may change its own list while deletion runs.
        deletefiles = new ArrayList<>(files);
    }

    @Override
    protected void onPreExecute() {
        Ontick();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean isdeleted = true;
        for (File file : deletefiles) {
            // A file that fails to delete but is already absent still counts as deleted.
            if (!file.delete() && file.exists()) {
                isdeleted = false;
            }
        }
        return isdeleted;
    }

    @Override
    protected void onPostExecute(Boolean isdeleted) {
        onRecived(isdeleted);
    }

    public abstract void onRecived(boolean isDelted);

    public abstract void Ontick();
}
