package d.f.b.b.a;

/**
 * Stands in for the Google Mobile Ads listener (AdListener): a() closed, a(int) failed to load
 * (3 = no fill), c() opened, d() loaded, e() impression. No ad is filled here, so only a(int) comes.
 */
public abstract class b_2 {
    public void a() { }

    public void a(int errorCode) { }

    public void c() { }

    public void d() { }

    public void e() { }

    public void onAdClicked() { }
}
