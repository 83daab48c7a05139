package f.a.a;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for PhotoEditor 0.x's TextStyleBuilder: style values by kind, applied to a text view.
 * Only the colour is used.
 */
public class D {
    public final Map<a_2, Object> a = new HashMap<>();

    /** applyStyle */
    public void a(TextView textView) {
        Object color = a.get(a_2.COLOR);
        if (color != null)
            textView.setTextColor((Integer) color);
    }

    /** TextStyle */
    public enum a_2 {
        COLOR
    }
}
