package a.b.i.a;

/**
 * Stands in for the support library's NotificationCompat.Builder.limitCharSequenceLength, which is
 * protected: texts longer than 5120 characters are cut to that length.
 */
public class S {
    public static CharSequence a(CharSequence cs) {
        if (cs != null && cs.length() > 5 * 1024) {
            return cs.subSequence(0, 5 * 1024);
        }
        return cs;
    }
}
