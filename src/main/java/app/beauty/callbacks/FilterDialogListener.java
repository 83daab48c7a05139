package app.beauty.callbacks;

import com.beldenia.beautycamera.activity.FliterActivity;

/**
 * Every dialog action goes to showRewardedAd, whatever button was pressed.
 */
public class FilterDialogListener implements d.a.a.h_2.k {
    public final FliterActivity filterActivity;

    public FilterDialogListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void a(d.a.a.h_2 dialog, d.a.a.b_2 dialogAction) {
        FliterActivity.showRewardedAd(filterActivity);
    }
}
