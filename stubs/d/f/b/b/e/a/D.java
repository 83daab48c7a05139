package d.f.b.b.e.a;

import android.util.Log;

/**
 * Stands in for the Google Mobile Ads internal logger that StringHelper calls.
 */
public class D {
    /** Logs an error with its cause. */
    public static void c(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    /** Watches a future and logs the message if it fails; a {@link Gu} holds its value already and never fails. */
    public static void a(Gu future, String message) {
    }
}
