/*
 * Loads typefaces by file name from the fonts asset folder and caches them in a shared map, so
 * each font is read from assets once.
 */
package app.widget;

import android.support.v4.util.SimpleArrayMap;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCache {
    public static final SimpleArrayMap<String, Typeface> fontCache = new SimpleArrayMap<>();

    public static Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface;
        // Locking the map makes the check and the put one step, so concurrent callers never load
        // the same font twice.
        synchronized (fontCache) {
            // A negative index means the font has not been cached yet
            if (fontCache.indexOfKey(fontName) < 0) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", new Object[]{fontName}));
                    fontCache.put(fontName, typeface);
                    return typeface;
                } catch (RuntimeException runtimeException) {
                    return null;
                }
            } else {
                return fontCache.get(fontName);
            }
        }
    }

}
