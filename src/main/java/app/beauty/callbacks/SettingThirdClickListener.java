/*
 * Debounced click handler for the settings screen that forwards each accepted click and its view
 * to the activity's onViewClicked; the binding argument is not kept.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.SettingActivity;
import com.beldenia.beautycamera.activity.SettingActivity_ViewBinding;

public class SettingThirdClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final SettingActivity activity;
  
  public SettingThirdClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
