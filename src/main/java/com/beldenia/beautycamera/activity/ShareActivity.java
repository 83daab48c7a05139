/*
 * Takes a list of picture paths and a start position from its intent and shows them in a view
 * pager, whose adapter and page listener are handed this activity. Both bars are hidden by tasks
 * posted to them once onCreate returns. The picture on screen is the pager position taken modulo
 * the list size, so currentPath and currentUri work for any page index. Buttons act on that
 * picture: send shares it through the app's file provider, delete removes the file and tells
 * AlbumActivity to update, and edit and filter open it in their own screens.
 */
package com.beldenia.beautycamera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.beldenia.beautycamera.R;

import app.beauty.callbacks.HideBottomBarTask;
import app.beauty.callbacks.HideTopBarTask;
import app.beauty.callbacks.SharePageChangeListener;
import app.beauty.callbacks.SharePagerAdapter;
import app.camera.ShareMessages;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages through pictures full screen. The bars start hidden and a tap on a page toggles them; the
 * bars offer back, share, delete, edit and filter for the picture on screen.
 */
public class ShareActivity extends AppCompatActivity {
    public RelativeLayout mRelTop;
    public LinearLayout mLinFucation;
    public ViewPager mViewPager;
    public boolean barsVisible;
    /**
     * Read from the "imagePaths" extra; an intent without that extra leaves it null.
     */
    public List<String> imagePaths;
    public ViewGroup.LayoutParams imageLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Shows the one picture at uri (a file uri); position is the page to open at, and every page
     * shows that picture.
     */
    public static void start(Context context, Uri uri, int position) {
        // singletonList holds one path. With position 3, currentPath computes 3 % 1 = 0, so the
        // page still shows that path.
        context.startActivity(intent(context, Collections.singletonList(uri.getPath()), position));
    }

    /**
     * Opens the pictures at position for a result, so a delete makes the album reload.
     */
    public static void start(Activity activity, List<String> paths, int position, ImageView imageView) {
        // Request code 1. The new screen scales up from imageView's bounds, starting at its
        // top-left corner with its full width and height.
        ActivityCompat.startActivityForResult(activity, intent(activity, paths, position), 1,
                ActivityOptionsCompat.makeScaleUpAnimation(imageView, 0, 0, imageView.getWidth(), imageView.getHeight()).toBundle());
    }

    /**
     * The paths are copied into an ArrayList because putStringArrayListExtra takes only that type;
     * onCreate reads back the same two keys.
     */
    public static Intent intent(Context context, List<String> paths, int position) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putStringArrayListExtra("imagePaths", new ArrayList<>(paths));
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        imagePaths = getIntent().getStringArrayListExtra("imagePaths");
        // The adapter comes first, since setCurrentItem needs pages to move to.
        mViewPager.setAdapter(new SharePagerAdapter(this));
        mViewPager.addOnPageChangeListener(new SharePageChangeListener(this));
        // Without a "position" extra, the pager opens at page 0.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // post runs the hide tasks later on the UI thread, after onCreate has returned and the
        // views are attached.
        mRelTop.post(new HideTopBarTask(this));
        mLinFucation.post(new HideBottomBarTask(this));
    }

    /**
     * The path of the picture on screen; the pager's pages repeat the list.
     */
    public String currentPath() {
        // Example: with 3 paths and pager item 7, 7 % 3 = 1, which picks the second path. An empty
        // list would divide by zero here.
        return imagePaths.get(mViewPager.getCurrentItem() % imagePaths.size());
    }

    /**
     * The picture on screen, as a uri of the app's file provider.
     */
    public Uri currentUri() {
        // The authority string has to match the app's file provider, and the file has to lie under
        // a folder that provider shares, or getUriForFile throws.
        return FileProvider.getUriForFile(this, "com.beldenia.beautycamera.fileProvider", new File(currentPath()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_back:
                finish();
                break;
            case R.id.share_send:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, currentUri());
                intent.putExtra(Intent.EXTRA_TEXT, ShareMessages.shareText + getPackageName());
                // The read grant lets the app that receives the share open the provider uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.share_send)));
                break;
            case R.id.share_delete:
                // The album is told to update whether or not delete returned true, and then this
                // screen closes.
                new File(currentPath()).delete();
                AlbumActivity.setUpdateResult(this, true);
                finish();
                break;
            case R.id.share_edit:
                // EditorPhotoActivity opens this provider uri through its content resolver.
                EditorPhotoActivity.start(this, currentUri());
                break;
            case R.id.share_filter:
                FliterActivity.start(this, currentUri());
                break;
        }
    }
}
