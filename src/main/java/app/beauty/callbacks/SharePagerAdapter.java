package app.beauty.callbacks;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import a.b.i.j.l;

import com.beldenia.beautycamera.activity.ShareActivity;

public class SharePagerAdapter extends l {
    public final ShareActivity activity;

    public SharePagerAdapter(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override
    public int a(Object object) {
        return -2;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.activity);
        // Position 5 with three images loads imagePaths[2], and an empty list makes the modulo
        // throw ArithmeticException.
        imageView.setImageBitmap(BitmapFactory.decodeFile(this.activity.imagePaths.get(position % this.activity.imagePaths.size())));
        imageView.setLayoutParams(this.activity.imageLayoutParams);
        // Tapping any page toggles both bars.
        imageView.setOnClickListener(new ToolbarToggleListener(this));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
