/*
 * Keeps the filter-type tab selection in step with a scrolling filter list. Scroll states set the
 * activity's dragging flag, and each scroll maps the first visible item to one of four sections.
 */
package app.beauty.callbacks;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class CameraScrollListener extends RecyclerView.OnScrollListener {
    public final CameraActivity1 activity;
    public CameraScrollListener(CameraActivity1 activity) { this.activity = activity; }
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Settling leaves the flag as it is, so a fling keeps counting as user scrolling until the
        // list goes idle.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) activity.dragging = true;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) activity.dragging = false;
    }
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Map the first visible item position to its section index
            int i;
            // Positions 0 to 20 give 0, 21 to 36 give 1, 37 to 47 give 2, and 48 and above give 3;
            // for example, position 40 lands in 2.
            if (firstPosition < 21) {
                i = 0;
            } else if (firstPosition < 21 || firstPosition >= 37) {
                if (firstPosition < 37 || firstPosition >= 48) i = 3;
                else i = 2;
            } else i = 1;
            // The selection is left alone when the section is unchanged or the list is not being
            // dragged.
            if (i != activity.selectedTypeIndex && activity.dragging) CameraActivity1.getTypeAdapter(activity).setSelectedTypeIndex(i);
        }
    }
}
