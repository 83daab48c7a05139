package d.f.b.b.a;

import android.os.Bundle;

/**
 * Stands in for the Google Mobile Ads request (AdRequest), built by {@link a_2}. It only carries
 * its (empty) parameters; nothing is ever sent.
 */
public class d_2 {
    /** The request's parameters as the loaders take them. */
    public final Bundle a = new Bundle();

    /** The request builder (AdRequest.Builder). */
    public static class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
