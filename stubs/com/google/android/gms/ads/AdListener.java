package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads listener of banner and full-screen ads. No ad is filled
 * here, so only onAdFailedToLoad comes.
 */
public abstract class AdListener {
    public void onAdClosed() { }

    public void onAdFailedToLoad(int errorCode) { }

    public void onAdOpened() { }

    public void onAdLoaded() { }

    public void onAdImpression() { }

    public void onAdClicked() { }
}
