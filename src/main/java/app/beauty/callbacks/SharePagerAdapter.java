/*
 * Feeds the share screen's pager with image views decoded from the activity's image paths. It
 * cycles through the images endlessly and gives each page a tap handler that toggles the bars.
 */
package app.beauty.callbacks;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.view.PagerAdapter;

import com.beldenia.beautycamera.activity.ShareActivity;

public class SharePagerAdapter extends PagerAdapter {
    public final ShareActivity activity;

    public SharePagerAdapter(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A count of Integer.MAX_VALUE lets the pager scroll almost without end, and positions
        // wrap through the modulo below.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt on notifyDataSetChanged.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.activity);
        // imagePaths must be non-empty here; for example, position 5 with three paths decodes
        // index 2.
        imageView.setImageBitmap(BitmapFactory.decodeFile(this.activity.imagePaths.get(position % this.activity.imagePaths.size())));
        imageView.setLayoutParams(this.activity.imageLayoutParams);
        imageView.setOnClickListener(new ToolbarToggleListener(this));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
