/*
 * Tapping the save control asks the filter activity's GL view for the rendered bitmap. The result
 * goes to FilterSaveListener, which reaches the activity through this listener's field.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.FliterActivity;

public class FilterClickListener implements View.OnClickListener {

    public final FliterActivity filterActivity;

    public FilterClickListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        FliterActivity.getGlView(filterActivity).getResultBitmap(new FilterSaveListener(this));
    }
}
