/*
 * Checks PromotionActivity's layout and buttons under Robolectric on a 1000 by 2000 dp screen:
 * where the banner and its two buttons land, and that the store button and banner open the store
 * page while close and back only finish. Most tests build the activity straight from an intent
 * naming a banner file and a package; the first goes through the game, the server and the plug-in.
 */
package com.veldanix.promotion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldanix.promotionLauncher.UnityGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class PromotionActivityTest {
    private static final String PACKAGE = "com.veldanix.ketchapptennis";

    @Test
    public void shownBannerIsCentredWithItsButtonsOnItsBottomCorners() throws Exception {
        PromotionServer server = UnityGame.startServer();
        try {
            UnityGame.launch();
            PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, UnityGame.callPlugin()).setup().get();

            // A 900 by 450 banner leaves 50 on each side and (2000 - 450) / 2 = 775 above; the
            // buttons sit flush with its bottom corners, so their top is 775 + 450 - 112 = 1113
            // and the right one starts at 50 + 900 - 112 = 838.
            assertArrayEquals(new int[] {50, 775, 900, 450}, frame(screen, "banner_image"));
            assertArrayEquals(new int[] {50, 1113, 112, 112}, frame(screen, "closeBtn"));
            assertArrayEquals(new int[] {838, 1113, 112, 112}, frame(screen, "validateBtn"));
        } finally {
            server.stop();
            System.clearProperty("promotion.url");
        }
    }

    @Test
    public void tallBannerIsBoundedByTheHeight() {
        PromotionActivity screen = open("hopper.png");

        // Here the height binds: 1800 leaves 100 above and below, (1000 - 600) / 2 = 200 to the
        // left, and the 75 buttons start at 100 + 1800 - 75 = 1825.
        assertArrayEquals(new int[] {200, 100, 600, 1800}, frame(screen, "banner_image"));
        assertArrayEquals(new int[] {200, 1825, 75, 75}, frame(screen, "closeBtn"));
        assertArrayEquals(new int[] {725, 1825, 75, 75}, frame(screen, "validateBtn"));
    }

    @Test
    public void storeButtonAndBannerOpenTheStorePageAndFinish() {
        for (String name : new String[] {"validateBtn", "banner_image"}) {
            // Each view gets a fresh screen, since the click finishes the previous one.
            PromotionActivity screen = open("tennis.png");
            view(screen, name).performClick();

            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + PACKAGE, store.getDataString());
            assertTrue(name, screen.isFinishing());
        }
    }

    @Test
    public void closeAndBackFinishWithoutOpeningTheStore() {
        PromotionActivity screen = open("tennis.png");
        view(screen, "closeBtn").performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen = open("tennis.png");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static PromotionActivity open(String image) {
        // Skips the server and loaders: the extras point at a banner in the server's data folder
        // and the package to promote.
        Intent intent = new Intent()
                .putExtra(Promotion.EXTRA_TMP_IMAGE_PATH, new File(PromotionServer.DATA, "images/" + image).getPath())
                .putExtra(Promotion.EXTRA_PACKAGE_NAME, PACKAGE);
        return Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
    }

    private static View view(PromotionActivity screen, String name) {
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    private static int[] frame(PromotionActivity screen, String name) {
        View view = view(screen, name);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[] {at[0], at[1], view.getWidth(), view.getHeight()};
    }
}
