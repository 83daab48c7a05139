package d.f.b.b.a.i;

/**
 * Stands in for the Google Mobile Ads rewarded ad show callback (RewardedAdCallback): a() closed,
 * a(int) failed to show, a(reward) reward earned, b() opened.
 */
public abstract class c_2 {
    public void a() { }

    public void a(int errorCode) { }

    public void a(a_2 rewardItem) { }

    public void b() { }
}
