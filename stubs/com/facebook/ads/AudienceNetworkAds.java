package com.facebook.ads;

import android.content.Context;

/**
 * Stands in for the Facebook Audience Network SDK entry point: no SDK is built in, so there is
 * nothing to start.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
