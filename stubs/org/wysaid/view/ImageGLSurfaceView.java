package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;

/**
 * Stands in for the GPU library's ImageGLSurfaceView, with no GL renderer or thread: it keeps the
 * picture, filter and intensity it is given, runs queued work at once and hands back a copy of its
 * picture as the result. The surface counts as created when the view is attached and on each
 * resume after that: a new image handler is made and the created callback runs.
 */
public class ImageGLSurfaceView extends SurfaceView {

    public enum DisplayMode { DISPLAY_ASPECT_FIT }

    public interface OnSurfaceCreatedCallback { void surfaceCreated(); }

    public interface QueryResultBitmapCallback { void get(Bitmap bmp); }

    public Bitmap bitmap;
    public String filterConfig;
    public float filterIntensity = 1.0f;
    public CGEImageHandler imageHandler;
    public OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void surfaceCreated() {
        imageHandler = new CGEImageHandler();
        if (surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        surfaceCreated();
    }

    public void onResume() {
        if (isAttachedToWindow()) {
            surfaceCreated();
        }
    }

    /**
     * Empty here; the library's view pauses its GL thread.
     */
    public void onPause() { }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) { surfaceCreatedCallback = callback; }

    /**
     * Ignored here; the viewport below always fits the picture.
     */
    public void setDisplayMode(DisplayMode mode) { }

    public void setImageBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public void setFilterWithConfig(String config) { filterConfig = config; }

    public void setFilterIntensity(float intensity) { filterIntensity = intensity; }

    public CGEImageHandler getImageHandler() { return imageHandler; }

    /** Hands the callback a copy of the picture, or null when there is none. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        // The copy is unfiltered here; the library reads back the filtered render.
        callback.get(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    /** Releases the image handler. */
    public void release() { imageHandler = null; }

    /** Runs the work, then the filters if asked, then redraws; nothing while there is no handler. */
    public void flush(boolean runFilter, Runnable runnable) {
        if (imageHandler == null) {
            return;
        }
        runnable.run();
        if (runFilter) {
            imageHandler.processFilters();
        }
        requestRender();
    }

    /**
     * Runs at once on the caller's thread; the library's view queues the work for its GL thread.
     */
    public void queueEvent(Runnable work) { work.run(); }

    /**
     * Draws nothing here; the library's view redraws the frame.
     */
    public void requestRender() { }

    /** Where the picture is drawn: fitted into the view, keeping its aspect, and centred. */
    public TextureRenderer.Viewport getRenderViewport() {
        int viewW = getWidth(), viewH = getHeight();
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return new TextureRenderer.Viewport(0, 0, viewW, viewH);
        }
        float scale = Math.min((float) viewW / bitmap.getWidth(), (float) viewH / bitmap.getHeight());
        int w = Math.round(bitmap.getWidth() * scale), h = Math.round(bitmap.getHeight() * scale);
        return new TextureRenderer.Viewport((viewW - w) / 2, (viewH - h) / 2, w, h);
    }
}
