/*
 * Starts a three-second fallback by sending message 999 to SplashHandler, and loads an
 * interstitial with the configured ad unit id. Each path, whether timer, ad or skip tap, ends in
 * moving to MainActivity; the skip tap does it through goNext. goNext clears the handler's queue,
 * opens MainActivity and finishes. onDestroy clears the queue again, so no delayed message
 * outlives the screen.
 */
package com.beldenia.beautycamera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.SplashAdListener;
import app.beauty.callbacks.SplashHandler;
import app.beauty.camera.ads.CameraConfig;
import app.util.StringHelper;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Launch screen: loads the splash ad and moves on to MainActivity when the ad closes or fails,
 * when message 999 arrives after three seconds, or when the user skips.
 */
public class SplashActivity extends AppCompatActivity {

    public InterstitialAd splashAd;
    public SplashHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        handler = new SplashHandler(this);
        // 3000 ms is the fallback for when the ad neither closes nor fails in time.
        handler.sendEmptyMessageDelayed(999, 3000);
        splashAd = new InterstitialAd(this);
        splashAd.setAdUnitId(CameraConfig.splashAdId);
        splashAd.setAdListener(new SplashAdListener(this));
        splashAd.loadAd(StringHelper.createAdRequest());
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens the home screen once: pending messages are dropped so a later 999 can't open it again.
     */
    public static void goNext(SplashActivity activity) {
        activity.handler.removeCallbacksAndMessages(null);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public void onViewClicked() {
        goNext(this);
    }
}
