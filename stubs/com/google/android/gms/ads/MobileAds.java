package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stands in for the Google Mobile Ads entry point: there is no SDK to start.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) { }
}
