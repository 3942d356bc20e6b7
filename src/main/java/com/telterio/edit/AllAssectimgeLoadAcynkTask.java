package com.telterio.edit;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the files of assets/<folder> off the main thread and hands them to onRecived as
 * file:///android_asset/ strings, which Glide and AddImage read. A folder that cannot be read
 * gives an empty list.
 */
public abstract class AllAssectimgeLoadAcynkTask extends AsyncTask<Void, Void, ArrayList<String>> {
    private Activity activity;
    private String folder;

    public AllAssectimgeLoadAcynkTask(Activity activity, String folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    protected void onPreExecute() {
        Ontick();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        ArrayList<String> list = new ArrayList<>();
        try {
            for (String name : activity.getAssets().list(folder)) {
                list.add("file:///android_asset/" + folder + "/" + name);
            }
        } catch (IOException e) {
        }
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<String> list) {
        onRecived(list);
    }

    public abstract void Ontick();

    public abstract void onRecived(ArrayList<String> list);
}
