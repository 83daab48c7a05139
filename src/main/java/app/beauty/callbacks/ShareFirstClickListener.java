/*
 * Debounced click handler for the share screen that forwards each accepted click and its view to
 * the activity's onViewClicked; the binding argument is not kept.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.ShareActivity;
import com.beldenia.beautycamera.activity.ShareActivity_ViewBinding;

public class ShareFirstClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ShareActivity activity;
  
  public ShareFirstClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
