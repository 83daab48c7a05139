package ja.burhanrashid52.photoeditor;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for PhotoEditor 0.x's TextStyleBuilder: style values by kind, applied to a text view.
 * Only the colour is used.
 */
public class TextStyleBuilder {
    private final Map<TextStyle, Object> values = new HashMap<>();

    public void withTextColor(int color) {
        values.put(TextStyle.COLOR, color);
    }

    public void applyStyle(TextView textView) {
        // PhotoEditor's builder also applies size, font and background styles.
        Object color = values.get(TextStyle.COLOR);
        if (color != null)
            textView.setTextColor((Integer) color);
    }

    public enum TextStyle {
        COLOR
    }
}
