package com.renvorix.auction;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.renvorix.auction.ui.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the stub server, then the app launched from its icon in Robolectric;
 * prints the screen it settles on with its visible texts (past the guide on the first run) and writes
 * target/start-screen.png.
 * Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHarness app = new AppHarness();
        app.launch();
        Activity screen = app.settle(Long.getLong("start.settle.ms", 4000));
        print(screen);
        if (screen instanceof GuideActivity) {
            // the first run shows the guide: skip it, as its user would, to the main screen
            screen.findViewById(R.id.guide_jump_tx).performClick();
            screen = app.settle(Long.getLong("start.settle.ms", 4000));
            print(screen);
        }
        AppHarness.screenshot(screen, "target/start-screen.png");
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppHarness.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
