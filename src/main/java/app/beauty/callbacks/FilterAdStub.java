package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.FliterActivity;

/**
 * Both callbacks do nothing, and the activity argument is not kept.
 */
public class FilterAdStub extends d.f.b.b.a.i.d_2 {

    public FilterAdStub(FliterActivity filterActivity) {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a() {
    }
}
