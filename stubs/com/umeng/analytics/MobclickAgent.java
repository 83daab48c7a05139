package com.umeng.analytics;

import android.content.Context;

/**
 * Stands in for UMeng's session tracking: nothing is recorded or sent.
 */
public class MobclickAgent {
    /** A screen was resumed. */
    public static void onResume(Context context) {
    }

    /** A screen was paused. */
    public static void onPause(Context context) {
    }
}
