package com.mopub.common;

import android.content.Context;

/**
 * Stands in for the MoPub SDK entry point: no SDK is built in, so there is nothing to start and
 * no listener is called.
 */
public class MoPub {
    /**
     * Takes any Object as listener; the library takes an SdkInitializationListener.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, Object initializationListener) {
    }
}
