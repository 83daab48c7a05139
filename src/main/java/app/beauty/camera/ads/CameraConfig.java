/*
 * Static constants and one shared Random used by the camera screens' ad code.
 */
package app.beauty.camera.ads;

import java.util.Random;

/**
 * Ad unit ids (Google's published test units) and the chance gate for optional prompts.
 */
public class CameraConfig {
    public static final String adUnitId = "ca-app-pub-3940256099942544/5224354917";
    public static final String defaultConfig = "ca-app-pub-3940256099942544/5224354917";
    public static final String rewardedAdId = "ca-app-pub-3940256099942544/5224354917";
    public static final String bannerAdId = "ca-app-pub-3940256099942544/6300978111";
    public static final String splashAdId = "ca-app-pub-3940256099942544/1033173712";

    /**
     * A single static generator shared by every shouldShow call.
     */
    public static final Random random = new Random();

    /**
     * True in about percent out of 100 calls, e.g. shouldShow(35) about a third of the time.
     */
    public static boolean shouldShow(int percent) {
        // nextInt(100) yields 0 to 99, so percent 0 is never true, 100 is always true, and 35
        // passes for 35 of the 100 values.
        return random.nextInt(100) < percent;
    }
}
