package f.a.a;

import com.beldenia.beautycamera.R;

/**
 * Stands in for PhotoEditor 0.x's R.id: the views of a text overlay (layout view_photo_editor_text).
 */
public final class x {
    public static final int frmBorder = R.id.frmBorder;
    public static final int tvPhotoEditorText = R.id.tvPhotoEditorText;
    public static final int imgPhotoEditorClose = R.id.imgPhotoEditorClose;
}
