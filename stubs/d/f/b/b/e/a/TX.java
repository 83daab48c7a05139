package d.f.b.b.e.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for the shrunk build's grab-bag helper class: the GPU library's message helper
 * (a short toast) and a string helper.
 */
public class TX {
    /** Shows the text as a short toast. */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Gives the text as it is, for appending. */
    public static String b(String text) {
        return text;
    }
}
