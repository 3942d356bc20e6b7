/*
 * Robolectric tests that drive HomeScreen through its menus, its update dialog and its ad paths.
 * Settings are stored with Saveboolean before each start, so the screen parses them when it is
 * created. Ad results are set through the failLoads flags, and the main looper clock is advanced
 * so delayed ad work runs. Started intents are read from the activity's shadow, and dialogs from
 * ShadowDialog's list of every dialog shown during the test.
 */
package com.fenneno.new_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.mitatec.mallow.R;
import com.telterio.edit.EditStickerActivity;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;
import com.telterio.mycreation.MyCreation;
import com.telterio.utility.ForseUdateDialog;
import com.telterio.utility.LodingAdsDilog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Holds the screen built most recently, so tests can pause and resume it.
     */
    private ActivityController<HomeScreen> controller;

    /**
     * The ad objects and flags here are static and outlive any one activity, so they are cleared
     * before and after every test and before each native ad case.
     */
    @Before
    @After
    public void resetAds() {
        LauncherActivity.nativeAd = null;
        LauncherActivity.unifiedNativeAdMenuScreen = null;
        HomeScreen.IsFacebook = false;
        HomeScreen.IsAdmobAds = false;
        AdSettings.failLoads = false;
        AdRequest.failLoads = false;
    }

    private HomeScreen start(String settings) {
        // null stores nothing, leaving whatever settings are already saved.
        if (settings != null) {
            Saveboolean.saveServerData(RuntimeEnvironment.getApplication(), settings);
        }
        controller = Robolectric.buildActivity(HomeScreen.class).setup();
        return controller.get();
    }

    private static void idle(long millis) {
        // Moves the paused looper's clock forward and runs every task due by then, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<Dialog> updateDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        // getShownDialogs keeps dismissed dialogs too, so these counts only grow within a test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ForseUdateDialog) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    @Test
    public void menuItemsOpenEditorAndMyCreation() {
        HomeScreen home = start(null);
        RecyclerView menu = home.findViewById(R.id.meurecyleview);
        // Position 0 must open the editor with ISNOTIFACTION present and false. Because
        // getBooleanExtra here defaults to true, the false check alone would also fail if the
        // extra were missing, and hasExtra names that case separately.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditStickerActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.hasExtra("ISNOTIFACTION"));
        assertFalse(editor.getBooleanExtra("ISNOTIFACTION", true));
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(MyCreation.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreMenuRatesSharesAndOpensPrivacy() {
        HomeScreen home = start(null);
        home.findViewById(R.id.moreoption).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();

        click.onMenuItemClick(popup.getMenu().findItem(R.id.rate));
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The package in the link is the app id, which RateShare puts after the market: prefix.
        assertEquals("market://details?id=com.mitatec.mallow", rate.getDataString());

        click.onMenuItemClick(popup.getMenu().findItem(R.id.shareApp));
        // Sharing goes through a chooser, so the real send intent sits in EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.mitatec.mallow"));

        click.onMenuItemClick(popup.getMenu().findItem(R.id.pp));
        assertEquals(home.getString(R.string.privacy_url), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void forcedUpdateCannotBeDismissedShowsNoRatePromptAndReturnsOnResume() {
        start("{\"updateApp\":\"99/F\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ForseUdateDialog);
        assertTrue(dialog.isShowing());
        // Forced means the dialog can't be cancelled and the "later" button is gone. Every dialog
        // shown is an update dialog, so no rate prompt came up.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.updatelater).getVisibility());
        assertEquals(ShadowDialog.getShownDialogs().size(), updateDialogs().size());

        // After the dismiss, a pause and resume must show a fresh update dialog, adding one more
        // to the shown list.
        dialog.dismiss();
        int shown = updateDialogs().size();
        controller.pause().resume();
        assertEquals(shown + 1, updateDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newerUnforcedUpdateShowsOnEveryThirdCheck() {
        // Each start is a new check. The first two add no dialog, the third adds one, and after
        // that the stored update count is back to 0.
        for (int check = 1; check <= 3; check++) {
            start("{\"updateApp\":\"99/N\"}");
            assertEquals(check == 3 ? 1 : 0, updateDialogs().size());
        }
        assertTrue(shadowOf(updateDialogs().get(0)).isCancelable());
        assertEquals(0, Saveboolean.get_update_count(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void olderVersionOnlyCounts() {
        // The stored count after each of four starts is 1, 2, 3, then reset to 0, and no update
        // dialog appears at any point.
        for (int count : new int[]{1, 2, 3, 0}) {
            start("{\"updateApp\":\"5/N\"}");
            assertEquals(count, Saveboolean.get_update_count(RuntimeEnvironment.getApplication()));
        }
        assertTrue(updateDialogs().isEmpty());
    }

    @Test
    public void nativeAdShowsByTheSettingsAndTheOtherOnFailure() {
        // settings, Facebook fails, AdMob fails, the container that shows the ad
        Object[][] cases = {
                {null, false, false, R.id.native_ad_container},
                {null, true, false, R.id.fl_adplaceholder},
                {"{\"nativeAddType\":\"admob\"}", false, false, R.id.fl_adplaceholder},
                {"{\"nativeAddType\":\"admob\"}", false, true, R.id.native_ad_container}};
        // The rows show that native_ad_container holds the Facebook ad and fl_adplaceholder the
        // AdMob one. The default type uses the first container, and a failure in the chosen
        // network moves the ad to the other.
        for (Object[] c : cases) {
            resetAds();
            AdSettings.failLoads = (Boolean) c[1];
            AdRequest.failLoads = (Boolean) c[2];
            Activity home = start((String) c[0]);
            // Three seconds of looper time let any delayed work from the ad loads run before the
            // checks.
            idle(3000);
            int shown = (Integer) c[3];
            // Whichever container shows, the other must be GONE, along with the loading view.
            int hidden = shown == R.id.fl_adplaceholder ? R.id.native_ad_container : R.id.fl_adplaceholder;
            assertEquals(View.VISIBLE, home.findViewById(shown).getVisibility());
            assertEquals(View.GONE, home.findViewById(hidden).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.nativeadsloding).getVisibility());
            // each return to the screen replaces the ad, so one stays
            controller.pause().resume();
            controller.pause().resume();
            idle(3000);
            ViewGroup container = home.findViewById(shown);
            assertEquals(1, container.getChildCount());
            View ad = container.getChildAt(0);
            // Each network's layout names its title view differently: ad_headline in the AdMob
            // container and title in the Facebook one.
            TextView title = ad.findViewById(shown == R.id.fl_adplaceholder ? R.id.ad_headline : R.id.title);
            assertEquals("Test ad", title.getText().toString());
        }
    }

    @Test
    public void fullAdShowsLoadingScreenThenTheAdForEachType() throws Exception {
        HomeScreen home = start(null);
        // full type, error type; the last: Facebook fails and the error type shows instead
        String[][] cases = {{"facebook", "admob"}, {"admob", "facebook"}, {"startapp", "facebook"},
                {"unity", "facebook"}, {"facebook", "admob"}};
        // For each case, the settings are saved again and re-parsed through the shared
        // jsonParsing, and mInterstitialAd is cleared, before full_add is called.
        for (int i = 0; i < cases.length; i++) {
            // Only the last case makes Facebook loads fail.
            AdSettings.failLoads = i == cases.length - 1;
            HomeScreen.mInterstitialAd = null;
            Saveboolean.saveServerData(home, "{\"fullAddType\":\"" + cases[i][0] + "\",\"errorAdType\":\"" + cases[i][1] + "\"}");
            HomeScreen.jsonParsing.jsonparser(home);
            HomeScreen.full_add(home);
            shadowOf(Looper.getMainLooper()).idle();

            Intent loding = shadowOf(home).getNextStartedActivity();
            // The full ad type is the assertion message, so a failure names its case. A false
            // LODING extra selects the ad-loading text.
            assertEquals(cases[i][0], LodingAdsDilog.class.getName(), loding.getComponent().getClassName());
            assertFalse(loding.getBooleanExtra("LODING", true));
            LodingAdsDilog screen = Robolectric.buildActivity(LodingAdsDilog.class, loding).setup().get();
            // A real second passes on the wall clock before the queued main looper tasks run, and
            // the loading screen must then be finishing.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(cases[i][0], screen.isFinishing());
        }
        assertNull(HomeScreen.interstitialAd);
        assertNotNull(HomeScreen.mInterstitialAd);
    }
}
