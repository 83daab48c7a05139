package d.f.b.b.a.i;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the Google Mobile Ads rewarded ad (RewardedAd), with no ads SDK: a load never
 * fills, it reports "no fill" (code 3) on the main thread as the SDK does, and the ad stays not
 * loaded, so the code's own fallbacks run.
 */
public class b_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final a_3 a_5 = new a_3();

    public b_2(Context context, String adUnitId) {
    }

    /** Whether an ad is loaded and can be shown: never. */
    public boolean a() { return false; }

    /** The loader behind the ad. */
    public static class a_3 {
        /** Loads a rewarded ad; none is filled. */
        public void a(Bundle request, d_2 listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(ERROR_CODE_NO_FILL));
        }

        /** Loads a full-screen ad; none is filled. */
        public void a(Bundle request, d.f.b.b.a.b_2 listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(ERROR_CODE_NO_FILL));
        }

        /** Shows the rewarded ad: none is ever loaded, so nothing shows. */
        public void a(android.app.Activity activity, c_2 callback) { }

        /** Shows the full-screen ad: none is ever loaded, so nothing shows. */
        public void c() { }
    }
}
