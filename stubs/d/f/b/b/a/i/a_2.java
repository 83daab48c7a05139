package d.f.b.b.a.i;

/**
 * Stands in for the Google Mobile Ads reward item (RewardItem). The stand-in ad never shows, so
 * none is ever handed out.
 */
public class a_2 {
}
