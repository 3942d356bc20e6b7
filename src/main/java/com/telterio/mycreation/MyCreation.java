/*
 * Lists the non-empty video files in the app's main folder in a two-column grid, lets the user
 * play, trim, share or delete them, and shows one native ad under the list. Loading is gated by a
 * storage permission check, and denial closes the screen. Durations come later from
 * MediaScannerConnection callbacks, which write into a list parallel to the path list. Selection
 * is kept both in the adapter and in selectedShareVidePath, so every toggle must update both. The
 * ad is taken from Facebook or AdMob objects cached in static fields of LauncherActivity, and a
 * failed load falls back to the other network at most once per request.
 */
package com.telterio.mycreation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenneno.new_update.HomeScreen;
import com.mitatec.mallow.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.kraftmobile.ads.AdMobNativeAds;
import com.kraftmobile.ads.AdUtility;
import com.telterio.edit.BaseActivity;
import com.telterio.edit.EditStickerActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.FileUtils;
import com.telterio.utility.FontUtility;
import com.telterio.utility.RateShare;
import com.telterio.utility.ScreenDimension;
import com.telterio.videotrim.VideoPlayerActivity;
import com.telterio.videotrim.VideoTrimActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyCreation extends BaseActivity implements MyCreationAdpter.ClickListener, View.OnClickListener, NativeAdListener {
    /**
     * Select-all state, flipped by the header button and recomputed by setchake_unchake from
     * whether the adapter's selected count equals the number of videos.
     */
    boolean allimagesel;
    ImageView allImageSlected, allimageselected_bg;
    public MyCreationAdpter mAdapter;
    RecyclerView mRecyclerView;
    Button add_imagebutton;
    /**
     * Files marked for deletion and handed to DeleteAsyncTask. File equality compares paths, so
     * contains and remove match a new File built from the same path string.
     */
    ArrayList<File> selectedShareVidePath = new ArrayList<>();
    /**
     * Sorted absolute paths shown in the grid, and adapter positions index into this list.
     * videodurationlist holds the duration text at the same index, with "" until the scanner
     * reports.
     */
    ArrayList<String> allTrimVideoPath = new ArrayList<>();
    ArrayList<String> videodurationlist = new ArrayList<>();

    ImageView backbtn;
    TextView actionbartextview, textcountimage;
    String Add_Images = "";

    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    RelativeLayout adlayout, relativeLayout_top;
    /**
     * Percent of the ScreenDimension.getWeight value used as the width of the grid and the ad
     * area. For example, a value of 1080 gives 1080 / 100f * 97 = 1047.6, which is truncated to
     * 1047.
     */
    public static final int creenpercantage = 97;
    String filename = "file";
    FrameLayout admobadlayout;
    /**
     * Guard that allows one fallback to the other ad network per callNativeAds call, which resets
     * it to true. Each error handler clears it before falling back.
     */
    static boolean IscallOneTime = true;
    RelativeLayout loadinglayout;
    ImageView LodingImage;

    /**
     * Static flags for a pending load. IsFacebook is set while a Facebook load runs and is cleared
     * on load or error. IsAdmobAds is set while an AdMob request runs. Each flag keeps the other
     * network from starting a fresh load meanwhile.
     */
    public static boolean IsFacebook = false,IsAdmobAds=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_album_image);
        ScreenDimension.hideStatusBar(this);
        ActionbarUtility.setLightStatusBar(MyCreation.this, getResources().getColor(R.color.statusbarcolor));
        mRecyclerView = findViewById(R.id.recyclerView);
        loadinglayout = findViewById(R.id.loadingbar);
        mRecyclerView.setHasFixedSize(true);
        add_imagebutton = findViewById(R.id.addbuton);
        backbtn = findViewById(R.id.backbtn);
        actionbartextview = findViewById(R.id.titlename);
        actionbartextview.setText("Saved Video");
        Add_Images = "Share Image";
        relativeLayout_top = findViewById(R.id.selectall);
        allImageSlected = findViewById(R.id.chakebutton);
        textcountimage = findViewById(R.id.textcountimage);
        allimageselected_bg = findViewById(R.id.chakebuttonbg);
        float SmalldeviceWidth = ScreenDimension.getWeight(this) / 100f * creenpercantage;
        mRecyclerView.getLayoutParams().width = (int) SmalldeviceWidth;
        UseFont();
        // The button starts disabled at 20% opacity because nothing is selected yet.
        EnableDisableShareBtn(selectedShareVidePath.size());
        backbtn.setOnClickListener(this);
        add_imagebutton.setOnClickListener(this);
        // If storage access is granted, the folder listing runs. If it is denied, the activity
        // finishes.
        ReadStroagePermation();
        image_selected_layout();

        adlayout = findViewById(R.id.adlayout);
        adlayout.setVisibility(View.GONE);

        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        // All ad containers start hidden, and only the loading image shows until one network's ad
        // is inflated.
        nativeAdLayout.setVisibility(View.GONE);

        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);

        // The ad area is given the same width as the grid computed above.
        adlayout.getLayoutParams().width = (int) SmalldeviceWidth;

    }

    @Override
    public void onClick(View v) {
        // The button labelled Delete opens the confirmation for whatever is currently selected.
        if (v.getId() == R.id.backbtn) {
            finish();
        } else if (v.getId() == R.id.addbuton) {

            DelteVideoDialog();

        }
    }

    private void loadingVisiableInvisable(boolean isvisiable) {
        if (isvisiable) {
            loadinglayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            loadinglayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the listing from scratch: it clears both lists, shows the overlay and collects the
     * video files. It then sorts them, asks the scanner for each duration and, after 250 ms,
     * builds a new adapter and clears the selection.
     */
    public void getMyCreation(String folderpath) {

        allTrimVideoPath.clear();
        videodurationlist.clear();
        loadingVisiableInvisable(true);
        File f = new File(folderpath);
        if (f.isDirectory()) {
            File[] allfiles = f.listFiles();
            for (int i = 0; i < allfiles.length; i++) {
                if (FileUtils.isVideoFile(allfiles[i].getAbsolutePath())) {
                    // Zero-byte files are left out of the list.
                    if (new File(allfiles[i].getAbsolutePath()).length() > 0) {
                        allTrimVideoPath.add(allfiles[i].getAbsolutePath());
                        // The placeholder keeps the duration list the same length as the path
                        // list, so the later set(index, ...) calls land in range.
                        videodurationlist.add("");
                    }


                }
            }
            // Only the path list is sorted. The two lists stay aligned only because every duration
            // is still the "" placeholder at this point.
            Collections.sort(allTrimVideoPath, new Comparator<String>() {
                @Override
                public int compare(String name1, String name2) {
                    return name1.compareToIgnoreCase(name2);
                }
            });

            for (int i = 0; i < allTrimVideoPath.size(); i++) {
                // Each file is handed to the media scanner so MediaStore has a content Uri to read
                // the duration from. The scanner calls back off the main thread, in any order, so
                // each duration is put at its file's place on the main thread.
                MediaScannerConnection.scanFile(this,
                        new String[]{allTrimVideoPath.get(i)}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(final String path, Uri uri) {

                                // The MediaStore query runs here on the scanner's thread. If the
                                // cursor has no row, the duration is 0, which formats as "0:00".
                                final String duration = formateMilliSeccond(checkVideoDurationValidation(getApplicationContext(), uri));
                                System.out.println("VIDEO===" + duration);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The lookup is by path, so a result for a path no longer
                                        // listed, for example after a reload, gives -1 and is
                                        // dropped. mAdapter may still be null when a result
                                        // arrives before the delayed grid build below.
                                        int index = allTrimVideoPath.indexOf(path);
                                        if (index >= 0) {
                                            videodurationlist.set(index, duration);
                                            if (mAdapter != null) {
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                            }
                        });
            }
            // The grid is built 250 ms later, and durations arriving after that refresh it through
            // notifyDataSetChanged. Ending with selecetallimage(false) resets the count text and
            // disables the button.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    adlayout.setVisibility(View.GONE);
                    loadingVisiableInvisable(false);
                    setGridRecyclerView(allTrimVideoPath, videodurationlist);
                    add_imagebutton.setText("Delete");
                    selectedShareVidePath.clear();
                    selecetallimage(false);
                }
            }, 250);
        }
    }

    /**
     * Splits milliseconds into h, m and s, padding only the seconds. For 3,725,000 ms: hours = 1,
     * the remainder 125,000 gives minutes = 2 and seconds = 5, so the result is "1:2:05". For
     * 65,000 ms the result is "1:05", and any part below one second is dropped.
     */
    public static String formateMilliSeccond(long milliseconds) {
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) ((milliseconds % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((milliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        if (hours > 0) {
            finalTimerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        return finalTimerString;

    }


    /**
     * Reads the DURATION column for the given content Uri and returns 0 when the cursor is null or
     * has no rows. A non-null cursor is closed before returning.
     */
    public static long checkVideoDurationValidation(Context mContext, Uri selectedVideoUri) {
        long duration = 0;

        Cursor cursor = MediaStore.Video.query(mContext.getContentResolver(), selectedVideoUri, new String[]{MediaStore.Video.VideoColumns.DURATION});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
            }
            cursor.close();
        }
        return duration;
    }


    /**
     * Each call makes a new adapter, so the previous adapter's selection state is discarded. The
     * empty-state view is then switched from the list size.
     */
    public void setGridRecyclerView(ArrayList<String> selectfile, ArrayList<String> videodurationlist) {
        mAdapter = new MyCreationAdpter(this, selectfile, videodurationlist, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        HideUnhideNoDataLayout(selectfile.size());
    }

    @Override
    public void onItemClicked(int position) {
        // Adapter positions index directly into allTrimVideoPath.
        VideoPlayerActivity.CallVideoPlayerActivity(this, allTrimVideoPath.get(position));
    }

    @Override
    public void onMoreOptionClicked(int position) {
        // Any multi-selection is cleared first, so choosing Delete from the menu acts on this one
        // video only.
        mAdapter.clear_all_Selection();
        selectedShareVidePath.clear();
        mAdapter.notifyDataSetChanged();
        optionPoup(position);
    }

    @Override
    public boolean onItemLongClicked(int position) {
        // Toggles the adapter's mark, then setchake_unchake syncs the header icon, the count text
        // and the file list from that new state.
        toggleSelection(position);
        setchake_unchake(position);
        return false;
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds the file if absent and removes it if present, then relabels the button with the new
     * count, for example "Delete (2)".
     */
    public void add_selectd_iteam_inlist(String videopath) {
        if (selectedShareVidePath.contains(new File(videopath)) == true) {
            selectedShareVidePath.remove(new File(videopath));
            add_imagebutton.setText("Delete (" + selectedShareVidePath.size() + ")");
        } else {
            selectedShareVidePath.add(new File(videopath));
            add_imagebutton.setText("Delete (" + selectedShareVidePath.size() + ")");
        }
        EnableDisableShareBtn(selectedShareVidePath.size());
    }

    private void UseFont() {
        add_imagebutton.setTypeface(FontUtility.getBahnschrift());
    }

    private void EnableDisableShareBtn(int size) {
        // The button is enabled and fully opaque only when at least one file is selected.
        if (size > 0) {
            add_imagebutton.setEnabled(true);
            add_imagebutton.setAlpha(1.0f);
        } else {
            add_imagebutton.setEnabled(false);
            add_imagebutton.setAlpha(0.2f);
        }
    }

    /**
     * Confirms deletion of the selected files. The count picks the noun, so 1 gives "file", 3
     * gives "files" and 0 gives "file". Both buttons call HomeScreen.full_add.
     */
    private void DelteVideoDialog() {
        if (selectedShareVidePath.size() > 1) {
            filename = "files";
        } else {
            filename = "file";
        }
        new AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage("Are you sure you want to delete " + selectedShareVidePath.size() + " " + filename + "?")
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        loadingVisiableInvisable(true);
                        new DeleteAsyncTask(selectedShareVidePath) {
                            @Override
                            public void onRecived(boolean isDelted) {
                                // After deletion the folder is listed again, which rebuilds the
                                // grid and clears the selection after its 250 ms delay.
                                loadingVisiableInvisable(false);
                                getMyCreation(FolderUtility.mainfolder().getAbsolutePath());
                                HomeScreen.full_add(MyCreation.this);

                            }

                            @Override
                            public void Ontick() {

                            }
                        }.execute();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HomeScreen.full_add(MyCreation.this);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void ReadStroagePermation() {
        // Both storage permissions are requested together through the Permissions library, which
        // shows the rationale and settings dialogs configured below.
        String[] allpermation = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        String rationaleMsg = "In order to see saved video, Audio Status Maker requires Storage Permission..";
        Permissions.Options options = new Permissions.Options()
                .setRationaleDialogTitle("Info")
                .setSettingsDialogMessage("Required permission have been set " +
                        "not to ask again! Please provide them from settings.")
                .setSettingsDialogTitle("Warning");

        Permissions.check(this, allpermation, rationaleMsg, options, new PermissionHandler() {
            @Override
            public void onGranted() {
                getMyCreation(FolderUtility.mainfolder().getAbsolutePath());
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                finish();
            }
        });
    }

    private void optionPoup(int pos) {
        // The path is read when the menu opens. The which values 0 to 3 follow the order of the
        // options array.
        final String videopath = allTrimVideoPath.get(pos);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CharSequence options[] = new CharSequence[]{"Play", "Delete", "Trim", "Share"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        VideoPlayerActivity.CallVideoPlayerActivity(MyCreation.this, videopath);
                        break;
                    case 1:
                        // Marks this video as a long press does, so the confirmation dialog counts
                        // it and deletes it, and a cancelled delete leaves it marked in sight.
                        onItemLongClicked(pos);
                        mAdapter.notifyItemChanged(pos);
                        DelteVideoDialog();

                        break;
                    case 2:
                        VideoTrimActivity.CallVideoTrimActivity(MyCreation.this, videopath, true);
                        break;
                    case 3:
                        // The video is passed to RateShare.shareVideoOmnWhatsApp together with its
                        // constant 4.
                        RateShare.shareVideoOmnWhatsApp(MyCreation.this, 4, videopath);
                        break;
                }

            }
        });
        builder.create().show();
    }

    /**
     * With no videos, shows the empty-state view, hides the select-all header and makes the delete
     * button INVISIBLE so it keeps its space. Otherwise it hides the empty view, shows the ad area
     * and asks for an ad, so each rebuild that has items, such as one after a delete, requests an
     * ad again.
     */
    private void HideUnhideNoDataLayout(int size) {
        RelativeLayout linearLayout = findViewById(R.id.nodata);
        TextView textView = findViewById(R.id.no_im_v_text);
        textView.setTypeface(FontUtility.getBahnschrift());
        if (size == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout_top.setVisibility(View.GONE);
            add_imagebutton.setVisibility(View.INVISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            callNativeAds();
            adlayout.setVisibility(View.VISIBLE);
            relativeLayout_top.setVisibility(View.VISIBLE);
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view opens EditStickerActivity with ISNOTIFACTION false and
                // closes this screen.
                Intent intent = new Intent(MyCreation.this, EditStickerActivity.class);
                intent.putExtra("ISNOTIFACTION", false);
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * Sets up the header toggle. Turning it on shows the ck2 icon with no tint, and turning it off
     * restores the tinted circle. Both then apply the state to every item.
     */
    private void image_selected_layout() {
        allImageSlected.setColorFilter(getResources().getColor(R.color.colorPrimary));
        allImageSlected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allimagesel == false) {
                    allimagesel = true;
                    allImageSlected.setImageResource(R.drawable.ck2);
                    allImageSlected.setColorFilter(null);
                } else {
                    allimagesel = false;
                    allImageSlected.setImageResource(R.drawable.corcleck);
                    allImageSlected.setColorFilter(getResources().getColor(R.color.colorPrimary));
                }
                selecetallimage(allimagesel);
            }
        });


    }

    /**
     * When FLAG is true, clears both selections, then toggles every index in the adapter and adds
     * every path. With 3 videos the text ends at "Select Files(3/3)" and the button reads "Delete
     * (3)". When FLAG is false, it clears both, updates the text and disables the button.
     * Exceptions thrown inside, for example from a null mAdapter, are caught and dropped.
     */
    private void selecetallimage(boolean FLAG) {
        try {
            if (FLAG) {
                mAdapter.clear_all_Selection();
                selectedShareVidePath.clear();
                for (int i = 0; i < allTrimVideoPath.size(); i++) {
                    mAdapter.toggleall_iteamSelection(i);
                    textcountimage.setText("Select Files(" + mAdapter.getSelectedItemCount() + "/" + allTrimVideoPath.size() + ")");
                    mAdapter.notifyDataSetChanged();
                    add_selectd_iteam_inlist(allTrimVideoPath.get(i));
                }
            } else {
                mAdapter.clear_all_Selection();
                mAdapter.notifyDataSetChanged();
                selectedShareVidePath.clear();
                textcountimage.setText("Select Files(" + mAdapter.getSelectedItemCount() + "/" + allTrimVideoPath.size() + ")");
                EnableDisableShareBtn(selectedShareVidePath.size());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called right after the adapter toggled this position. For example, 2 of 3 marked leaves the
     * header unchecked and sets "Select Files(2/3)". The path is then toggled in
     * selectedShareVidePath to match.
     */
    private void setchake_unchake(int position) {
        if (mAdapter.getSelectedItemCount() == allTrimVideoPath.size()) {
            allimagesel = true;
            allImageSlected.setImageResource(R.drawable.ck);
            allImageSlected.setColorFilter(null);
        } else {
            allimagesel = false;
            allImageSlected.setImageResource(R.drawable.corcleck);
            allImageSlected.setColorFilter(getResources().getColor(R.color.colorPrimary));
        }

        textcountimage.setText("Select Files(" + mAdapter.getSelectedItemCount() + "/" + allTrimVideoPath.size() + ")");
        add_selectd_iteam_inlist(allTrimVideoPath.get(position));

    }

    /**
     * Runs only when a network is available. AdUtility.Nativeadtype selects the network, and any
     * value other than the two named types falls to Facebook.
     */
    private void callNativeAds() {
        if (RateShare.isNetworkAvaliable(MyCreation.this, false)) {
            IscallOneTime = true;
            if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdsFacebook)) {
                LoadNativeAdsFacebook();
            } else if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdMobAds)) {
                LoadNativeAdsAdmob(MyCreation.this);
            } else {
                LoadNativeAdsFacebook();
            }
        }
    }



    public void LoadNativeAdsAdmob(Activity activity) {
        // && binds tighter than ||, so a fresh AdMob request starts in two cases. The first is
        // when there is no cached AdMob ad, no pending Facebook load and no Facebook ad object.
        // The second is when a Facebook ad object exists and has loaded. In any other case the
        // cached AdMob ad, if any, is reused.
        if ((LauncherActivity.unifiedNativeAdMenuScreen == null && !IsFacebook) && LauncherActivity.nativeAd == null || (LauncherActivity.nativeAd != null ) && LauncherActivity.nativeAd.isAdLoaded()) {

            IsAdmobAds=true;

            AdLoader.Builder builder = new AdLoader.Builder(activity, AdMobNativeAds.ADMOB_AD_UNIT_ID);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // The loaded ad is cached statically for reuse by later calls. The AdMob view
                    // replaces the loading image after 2.5 s, and the Facebook layout is hidden.
                    IsAdmobAds=false;
                    LauncherActivity.unifiedNativeAdMenuScreen=unifiedNativeAd;
                    LinearLayout ll = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                    AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuScreen, ll);
                    admobadlayout.removeAllViews();
                    admobadlayout.addView(ll);
                    adlayout.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            nativeAdLayout.setVisibility(View.GONE);
                            admobadlayout.setVisibility(View.VISIBLE);
                            LodingImage.setVisibility(View.GONE);
                        }
                    }, 2500);

                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new AdListener() {
                                       @Override
                                       public void onAdFailedToLoad(int errorCode) {
                                           System.out.println("Errod Ads=fb error");
                                           LauncherActivity.unifiedNativeAdMenuScreen = null;
                                           IsAdmobAds=false;
                                           if (IscallOneTime) {
                                               IscallOneTime = false;
                                               LoadNativeAdsFacebook();
                                           }
                                       }

                                       @Override
                                       public void onAdClicked() {
                                           super.onAdClicked();
                                           LauncherActivity.unifiedNativeAdMenuScreen = null;
                                           callNativeAds();
                                           admobadlayout.setVisibility(View.GONE);
                                           nativeAdLayout.setVisibility(View.GONE);
                                           LodingImage.setVisibility(View.VISIBLE);
                                       }
                                   }
            ).build().loadAd(new AdRequest.Builder().build());
        } else {
            // A cached AdMob ad is shown at once, without the 2.5 s delay.
            if (LauncherActivity.unifiedNativeAdMenuScreen != null) {
                LinearLayout ll = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuScreen, ll);
                admobadlayout.removeAllViews();
                admobadlayout.addView(ll);
                adlayout.setVisibility(View.VISIBLE);
                nativeAdLayout.setVisibility(View.GONE);
                admobadlayout.setVisibility(View.VISIBLE);
                LodingImage.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one currently cached in
        // LauncherActivity.nativeAd.
        if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad) {
            return;
        } else {
            IsFacebook = false;
            LauncherActivity.nativeAd.unregisterView();
            inflateAd(LauncherActivity.nativeAd, MyCreation.this);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * Clears the Facebook ad and its pending flag, then falls back to AdMob once. With nativeAd
     * now null and IsFacebook false, LoadNativeAdsAdmob makes a fresh request unless an AdMob ad
     * is cached.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Errod Ads=fb error");
        LauncherActivity.nativeAd = null;
        IsFacebook = false;
        if (IscallOneTime) {
            IscallOneTime = false;
            LoadNativeAdsAdmob(MyCreation.this);
        }


    }

    @Override
    public void onAdClicked(Ad ad) {
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage.setVisibility(View.VISIBLE);
        LauncherActivity.nativeAd = null;
        callNativeAds();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


    /**
     * Puts a fresh ad view in the Facebook container. A cached, loaded ad is moved onto this
     * activity's listener and shown at once. Otherwise a new load starts.
     */
    private void LoadNativeAdsFacebook() {
        adView = (LinearLayout) LayoutInflater.from(MyCreation.this)
                .inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            LauncherActivity.nativeAd.unregisterView();
            LauncherActivity.nativeAd.setAdListener(MyCreation.this);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd, MyCreation.this);

        } else {
            fb_nativeddload();
        }
    }


    /**
     * Skipped while an AdMob request is pending. The new ad is stored in the static field so other
     * screens and later calls can reuse it, and it loads with all media cached.
     */
    private void fb_nativeddload() {


        if(!IsAdmobAds){
            IsFacebook = true;
            LauncherActivity.nativeAd = new NativeAd(MyCreation.this, AdUtility.FacebookNativeAdUnderID);
            LauncherActivity.nativeAd.setAdListener(MyCreation.this);
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }


    /**
     * Fills the Facebook layout from the ad and registers the icon, button, title and media as
     * clickable. After 500 ms it shows this layout and hides the AdMob container. A
     * NullPointerException raised anywhere in this work is caught and dropped.
     */
    public void inflateAd(NativeAd nativeAd, Context context) {

        try {
            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(MyCreation.this)
                    .inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);


            // Create the AdOptionsView
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            AdIconView adicon = adView.findViewById(R.id.adicon);
            TextView title = adView.findViewById(R.id.title);
            MediaView media = adView.findViewById(R.id.native_ad_media);
            TextView socialcontext = adView.findViewById(R.id.native_ad_social_context);
            TextView textView1 = adView.findViewById(R.id.textView1);
            Button button = adView.findViewById(R.id.native_ad_call_to_action);
            title.setText(nativeAd.getAdvertiserName());
            socialcontext.setText(nativeAd.getAdBodyText());
            // With no call to action, the button is INVISIBLE and keeps its space in the layout.
            button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            button.setText(nativeAd.getAdCallToAction());
            textView1.setText(nativeAd.getSponsoredTranslation());
            List<View> list = new ArrayList<>();
            list.add(adicon);
            list.add(button);
            list.add(title);
            list.add(media);
            nativeAd.registerViewForInteraction(adView, media, adicon, list);
            adlayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    admobadlayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.GONE);
                }
            }, 500);
        } catch (NullPointerException e) {

        }
    }


}
