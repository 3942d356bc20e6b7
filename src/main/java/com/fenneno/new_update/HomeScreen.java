/*
 * Runs the home screen: it shows a two-item menu grid and an overflow popup, checks a remote
 * version value to offer or force an update, and drives full-screen and native ads from several ad
 * networks. Settings come from JsonParsing, which picks the network for each ad kind. Full-screen
 * ads go through static methods that reach this activity through the static homeScreen field. A
 * successful load leads to ShowAdsDialog, and a failed load falls back once to the network named
 * by the error setting. Native ads are requested on every onResume, cached in static fields of
 * LauncherActivity, and fall back once between Facebook and AdMob.
 */
package com.fenneno.new_update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatec.mallow.R;
import com.mitatec.mallow.databinding.HomeScreenBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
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
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.mycreation.MyCreation;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.ForseUdateDialog;
import com.telterio.utility.ImageSizeUtiliy;
import com.telterio.utility.JsonParsing;
import com.telterio.utility.LodingAdsDilog;
import com.telterio.utility.RatePoup;
import com.telterio.utility.RateShare;
import com.telterio.utility.ScreenDimension;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as its own Unity listener, its own Facebook native-ad listener and the menu adapter's
 * click listener, so those callbacks all land on the instance currently held in homeScreen.
 */
public class HomeScreen extends BaseActivity implements View.OnClickListener, IUnityAdsListener, NativeAdListener , AdpterMenuScreen.ViewHolder.ClickListener {
    HomeScreenBinding binding;
    AdpterMenuScreen adpterMenuScreen;
    /**
     * Set in onCreate; the static ad methods depend on it both as a Context and to reach the
     * instance method ShowAdsDialog.
     */
    private static HomeScreen homeScreen;
    public static StartAppAd startAppAd;
    ImageSizeUtiliy imageSizeUtiliy;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static InterstitialAd interstitialAd;
    /**
     * Shared with the static full_add and CallOnErrorFullAds, so onCreate must have run before
     * either is called.
     */
    public static JsonParsing jsonParsing;

    RelativeLayout adlayout;
    FrameLayout admobadlayout;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    ImageView LodingImage;
    /**
     * True while a Facebook native load started by fb_nativeddload is pending; LoadNativeAdsAdmob
     * reads it to avoid starting an AdMob load at the same time.
     */
    public static boolean IsFacebook = false;
    /**
     * True while an AdMob native load is pending; fb_nativeddload does nothing while it is set.
     */
    public static boolean IsAdmobAds = false;
    /**
     * Gate for the single cross-network native fallback: callNativeAds sets it, and the first
     * failure clears it before switching networks, so a second failure stops there.
     */
    static boolean IscallOneTime = true;

    boolean ISforceupdate = false;
    ForseUdateDialog forseUdateDialog;
    /**
     * Same one-shot gate for full-screen ads: full_add sets it, and the first load error clears it
     * before calling CallOnErrorFullAds.
     */
    static boolean IsOnceErorFullAddCall = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HomeScreen.this, R.layout.home_screen);
        ScreenDimension.hideStatusBar(HomeScreen.this);
        // Must be assigned before intilizeUnityAd below, which registers homeScreen as the Unity
        // listener.
        homeScreen = HomeScreen.this;

        ActionbarUtility.setLightStatusBar(HomeScreen.this, getResources().getColor(R.color.blackColor));
        binding.moreoption.setOnClickListener(HomeScreen.this);


        imageSizeUtiliy = new ImageSizeUtiliy();
        imageSizeUtiliy.uperimageSizeMenuScreen(HomeScreen.this , binding.upbg ,binding.allbd);
        binding.meurecyleview.getLayoutParams().width = imageSizeUtiliy.getRecyleviewWeight(HomeScreen.this);
        CategotyAdpterCall();

//        call all Ads

        jsonParsing = new JsonParsing();
        jsonParsing.jsonparser(this);

        // Reads from the parser created just above; callNativeAds later uses this value to choose
        // the native network.
        AdUtility.Nativeadtype = jsonParsing.getNativeAddType();

//        startapp
        StartAppSDK.init(this, AdUtility.StartAppAccountId, AdUtility.StartAppAppId, false);
        StartAppAd.disableSplash();

//        unity Ads
        intilizeUnityAd(homeScreen);
        // Runs before the rate popup because it sets ISforceupdate, which suppresses that popup.
        // The flag depends only on the "F" suffix, so the popup is skipped even when the server
        // version is not newer.
        UpdateDilogCall();
        if (!ISforceupdate) {
            RatePoup.ratepoup(HomeScreen.this);
        }
        // Initial state before any native ad arrives: the outer ad area and the loading image are
        // visible, and both ad containers stay hidden until a load succeeds.
        adlayout = findViewById(R.id.adlayout);
        adlayout.setVisibility(View.VISIBLE);

        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);

        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);



    }

    /**
     * Lays the menu out as a two-column grid; this activity receives the item clicks through
     * onItemClicked_Category.
     */
    private void CategotyAdpterCall() {
        adpterMenuScreen = new AdpterMenuScreen(this ,this);
        binding.meurecyleview.setAdapter(adpterMenuScreen);
        binding.meurecyleview.setLayoutManager(new GridLayoutManager(this, 2));
    }

//    AdpterClick

    @Override
    public void onItemClicked_Category(int position) {

        // Only positions 0 and 1 open a screen, and any other position is ignored. The editor is
        // started with ISNOTIFACTION set to false.
        if (position == 0) {
            Intent intent = new Intent(HomeScreen.this , EditStickerActivity.class);
            intent.putExtra("ISNOTIFACTION" , false);
            startActivity(intent);
        }else if (position == 1) {
            startActivity(new Intent(HomeScreen.this, MyCreation.class));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.moreoption) {
            MoreOptionPoup(v, HomeScreen.this);
        }
    }

    /**
     * Inflates the moreoption menu over the tapped view. The listener returns true for every item,
     * including ids it does not handle, so each tap counts as consumed.
     */
    public void MoreOptionPoup(View v, final Activity activity) {
        PopupMenu popup = new PopupMenu(activity, v);
        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.moreoption, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.rate) {
                    RateShare.reteapp(activity);
                } else if (item.getItemId() == R.id.shareApp) {
                    RateShare.shareapp(activity);
                } else if (item.getItemId() == R.id.pp) {
                    RateShare.openprivacyPolice(activity);
                }
                return true;
            }
        });
        popup.show();
    }

//    check update
    private void UpdateDilogCall() {
        // Stays 0 if the package lookup fails, and then any positive server version counts as
        // newer.
        int verstion = 0;

        // Builds its own parser instead of using the static one, so this method works even before
        // full_add's state is in place.
        JsonParsing jsonParsing = new JsonParsing();
        jsonParsing.jsonparser(this);
        String update = jsonParsing.getUpdateApp();
        // Expects a value of the form number/suffix. For example, "5/F" gives serverupdate 5 with
        // suffix "F".
        String[] splitToUpdate = update.split("/");
        int serverupdate = Integer.parseInt(splitToUpdate[0]);



        try {
            verstion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        // Only the suffix sets the forced flag, and the version comparison below decides whether a
        // dialog shows.
        if (splitToUpdate[1].equalsIgnoreCase("F")) {
            ISforceupdate = true;
        }

        // With "5/F" and versionCode 3, the forced dialog opens at once. It is kept in the field
        // so onResume can tell whether it is still showing.
        if (serverupdate > verstion && ISforceupdate) {
            forseUdateDialog = new ForseUdateDialog(HomeScreen.this , ISforceupdate);
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else if (serverupdate > verstion && Saveboolean.get_update_count(HomeScreen.this) == 2) {
            Saveboolean.saveUpdateCount(HomeScreen.this , 0);
            ForseUdateDialog forseUdateDialog = new ForseUdateDialog(HomeScreen.this , ISforceupdate);
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else if (Saveboolean.get_update_count(HomeScreen.this) > 2) {
            Saveboolean.saveUpdateCount(HomeScreen.this , 0);
        }else {
            Saveboolean.saveUpdateCount(HomeScreen.this , Saveboolean.get_update_count(HomeScreen.this) + 1);
        }
    }


//    ShowFullAds


    public static void full_add(Context activity) {
        // Arms the one-time fallback before picking a network, so each call to full_add allows one
        // retry through CallOnErrorFullAds.
        IsOnceErorFullAddCall = true;
        String typeValue = jsonParsing.getFullAddType();

        if (typeValue.equalsIgnoreCase(AdUtility.FacebookAds)) {
            facebookfull_ads(activity);
        } else if (typeValue.equalsIgnoreCase(AdUtility.AdMobAds)) {
            admobfull_ads(activity);
        } else if (typeValue.equalsIgnoreCase(AdUtility.StartAppAds)) {
            StartAppsFullADs(activity);
        } else if (typeValue.equalsIgnoreCase(AdUtility.UnityAds)) {
            ShowUnityFullAds();
        } else {
            // Any unrecognised type value falls back to StartApp.
            StartAppsFullADs(activity);
        }
    }

//    ISOnce Call Full Ads


    public static void CallOnErrorFullAds(Context activity) {
        // Chooses from a separate error setting and has no default branch: an unrecognised value
        // shows nothing.
        String typeValue = jsonParsing.getErrorAdType();

        if (typeValue.equalsIgnoreCase(AdUtility.FacebookAds)) {
            facebookfull_ads(activity);
        } else if (typeValue.equalsIgnoreCase(AdUtility.AdMobAds)) {
            admobfull_ads(activity);
        } else if (typeValue.equalsIgnoreCase(AdUtility.StartAppAds)) {
            StartAppsFullADs(activity);
        } else if (typeValue.equalsIgnoreCase(AdUtility.UnityAds)) {
            ShowUnityFullAds();
        }
    }


    /**
     * Replaces the static interstitialAd on every call, so the listener and ShowAdsDialog refer to
     * the newest instance.
     */
    public static void facebookfull_ads(final Context activity) {
        interstitialAd = new InterstitialAd(activity, AdUtility.FacebookFullAdID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure the ad is cleared and, if the gate is still armed, the error network
                // is tried once with homeScreen as context.
                interstitialAd = null;
                if (IsOnceErorFullAddCall) {
                    IsOnceErorFullAddCall = false;
                    CallOnErrorFullAds(homeScreen);
                }
                System.out.println("Test Add==FB error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Hands the loaded ad to ShowAdsDialog. An IllegalStateException thrown there
                    // is swallowed, so nothing is shown in that case.
                    homeScreen.ShowAdsDialog(null, interstitialAd, null, false);

                } catch (IllegalStateException e) {

                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Registers the configured hash as a test device before the load starts.
        AdSettings.addTestDevice(AdUtility.hashid);
        interstitialAd.loadAd();
    }

    public static void admobfull_ads(final Context activity) {

        // The interstitial is built on homeScreen, while the ad unit id string is read through the
        // passed context's resources.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(homeScreen);
        mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.AdmobFullAdId));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                homeScreen.ShowAdsDialog(mInterstitialAd, null, null, false);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Mirrors the Facebook error path: the static ad is cleared and the single
                // fallback runs with the caller's context.
                mInterstitialAd = null;
                System.out.println("Test Add==AB error");
                if (IsOnceErorFullAddCall) {
                    IsOnceErorFullAddCall = false;
                    CallOnErrorFullAds(activity);
                }


            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * A failed StartApp load does nothing and does not use the error fallback. A received ad is
     * shown only if isReady confirms it, and any exception there is swallowed.
     */
    public static void StartAppsFullADs(final Context context) {
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                try {
                    if (startAppAd.isReady()) {
                        homeScreen.ShowAdsDialog(null, null, startAppAd, false);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        });


    }


    /**
     * Initializes the Unity SDK once per process, guarded by SdkProperties.isInitialized.
     * homeScreen becomes the listener, so the onUnityAds callbacks below fire on that instance.
     */
    public static void intilizeUnityAd(final Activity activity) {

        if (!SdkProperties.isInitialized()) {
            UnityAds.initialize(activity, AdUtility.unityGameID, homeScreen, AdUtility.testMode);
        }
    }

    public static void ShowUnityFullAds() {

        // Unity is never loaded on demand here: the ad shows only if the placement is already
        // ready, and otherwise the one-time fallback runs.
        if (UnityAds.isReady(AdUtility.placementId)) {
            homeScreen.ShowAdsDialog(null, null, null, true);
        } else {
            System.out.println("Test Add==Unity Error");
            if (IsOnceErorFullAddCall) {
                IsOnceErorFullAddCall = false;

                System.out.println("Test Add==Unity Error");

                CallOnErrorFullAds(homeScreen);
            }
        }

    }


    //    All Unity Function

    @Override
    public void onUnityAdsReady(String s) {
        // The Unity callbacks only print, and a Unity error does not trigger CallOnErrorFullAds.
        System.out.println("Test Add==" + s);
    }

    @Override
    public void onUnityAdsStart(String s) {
        System.out.println("Test Add==onUnityAdsStart");

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        System.out.println("Test Add==onUnityAdsFinish");
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        System.out.println("Test Add==onUnityAdsError");
    }


//    ShowLoding Add dilog


    private void ShowAdsDialog(final com.google.android.gms.ads.InterstitialAd addmobads, final InterstitialAd fb, final StartAppAd startAppAd, final boolean unityads) {
        // Every caller passes exactly one ad (or unity true), so at most one show call below runs.
        try {
            // Opens the loading screen first, with LODING false, then shows the ad over it after a
            // short pause.
            Intent i = new Intent(HomeScreen.this, LodingAdsDilog.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.putExtra("LODING", false);
            startActivity(i);
            // The Timer task runs off the UI thread, so the work is posted back through
            // runOnUiThread after 800 ms. It then closes the loading screen, if its static
            // instance exists, before showing the ad.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    homeScreen.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (LodingAdsDilog.lodingAdsDilog != null) {
                                LodingAdsDilog.lodingAdsDilog.finish();
                            }
                            if (addmobads != null) {
                                addmobads.show();
                            }
                            if (fb != null) {
                                fb.show();
                            }
                            if (startAppAd != null) {
                                startAppAd.showAd();
                            }
                            if (unityads) {
                                UnityAds.show(HomeScreen.this, AdUtility.placementId);
                            }

                        }
                    });
                }
            }, 800);
        } catch (NullPointerException e) {
            // If a NullPointerException escapes while the loading screen is being started, the
            // screen is closed if it exists, so it does not stay stuck.
            if (LodingAdsDilog.lodingAdsDilog != null) {
                LodingAdsDilog.lodingAdsDilog.finish();
            }
        }

    }









//    Call Native ADs


    @Override
    protected void onResume() {
        super.onResume();

        // Once a forced update is flagged, the check is repeated on every return to this screen
        // where its dialog no longer shows, so the dialog comes back.
        if (ISforceupdate && (forseUdateDialog == null || !forseUdateDialog.isShowing())) {
            UpdateDilogCall();
        }

        // Requests a native ad on every return to the screen; callNativeAds decides whether to
        // load a new one or reuse a cached one.
        callNativeAds();
    }





    private void callNativeAds() {
        // Nothing is requested while offline, and the loading image stays as it was.
        boolean isConnected = RateShare.isNetworkAvaliable(this, false);
        if (isConnected) {

            // Re-arms the single cross-network fallback for this attempt.
            IscallOneTime = true;

            if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdsFacebook)) {
                LoadNativeAdsFacebook();
            } else if (AdUtility.Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdMobAds)) {
                LoadNativeAdsAdmob(this);
            } else {
                // Any type other than the AdMob value uses Facebook.
                LoadNativeAdsFacebook();
            }




        }



    }

//     Admob Ads

    public void LoadNativeAdsAdmob(Activity activity) {

        // A new AdMob load starts when there is no cached AdMob ad, no Facebook load pending and
        // no Facebook ad object, or whenever the shared Facebook ad is already loaded. Otherwise
        // the else branch reuses the cached AdMob ad, if any.
        if ((LauncherActivity.unifiedNativeAdMenuScreen == null && !IsFacebook && LauncherActivity.nativeAd == null) || (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()))
        {
            // Marks the AdMob load as pending so fb_nativeddload stays idle until a callback
            // clears the flag.
            IsAdmobAds = true;
            AdLoader.Builder builder = new AdLoader.Builder(activity, AdMobNativeAds.ADMOB_AD_UNIT_ID);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    IsAdmobAds = false;
                    // Caches the ad in LauncherActivity, so later resumes take the reuse branch
                    // instead of loading again.
                    LauncherActivity.unifiedNativeAdMenuScreen = unifiedNativeAd;

                    LinearLayout unifiedNativeAdView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                    AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuScreen, unifiedNativeAdView);

                    admobadlayout.removeAllViews();
                    admobadlayout.addView(unifiedNativeAdView);

                    adlayout.setVisibility(View.VISIBLE);

                    // The AdMob view is filled at once but revealed after 2500 ms, when the
                    // Facebook container and loading image are hidden.
                    new Handler().postDelayed(new Runnable() {
                        @Override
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

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    System.out.println("Errod Ads=admovb error");
                    // A failure clears the cache and, if the gate is still armed, tries Facebook
                    // once.
                    LauncherActivity.unifiedNativeAdMenuScreen = null;
                    IsAdmobAds = false;
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        LoadNativeAdsFacebook();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click discards the cached ad and requests a fresh one right away, showing
                    // the loading image in place of both containers.
                    LauncherActivity.unifiedNativeAdMenuScreen = null;
                    callNativeAds();
                    admobadlayout.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                }
            })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());

        } else {

            // With nothing cached and a load not allowed, nothing changes on screen.
            if (LauncherActivity.unifiedNativeAdMenuScreen != null) {
                LinearLayout unifiedNativeAdView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuScreen, unifiedNativeAdView);

                admobadlayout.removeAllViews();
                admobadlayout.addView(unifiedNativeAdView);
                adlayout.setVisibility(View.VISIBLE);

                nativeAdLayout.setVisibility(View.GONE);
                admobadlayout.setVisibility(View.VISIBLE);

                LodingImage.setVisibility(View.GONE);

            }

        }
    }

//    Facebook NativeAdds


    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one now held in LauncherActivity.nativeAd,
        // for example one replaced after a click or an error.
        if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad) {
            return;
        }
        // Clears the pending flag so a later LoadNativeAdsAdmob can start AdMob loads again.
        IsFacebook = false;
        LauncherActivity.nativeAd.unregisterView();
        // Inflate Native Ad into Container
        inflateAd(LauncherActivity.nativeAd, this);
    }

    @Override
    public void onAdClicked(Ad ad) {
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage.setVisibility(View.VISIBLE);

        // As with AdMob clicks, the shared ad is dropped and callNativeAds loads a replacement.
        LauncherActivity.nativeAd = null;
        callNativeAds();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Clears the shared ad and the pending flag, then tries AdMob once if the gate is still
        // armed.
        LauncherActivity.nativeAd = null;
        System.out.println("Errod Ads=fb error");
        IsFacebook = false;
        if (IscallOneTime) {
            IscallOneTime = false;
            LoadNativeAdsAdmob(this);
        }
    }


    private void LoadNativeAdsFacebook() {

        // Puts an empty ad layout into the container before deciding whether to reuse or load.
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);     // Add the Ad view into the ad container.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // An ad already loaded elsewhere is reused: its views are unregistered and this activity
        // becomes its listener, so later clicks and errors reach this screen. Otherwise a new load
        // starts.
        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            LauncherActivity.nativeAd.unregisterView();
            LauncherActivity.nativeAd.setAdListener(this);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd, this);
        } else {
            fb_nativeddload();
        }
    }

    private void fb_nativeddload() {
        // Skips the load while an AdMob load is pending. In that case only the empty layout added
        // above remains, and its container is still hidden.
        if (!IsAdmobAds) {

            IsFacebook = true;
            // Replaces the shared ad in LauncherActivity; onAdLoaded accepts callbacks only for
            // this newest instance.
            LauncherActivity.nativeAd = new NativeAd(this, AdUtility.FacebookNativeAdUnderID);
            LauncherActivity.nativeAd.setAdListener(this);
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);

        }
    }

    // Inflate Native Ad into Container
    public void inflateAd(NativeAd nativeAd, Context context) {

        try {
            // Unregisters any earlier binding before the views are rebuilt and registered again
            // below.
            LauncherActivity.nativeAd.unregisterView();
// Add the Ad view into the ad container.
            adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad choices view is attached to nativeAdLayout and placed first in its container,
            // after earlier copies are removed.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));

            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            AdIconView adIconView = adView.findViewById(R.id.adicon);
            TextView nativeAdTitle = adView.findViewById(R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            // Setting the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdBodyText());
            // The button is hidden but keeps its space when the ad has no call to action, so the
            // layout does not shift.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // You can use the following to specify the clickable areas explicitly.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adIconView);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdMedia);
            // Only the icon, button, title and media respond to clicks. The social-context and
            // sponsored texts are not in the list.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, adIconView, clickableViews);
            adlayout.setVisibility(View.VISIBLE);

            // After 500 ms the Facebook container is shown and the AdMob container and loading
            // image are hidden, the opposite of the AdMob path.
            new Handler().postDelayed(new Runnable() {
                @Override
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
