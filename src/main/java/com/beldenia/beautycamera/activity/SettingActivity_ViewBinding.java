/*
 * Made by ButterKnife.bind in SettingActivity.onCreate. The constructor finds the back, share and
 * store views in source, keeps them and sets a separate click listener on each, built with this
 * binding and the activity. unbind detaches the three listeners and drops the views, using target
 * as the flag that binding is still live.
 */
package com.beldenia.beautycamera.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.SettingFirstClickListener;
import app.beauty.callbacks.SettingSecondClickListener;
import app.beauty.callbacks.SettingThirdClickListener;

/**
 * Routes the back, share and store views to SettingActivity.onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, which nulls it before it clears the views.
     */
    public SettingActivity target;

    public View backView;

    public View shareView;

    public View storeView;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails and names onViewClicked if the layout lacks the id, so a layout
        // change shows up at bind time.
        view = Utils.findRequiredView(source, R.id.setting_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new SettingFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.setting_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new SettingSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.setting_store, "method 'onViewClicked'");
        storeView = view;
        view.setOnClickListener(new SettingThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        storeView.setOnClickListener(null);
        storeView = null;
    }
}
