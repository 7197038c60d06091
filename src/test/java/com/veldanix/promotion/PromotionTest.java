/*
 * Drives the Promotion plug-in against a local PromotionServer under Robolectric. Each test starts
 * the server and launches the game activity; load creates a Promotion whose listener records
 * "loaded" or "failed N" in events, and the game activity's shadow shows which screen show
 * started.
 */
package com.veldanix.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.veldanix.promotionLauncher.UnityGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private static final String TENNIS = "com.veldanix.ketchapptennis";
    private static final String HOPPER = "com.veldanix.skyhopper";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PromotionServer server;
    private Activity game;
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        server = UnityGame.startServer();
        game = UnityGame.launch();
    }

    @After
    public void tearDown() {
        server.stop();
        // startServer set this property to the campaign URL; clearing it keeps the next test from
        // reaching a stopped server.
        System.clearProperty("promotion.url");
    }

    @Test
    public void gameShowsTheCampaignsFirstApp() throws Exception {
        Intent shown = UnityGame.callPlugin();

        assertEquals(PromotionActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(TENNIS, shown.getStringExtra(Promotion.EXTRA_PACKAGE_NAME));
        // The banner was downloaded to a real file before the screen started.
        assertTrue(new File(shown.getStringExtra(Promotion.EXTRA_TMP_IMAGE_PATH)).isFile());
    }

    @Test
    public void eachAppIsShownUpToItsLimitThenTheNextOneThenNothing() throws Exception {
        List<String> shown = new ArrayList<String>();
        // Each call loads anew while the display counts Campaign keeps in SharedPreferences carry
        // over, so the list reads tennis twice, skyhopper three times, then null for no screen.
        for (int i = 0; i < 6; i++) {
            Intent intent = UnityGame.callPlugin();
            shown.add(intent == null ? null : intent.getStringExtra(Promotion.EXTRA_PACKAGE_NAME));
        }

        assertEquals(Arrays.asList(TENNIS, TENNIS, HOPPER, HOPPER, HOPPER, null), shown);
    }

    @Test
    public void installedAppsAreSkipped() throws Exception {
        // The shadow package manager now reports tennis as installed, so show skips it for the
        // next app.
        install(TENNIS);
        Promotion promotion = load(server.campaignUrl("puckMadness"));
        promotion.show();
        assertEquals(HOPPER, shadowOf(game).getNextStartedActivity().getStringExtra(Promotion.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void campaignThatCannotBeLoadedFailsWithCode1() throws Exception {
        // Port 0 picks a free port; stopping at once leaves a URL with nothing listening.
        PromotionServer stopped = new PromotionServer(PromotionServer.DATA, 0);
        stopped.stop();
        // Swaps the campaign path and query for a banner path on the same server, so the answer is
        // a PNG rather than JSON.
        String notACampaign = server.campaignUrl("puckMadness").replaceFirst("/iphone/.*", "/images/tennis.png");
        for (String url : new String[] {server.campaignUrl("unknownGame"), stopped.campaignUrl("puckMadness"), notACampaign}) {
            Promotion promotion = load(url);
            // The URL is the assertion's message, so a failure names the case; load cleared events
            // first, so exactly one event is expected.
            assertEquals(url, Arrays.asList("failed 1"), events);
            assertFalse(promotion.isLoaded());
        }
    }

    @Test
    public void imageThatCannotBeLoadedFailsWithCode2() throws Exception {
        File campaigns = folder.newFolder("campaigns");
        Files.writeString(new File(campaigns, "game.json").toPath(),
                "{\"apps\": [{\"packageName\": \"" + TENNIS + "\", \"imageUrl\": \"{server}/images/missing.png\", \"displayLimit\": 2}]}");
        PromotionServer other = new PromotionServer(folder.getRoot(), 0);
        try {
            Promotion promotion = load(other.campaignUrl("game"));
            assertEquals(Arrays.asList("failed 2"), events);
            assertFalse(ShadowLog.getLogsForTag("Promotion").stream().anyMatch(log -> log.msg.startsWith("onPhotoLoaded")));
            promotion.show();
            assertNull(shadowOf(game).getNextStartedActivity());
        } finally {
            other.stop();
        }
    }

    @Test
    public void loadingAgainForgetsTheAppOfTheLastLoad() throws Exception {
        // The first load succeeds; with both apps installed, the second still reports loaded but
        // leaves nothing to promote.
        Promotion promotion = load(server.campaignUrl("puckMadness"));
        install(TENNIS);
        install(HOPPER);
        load(promotion, server.campaignUrl("puckMadness"));

        assertEquals(Arrays.asList("loaded"), events);
        assertFalse(promotion.hasPromotion());
        promotion.show();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void showBeforeTheImageIsLoadedStartsNothing() throws Exception {
        Promotion promotion = new Promotion(game);
        promotion.loadCampaign(server.campaignUrl("puckMadness"));
        // No looper idling happens between the two calls, so neither loader's UI-thread callback
        // has run when show is called.
        promotion.show();

        assertNull(shadowOf(game).getNextStartedActivity());
    }

    private Promotion load(String url) throws InterruptedException {
        Promotion promotion = new Promotion(game);
        promotion.setListener(new Promotion.Listener() {
            @Override
            public void onPromotionLoaded(Promotion p) {
                events.add("loaded");
            }

            @Override
            public void onPromotionFailedToLoad(Promotion p, int errorCode) {
                events.add("failed " + errorCode);
            }
        });
        return load(promotion, url);
    }

    private Promotion load(Promotion promotion, String url) throws InterruptedException {
        // Events are cleared so the wait below ends on this load's own callback; idleUntil gives
        // up after ten seconds.
        events.clear();
        promotion.loadCampaign(url);
        UnityGame.idleUntil(() -> !events.isEmpty());
        return promotion;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(game.getPackageManager()).installPackage(info);
    }
}
