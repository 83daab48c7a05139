/*
 * Handles a tap on a filter in the VIP list. It selects and centres the tapped item, records its
 * position as the activity's selectedFilter, and then tells the adapter whether that filter may be
 * used. Free positions and the unlock flags on MainActivity decide the answer.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.FliterActivity;
import com.beldenia.beautycamera.activity.MainActivity;

public class FilterItemClickListener implements View.OnClickListener {

    public final FliterActivity.VipAdapter.VipViewHolder itemHolder;
    public final View itemView;

    /**
     * The adapter argument is not stored and is reached through the holder's vipAdapter field; the
     * view is kept for centring.
     */
    public FilterItemClickListener(FliterActivity.VipAdapter.VipViewHolder itemHolder, FliterActivity.VipAdapter vipAdapter, View view) {
        this.itemHolder = itemHolder;
        itemView = view;
    }

    @Override
    public void onClick(View view) {
        this.itemHolder.vipAdapter.selectItem(this.itemHolder.getAdapterPosition());
        this.itemHolder.vipAdapter.filterActivity.centerItem(itemView, this.itemHolder.getAdapterPosition());
        this.itemHolder.vipAdapter.filterActivity.selectedFilter = this.itemHolder.getAdapterPosition();
        boolean booleanValue;
        // Position ranges: below 21 is always allowed, 21 to 36 uses filterGroup1Unlocked, 37 to
        // 47 uses filterGroup2Unlocked, and 48 to 57 uses filterGroup3Unlocked. At 58 or more the
        // method returns without calling onUnlockResult. For example, position 40 reports
        // filterGroup2Unlocked.
        if (this.itemHolder.vipAdapter.filterActivity.selectedFilter < 21) {
            booleanValue = true;
        } else if (this.itemHolder.vipAdapter.filterActivity.selectedFilter < 21 || this.itemHolder.vipAdapter.filterActivity.selectedFilter >= 37) {
            if (this.itemHolder.vipAdapter.filterActivity.selectedFilter < 37 || this.itemHolder.vipAdapter.filterActivity.selectedFilter >= 48) {
                if (this.itemHolder.vipAdapter.filterActivity.selectedFilter >= 48 && this.itemHolder.vipAdapter.filterActivity.selectedFilter < 58) {
                    booleanValue = MainActivity.filterGroup3Unlocked;
                } else {
                    return;
                }
            } else {
                booleanValue = MainActivity.filterGroup2Unlocked;
            }
        } else {
            booleanValue = MainActivity.filterGroup1Unlocked;
        }
        this.itemHolder.vipAdapter.onUnlockResult(booleanValue);
    }
}
