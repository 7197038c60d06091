/*
 * Saves one image URL's body to a file in the activity's cache directory on a background thread,
 * then posts onPhotoLoaded with the file path or onPhotoFailedToLoad with code 1 to the UI thread.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Downloads an image off the main thread into the app's cache folder, then calls the listener once
 * on the UI thread.
 */
public class PhotoLoader {

    public interface Listener {
        void onPhotoLoaded(String url, String path);
        void onPhotoFailedToLoad(String url, int errorCode);
    }

    Activity activity;
    String url;
    Listener listener;

    public PhotoLoader(Activity activity, String url, Listener listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
    }

    public void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name comes from the URL's hash in hex, so loading the same URL again writes
                // over the same file.
                final File file = new File(activity.getCacheDir(), "promotion-" + Integer.toHexString(url.hashCode()));
                boolean loaded;
                // The stream is closed before the callback is posted, so the listener sees the
                // whole file.
                try (OutputStream out = new FileOutputStream(file)) {
                    Utils.download(url, out);
                    loaded = true;
                } catch (IOException e) {
                    Log.d("Promotion", "Image download failed: " + e);
                    loaded = false;
                }
                // The anonymous Runnable can only capture an effectively final local, hence the
                // copy.
                final boolean success = loaded;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success)
                            listener.onPhotoLoaded(url, file.getPath());
                        else
                            listener.onPhotoFailedToLoad(url, 1);
                    }
                });
            }
        }).start();
    }
}
