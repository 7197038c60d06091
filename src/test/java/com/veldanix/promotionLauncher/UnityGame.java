package com.veldanix.promotionLauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import promotionserver.PromotionServer;

/**
 * Does the game's part for the start and the tests: Android launches the app, and once Unity's
 * activity is up the game's script calls MainActivity.onCreate.
 */
public class UnityGame {
    private static final List<String> LAST_LINES = Arrays.asList(
            "Showing promotion...", "No promotion to show", "Failed to load promotion. Check logcat");

    /**
     * Starts the promotion server stand-in on a free port and points the plug-in at its
     * puckMadness campaign.
     */
    public static PromotionServer startServer() throws IOException {
        PromotionServer server = new PromotionServer(PromotionServer.DATA, 0);
        System.setProperty("promotion.url", server.campaignUrl("puckMadness"));
        return server;
    }

    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.veldanix.promotionLauncher");
        return Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
    }

    /**
     * Calls the plug-in and waits for its last log line; returns the screen it started, or null.
     */
    public static Intent callPlugin() throws InterruptedException {
        ShadowLog.clear();
        MainActivity.onCreate(null);
        idleUntil(() -> ShadowLog.getLogsForTag("Promotion").stream().anyMatch(item -> LAST_LINES.contains(item.msg)));
        return shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
    }

    /**
     * Runs what the loaders post to the UI thread until done, for ten seconds at most.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
