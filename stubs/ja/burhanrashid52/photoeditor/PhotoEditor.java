package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldenia.beautycamera.R;

import java.io.FileOutputStream;

/**
 * Stands in for PhotoEditor 0.x's PhotoEditor (the served 3.x is AndroidX-based and hides these
 * members): puts text overlays on the photo view's layout, edits them, and saves the composed
 * picture as a JPEG.
 */
public class PhotoEditor {
    public final RelativeLayout parentView;
    public final BrushDrawingView brushDrawingView = new BrushDrawingView();
    public OnPhotoEditorListener mOnPhotoEditorListener;

    /**
     * Takes the layout itself; the library builds its PhotoEditor through PhotoEditor.Builder from
     * a PhotoEditorView.
     */
    public PhotoEditor(RelativeLayout parentView) {
        this.parentView = parentView;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.mOnPhotoEditorListener = onPhotoEditorListener;
    }

    /** A new text overlay; its close icon takes it off the photo. */
    public View getLayout(ViewType viewType) {
        final View rootView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_photo_editor_text, null);
        rootView.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.removeView(rootView);
            }
        });
        return rootView;
    }

    public MultiTouchListener getMultiTouchListener() {
        return new MultiTouchListener();
    }

    /** The overlay starts centred on the photo. */
    public void addViewToParent(View rootView, ViewType viewType) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(rootView, params);
    }

    /** New text and style for an overlay already on the photo. */
    public void editText(View view, String inputText, TextStyleBuilder styleBuilder) {
        TextView inputTextView = (TextView) view.findViewById(R.id.tvPhotoEditorText);
        inputTextView.setText(inputText);
        styleBuilder.applyStyle(inputTextView);
    }

    /** Draws the photo view with its overlays (close icons hidden) into a JPEG. */
    public void saveAsFile(String imagePath, OnSaveListener onSaveListener) {
        // Saves on the calling thread, so the listener has run when this returns; the library's
        // saveAsFile writes in a background task.
        setCloseIconsVisibility(View.INVISIBLE);
        try {
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            parentView.draw(new Canvas(bitmap));
            FileOutputStream out = new FileOutputStream(imagePath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            onSaveListener.onSuccess(imagePath);
        } catch (Exception e) {
            onSaveListener.onFailure(e);
        } finally {
            setCloseIconsVisibility(View.VISIBLE);
        }
    }

    private void setCloseIconsVisibility(int visibility) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View close = parentView.getChildAt(i).findViewById(R.id.imgPhotoEditorClose);
            if (close != null)
                close.setVisibility(visibility);
        }
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }
}
