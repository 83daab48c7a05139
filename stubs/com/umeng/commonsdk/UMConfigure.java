package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stands in for UMeng's configuration entry point: no analytics SDK is built in, so nothing is
 * started or sent.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
