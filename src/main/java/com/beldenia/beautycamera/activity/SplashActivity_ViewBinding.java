/*
 * Created by ButterKnife.bind in SplashActivity.onCreate. The constructor finds the skip view and
 * gives it a SplashViewClickListener built with this binding and the activity, and unbind removes
 * that listener once.
 */
package com.beldenia.beautycamera.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.SplashViewClickListener;

/**
 * Routes the skip button to SplashActivity.onViewClicked.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public View skipView;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredView throws and names onViewClicked if the layout has no skip view.
        View view = Utils.findRequiredView(source, R.id.skip, "method 'onViewClicked'");
        skipView = view;
        view.setOnClickListener(new SplashViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        skipView.setOnClickListener(null);
        skipView = null;
    }
}
