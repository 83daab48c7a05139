package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads request, built by {@link Builder}. It carries nothing; no
 * request is ever sent.
 */
public class AdRequest {
    /** The error code of a load that found no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Only build() here; the library's builder also takes keywords, test devices and extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
