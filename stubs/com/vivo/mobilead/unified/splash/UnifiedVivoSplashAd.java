// Stand-in for the vivo ad SDK's splash ad (an ad service, not rebuilt): a plain red placeholder over the screen
// that a tap skips, or that ends after a 5-second countdown. It fails to load only while a test sets noFill.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {

    private static final String TAG = "UnifiedVivoSplashAd";
    public static boolean noFill;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
        timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + adParams);
        if (noFill) {
            listener.onAdFailed(new VivoAdError("no ad"));
            return;
        }
        View view = new View(activity);
        view.setBackgroundColor(Color.RED);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        view.setMinimumWidth(screen.widthPixels);
        view.setMinimumHeight(screen.heightPixels);
        view.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        listener.onAdReady(view);
        listener.onAdShow();
        handler.postDelayed(timeOver, 5000);
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "sendWinNotification " + price);
    }

    public void destroy() {
        handler.removeCallbacks(timeOver);
        Log.i(TAG, "destroy");
    }
}
