package ja.burhanrashid52.photoeditor;

import android.view.View;

/**
 * Stands in for PhotoEditor 0.x's editor listener: a text overlay was tapped, with its text and
 * colour.
 */
public interface OnPhotoEditorListener {
    /**
     * Only this callback here; the library's listener also reports views added and removed and the
     * start and stop of a touch.
     */
    void onEditTextChangeListener(View rootView, String text, int colorCode);
}
