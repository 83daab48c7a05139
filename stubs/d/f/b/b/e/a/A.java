package d.f.b.b.e.a;

import android.content.Context;

/**
 * Stands in for the Google Mobile Ads initializer (MobileAds.initialize): no SDK is built in, so
 * there is nothing to start.
 */
public class A {
    private static final A instance = new A();

    public static A a() {
        return instance;
    }

    /** Initialises the ads SDK for the given app id; settings and listener may be null. */
    public void a(Context context, String applicationId, Object settings, Object listener) {
    }
}
