/*
 * Lets a MaterialDialog button start FliterActivity's rewarded ad; the dialog itself is neither
 * read nor dismissed here.
 */
package app.beauty.callbacks;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beldenia.beautycamera.activity.FliterActivity;

/**
 * Every dialog action goes to showRewardedAd, whatever button was pressed.
 */
public class FilterDialogListener implements MaterialDialog.SingleButtonCallback {
    public final FliterActivity filterActivity;

    public FilterDialogListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogAction) {
        FliterActivity.showRewardedAd(filterActivity);
    }
}
