package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.ShareActivity;
import com.beldenia.beautycamera.activity.ShareActivity_ViewBinding;

import c.a.b_2;

public class ShareClickListenerC extends b_2 {

    public final ShareActivity shareActivity;

    public ShareClickListenerC(ShareActivity_ViewBinding shareActivity_ViewBinding, ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void a(View view) {
        this.shareActivity.onViewClicked(view);
    }
}
