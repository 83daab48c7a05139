/*
 * Handles taps on a filter-type tab: it marks the tab as selected and smoothly scrolls the filter
 * list to where that type's filters begin.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;

public class CameraModeClickListener implements View.OnClickListener {

    public final CameraActivity1.TypeAdapter.TypeViewHolder holder;

    public CameraModeClickListener(CameraActivity1.TypeAdapter.TypeViewHolder holder, CameraActivity1.TypeAdapter typeAdapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.typeAdapter.setSelectedTypeIndex(holder.getAdapterPosition());
        // Scroll the filter list to the first filter of the chosen type
        if (holder.getAdapterPosition() == 0) {
            holder.typeAdapter.activity.smoothScroller.setTargetPosition(0);
        } else if (holder.getAdapterPosition() == 1) {
            // The tab starts 0, 21, 37 and 48 match the group bounds the filter click handler uses
            // for unlocking.
            holder.typeAdapter.activity.smoothScroller.setTargetPosition(21);
        } else if (holder.getAdapterPosition() == 2) {
            holder.typeAdapter.activity.smoothScroller.setTargetPosition(37);
        } else if (holder.getAdapterPosition() == 3) {
            holder.typeAdapter.activity.smoothScroller.setTargetPosition(48);
        }
        // For any position past 3, the scroller keeps its previous target, so the list scrolls to
        // that same place again.
        holder.typeAdapter.activity.filterLayoutManager.startSmoothScroll(holder.typeAdapter.activity.smoothScroller);
    }
}
