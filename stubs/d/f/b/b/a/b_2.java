package d.f.b.b.a;

/**
 * Stands in for the Google Mobile Ads listener (AdListener). The stand-in loaders only ever call
 * {@link #a(int)}, as no ad is filled.
 */
public abstract class b_2 {
    /** The ad was closed. */
    public void a() { }

    /** Loading failed with the given error code (3 = no fill). */
    public void a(int errorCode) { }

    /** The ad was opened. */
    public void c() { }

    /** The ad was loaded. */
    public void d() { }

    /** An impression was recorded. */
    public void e() { }

    public void onAdClicked() { }
}
