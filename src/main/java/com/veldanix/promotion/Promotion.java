/*
 * Loads a promotion campaign from a URL, picks the first listed app that is still under its
 * display limit and not yet installed, downloads that app's image, and can then open a full-screen
 * PromotionActivity for it. Loading is a chain of callbacks: loadCampaign starts a CampaignLoader,
 * whose success runs onCampaignLoaded, which starts a PhotoLoader, whose success runs
 * onPhotoLoaded. Each stage reports to the single Listener, with error code 1 for a campaign
 * failure and 2 for an image failure. Call show only after the listener hears onPromotionLoaded
 * and hasPromotion returns true.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.heyzap.R;

public class Promotion {
    public static final boolean DEBUG_LOG = true;

    /**
     * Intent extra keys shared with PromotionActivity, which reads the downloaded image path and
     * the package to open in the store.
     */
    public static final String EXTRA_PACKAGE_NAME = "com.veldanix.EXTRA_PACKAGE_NAME";
    public static final String EXTRA_TMP_IMAGE_PATH = "com.veldanix.EXTRA_TMP_IMAGE_PATH";

    public interface Listener {
        void onPromotionLoaded(Promotion promotion);
        void onPromotionFailedToLoad(Promotion promotion, int errorCode);
    }

    Activity activity;
    Listener listener;

    Campaign campaign;
    /**
     * Set true only after the chosen app's image has been downloaded, and show refuses to run
     * until then.
     */
    boolean loaded;
    Campaign.App app;
    CampaignLoader campaignLoader;
    PhotoLoader photoLoader;
    String tmpImagePath;

    public Promotion(Activity context) {
        this.activity = context;

        this.listener = null;
        this.loaded = false;
        this.app = null;
        this.campaignLoader = null;
        this.photoLoader = null;
        this.tmpImagePath = null;
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * Resets loaded and app so a repeated call starts from scratch. Each callback clears the
     * loader reference once it has passed the result on.
     */
    public void loadCampaign(String url) {
        loaded = false;
        app = null;
        campaignLoader = new CampaignLoader(activity, url, new CampaignLoader.Listener(){

            @Override
            public void onCampaignLoaded(Campaign campaign) {
                Log.d("Promotion", "onCampaignLoaded");
                Promotion.this.onCampaignLoaded(campaign);
                campaignLoader = null;
            }

            @Override
            public void onCampaignFailedToLoad(int errorCode) {
                Log.d("Promotion", "onCampaignFailedToLoad");
                if (listener != null)
                    listener.onPromotionFailedToLoad(Promotion.this, 1);
                campaignLoader = null;
            }
        });
        campaignLoader.load();
    }

    /**
     * Scans the apps in list order and keeps the first whose display count is below its limit and
     * whose package is not installed. For example, with counts 3/3 and then 0/5, the second app is
     * selected.
     */
    private void onCampaignLoaded(Campaign campaign){
        this.campaign = campaign;
        // Chercher la campagne à lancer
        for(int i = 0; i < campaign.getApps().size(); i++){
            Campaign.App a = campaign.getApps().get(i);

            Log.d("Test", "a" + i + " : " + a);
            Log.d("Test", "a.getPackageName() : " + a.getPackageName());
            Log.d("Test", "a.getDisplayCount() : " + a.getDisplayCount());
            Log.d("Test", "a.getDisplayLimit() : " + a.getDisplayLimit());
            if(a.getDisplayCount() < a.getDisplayLimit() && !Utils.isAppInstalled(activity, a.getPackageName())){
                app = a;
                break;
            }

            Log.d("Test", "app : " + app);
        }

        // Charger la photo à afficher
        if (app != null){
            photoLoader = new PhotoLoader(activity, app.getImageUrl(), new PhotoLoader.Listener() {

                @Override
                public void onPhotoLoaded(String url, String path) {
                    Log.d("Promotion", "onPhotoLoaded - " + path);
                    Promotion.this.onPhotoLoaded(url, path);
                    photoLoader = null;
                }

                @Override
                public void onPhotoFailedToLoad(String url, int errorCode) {
                    Log.d("Promotion", "onPhotoFailedToLoad");
                    if (listener != null)
                        listener.onPromotionFailedToLoad(Promotion.this, 2);
                    photoLoader = null;
                }

            });
            photoLoader.load();
        }
        else {
            // With no eligible app the listener still hears onPromotionLoaded, but loaded stays
            // false and hasPromotion returns false, so callers must check hasPromotion before
            // showing.
            if (listener != null)
                listener.onPromotionLoaded(this);
        }
    }

    private void onPhotoLoaded(String url, String path){
        loaded = true;
        tmpImagePath = path;
        if (listener != null)
            listener.onPromotionLoaded(this);
    }

    public boolean isLoaded(){
        return loaded;
    }

    public boolean hasPromotion(){
        return app != null;
    }

    /**
     * Does nothing unless an image is loaded and an app was chosen. Otherwise it calls
     * increaseDisplayCount on the campaign for this app before launching the promotion screen.
     */
    public void show(){
        if (!loaded || app == null)
            return;

        Log.d("Test", "activity : " + activity);
        Log.d("Test", "campaign : " + campaign);
        Log.d("Test", "applicationContext : " + activity.getApplicationContext());
        Log.d("Test", "R : " + R.anim.fade_in);

        campaign.increaseDisplayCount(activity, app);

        Intent i = new Intent(activity.getApplicationContext(), PromotionActivity.class);
        i.putExtra(EXTRA_TMP_IMAGE_PATH, this.tmpImagePath);
        i.putExtra(EXTRA_PACKAGE_NAME, app.getPackageName());
        activity.startActivity(i);

        // Applies fade_in to the transition into PromotionActivity, and it has to come right after
        // startActivity to take effect.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }
}
