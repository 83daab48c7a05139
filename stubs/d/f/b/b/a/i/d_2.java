package d.f.b.b.a.i;

/**
 * Stands in for the Google Mobile Ads load callback of a rewarded ad (RewardedAdLoadCallback).
 */
public abstract class d_2 {
    /** The ad was loaded. */
    public void a() { }

    /** Loading failed with the given error code (3 = no fill). */
    public void a(int errorCode) { }
}
