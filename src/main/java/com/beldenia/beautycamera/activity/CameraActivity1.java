/*
 * Shows a live camera preview in a CameraRecordGLSurfaceView, with a horizontal list of scene
 * types and a horizontal list of filters under it. Both lists are adapters that share the
 * activity's fields: each reads orientation to choose which rotated view of a row to show, and the
 * filter list also reads filterIndex and the static group flags on MainActivity to apply filters
 * and draw lock overlays. Filter groups past the free ones are opened through a rewarded ad or,
 * when none is loaded, directly by applyFilterRange. Most listeners are built with the activity
 * and reach its state through the public fields and static accessors. Camera, GL view and
 * orientation listener are stopped in onPause and restarted in onResume.
 */
package com.beldenia.beautycamera.activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldenia.beautycamera.R;
import com.beldenia.beautycamera.myView.VerticalTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.util.StringHelper;
import app.beauty.camera.adapter.FilterListAdapter;
import app.beauty.callbacks.AdLoadHandler;
import app.beauty.callbacks.CameraDialogCallback;
import app.beauty.callbacks.CameraModeClickListener;
import app.beauty.callbacks.CameraScrollListener;
import app.beauty.callbacks.CameraTabClickListener;
import app.beauty.callbacks.CameraViewLogger;
import app.beauty.callbacks.EmptyAdListener;
import app.beauty.callbacks.ExpandPanelTask;
import app.beauty.callbacks.FilterIntensitySeekBarListener;
import app.beauty.callbacks.FilterStopClickListener;
import app.beauty.callbacks.OpenAlbumClickListener;
import app.beauty.callbacks.PanelToggleClickListener;
import app.beauty.callbacks.RecordButtonClickListener;
import app.beauty.callbacks.RecordModeToggleListener;
import app.beauty.callbacks.ShowMessageTask;
import app.beauty.callbacks.TapToFocusListener;
import app.beauty.camera.ads.CameraConfig;
import app.camera.DefaultMinusOneLayout;
import app.camera.FilterConfigs;
import app.camera.RecentPhotoStore;

import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.wysaid.camera.CameraInstance;
import org.wysaid.myUtils.FileUtil;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraActivity1 extends AppCompatActivity implements
        FilterListAdapter.OnFilterSelectedListener {

    /**
     * Built once, when the class is initialised, from the directory that FileUtil.getPath()
     * returns at that moment.
     */
    public static String lastVideoPath = FileUtil.getPath() + "/lastVideoPath.txt";
    public LinearLayout filterView;
    public boolean dragging = false;

    public RequestOptions glideOptions;
    public FilterAdapter filterAdapter;

    public TypeAdapter typeAdapter;
    public OrientationListener orientationListener;

    public RecyclerView menuRecycler;    // 类型列表view
    public LinearLayoutManager menuLayoutManager;
    public CameraRecordGLSurfaceView cameraView;
    /**
     * Position in typeNames that is drawn as selected; it starts at 0, the first type added in
     * onCreate.
     */
    public int selectedTypeIndex;
    public List<String> typeNames = new ArrayList<>();
    public ImageButton takePicButton;
    public ImageView lastPicView, filterImage;
    public LinearLayoutManager filterLayoutManager;

    public String mCurrentConfig;
    public String lastPhotoPath = "adasdasd";
    public int filterIndex; // 当前显示滤镜index
    public int panelOffset;
    public int resumeCount = 0;

    public boolean canRecord = true;
    public boolean panelOpen = false;
    public DefaultMinusOneLayout smoothScroller;
    public RelativeLayout cameraLayout, animLayout;
    public boolean canShoot = true;
    public RecyclerView filterRecycler;

    public String currentPath;

    public RewardedAd vipManager;
    public RewardedAdLoadCallback vipListener;

    /**
     * rangeStart and rangeCount hold the block of filter positions last refreshed by
     * applyFilterRange.
     */
    public int rangeCount = 0;
    public int rangeStart = 0;
    public int orientation = 1; // 屏幕方向：1 竖屏，0 和 2 为两种横屏

    static {
        System.currentTimeMillis();
    }

    /**
     * Views are looked up first because every later step, including the listeners, uses them;
     * camera settings are applied to cameraView before the activity resumes and calls
     * cameraView.onResume().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera1);
        menuRecycler = findViewById(R.id.rec_menu);
        filterRecycler = findViewById(R.id.rec_vip);
        cameraLayout = findViewById(R.id.lin_camera);
        takePicButton = findViewById(R.id.takePicBtn);
        cameraView = findViewById(R.id.myGLSurfaceView);
        lastPicView = findViewById(R.id.Last_pic);
        filterImage = findViewById(R.id.filter_image);
        filterView = findViewById(R.id.fliter_view);
        animLayout = findViewById(R.id.anim_rel);
        cameraView.presetCameraForward(false);
        cameraView.setFitFullView(true);
        SeekBar globalRestoreSeekBar = findViewById(R.id.globalRestoreSeekBar);

        // When there are no recent photos, lastPhotoPath keeps its initial value and
        // lastPicView keeps its layout image.
        if (RecentPhotoStore.getRecentPhotos(this).size() != 0) {
            // The list is fetched again for each use, and its first entry supplies both the stored
            // path and the round thumbnail.
            lastPhotoPath = ((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this).get(0)).path;
            Glide.with(this).load(((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this).get(0)).path)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(lastPicView);
        }
        // Positions in this list are the item positions of the type list, since
        // TypeAdapter.getItemCount returns its size.
        typeNames.add(getString(R.string.normal));
        typeNames.add(getString(R.string.clothes));
        typeNames.add(getString(R.string.food));
        typeNames.add(getString(R.string.fall));

        // Loading starts here so that showVipAdOrUnlock can later find isLoaded() true and show
        // the ad instead of unlocking at once.
        vipManager = new RewardedAd(this, CameraConfig.adUnitId);
        vipListener = new EmptyAdListener(this);
        vipManager.loadAd(StringHelper.createAdRequest(), vipListener);

        filterImage.setOnClickListener(new PanelToggleClickListener(this));
        takePicButton.setOnClickListener(new RecordButtonClickListener(this));
        // Skipping both the memory and the disk cache makes Glide decode each filter thumbnail
        // from its asset on every bind.
        glideOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        /* ========== 方向监听 ========== */
        orientationListener = new OrientationListener(this);
        /* ========== 类型列表初始化 ========== */
        menuLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        // The argument is not stored; the highlighted row comes from selectedTypeIndex.
        typeAdapter = new TypeAdapter(0);
        menuRecycler.setLayoutManager(menuLayoutManager);
        menuRecycler.setAdapter(typeAdapter);
        /* ========== 滤镜列表初始化 ========== */
        filterLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        filterAdapter = new FilterAdapter();
        filterRecycler.setLayoutManager(filterLayoutManager);
        filterRecycler.setAdapter(filterAdapter);

        smoothScroller = new DefaultMinusOneLayout(this);
        filterRecycler.addOnScrollListener(new CameraScrollListener(this));

        globalRestoreSeekBar.setOnSeekBarChangeListener(new FilterIntensitySeekBarListener(this));

        /* ========== 切换摄像头 ========== */
        ImageView switchCameraBtn = findViewById(R.id.switchCameraBtn);
        switchCameraBtn.setOnClickListener(new FilterStopClickListener(this));

        /* ========== 切换录像 ========== */
        final ImageView videoBtn = findViewById(R.id.videoBtn);
        videoBtn.setOnClickListener(new RecordModeToggleListener(this, videoBtn));

        /* ========== 相机初始化 ========== */
        List focusModes = cameraView.cameraInstance().getSupportedFocusModes();

        // Sizes are preset here, while the view is being set up.
        cameraView.presetRecordingSize(480, 640);

        cameraView.setPictureSize(2048, 2048, true);
        cameraView.setZOrderOnTop(false);
        // With media overlay on and top ordering off, the GL surface sits above other surface
        // views in the window but below the window's ordinary views, so the buttons and lists stay
        // visible over the preview.
        cameraView.setZOrderMediaOverlay(true);

        cameraView.setOnCreateCallback(new CameraViewLogger(this));
        lastPicView.setOnClickListener(new OpenAlbumClickListener(this));
        // focusModes is read from the camera instance above and handed to the tap listener along
        // with the activity.
        cameraView.setOnTouchListener(new TapToFocusListener(this, focusModes));
    }

    /**
     * Applies the filter at filterIndex, then marks its locked group as open and rebinds that
     * block so its lock overlays are hidden. Example: filterIndex 40 fails the first test, passes
     * filterIndex < 48, sets filterGroup2Unlocked, and rebinds 11 items from position 37, which
     * are positions 37 to 47. An index below 21 also takes the first branch. At 58 or above no
     * branch runs, and the rebind reuses whatever range an earlier call left.
     */
    public final void applyFilterRange() {
        filterAdapter.applyFilterOrReset(true);
        if (filterIndex < 37) {
            MainActivity.filterGroup1Unlocked = true;
            rangeStart = 21;
            rangeCount = 16;
        } else if (filterIndex < 48) {
            MainActivity.filterGroup2Unlocked = true;
            rangeCount = 11;
            rangeStart = 37;
        } else if (filterIndex < 58) {
            MainActivity.filterGroup3Unlocked = true;
            rangeCount = 10;
            rangeStart = 48;
        }
        filterAdapter.notifyItemRangeChanged(rangeStart, rangeCount);
    }

    /**
     * The positive button is handled by CameraDialogCallback, which receives the activity.
     */
    public final void showVideoDialog() {
        MaterialStyledDialog.Builder builder = new MaterialStyledDialog.Builder(this);
        builder.setTitle("prompt!");
        builder.setStyle(Style.HEADER_WITH_TITLE);
        builder.setHeaderColor(R.color.colorAccent);
        builder.setDescription("Watch the video and try the filter for free after the end.");
        builder.setPositiveText("OK");
        builder.onPositive(new CameraDialogCallback(this));
        builder.show();
    }

    /**
     * Posting to cameraView queues the task on the UI thread, so it can be called from any thread.
     */
    public static void showMessage(CameraActivity1 activity, String message) {
        activity.cameraView.post(new ShowMessageTask(activity, message));
    }

    // 可播放时展示，否则直接解锁当前滤镜组
    public static void showVipAdOrUnlock(CameraActivity1 activity) {
        // When the ad is shown, AdLoadHandler receives its callbacks; the unlock is not done here
        // in that case.
        if (activity.vipManager.isLoaded()) {
            AdLoadHandler showCallback = new AdLoadHandler(activity);
            activity.vipManager.show(activity, showCallback);
        } else {
            activity.applyFilterRange();
        }
    }

    /**
     * The static accessors below read or write one activity field each; every setter returns the
     * value it stored, so a caller can assign and use it in one expression.
     */
    public static int setPanelOffset(CameraActivity1 activity, int panelOffset) {
        activity.panelOffset = panelOffset;
        return panelOffset;
    }

    public static LinearLayout getFilterView(CameraActivity1 activity) {
        return activity.filterView;
    }

    public static String setCurrentPath(CameraActivity1 activity, String currentPath) {
        activity.currentPath = currentPath;
        return currentPath;
    }

    public static boolean setCanShoot(CameraActivity1 activity, boolean canShoot) {
        activity.canShoot = canShoot;
        return canShoot;
    }

    public static RelativeLayout getAnimLayout(CameraActivity1 activity) {
        return activity.animLayout;
    }

    public static boolean setCanRecord(CameraActivity1 activity, boolean enabled) {
        activity.canRecord = enabled;
        return enabled;
    }

    public static ImageButton getTakePicButton(CameraActivity1 activity) {
        return activity.takePicButton;
    }

    public static String setLastPhotoPath(CameraActivity1 activity, String lastPhotoPath) {
        activity.lastPhotoPath = lastPhotoPath;
        return lastPhotoPath;
    }

    public static String getCurrentPath(CameraActivity1 activity) {
        return activity.currentPath;
    }

    public static String setCurrentConfig(CameraActivity1 activity, String mCurrentConfig) {
        activity.mCurrentConfig = mCurrentConfig;
        return mCurrentConfig;
    }

    public static TypeAdapter getTypeAdapter(CameraActivity1 activity) {
        return activity.typeAdapter;
    }

    public static void runApplyFilterRange(CameraActivity1 activity) {
        activity.applyFilterRange();
    }

    public static void runShowVideoDialog(CameraActivity1 activity) {
        activity.showVideoDialog();
    }

    public static FilterAdapter getFilterAdapter(CameraActivity1 activity) {
        return activity.filterAdapter;
    }

    public static int getPanelOffset(CameraActivity1 activity) {
        return activity.panelOffset;
    }

    public static boolean getCanShoot(CameraActivity1 activity) {
        return activity.canShoot;
    }

    public static RelativeLayout getCameraLayout(CameraActivity1 activity) {
        return activity.cameraLayout;
    }

    public static String getLastPhotoPath(CameraActivity1 activity) {
        return activity.lastPhotoPath;
    }

    public static ImageView getLastPicView(CameraActivity1 activity) {
        return activity.lastPicView;
    }

    public static String getCurrentConfig(CameraActivity1 activity) {
        return activity.mCurrentConfig;
    }

    public static CameraRecordGLSurfaceView getCameraView(CameraActivity1 activity) {
        return activity.cameraView;
    }

    public static boolean getCanRecord(CameraActivity1 activity) {
        return activity.canRecord;
    }

    /**
     * Maps the sensor angle to one of the three orientation codes and refreshes both lists only
     * when the code changes, so small tilts inside one band cause no rebinding.
     */
    class OrientationListener extends OrientationEventListener {
        /**
         * Holds the last code computed here; it starts at 0 and is compared against the activity's
         * own orientation field.
         */
        public int orientation;

        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int rotation) {
            // Bands: unknown, 0–57, 125–236 and 306–360 give 1; 237–305 gives 0; 58–124 gives 2.
            // Example: a reading of 270 falls in 237–305, so the code is 0 and, if the activity
            // was at 1, both adapters are rebound.
            if (rotation == ORIENTATION_UNKNOWN
                    || (rotation >= 0 && rotation <= 57)
                    || (rotation >= 125 && rotation <= 236)
                    || (rotation >= 306 && rotation <= 360)) {
                orientation = 1;
            } else if (rotation >= 237 && rotation <= 305) {
                orientation = 0;
            } else if (rotation >= 58 && rotation <= 124) {
                orientation = 2;
            }

            // Both adapters read the activity's orientation in onBindViewHolder, so it must be
            // updated before they are told to rebind.
            if (CameraActivity1.this.orientation != orientation) {
                CameraActivity1.this.orientation = orientation;
                getTypeAdapter(CameraActivity1.this).notifyDataSetChanged();
                getFilterAdapter(CameraActivity1.this).notifyDataSetChanged();
            }
        }
    }

    /**
     * Lists the scene types from typeNames; every row carries three text views and shows only the
     * one that matches the current orientation.
     */
    public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final CameraActivity1 activity = CameraActivity1.this;

        public TypeAdapter(int initialSelection) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(CameraActivity1.this).inflate(R.layout.item_type, parent, false);
            return new TypeViewHolder(itemView);
        }

        /**
         * Negative indexes are ignored. Both the old and the new position are notified so that the
         * old row loses its selected look and the new one gains it. Example: moving from 0 to 2
         * rebinds rows 0 and 2 only.
         */
        public void setSelectedTypeIndex(int index) {
            if (index < 0) {
                return;
            }
            if (index != selectedTypeIndex) {
                notifyItemChanged(selectedTypeIndex);
                selectedTypeIndex = index;
                notifyItemChanged(selectedTypeIndex);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            TypeViewHolder holder = (TypeViewHolder) viewHolder;
            // Code 1 uses the plain text view, 2 the down-to-up vertical view, and 0 the
            // up-to-down vertical view; any other value leaves the row as it was. The selected
            // state lets the row's own drawables mark the chosen type.
            switch (orientation) {
                case 1:
                    holder.downToUpText.setVisibility(View.GONE);
                    holder.upToDownText.setVisibility(View.GONE);
                    holder.noneText.setVisibility(View.VISIBLE);
                    holder.noneText.setText(typeNames.get(position));
                    holder.noneText.setSelected(position == selectedTypeIndex);
                    break;
                case 2:
                    holder.upToDownText.setVisibility(View.GONE);
                    holder.noneText.setVisibility(View.GONE);
                    holder.downToUpText.setVisibility(View.VISIBLE);
                    holder.downToUpText.setText(typeNames.get(position));
                    holder.downToUpText.setSelected(position == selectedTypeIndex);
                    break;
                case 0:
                    holder.upToDownText.setVisibility(View.VISIBLE);
                    holder.noneText.setVisibility(View.GONE);
                    holder.downToUpText.setVisibility(View.GONE);
                    holder.upToDownText.setText(typeNames.get(position));
                    holder.upToDownText.setSelected(position == selectedTypeIndex);
            }
        }

        @Override
        public int getItemCount() {
            return typeNames.size();
        }


        public class TypeViewHolder extends RecyclerView.ViewHolder {

            public final TypeAdapter typeAdapter = TypeAdapter.this;

            public TextView noneText;

            public VerticalTextView upToDownText;

            public VerticalTextView downToUpText;

            public TypeViewHolder(View itemView) {
                super(itemView);
                noneText = itemView.findViewById(R.id.type_text_none);
                upToDownText = itemView.findViewById(R.id.type_text_uptodown);
                downToUpText = itemView.findViewById(R.id.type_text_downtoup);
                // The click listener gets both the holder and this adapter, so it can read the
                // holder's position and call setSelectedTypeIndex.
                itemView.setOnClickListener(new CameraModeClickListener(this, TypeAdapter.this));
            }
        }
    }

    // 横向 RecyclerView 的居中滚动方法
    public void centerFilterItem(View view, int position) {
        int itemWidth = view.getWidth();
        Rect rect = new Rect();
        filterRecycler.getGlobalVisibleRect(rect);
        int rvWidth = rect.right - rect.left;
        int offset = (rvWidth - itemWidth) / 2;

        int firstVisible = filterLayoutManager.findFirstVisibleItemPosition();

        int scrollView = filterRecycler.getChildAt(position - firstVisible).getLeft();
        int targetX = scrollView - offset;
        filterRecycler.smoothScrollBy(targetX, 0);
    }

    /**
     * @param filterName : 设置当前滤镜algorithm
     */
    @Override
    public void applyFilter(String filterName) {
        // The config string is passed unchanged to the GL view, which loads the filter from it.
        Log.d("CameraActivity1", "fliter :" + filterName);
        cameraView.setFilterWithConfig(filterName);
    }

    /**
     * Lists every filter in one run of positions: 0–20 free, 21–36 first locked group, 37–47
     * second, 48 onward third. The bounds are written into filterNameAt, onBindViewHolder and
     * applyFilterRange, and must agree with the lengths of the config arrays counted by
     * getItemCount.
     */
    public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final CameraActivity1 activity = CameraActivity1.this;

        /**
         * Starts at -1, meaning no filter is drawn as selected.
         */
        public int selectedPosition = -1;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(CameraActivity1.this).inflate(R.layout.item_image, viewGroup, false);
            return new FilterViewHolder(itemView);
        }

        /**
         * Turns a list position into its config by subtracting the start of its group. Example:
         * position 40 is in 37–47, so it reads lockedConfigs2[3]; position 50 reads
         * lockedConfigs3[2].
         */
        public final String filterNameAt(int i) {
            if (i < 21) {
                return FilterConfigs.freeConfigs[i];
            } else {
                if (i >= 21 && i < 37) {
                    int index = i - 21;
                    return FilterConfigs.lockedConfigs1[index];
                } else {
                    if (i >= 37 && i < 48) {
                        int index = i - 37;
                        return FilterConfigs.lockedConfigs2[index];
                    } else {
                        int index = i - 48;
                        return FilterConfigs.lockedConfigs3[index];
                    }
                }
            }
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {

            public final FilterAdapter filterAdapter = FilterAdapter.this;

            /**
             * Each item holds three container, image and lock sets, one per orientation code;
             * onBindViewHolder shows one set and hides the other two.
             */
            public RelativeLayout rootLayout;

            public RelativeLayout verticalContainer, leftContainer, rightContainer;

            public ImageView verticalImage, leftImage, rightImage;

            public LinearLayout verticalLock, leftLock, rightLock;

            public FilterViewHolder(View itemView) {
                super(itemView);
                verticalImage = itemView.findViewById(R.id.img_fliter_vertion);
                leftImage = itemView.findViewById(R.id.img_fliter_left_90);
                rightImage = itemView.findViewById(R.id.img_fliter_right_90);
                verticalContainer = itemView.findViewById(R.id.image_vertion);
                leftContainer = itemView.findViewById(R.id.image_left_90);
                rightContainer = itemView.findViewById(R.id.image_right_90);
                verticalLock = itemView.findViewById(R.id.fliter_lock_vertion);
                leftLock = itemView.findViewById(R.id.fliter_lock_left_90);
                rightLock = itemView.findViewById(R.id.fliter_lock_right_90);
                rootLayout = itemView.findViewById(R.id.rel_root);
                // The listener receives the holder, this adapter and the item view, the view being
                // what centerFilterItem needs.
                itemView.setOnClickListener(new CameraTabClickListener(this, FilterAdapter.this, itemView));
            }
        }

        /**
         * Works like setSelectedTypeIndex: negative values are ignored, and the previous and new
         * positions are rebound so the highlight moves.
         */
        public void setSelectedPosition(int selectedPosition) {
            if (selectedPosition < 0) {
                return;
            }
            if (selectedPosition != this.selectedPosition) {
                notifyItemChanged(this.selectedPosition);
                this.selectedPosition = selectedPosition;
                notifyItemChanged(this.selectedPosition);
            }
        }

        /**
         * With true, applies the filter at filterIndex to the preview and records its config as
         * the current one; with false, nothing is applied and the video dialog is shown instead.
         */
        public void applyFilterOrReset(boolean applyFilter) {

            if (applyFilter) {
                cameraView.setFilterWithConfig(filterNameAt(filterIndex));
                setCurrentConfig(CameraActivity1.this, filterNameAt(filterIndex));
            } else {
                // 提示观看视频
                showVideoDialog();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            FilterViewHolder holder = (FilterViewHolder) viewHolder;
            /* ========== 设置滤镜缩略图 ========== */
            holder.rootLayout.setSelected(i == selectedPosition);
            switch (orientation) {
                case 1:
                    Glide.with(CameraActivity1.this).load("file:///android_asset/" + i + ".jpg")
                            .apply(glideOptions).into(holder.verticalImage);
                    holder.verticalContainer.setVisibility(View.VISIBLE);
                    holder.leftContainer.setVisibility(View.GONE);
                    holder.rightContainer.setVisibility(View.GONE);
                    break;
                case 0:
                    Glide.with(CameraActivity1.this).load("file:///android_asset/" + i + ".jpg")
                            .apply(glideOptions).into(holder.leftImage);
                    holder.verticalContainer.setVisibility(View.GONE);
                    holder.leftContainer.setVisibility(View.VISIBLE);
                    holder.rightContainer.setVisibility(View.GONE);
                    break;
                case 2:
                    Glide.with(CameraActivity1.this).load("file:///android_asset/" + i + ".jpg")
                            .apply(glideOptions).into(holder.rightImage);
                    holder.verticalContainer.setVisibility(View.GONE);
                    holder.leftContainer.setVisibility(View.GONE);
                    holder.rightContainer.setVisibility(View.VISIBLE);
            }


            // The first 21 positions are free, so all lock overlays are hidden and binding ends
            // here.
            if (i < 21) {
                holder.verticalLock.setVisibility(View.GONE);
                holder.leftLock.setVisibility(View.GONE);
                holder.rightLock.setVisibility(View.GONE);
                return;
            }


            // Each locked group shows its overlays until its flag on MainActivity is set; the
            // flags are static, so every CameraActivity1 instance in the process sees the same
            // values.
            if (i >= 21 && i < 37) {
                holder.verticalLock.setVisibility(MainActivity.filterGroup1Unlocked ? View.GONE : View.VISIBLE);
                holder.leftLock.setVisibility(MainActivity.filterGroup1Unlocked ? View.GONE : View.VISIBLE);
                holder.rightLock.setVisibility(MainActivity.filterGroup1Unlocked ? View.GONE : View.VISIBLE);

            } else if (i >= 37 && i < 48) {
                holder.verticalLock.setVisibility(MainActivity.filterGroup2Unlocked ? View.GONE : View.VISIBLE);
                holder.leftLock.setVisibility(MainActivity.filterGroup2Unlocked ? View.GONE : View.VISIBLE);
                holder.rightLock.setVisibility(MainActivity.filterGroup2Unlocked ? View.GONE : View.VISIBLE);

            } else if (i >= 48) {
                holder.verticalLock.setVisibility(MainActivity.filterGroup3Unlocked ? View.GONE : View.VISIBLE);
                holder.leftLock.setVisibility(MainActivity.filterGroup3Unlocked ? View.GONE : View.VISIBLE);
                holder.rightLock.setVisibility(MainActivity.filterGroup3Unlocked ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // The list length is the total of all four config arrays, which is why filterNameAt
            // can reach every entry.
            return FilterConfigs.freeConfigs.length
                    + FilterConfigs.lockedConfigs1.length
                    + FilterConfigs.lockedConfigs2.length
                    + FilterConfigs.lockedConfigs3.length;
        }

    }

    @Override
    public void showFilterList() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The camera instance is stopped before the GL view is released and paused, and the
     * orientation listener is disabled so no rebinding happens while the activity is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        CameraInstance.getInstance().stopCamera();
        Log.i("libCGE_java", "activity onPause...");
        cameraView.release(null);
        cameraView.onPause();
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel task is posted to filterView's queue, so it runs on the UI thread after
        // onResume returns; the GL view is resumed and the orientation listener enabled again to
        // pair with onPause.
        filterView.post(new ExpandPanelTask(this));
        cameraView.onResume();
        orientationListener.enable();
    }

}
