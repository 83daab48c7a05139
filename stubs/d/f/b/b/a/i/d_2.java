package d.f.b.b.a.i;

/**
 * Stands in for the Google Mobile Ads rewarded ad load callback (RewardedAdLoadCallback): a()
 * loaded, a(int) failed to load (3 = no fill).
 */
public abstract class d_2 {
    public void a() { }

    public void a(int errorCode) { }
}
