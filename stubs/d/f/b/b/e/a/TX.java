package d.f.b.b.e.a;

/**
 * Stands in for the Google Mobile Ads internal string helper that StringHelper calls.
 */
public class TX {
    /** Gives the text as it is, for appending. */
    public static String b(String text) {
        return text;
    }
}
