/*
 * Keeps the filter type menu in step with the filter list. The scroll state sets the activity's
 * dragging flag. While the flag is set, each scroll maps the first visible position to a group and
 * asks the menu adapter to select that group when it differs from selectedType.
 */
package app.beauty.callbacks;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldenia.beautycamera.activity.FliterActivity;

public class FilterScrollListener extends RecyclerView.OnScrollListener {
    public final FliterActivity filterActivity;

    public FilterScrollListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE. SCROLL_STATE_SETTLING (2)
        // leaves the flag unchanged, so a fling keeps updating the menu until the list stops.
        if (newState == 1) {
            this.filterActivity.dragging = true;
        }
        if (newState == 0) {
            this.filterActivity.dragging = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers get no menu syncing.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Group of filters that the first visible item belongs to
            int group;
            // 0 to 20 is group 0, 21 to 36 is group 1, 37 to 47 is group 2, and 48 or more is
            // group 3, the same ranges FilterItemClickListener uses. For example, first visible 37
            // gives group 2. A result of -1 (no visible item) falls into group 0.
            if (firstVisible <= 20) {
                group = 0;
            } else if (firstVisible > 20 && firstVisible < 37) {
                group = 1;
            } else if (firstVisible >= 37 && firstVisible < 48) {
                group = 2;
            } else {
                group = 3;
            }
            // selectType is called only when the group changes while the flag is set.
            if (group != this.filterActivity.selectedType && this.filterActivity.dragging) {
                FliterActivity.getMenuAdapter(this.filterActivity).selectType(group);
            }
        }
    }
}
