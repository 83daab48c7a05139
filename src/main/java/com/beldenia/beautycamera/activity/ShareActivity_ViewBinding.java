/*
 * Made by ButterKnife.bind in ShareActivity.onCreate before that method touches the pager or bars,
 * which is why onCreate can use mViewPager, mRelTop and mLinFucation right after binding. The
 * constructor fills those three fields from source, keeps the five buttons and gives each its own
 * click listener built with this binding and the activity. unbind runs only once: it nulls the
 * activity's three fields, then detaches and drops each button.
 */
package com.beldenia.beautycamera.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.ShareClickListenerA;
import app.beauty.callbacks.ShareClickListenerB;
import app.beauty.callbacks.ShareClickListenerC;
import app.beauty.callbacks.ShareFirstClickListener;
import app.beauty.callbacks.ShareSecondClickListener;

/**
 * Binds the pager and both bars of activity_share and routes its five buttons to
 * ShareActivity.onViewClicked.
 */
public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null means unbind has already run.
     */
    public ShareActivity target;

    /**
     * The five button views are kept only so unbind can remove their listeners.
     */
    public View backView;

    public View deleteView;

    public View sendView;

    public View editView;

    public View filterView;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        // Each lookup also checks the view's class, so a layout that makes rel_top another kind of
        // view fails here rather than at a later cast.
        target.mRelTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'mRelTop'", RelativeLayout.class);
        target.mLinFucation = Utils.findRequiredViewAsType(source, R.id.lin_fucation, "field 'mLinFucation'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.share_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ShareFirstClickListener(this, target));
        // Delete is bound before send, edit and filter, though onViewClicked lists it later; the
        // order does not matter, because each listener is tied to its own view.
        view = Utils.findRequiredView(source, R.id.share_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new ShareSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.share_send, "method 'onViewClicked'");
        sendView = view;
        view.setOnClickListener(new ShareClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.share_edit, "method 'onViewClicked'");
        editView = view;
        view.setOnClickListener(new ShareClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.share_filter, "method 'onViewClicked'");
        filterView = view;
        view.setOnClickListener(new ShareClickListenerC(this, target));
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the activity's pager and bar fields are null, so ShareActivity code that
        // runs later finds no views.
        target.mRelTop = null;
        target.mLinFucation = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        editView.setOnClickListener(null);
        editView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
