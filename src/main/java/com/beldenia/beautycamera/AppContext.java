/*
 * Runs once when the app process starts. It keeps the application Context in a static field, then
 * initializes the UMConfigure analytics SDK, MobileAds with the app id read from string resources,
 * AudienceNetworkAds and MoPub, one after another on the main thread.
 */
package com.beldenia.beautycamera;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

public class AppContext extends Application {
    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        // Static so that code without a Context of its own can read it; it stays null until this
        // line has run.
        appContext = getApplicationContext();
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        String applicationId =  getResources().getString(R.string.admob_app_id);
        MobileAds.initialize(this, applicationId);
        AudienceNetworkAds.initialize(this);
        ArrayList<String> additionalNetworks = new ArrayList<>();
        MediationSettings[] mediationSettings = new MediationSettings[0];
        MoPub.initializeSdk(this, new SdkConfiguration("YOUR_MOPUB_AD_UNIT_ID", additionalNetworks, mediationSettings, null, null),
                null);
    }
}
