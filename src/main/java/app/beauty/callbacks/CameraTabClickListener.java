/*
 * Handles a tap on a filter in the camera's filter list. It selects and centres that item and
 * records its index on the activity. It then applies the filter only when the filter's group is
 * unlocked.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.CameraActivity1;
import com.beldenia.beautycamera.activity.MainActivity;

public class CameraTabClickListener implements View.OnClickListener {

    public final CameraActivity1.FilterAdapter.FilterViewHolder holder;
    public final View view;

    public CameraTabClickListener(CameraActivity1.FilterAdapter.FilterViewHolder holder, CameraActivity1.FilterAdapter filterAdapter, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        holder.filterAdapter.setSelectedPosition(holder.getAdapterPosition());
        // Centring uses the clicked view that was passed in at construction, together with the
        // item's current adapter position.
        holder.filterAdapter.activity.centerFilterItem(view, holder.getAdapterPosition());
        // From here the stored filterIndex, not the holder, decides the group.
        holder.filterAdapter.activity.filterIndex = holder.getAdapterPosition();
        int position = holder.filterAdapter.activity.filterIndex;
        // Positions below 21 are always available; 21-36, 37-47 and 48-57 form separately unlocked groups
        if(position < 21) {
            // Filters below the first group always get true.
            holder.filterAdapter.applyFilterOrReset(true);
        } else {
            boolean unlocked = true;
            CameraActivity1.FilterAdapter adapter;
            if(position >= 21 && position < 37) {
                adapter = holder.filterAdapter;
                if(!MainActivity.filterGroup1Unlocked) {
                    unlocked = false;
                }

                adapter.applyFilterOrReset(unlocked);
            } else if((position = (adapter = holder.filterAdapter).activity.filterIndex) >= 37 && position < 48) {
                adapter = holder.filterAdapter;
                if(!MainActivity.filterGroup2Unlocked) {
                    unlocked = false;
                }

                adapter.applyFilterOrReset(unlocked);
            } else if((position = (adapter = holder.filterAdapter).activity.filterIndex) >= 48 && position < 58) {
                adapter = holder.filterAdapter;
                if(!MainActivity.filterGroup3Unlocked) {
                    unlocked = false;
                }

                adapter.applyFilterOrReset(unlocked);
            }
        }

    }
}
