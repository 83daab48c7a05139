package d.j.a;

import android.content.Context;

/**
 * Stands in for UMeng's session tracking (MobclickAgent onResume/onPause through its agent
 * singleton): nothing is recorded or sent.
 */
public class f_2 {
    public static class a_2 {
        public static final a_2 a = new a_2();

        /** A screen was resumed. */
        public void b(Context context) {
        }

        /** A screen was paused. */
        public void c(Context context) {
        }
    }
}
