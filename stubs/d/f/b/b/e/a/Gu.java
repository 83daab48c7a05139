package d.f.b.b.e.a;

import java.util.concurrent.Executor;

/**
 * Stands in for the Google Mobile Ads internal future that is already done: it holds its value and
 * the executor its listeners run on.
 */
public class Gu {
    public final Object value;
    public final Executor executor;

    public Gu(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
