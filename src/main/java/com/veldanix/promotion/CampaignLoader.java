/*
 * Fetches a campaign's JSON on its own background thread, builds the Campaign there, and posts one
 * listener call to the activity's UI thread: the campaign, or code 1 for an IOException and 2 for
 * a JSONException. Each load call starts a fresh thread from the stored activity, URL and
 * listener.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Downloads a campaign off the main thread, then calls the listener once on the UI thread.
 */
public class CampaignLoader {

    /**
     * Failure codes are 1 when the download failed and 2 when the answer is not a campaign.
     */
    public interface Listener {
        void onCampaignLoaded(Campaign campaign);
        void onCampaignFailedToLoad(int errorCode);
    }

    Activity activity;
    String url;
    Listener listener;

    public CampaignLoader(Activity activity, String url, Listener listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
    }

    public void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    Utils.download(url, body);
                    // Decoding as UTF-8 and parsing both happen off the UI thread, and so do the
                    // saved display counts that Campaign's constructor reads; a body that is not
                    // JSON or lacks "apps" lands in the JSONException branch.
                    final Campaign campaign = new Campaign(activity, new JSONObject(body.toString("UTF-8")));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCampaignLoaded(campaign);
                        }
                    });
                } catch (IOException e) {
                    Log.d("Promotion", "Campaign download failed: " + e);
                    // A non-200 answer lands here too, since Utils.download throws IOException for
                    // it.
                    failed(1);
                } catch (JSONException e) {
                    Log.d("Promotion", "Not a campaign: " + e);
                    failed(2);
                }
            }
        }).start();
    }

    private void failed(final int errorCode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onCampaignFailedToLoad(errorCode);
            }
        });
    }
}
