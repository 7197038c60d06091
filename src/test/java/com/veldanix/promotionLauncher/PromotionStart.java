/*
 * Runs the whole flow once as a JUnit method under Robolectric so its output can be read: start
 * the local server, launch the game, call the plug-in, then print the log lines tagged Promotion,
 * Game or Test and, if a screen opened, the screen size and each banner view's position and size.
 */
package com.veldanix.promotionLauncher;

import android.content.Intent;
import android.view.View;

import com.veldanix.promotion.Promotion;
import com.veldanix.promotion.PromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import promotionserver.PromotionServer;

/**
 * The start, not a test: the promotion server stand-in runs on 127.0.0.1, the game calls the
 * plug-in, and this prints the plug-in's log and the promotion screen that opens, if any.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionStart {

    @Test
    public void start() throws Exception {
        PromotionServer server = UnityGame.startServer();
        try {
            UnityGame.launch();
            Intent shown = UnityGame.callPlugin();
            // A null intent means the plug-in started no screen; setup() creates, starts and
            // resumes the activity so its views get laid out.
            PromotionActivity screen = shown == null ? null
                    : Robolectric.buildActivity(PromotionActivity.class, shown).setup().get();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (Arrays.asList("Promotion", "Game", "Test").contains(item.tag))
                    System.out.println(item.tag + ": " + item.msg);
            }
            if (screen == null) {
                System.out.println("No promotion screen opened.");
                return;
            }
            View content = screen.getWindow().getDecorView();
            System.out.println("Opened " + screen.getClass().getName() + " for "
                    + shown.getStringExtra(Promotion.EXTRA_PACKAGE_NAME) + " on a "
                    + content.getWidth() + "x" + content.getHeight() + " screen:");
            for (String name : new String[] {"banner_image", "closeBtn", "validateBtn"}) {
                View view = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
                int[] at = new int[2];
                // getLocationOnScreen fills at with the left edge, then the top.
                view.getLocationOnScreen(at);
                System.out.println("  " + name + ": left " + at[0] + ", top " + at[1] + ", " + view.getWidth() + "x" + view.getHeight());
            }
        } finally {
            server.stop();
            // Clearing the property keeps the next test in the same JVM from using this stopped
            // server's URL.
            System.clearProperty("promotion.url");
        }
    }
}
