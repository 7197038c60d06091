package com.veldanix.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of one campaign, in the server's order. Each app's display count is kept on the device
 * by package name, so it survives the next load and a restart of the game.
 */
public class Campaign {
    static final String PREFERENCES = "Promotion";

    public static class App {
        String packageName;
        String imageUrl;
        int displayLimit;
        int displayCount;

        public String getPackageName() {
            return packageName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getDisplayLimit() {
            return displayLimit;
        }

        public int getDisplayCount() {
            return displayCount;
        }
    }

    ArrayList<App> apps;

    /**
     * Reads the server's answer: an object whose array "apps" holds packageName, imageUrl and
     * displayLimit for each app.
     */
    Campaign(Activity activity, JSONObject json) throws JSONException {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        JSONArray array = json.getJSONArray("apps");
        apps = new ArrayList<App>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            App app = new App();
            app.packageName = o.getString("packageName");
            app.imageUrl = o.getString("imageUrl");
            app.displayLimit = o.getInt("displayLimit");
            app.displayCount = preferences.getInt(app.packageName, 0);
            apps.add(app);
        }
    }

    public List<App> getApps() {
        return apps;
    }

    public void increaseDisplayCount(Activity activity, App app) {
        app.displayCount++;
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt(app.packageName, app.displayCount).apply();
    }
}
