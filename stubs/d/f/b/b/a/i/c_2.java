package d.f.b.b.a.i;

/**
 * Stands in for the Google Mobile Ads show callback of a rewarded ad (RewardedAdCallback).
 */
public abstract class c_2 {
    /** The ad was closed. */
    public void a() { }

    /** Showing failed with the given error code. */
    public void a(int errorCode) { }

    /** The user earned the reward. */
    public void a(a_2 rewardItem) { }

    /** The ad was opened. */
    public void b() { }
}
