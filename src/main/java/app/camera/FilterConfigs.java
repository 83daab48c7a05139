/*
 * Static tables of filter rule strings. Each string chains one or more steps, each starting with
 * @, that the GPU filter library applies in order. The screens use one flat index across the four
 * arrays, so the lengths 21, 16, 11 and 10 fix where each group starts, which is why the menu
 * scrolls to 0, 21, 37 and 48 and why thumbnails follow the same numbering.
 */
package app.camera;

/**
 * Filter config strings in the GPU library's rule syntax. The filter screens list freeConfigs first
 * (positions 0 to 20), then the lockable groups lockedConfigs1 (21 to 36), lockedConfigs2 (37 to 47)
 * and lockedConfigs3 (48 to 57); thumbnails are the assets named by those positions.
 */
public class FilterConfigs {
    /**
     * Adjust steps name a property followed by its values. Curve steps give (input,output) control
     * points on a 0 to 255 scale for a channel, e.g. RGB(0,0)(96,112)(255,255) raises input 96 to
     * 112 and so brightens the mid-tones. Changing this array's length moves the start of every
     * later group, which MenuItemClickListener hardcodes, and breaks the match between thumbnails
     * and configs.
     */
    public static final String[] freeConfigs = {
            "@adjust brightness 0.08",
            "@adjust contrast 1.25",
            "@adjust saturation 1.4",
            "@adjust saturation 0",
            "@adjust exposure 0.35",
            "@adjust hue 20",
            "@adjust sharpen 1.2",
            "@curve RGB(0,0)(96,112)(255,255)",
            "@curve RGB(0,20)(128,128)(255,235)",
            "@curve R(0,0)(128,150)(255,255)",
            "@curve B(0,0)(128,150)(255,255)",
            "@curve G(0,0)(128,145)(255,255)",
            "@adjust whitebalance -0.3 1.0",
            "@adjust whitebalance 0.3 1.0",
            "@adjust shadowhighlight -40 30",
            "@vignette 0.15 0.75",
            "@adjust level 0.05 0.95 1.1",
            "@adjust colorbalance 0.1 0 -0.1",
            "@adjust saturation 0.6 @adjust contrast 1.15",
            "@adjust brightness -0.1 @adjust contrast 1.3",
            "@curve RGB(0,0)(64,48)(192,208)(255,255)"
    };

    /**
     * Sixteen entries, so lockedConfigs1[15] is flat position 36, the last one before
     * lockedConfigs2 begins; one curve step can set several channels in a row, as in the seventh
     * entry.
     */
    public static final String[] lockedConfigs1 = {
            "@adjust brightness 0.12 @adjust saturation 0.85",
            "@curve R(0,10)(255,255) @adjust exposure 0.2",
            "@adjust whitebalance 0.15 1.1 @vignette 0.2 0.9",
            "@curve RGB(0,30)(255,240) @adjust saturation 0.7",
            "@adjust hue -12 @adjust brightness 0.05",
            "@adjust contrast 0.9 @adjust exposure 0.3",
            "@curve R(0,0)(120,140)(255,255)B(0,0)(120,110)(255,255)",
            "@adjust colorbalance 0.15 0.05 -0.05",
            "@adjust sharpen 0.8 @adjust brightness 0.1",
            "@curve G(0,0)(100,90)(255,255) @adjust saturation 1.1",
            "@adjust shadowhighlight 30 -20 @adjust contrast 1.1",
            "@vignette 0.3 0.8 @adjust saturation 0.9",
            "@adjust level 0.1 1.0 1.2",
            "@curve RGB(0,15)(128,140)(255,250)",
            "@adjust whitebalance -0.1 0.9 @adjust exposure 0.15",
            "@adjust saturation 1.25 @adjust hue 8"
    };

    /**
     * Eleven entries, so 37 + 11 = 48 is where lockedConfigs3 starts.
     */
    public static final String[] lockedConfigs2 = {
            "@adjust saturation 1.5 @adjust contrast 1.1",
            "@curve R(0,0)(128,160)(255,255)G(0,0)(128,138)(255,255)",
            "@adjust whitebalance 0.35 1.2",
            "@adjust exposure 0.25 @adjust saturation 1.3",
            "@curve RGB(0,0)(80,70)(180,200)(255,255)",
            "@adjust hue 10 @adjust saturation 1.2",
            "@adjust sharpen 1.5 @adjust contrast 1.2",
            "@adjust colorbalance 0.2 0.1 -0.15",
            "@vignette 0.25 0.85 @adjust brightness 0.06",
            "@adjust level 0 0.9 0.95",
            "@curve B(0,0)(128,100)(255,230) @adjust saturation 1.1"
    };

    /**
     * Ten entries, ending at flat position 57.
     */
    public static final String[] lockedConfigs3 = {
            "@curve R(0,0)(128,170)(255,255)B(0,0)(128,90)(255,220)",
            "@adjust hue -25 @adjust saturation 1.2",
            "@adjust whitebalance 0.5 1.0 @adjust contrast 1.1",
            "@curve RGB(0,25)(128,120)(255,230)",
            "@adjust colorbalance 0.25 0.05 -0.25",
            "@adjust exposure -0.15 @vignette 0.2 0.7",
            "@adjust saturation 0.5 @curve R(0,20)(255,255)",
            "@adjust shadowhighlight -60 40",
            "@adjust brightness -0.05 @adjust hue -8 @adjust contrast 1.2",
            "@curve G(0,10)(128,120)(255,240)B(0,0)(255,200)"
    };

    // CameraActivity's base strip shows the same thumbnails 0 to 20, so it offers the free filters.
    public static final String[] ALL_FILTERS = freeConfigs;

    // The camera screen's portrait, food and view categories list the three lockable groups.
    public static final String[] PORTRAIT_FILTERS = lockedConfigs1;
    /**
     * These names refer to the same arrays as the lockable groups rather than copies, so changing
     * an element through either name changes both.
     */
    public static final String[] FOOD_FILTERS = lockedConfigs2;
    public static final String[] VIEW_FILTERS = lockedConfigs3;
}
