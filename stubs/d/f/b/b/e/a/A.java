package d.f.b.b.e.a;

import android.content.Context;

/**
 * Stands in for the Google Mobile Ads initializer (MobileAds.initialize): there is no SDK to start.
 */
public class A {
    private static final A instance = new A();

    public static A a() { return instance; }

    public void a(Context context, String applicationId, Object settings, Object listener) { }
}
