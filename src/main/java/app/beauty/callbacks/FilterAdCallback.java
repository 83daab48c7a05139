package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.FliterActivity;

import app.util.StringHelper;

/**
 * A reward calls applyGroupFilter, and every callback except b() queues another load with the activity's
 * adListener.
 */
public class FilterAdCallback extends d.f.b.b.a.i.c_2 {
    public final FliterActivity filterActivity;

    public FilterAdCallback(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void a(int i) {
        d.f.b.b.a.i.b_2 adLoader = this.filterActivity.adLoader;
        d.f.b.b.a.d_2 createAdRequest = StringHelper.createAdRequest();
        adLoader.a_5.a(createAdRequest.a, this.filterActivity.adListener);
    }

    @Override
    public void a() {
        d.f.b.b.a.i.b_2 adLoader = this.filterActivity.adLoader;
        d.f.b.b.a.d_2 createAdRequest = StringHelper.createAdRequest();
        adLoader.a_5.a(createAdRequest.a, this.filterActivity.adListener);
    }

    @Override
    public void a(d.f.b.b.a.i.a_2 rewardItem) {
        this.filterActivity.applyGroupFilter();
        d.f.b.b.a.i.b_2 adLoader = this.filterActivity.adLoader;
        d.f.b.b.a.d_2 createAdRequest = StringHelper.createAdRequest();
        adLoader.a_5.a(createAdRequest.a, this.filterActivity.adListener);
    }

    @Override
    public void b() {
    }
}
