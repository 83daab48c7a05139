/*
 * Click handler for a category row in the filter screen's menu: it marks the row selected through
 * the adapter, then scrolls the filter list using the activity's shared smooth scroller and layout
 * manager.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.FliterActivity;

/**
 * Selects the tapped type and scrolls the filter list to its first filter: index 0 to 3 sets 0, 21,
 * 37 or 48. Other indexes keep the previous target.
 */
public class MenuItemClickListener implements View.OnClickListener {

    /**
     * The holder gives access to both the adapter and the activity; the constructor's adapter
     * argument is not stored.
     */
    public final FliterActivity.MenuAdapter.MenuViewHolder holder;

    public MenuItemClickListener(FliterActivity.MenuAdapter.MenuViewHolder holder, FliterActivity.MenuAdapter menuAdapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.menuAdapter.selectType(holder.getAdapterPosition());
        // These targets are the start positions of the four FilterConfigs groups in the flat
        // filter list: the free filters at 0, then the lockable groups at 21, 37 and 48.
        if (holder.getAdapterPosition() == 0) {
            holder.menuAdapter.filterActivity.smoothScroller.setTargetPosition(0);
        } else if (holder.getAdapterPosition() == 1) {
            holder.menuAdapter.filterActivity.smoothScroller.setTargetPosition(21);
        } else if (holder.getAdapterPosition() == 2) {
            holder.menuAdapter.filterActivity.smoothScroller.setTargetPosition(37);
        } else if (holder.getAdapterPosition() == 3) {
            holder.menuAdapter.filterActivity.smoothScroller.setTargetPosition(48);
        }
        // getAdapterPosition can return -1 while the layout is changing; that case also falls
        // through and reuses the scroller with whatever target it last had.
        holder.menuAdapter.filterActivity.vipLayoutManager.startSmoothScroll(holder.menuAdapter.filterActivity.smoothScroller);
    }
}
