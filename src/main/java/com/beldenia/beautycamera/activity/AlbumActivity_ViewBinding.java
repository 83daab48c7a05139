/*
 * Binds the album layout's views into AlbumActivity fields and attaches listeners to the
 * select-all and delete views. unbind reverses this and may be called only once, since it sets
 * target to null first.
 */
package com.beldenia.beautycamera.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.AlbumDeleteClickListener;
import app.beauty.callbacks.AlbumViewClickListener;

public class AlbumActivity_ViewBinding implements Unbinder {
  public AlbumActivity target;

  public View selectAllView;
  public View deleteView;

  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;

    // Each required lookup reports the quoted field name when the id cannot be found in the
    // layout.
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.gvalbum, "field 'mRv'", RecyclerView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.ivnophoto, "field 'mPhoto'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    View view;
    // select_all is fetched as a plain View, cast into mSelectAllText, and also kept in
    // selectAllView so that unbind can remove its listener; image_delete follows the same steps.
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAllText' and method 'onViewClicked'");
    target.mSelectAllText = Utils.castView(view, R.id.select_all, "field 'mSelectAllText'", TextView.class);
    selectAllView = view;
    // Clicks go to listeners that are given both this binding and the activity.
    view.setOnClickListener(new AlbumViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.image_delete, "field 'mImageDelete' and method 'onViewClicked'");
    target.mImageDelete = Utils.castView(view, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new AlbumDeleteClickListener(this,target));
    LinearLayout innerAdHolder = Utils.findRequiredViewAsType(source, R.id.inner_ad_holder, "field 'innerAdHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.mRv = null;
    target.mPhoto = null;
    target.mProgressBar = null;
    target.mSelectAllText = null;
    target.mImageDelete = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
