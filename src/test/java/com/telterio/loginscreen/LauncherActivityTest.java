/*
 * Tests the launcher hand-off under Robolectric: launch() builds LauncherActivity, polls until it
 * starts HomeScreen, and requires the launcher to finish, the static nativeAd to be set and the
 * home menu to hold two items; the two tests then check the stored settings with and without a
 * server on 8765.
 */
package com.telterio.loginscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.fenneno.new_update.HomeScreen;
import com.mitatec.mallow.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import settingsserver.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() {
        // Both are static and outlive a test, so each test starts with no server and no ad.
        SettingsServer.stop();
        LauncherActivity.nativeAd = null;
    }

    /** Starts the launcher, waits for it to open the next screen and opens that screen. */
    private HomeScreen launch() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Each round sleeps 25 ms and then drains the main looper; 200 rounds allow about 5 s.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertNotNull(LauncherActivity.nativeAd);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, next).setup().get();
        RecyclerView menu = home.findViewById(R.id.meurecyleview);
        assertEquals(2, menu.getAdapter().getItemCount());
        return home;
    }

    @Test
    public void launchFetchesSettingsAndOpensHome() throws Exception {
        SettingsServer.start(8765, "stubs/settings.json");
        HomeScreen home = launch();
        String served = new String(Files.readAllBytes(Paths.get("stubs/settings.json")), StandardCharsets.UTF_8);
        // The stored data must equal the stub file exactly, decoded as UTF-8.
        assertEquals(served, Saveboolean.getServerData(home));
        assertEquals("admob", HomeScreen.jsonParsing.getFullAddType());
    }

    @Test
    public void launchWithServerDownStillOpensHome() throws Exception {
        // No server is started here, yet HomeScreen still opens; the stored data stays empty and
        // the parsed update value is "0/N".
        HomeScreen home = launch();
        assertEquals("", Saveboolean.getServerData(home));
        assertEquals("0/N", HomeScreen.jsonParsing.getUpdateApp());
    }
}
