package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.ShareActivity;
import com.beldenia.beautycamera.activity.ShareActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view to ShareActivity.onViewClicked; the binding argument is not kept.
 */
public class ShareClickListenerA extends DebouncingOnClickListener {

    public final ShareActivity shareActivity;

    public ShareClickListenerA(ShareActivity_ViewBinding shareActivity_ViewBinding, ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void doClick(View view) {
        this.shareActivity.onViewClicked(view);
    }
}
