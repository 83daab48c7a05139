package f.a.a;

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
public class r {
    public final RelativeLayout parentView;
    public final c f_3 = new c();
    public b_2 listener;

    public r(RelativeLayout parentView) {
        this.parentView = parentView;
    }

    /** setOnPhotoEditorListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** getLayout: a new text overlay; its close icon takes it off the photo. */
    public View a(F viewType) {
        final View rootView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_photo_editor_text, null);
        rootView.findViewById(x.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.removeView(rootView);
            }
        });
        return rootView;
    }

    /** getMultiTouchListener */
    public i_2 a() {
        return new i_2();
    }

    /** addViewToParent: the overlay starts centred on the photo. */
    public void a(View rootView, F viewType) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(rootView, params);
    }

    /** editText: new text and style for an overlay already on the photo. */
    public void a(View rootView, String inputText, D styleBuilder) {
        TextView inputTextView = (TextView) rootView.findViewById(x.tvPhotoEditorText);
        inputTextView.setText(inputText);
        styleBuilder.a(inputTextView);
    }

    /** saveAsFile: draws the photo view with its overlays (close icons hidden) into a JPEG. */
    public void a(String imagePath, c_2 onSaveListener) {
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
            onSaveListener.a(imagePath);
        } catch (Exception e) {
            onSaveListener.a(e);
        } finally {
            setCloseIconsVisibility(View.VISIBLE);
        }
    }

    private void setCloseIconsVisibility(int visibility) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View close = parentView.getChildAt(i).findViewById(x.imgPhotoEditorClose);
            if (close != null)
                close.setVisibility(visibility);
        }
    }

    /** OnPhotoEditorListener: a text overlay was tapped, with its text and colour. */
    public interface b_2 {
        void a(View rootView, String text, int colorCode);
    }

    /** OnSaveListener */
    public interface c_2 {
        void a(String imagePath);

        void a(Exception exception);
    }
}
