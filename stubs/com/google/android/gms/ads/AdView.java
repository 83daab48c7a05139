package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the Google Mobile Ads banner, with no ads SDK: a load never fills, it reports
 * "no fill" to the listener on the main thread as the SDK does, so the code's own fallbacks run.
 */
public class AdView {
    private AdListener listener;

    /**
     * Not a view here; the library's AdView is a ViewGroup.
     */
    public AdView(Context context) { }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
