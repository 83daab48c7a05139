package d.j.b;

import android.content.Context;

/**
 * Stands in for UMeng's configuration entry point (UMConfigure.init): no analytics SDK is built
 * in, so nothing is started or sent.
 */
public class a_2 {
    public static void a(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
