package d.f.b.b.e.a;

import java.util.concurrent.Executor;

/**
 * Stands in for the Google Mobile Ads internal future that is already done.
 */
public class Gu {
    public Gu(Object value, Executor executor) {
    }
}
