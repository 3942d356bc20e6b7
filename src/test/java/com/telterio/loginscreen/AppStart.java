/*
 * Runs the app's start-up by hand and reports on it: serves stubs/settings.json on port 8765,
 * builds the launcher, polls until it starts another activity, builds that one visible, prints
 * what it shows and saves a PNG of its window; the finally block stops the server whatever fails.
 */
package com.telterio.loginscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import settingsserver.SettingsServer;

/**
 * The host's part of a start (README): serves the settings stand-in, starts the launcher, follows
 * it to the screen it opens, prints what that screen shows and writes target/home.png. Left out of
 * the test run; started with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        try {
            // An IOException is taken as a server already holding port 8765, which the run then
            // reuses.
            SettingsServer.start(8765, "stubs/settings.json");
        } catch (IOException alreadyServing) {
            System.out.println("Settings server already running on 8765");
        }
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent next = null;
            // Each round sleeps 25 ms so background work can advance, then drains the main looper;
            // 400 rounds allow about 10 s.
            for (int i = 0; i < 400 && next == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(launcher).getNextStartedActivity();
            }
            // The class is loaded by the name in the intent, so whichever screen the launcher
            // picks is built with that same intent.
            Activity home = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Started " + home.getClass().getName() + "; it shows:");
            print(home.getWindow().getDecorView());
            View root = home.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; native graphics mode on the class
            // lets the draw produce real pixels.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/home.png");
        } finally {
            SettingsServer.stop();
        }
    }

    private static void print(View view) {
        // Returning here also skips every child of a hidden view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.getId() >>> 24 == 0x7f && !(view instanceof ViewGroup)) {
            System.out.println("  " + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
