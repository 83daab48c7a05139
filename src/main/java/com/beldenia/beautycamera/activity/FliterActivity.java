/*
 * Shows one image on an OpenGL surface and lets the user pick a category from one horizontal list
 * and a filter from a second list of thumbnails. The image comes from the launching intent's data
 * Uri in onCreate, or from a gallery pick returned to onActivityResult, where it is capped at 2048
 * pixels per side. Thumbnail positions from 21 up fall into three groups that show lock overlays
 * unless the matching MainActivity static flag is true. Choosing a filter goes through
 * VipAdapter.onUnlockResult: success applies the config to glView and records it in
 * mCurrentConfig, failure opens the unlock prompt. Both adapters read the shared viewMode to pick
 * one of three item orientations.
 */
package com.beldenia.beautycamera.activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.myView.VerticalTextView;
import com.bumptech.glide.Glide;

import app.beauty.camera.ads.CameraConfig;
import app.beauty.callbacks.AlbumClickListener;
import app.beauty.callbacks.FilterAdCallback;
import app.beauty.callbacks.FilterAdStub;
import app.beauty.callbacks.FilterClickListener;
import app.beauty.callbacks.FilterDialogListener;
import app.beauty.callbacks.FilterImageReadyListener;
import app.beauty.callbacks.FilterItemClickListener;
import app.beauty.callbacks.FilterScrollListener;
import app.beauty.callbacks.FilterSeekBarListener;
import app.beauty.callbacks.MenuItemClickListener;
import app.camera.DefaultMinusOneLayout;
import app.camera.FilterConfigs;
import app.util.StringHelper;

import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.wysaid.myUtils.MsgUtil;
import org.wysaid.view.ImageGLSurfaceView;

public class FliterActivity extends AppCompatActivity {
    public RelativeLayout cameraLayout;
    public RecyclerView menuList;
    public RecyclerView vipList;
    public ImageGLSurfaceView glView;

    /**
     * selectedType is the typeNames index that MenuAdapter highlights. selectedFilter is the
     * thumbnail position that onUnlockResult and applyGroupFilter read to pick the config and the
     * group.
     */
    public int selectedType;
    public int selectedFilter;

    public List<String> typeNames = new ArrayList<>();
    /**
     * viewMode 1 shows the upright layout, 0 and 2 the two rotated ones. Any other value leaves
     * recycled item views as they were last bound.
     */
    public int viewMode = 1;
    public String mCurrentConfig; // 当前FilterConfigs里面的config值，用于filter切换
    public ImageView albumButton;
    public ImageView saveButton;
    /**
     * Starts as a drawable decoded in onCreate and is replaced by the intent's image or by a later
     * gallery pick.
     */
    public Bitmap bitmap;
    public Uri inputUri;
    public RewardedAd adLoader;
    public RewardedAdLoadCallback adListener;
    public boolean dragging = false;
    /**
     * Hold the range refreshed by the last applyGroupFilter call and keep it between calls.
     */
    public int groupStart = 0, groupSize = 0;

    // Shows the rewarded video when it is loaded, otherwise unlocks the filter group directly.
    public static void showRewardedAd(FliterActivity activity) {
        // adLoader is created and starts loading in onCreate, so this must not run before
        // onCreate.
        if (activity.adLoader.isLoaded()) {
            FilterAdCallback callback = new FilterAdCallback(activity);
            activity.adLoader.show(activity, callback);
        } else {
            activity.applyGroupFilter();
        }
    }

    /**
     * Reached from onUnlockResult(false). The positive button is handled by FilterDialogListener,
     * which gets this activity.
     */
    public final void showUnlockPrompt() {
        MaterialStyledDialog.Builder builder = new MaterialStyledDialog.Builder(this);
        builder.setTitle("prompt!");
        builder.setStyle(Style.HEADER_WITH_TITLE);
        builder.setHeaderColor(R.color.colorAccent);
        builder.setDescription("Watch the video and try the filter for free after the end.");
        builder.setPositiveText("OK");
        builder.onPositive(new FilterDialogListener(this));
        builder.show();
    }

    // Unlocks the group that contains the selected filter and refreshes its items.
    public final void applyGroupFilter() {
        // The selected filter goes onto glView and into mCurrentConfig before any flag changes.
        vipAdapter.onUnlockResult(true);
        // The bounds split positions into group 1 (21–36, 16 items), group 2 (37–47, 11) and group
        // 3 (48–57, 10). For example, selectedFilter 40 sets the group 2 flag and refreshes items
        // 37 to 47. A position below 21 also takes this first branch. For 58 or above no branch
        // matches, and the range from the previous call is refreshed again.
        if(selectedFilter < 37) {
            MainActivity.filterGroup1Unlocked = true;
            groupStart = 21;
            groupSize = 16;
        } else if(selectedFilter < 48) {
            MainActivity.filterGroup2Unlocked = true;
            groupStart = 37;
            groupSize = 11;
        } else if(selectedFilter < 58){
            MainActivity.filterGroup3Unlocked = true;
            groupStart = 48;
            groupSize = 10;
        }
        // Rebinding makes onBindViewHolder read the new flag and hide that group's lock overlays.
        vipAdapter.notifyItemRangeChanged(groupStart, groupSize);
    }

    public DefaultMinusOneLayout smoothScroller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        glView = findViewById(R.id.mainImageView);
        // This default stays in place if loading the intent's Uri throws IOException.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_album);
        menuList = (RecyclerView) findViewById(R.id.rec_menu);
        vipList = (RecyclerView) findViewById(R.id.rec_vip);
        cameraLayout = findViewById(R.id.lin_camera);
        albumButton = findViewById(R.id.album);
        saveButton = findViewById(R.id.save);
        // Loading starts here so that showRewardedAd can later check isLoaded. Load events go to
        // the FilterAdStub listener.
        adLoader = new RewardedAd(this, CameraConfig.rewardedAdId);
        adListener = new FilterAdStub(this);
        adLoader.loadAd(StringHelper.createAdRequest(), adListener);
        if(getIntent() != null) {
            // FliterActivity.start puts the chosen image's Uri into the intent data, and this
            // reads it back.
            inputUri = getIntent().getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), inputUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The callback is registered only after bitmap holds its final startup value.
        // DISPLAY_ASPECT_FIT scales the image to fit while keeping its aspect ratio.
        glView.setSurfaceCreatedCallback(new FilterImageReadyListener(this));
        glView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        SeekBar seekBar = findViewById(R.id.globalRestoreSeekBar);
        seekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));
        albumButton.setOnClickListener(new AlbumClickListener(this));

        saveButton.setOnClickListener(new FilterClickListener(this));
        // The order of these labels is the order of the category list, so each one's index is the
        // selectedType value for that row.
        typeNames.add(getString(R.string.normal));
        typeNames.add(getString(R.string.clothes));
        typeNames.add(getString(R.string.food));
        typeNames.add(getString(R.string.fall));
        // Both lists scroll horizontally. vipLayoutManager is also used by centerItem to find the
        // first visible position.
        menuLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        menuAdapter = new MenuAdapter(0);
        menuList.setLayoutManager(menuLayoutManager);
        menuList.setAdapter(menuAdapter);
        vipLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        vipAdapter = new VipAdapter();
        vipList.setLayoutManager(vipLayoutManager);
        vipList.setAdapter(vipAdapter);
        smoothScroller = new DefaultMinusOneLayout(this);
        vipList.addOnScrollListener(new FilterScrollListener(this));
    }

    /**
     * Static accessors that return the fields of the given activity.
     */
    public static ImageGLSurfaceView getGlView(FliterActivity activity) {
        return activity.glView;
    }

    public static Bitmap getBitmap(FliterActivity activity) {
        return activity.bitmap;
    }

    public static String getCurrentConfig(FliterActivity activity) {
        return activity.mCurrentConfig;
    }

    public static RelativeLayout getCameraLayout(FliterActivity activity) {
        return activity.cameraLayout;
    }

    public static MenuAdapter getMenuAdapter(FliterActivity activity) {
        return activity.menuAdapter;
    }

    /**
     * The Uri travels as intent data and is read back in onCreate through getIntent().getData().
     */
    public static void start(Context context, Uri mainImagePath) {
        Intent intent = new Intent(context, FliterActivity.class);
        intent.setData(mainImagePath);
        context.startActivity(intent);
    }
    /**
     * Scrolls the filter list so the item at index ends up centred in the list's visible width.
     * Example: visible width 1000 and item width 200 give spaceWithCenter 800. An item whose left
     * edge is at 600 then scrolls by 600 − 400 = 200, which puts it at 400–600, around the centre
     * 500.
     */
    public void centerItem(View targetItem, int index) {
        int itemWidth = targetItem.getWidth();
        Rect rect = new Rect();
        vipList.getGlobalVisibleRect(rect);
        int recyclerViewWidth = rect.right - rect.left ;
        int spaceWithCenter = recyclerViewWidth - itemWidth;
        int first = vipLayoutManager.findFirstVisibleItemPosition();
        // index must be a visible position: getChildAt takes an offset from the first visible item
        // and returns null outside the attached children.
        int left = vipList
                .getChildAt(index - first)
                .getLeft();
        int finalPosition = left - spaceWithCenter / 2;

        vipList.smoothScrollBy(finalPosition, 0);

    }


    public MenuAdapter menuAdapter;
    public LinearLayoutManager menuLayoutManager;
    public VipAdapter vipAdapter;
    public LinearLayoutManager vipLayoutManager;

    /**
     * Binds one row per typeNames entry and highlights the row equal to selectedType.
     */
    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public FliterActivity filterActivity = FliterActivity.this;
        public MenuAdapter(int type) {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item_view = LayoutInflater.from(FliterActivity.this).inflate(R.layout.item_type, parent, false);

            return new MenuViewHolder(item_view);
        }

        public void selectType(int index) {
            // Negative or repeated indexes are ignored. Otherwise the old row and the new row are
            // both notified, so the highlight moves without rebinding the whole list.
            if (index >= 0 && index != selectedType) {
                notifyItemChanged(selectedType);
                selectedType = index;
                notifyItemChanged(selectedType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MenuViewHolder menuHolder = (MenuViewHolder) holder;
            // Only the view for the current orientation is shown and filled. The selected state
            // marks the chosen category.
            if (viewMode == 1) {
                menuHolder.noneText.setVisibility(View.VISIBLE);
                menuHolder.downToUpText.setVisibility(View.GONE);
                menuHolder.upToDownText.setVisibility(View.GONE);
                menuHolder.noneText.setText(typeNames.get(position));
                menuHolder.noneText.setTextColor(ContextCompat.getColor(FliterActivity.this, R.color.black));
                menuHolder.noneText.setSelected(position == selectedType);
            } else if (viewMode == 0) {
                menuHolder.noneText.setVisibility(View.GONE);
                menuHolder.downToUpText.setVisibility(View.GONE);
                menuHolder.upToDownText.setVisibility(View.VISIBLE);
                menuHolder.upToDownText.setText(typeNames.get(position));
                menuHolder.upToDownText.setSelected(position == selectedType);
            } else if (viewMode == 2) {
                menuHolder.noneText.setVisibility(View.GONE);
                menuHolder.downToUpText.setVisibility(View.VISIBLE);
                menuHolder.upToDownText.setVisibility(View.GONE);
                menuHolder.downToUpText.setText(typeNames.get(position));
                menuHolder.downToUpText.setSelected(position == selectedType);
            }


        }

        @Override
        public int getItemCount() {
            // One row per label. Adding to typeNames after setAdapter would need a notify call for
            // the new row to show.
            return typeNames.size();
        }


        /**
         * Holds one text view per orientation. A click is handed to MenuItemClickListener together
         * with this holder and the adapter.
         */
        public class MenuViewHolder extends RecyclerView.ViewHolder {
            public MenuAdapter menuAdapter = MenuAdapter.this;

            public VerticalTextView downToUpText;
            public TextView noneText;
            public VerticalTextView upToDownText;

            public MenuViewHolder(View item_view) {
                super(item_view);
                noneText = item_view.findViewById(R.id.type_text_none);
                upToDownText = item_view.findViewById(R.id.type_text_uptodown);
                downToUpText = item_view.findViewById(R.id.type_text_downtoup);
                item_view.setOnClickListener(new MenuItemClickListener(this, MenuAdapter.this));
            }
        }
    }

    /**
     * Shows a thumbnail for every filter position. Lock overlays come from the MainActivity static
     * flags, and the highlight comes from selectedIndex.
     */
    public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public FliterActivity filterActivity = FliterActivity.this;
        /**
         * -1 means nothing is highlighted. This is kept apart from the activity's selectedFilter.
         */
        public int selectedIndex = -1;

        /**
         * Called with true by applyGroupFilter after an unlock. With false it shows the unlock
         * prompt instead of applying anything.
         */
        public void onUnlockResult(boolean success) {
            if(success) {
                glView.setFilterWithConfig(getFilterName(selectedFilter));
                mCurrentConfig = getFilterName(selectedFilter);
            } else {
                showUnlockPrompt();
            }
        }
        public void selectItem(int index) {

            // Same rule as MenuAdapter.selectType: the old item and the new item are both redrawn,
            // and a negative or repeated index is ignored.
            if (index >= 0 && index != selectedIndex) {
                notifyItemChanged(selectedIndex);
                selectedIndex = index;
                notifyItemChanged(selectedIndex);
            }
        }


        // Maps an item position to the config of its filter group.
        public final String getFilterName(int index) {
            // A negative index, or one past the end of its group array, throws
            // ArrayIndexOutOfBoundsException. Every index from 48 up is read from
            // lockedConfigs3.
            if (index < 21){
                // Example: index 5 returns freeConfigs[5].
                return FilterConfigs.freeConfigs[index];
            }
            if (index >= 21 && index < 37) {
                int i = index - 21;
                // Example: index 25 returns lockedConfigs1[4].
                return FilterConfigs.lockedConfigs1[i];
            }
            if (index >= 37 && index < 48 ) {
                int i = index - 37;
                // Example: index 40 returns lockedConfigs2[3].
                return FilterConfigs.lockedConfigs2[i];
            }
            int i = index - 48;
            // Example: index 50 returns lockedConfigs3[2].
            return FilterConfigs.lockedConfigs3[i];
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View updateMainImage = LayoutInflater.from(FliterActivity.this).inflate(R.layout.item_image, parent, false);

            return new VipViewHolder(updateMainImage);
        }

        @Override
        public int getItemCount() {
            // The 16, 11 and 10 are the sizes of the three locked groups used by applyGroupFilter
            // and getFilterName.
            return FilterConfigs.freeConfigs.length + 16 + 11 + 10;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VipViewHolder vipHolder = (VipViewHolder) holder;
            // setSelected drives the highlight of the chosen item.
            vipHolder.rootLayout.setSelected(position == selectedIndex);

            if (viewMode == 1) {
                // The thumbnail is the asset named after the position, so position 7 loads 7.jpg
                // from the app's assets.
                Glide.with(FliterActivity.this).load("file:///android_asset/" + position + ".jpg").into(vipHolder.verticalImage);
                vipHolder.verticalLayout.setVisibility(View.VISIBLE);
                vipHolder.leftLayout.setVisibility(View.GONE);
                vipHolder.rightLayout.setVisibility(View.GONE);
            } else if (viewMode == 0) {
                Glide.with(FliterActivity.this).load("file:///android_asset/" + position + ".jpg").into(vipHolder.leftImage);
                vipHolder.verticalLayout.setVisibility(View.GONE);
                vipHolder.leftLayout.setVisibility(View.VISIBLE);
                vipHolder.rightLayout.setVisibility(View.GONE);
            } else if (viewMode == 2) {
                Glide.with(FliterActivity.this).load("file:///android_asset/" + position + ".jpg").into(vipHolder.rightImage);
                vipHolder.verticalLayout.setVisibility(View.GONE);
                vipHolder.leftLayout.setVisibility(View.GONE);
                vipHolder.rightLayout.setVisibility(View.VISIBLE);
            }

            // The three lock views are set for every orientation, not only the visible one, so a
            // change of viewMode needs only a rebind to stay correct.
            if (position < 21) {
                vipHolder.verticalLock.setVisibility(View.GONE);
                vipHolder.leftLock.setVisibility(View.GONE);
                vipHolder.rightLock.setVisibility(View.GONE);
            }
            else if (position >= 21 && position < 37) {
                vipHolder.verticalLock.setVisibility(MainActivity.filterGroup1Unlocked?View.GONE : View.VISIBLE);
                vipHolder.leftLock.setVisibility(MainActivity.filterGroup1Unlocked?View.GONE : View.VISIBLE);
                vipHolder.rightLock.setVisibility(MainActivity.filterGroup1Unlocked?View.GONE : View.VISIBLE);
            }

            else if (position >= 37 && position < 48) {
                vipHolder.verticalLock.setVisibility(MainActivity.filterGroup2Unlocked?View.GONE : View.VISIBLE);
                vipHolder.leftLock.setVisibility(MainActivity.filterGroup2Unlocked?View.GONE : View.VISIBLE);
                vipHolder.rightLock.setVisibility(MainActivity.filterGroup2Unlocked?View.GONE : View.VISIBLE);
            }

            else if (position >= 48){
                vipHolder.verticalLock.setVisibility(MainActivity.filterGroup3Unlocked?View.GONE : View.VISIBLE);
                vipHolder.leftLock.setVisibility(MainActivity.filterGroup3Unlocked?View.GONE : View.VISIBLE);
                vipHolder.rightLock.setVisibility(MainActivity.filterGroup3Unlocked?View.GONE : View.VISIBLE);
            }
        }

        /**
         * Holds the image, lock overlay and container for each of the three orientations, plus the
         * root view that shows the selection.
         */
        public class VipViewHolder extends RecyclerView.ViewHolder {
            public VipAdapter vipAdapter = VipAdapter.this;

            public ImageView rightImage;
            public ImageView verticalImage;
            public LinearLayout verticalLock;
            public RelativeLayout verticalLayout;
            public ImageView leftImage;
            public LinearLayout rightLock;
            public RelativeLayout rightLayout;
            public LinearLayout leftLock;
            public RelativeLayout leftLayout;
            public RelativeLayout rootLayout;

            public VipViewHolder(View itemView) {
                super(itemView);
                verticalImage = itemView.findViewById(R.id.img_fliter_vertion);
                leftImage = itemView.findViewById(R.id.img_fliter_left_90);
                rightImage = itemView.findViewById(R.id.img_fliter_right_90);
                verticalLayout = itemView.findViewById(R.id.image_vertion);
                leftLayout = itemView.findViewById(R.id.image_left_90);
                rightLayout = itemView.findViewById(R.id.image_right_90);
                verticalLock = itemView.findViewById(R.id.fliter_lock_vertion);
                leftLock = itemView.findViewById(R.id.fliter_lock_left_90);
                rightLock = itemView.findViewById(R.id.fliter_lock_right_90);
                rootLayout = itemView.findViewById(R.id.rel_root);
                // The click listener gets the holder, the adapter and the item view, which lets it
                // find the position and call centerItem.
                itemView.setOnClickListener(new FilterItemClickListener(this, VipAdapter.this, itemView));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; every other result is ignored here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                final float maxSize = 2048.0f;
                int bw = bmp.getWidth();
                int bh = bmp.getHeight();
                // rate is how far the larger side exceeds 2048. Example: 4096×3072 gives max(2.0,
                // 1.5) = 2, so the bitmap is scaled to 2048×1536. Images whose sides are both 2048
                // or less are kept at their size.
                float rate = Math.max(bw / maxSize, bh / maxSize);
                if (rate > 1.0f) {
                    bw = (int) (bw / rate);
                    bh = (int) (bh / rate);
                    bmp = Bitmap.createScaledBitmap(bmp, bw, bh, false);
                }
                bitmap = bmp;
                glView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                MsgUtil.toastMsg(FliterActivity.this, "Error: Can not open image");
            }
        }
    }

    public File shareFile;
    @Override
    public void onBackPressed() {
        // When a share file exists, ShareActivity is started with it before the default back
        // handling finishes this activity.
        if(shareFile != null) {
            ShareActivity.start(this, Uri.fromFile(shareFile), 3);
        }
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The GL view is released before its surface is paused. onResume only resumes it.
        glView.release();
        glView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        glView.onResume();
    }

}
