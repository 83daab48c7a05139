package com.google.android.gms.ads.rewarded;

/**
 * Stands in for the Google Mobile Ads reward item. The stand-in ad never shows, so none is ever
 * handed out.
 */
public interface RewardItem {
}
