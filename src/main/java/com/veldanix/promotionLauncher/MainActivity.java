/*
 * Static entry point, not an Activity itself, that builds a Promotion on Unity's current activity,
 * loads the campaign and shows the promotion as soon as it is ready. A load failure is only
 * logged.
 */
package com.veldanix.promotionLauncher;

import android.os.Bundle;
import android.util.Log;

import com.veldanix.promotion.Promotion;
import com.unity3d.player.UnityPlayer;

public class MainActivity {

    public static void onCreate(Bundle savedInstanceState) {
        Log.d("Promotion", "Coucou");
        final Promotion promotion = new Promotion(UnityPlayer.currentActivity);
        promotion.setListener(new Promotion.Listener() {

            @Override
            public void onPromotionLoaded(Promotion p) {
                Log.d("Game", "onPromotionLoaded");
                // Posts back to the UI thread, so show, which starts an activity, runs there
                // whatever thread the loader calls back on.
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (promotion.hasPromotion()) {
                            Log.d("Promotion", "Showing promotion...");
                            promotion.show();
                        } else {
                            Log.d("Promotion", "No promotion to show");
                        }
                    }
                });
            }

            @Override
            public void onPromotionFailedToLoad(Promotion p, int errorCode) {
                Log.d("Game", "onPromotionFailedToLoad");
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("Promotion", "Failed to load promotion. Check logcat");
                    }
                });
            }
        });
        // The campaign URL can be overridden with the promotion.url system property. The built-in
        // address is used otherwise.
        promotion.loadCampaign(System.getProperty("promotion.url", "https://promo.example/iphone/pushnotification/interstitiel_android.php?orientation=portrait&app=puckMadness"));
    }
}
