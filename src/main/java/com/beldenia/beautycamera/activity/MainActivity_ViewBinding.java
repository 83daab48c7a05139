/*
 * Binds MainActivity's views once ButterKnife.bind finds this class for the activity: it fills
 * adContainer and attaches a separate click listener to each of the five buttons. Each listener
 * gets both this binding and the activity. unbind clears the same field and listeners and can run
 * only once.
 */
package com.beldenia.beautycamera.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.CropPhotoClickListener;
import app.beauty.callbacks.FilterPhotoClickListener;
import app.beauty.callbacks.SettingClickListener;
import app.beauty.callbacks.StickerPhotoClickListener;
import app.beauty.callbacks.TakePhotoClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View takePhotoView;

    public View filterPhotoView;

    public View stickerPhotoView;

    public View cropPhotoView;

    public View settingView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout,
        // and the quoted text names the field or method in that error.
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.take_photo, "method 'onViewClicked'");
        takePhotoView = view;
        // Each button gets its own listener class, built with this binding and the activity.
        view.setOnClickListener(new TakePhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.filter_photo, "method 'onViewClicked'");
        filterPhotoView = view;
        view.setOnClickListener(new FilterPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sticker_photo, "method 'onViewClicked'");
        stickerPhotoView = view;
        view.setOnClickListener(new StickerPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new SettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.crop_photo, "method 'onViewClicked'");
        cropPhotoView = view;
        view.setOnClickListener(new CropPhotoClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws here instead of
        // touching views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the field and the listeners drops the references from the views and the binding
        // back to the activity.
        target.adContainer = null;

        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        filterPhotoView.setOnClickListener(null);
        filterPhotoView = null;
        stickerPhotoView.setOnClickListener(null);
        stickerPhotoView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        cropPhotoView.setOnClickListener(null);
        cropPhotoView = null;
    }
}
