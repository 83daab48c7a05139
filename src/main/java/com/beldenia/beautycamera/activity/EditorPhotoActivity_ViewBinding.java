/*
 * Created by ButterKnife.bind in EditorPhotoActivity.onCreate. The constructor looks up the label
 * and the four tool views in source, keeps the views and gives each its own click listener built
 * with this binding and the activity. unbind reverses this once: it clears the activity's label
 * field and every listener, and throws if called again.
 */
package com.beldenia.beautycamera.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.EditorClickListener;
import app.beauty.callbacks.EditorPhotoClickListenerA;
import app.beauty.callbacks.EditorPhotoClickListenerB;
import app.beauty.callbacks.EditorPhotoClickListenerC;

/**
 * Binds the current-tool label and routes the editor's four tools (text, face, save, close) to
 * EditorPhotoActivity.onViewClicked.
 */
public class EditorPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind, which uses it as its already-cleared
     * flag.
     */
    public EditorPhotoActivity target;

    /**
     * The four view fields are kept only so unbind can detach their listeners.
     */
    public View textToolView;

    public View faceToolView;

    public View saveToolView;

    public View closeToolView;

    public EditorPhotoActivity_ViewBinding(EditorPhotoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails and quotes the field name if the id is missing from the
        // layout or the view is not a TextView.
        target.mTextCurrentTool = Utils.findRequiredViewAsType(source, R.id.txt_current_tool, "field 'mTextCurrentTool'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.editor_text, "method 'onViewClicked'");
        textToolView = view;
        view.setOnClickListener(new EditorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.editor_face, "method 'onViewClicked'");
        faceToolView = view;
        view.setOnClickListener(new EditorPhotoClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.editor_save, "method 'onViewClicked'");
        saveToolView = view;
        view.setOnClickListener(new EditorPhotoClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.editor_close, "method 'onViewClicked'");
        closeToolView = view;
        view.setOnClickListener(new EditorPhotoClickListenerC(this, target));
    }

    @Override
    public void unbind() {
        EditorPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are, so a second call hits the throw above.
        this.target = null;

        target.mTextCurrentTool = null;

        textToolView.setOnClickListener(null);
        textToolView = null;
        faceToolView.setOnClickListener(null);
        faceToolView = null;
        saveToolView.setOnClickListener(null);
        saveToolView = null;
        closeToolView.setOnClickListener(null);
        closeToolView = null;
    }
}
