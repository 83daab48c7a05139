/*
 * Runs the camera screen: a GL camera preview, a horizontal strip of filter thumbnails, and a
 * second strip that shows the filters of one category at a time. onCreate finds the views, starts
 * loading a rewarded ad, and hands shutter, video, camera-switch, touch and seek-bar events to
 * callback classes that receive this activity. Tapping a plain tile applies its filter straight to
 * the preview. Tapping one of the three category tiles either swaps in that category's strip or,
 * while the category is locked, shows a prompt. The unlock flags are statics on MainActivity, and
 * selectedPosition carries the tapped tile from the click to checkVipUnlock.
 */
package com.beldenia.beautycamera.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldenia.beautycamera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.beauty.camera.adapter.FilterListAdapter;
import app.beauty.callbacks.CameraAdListener;
import app.beauty.callbacks.CameraDialogListener;
import app.beauty.callbacks.CameraTouchListener;
import app.beauty.callbacks.FilterSeekBarListener2;
import app.beauty.callbacks.GlCreateCallback;
import app.beauty.callbacks.LastPicClickListener;
import app.beauty.callbacks.PurchaseListener;
import app.beauty.callbacks.ShowToastRunnable;
import app.beauty.callbacks.ShutterClickListener;
import app.beauty.callbacks.SwitchCameraClickListener;
import app.beauty.callbacks.VideoClickListener;
import app.camera.EventLoggerHolder;
import app.camera.FilterConfigs;
import app.camera.RecentPhotoStore;
import app.beauty.camera.ads.CameraConfig;
import app.util.StringHelper;

import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;

import org.wysaid.camera.CameraInstance;
import org.wysaid.myUtils.FileUtil;
import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * showFilterList and applyFilter implement the listener interface; showFilterTypeList registers
 * this activity as the listener of each category strip it builds.
 */
public class CameraActivity extends AppCompatActivity implements FilterListAdapter.OnFilterSelectedListener {


    /**
     * Adapter of the main strip, kept so checkVipUnlock can rebind the single tile it has just
     * unlocked.
     */
    public FilterAdapter filterAdapter;

    public RelativeLayout cameraLayout;
    public ImageView lastPicView;
    public RecyclerView menuList;
    public RecyclerView vipList;
    /**
     * Config string of the last plain filter chosen from the main strip; filters picked from a
     * category strip go through applyFilter and do not change it.
     */
    public String mCurrentConfig;
    public CameraRecordGLSurfaceView cameraView;
    public ImageButton takePicButton;
    /**
     * The rewarded ad; checkVipUnlock checks isLoaded on it to decide between showing the ad and
     * unlocking at once.
     */
    public RewardedAd vipManager;
    public RewardedAdLoadCallback purchaseListener;
    public String currentPath;
    public boolean canShoot = true;
    public boolean canRecord = true;


    /**
     * Adapter position of the last tapped tile in the main strip; checkVipUnlock reads it to
     * decide which of the three flags to set.
     */
    public int selectedPosition;
    
    /**
     * Feeds the main strip: positions 0 to 20 are plain filters indexed straight into
     * FilterConfigs.ALL_FILTERS, and any higher position is treated as a category tile.
     */
    public class FilterAdapter extends RecyclerView.Adapter {


    @Override
    public int getItemCount() {
        // Three slots beyond the plain filters hold the portrait, food and view category tiles.
        return FilterConfigs.ALL_FILTERS.length + 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        if (viewHolder instanceof FilterViewHolder) {

            // Plain tiles never carry a lock, so both lock views are hidden before the thumbnail
            // loads.
            if (i <= 20) {
                ((FilterViewHolder) viewHolder).lockLayout.setVisibility(View.GONE);
                ((FilterViewHolder) viewHolder).typeText.setVisibility(View.GONE);
                Glide.with(CameraActivity.this).load("file:///android_asset/" + i + ".jpg").into(((FilterViewHolder) viewHolder).filterImage);
            } else {
                // Unlocked VIP filters must not keep the lock shown from an earlier bind
                ((FilterViewHolder) viewHolder).lockLayout.setVisibility(View.GONE);
                ((FilterViewHolder) viewHolder).typeText.setVisibility(View.GONE);
                Glide.with(CameraActivity.this).load("file:///android_asset/" + i + ".jpg").into(((FilterViewHolder) viewHolder).filterImage);
                // Each category tile shows its lock and label only while its own MainActivity flag
                // is false; positions above 23 match no case and keep the hidden lock set just
                // above.
                if (i == 21 && !MainActivity.vipFlag1) {
                    ((FilterViewHolder) viewHolder).lockLayout.setVisibility(View.VISIBLE);
                    ((FilterViewHolder) viewHolder).typeText.setVisibility(View.VISIBLE);
                    ((FilterViewHolder) viewHolder).typeText.setText("portrait");
                } else if (i == 22 && !MainActivity.vipFlag2) {
                    ((FilterViewHolder) viewHolder).lockLayout.setVisibility(View.VISIBLE);
                    ((FilterViewHolder) viewHolder).typeText.setVisibility(View.VISIBLE);
                    ((FilterViewHolder) viewHolder).typeText.setText("food");
                } else if (i == 23 && !MainActivity.vipFlag3) {
                    ((FilterViewHolder) viewHolder).lockLayout.setVisibility(View.VISIBLE);
                    ((FilterViewHolder) viewHolder).typeText.setVisibility(View.VISIBLE);
                    ((FilterViewHolder) viewHolder).typeText.setText("view");
                }

            }
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every tile uses the same layout, so the view type argument is ignored.
        View itemV = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fliter_layout, viewGroup, false);
        FilterViewHolder filterViewHolder = new FilterViewHolder(itemV);
        return filterViewHolder;
    }

    /**
     * Holds one tile's views and handles taps on it, reading its current adapter position at click
     * time.
     */
    class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView filterImage;
        public LinearLayout lockLayout;
        public TextView typeText;


        public FilterViewHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.img_fliter);
            lockLayout = itemView.findViewById(R.id.fliter_lock);
            typeText = itemView.findViewById(R.id.fliter_type);

            // Only the thumbnail reacts to taps, not the lock overlay or the label.
            filterImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.img_fliter) {
                if (this.getAdapterPosition() <= 20) {

                    // Falls back to a new EventLoggerHolder when no shared instance exists, so
                    // logging never sees a null holder.
                    EventLoggerHolder eventLoggerHolder = EventLoggerHolder.instance;
                    if(eventLoggerHolder == null) {
                        eventLoggerHolder = new EventLoggerHolder(CameraActivity.this);
                    }
                    eventLoggerHolder.logger.logEvent("PHOTO_FLITER", null);
                    // The same position indexes ALL_FILTERS for both the preview and
                    // mCurrentConfig, so the two stay in step.
                    cameraView.setFilterWithConfig(FilterConfigs.ALL_FILTERS[this.getAdapterPosition()]);
                    mCurrentConfig = FilterConfigs.ALL_FILTERS[this.getAdapterPosition()];
                } else {
                    // An unlocked category opens its strip; a locked one shows the unlock prompt
                    // instead.
                    switch (this.getAdapterPosition()) {
                        case 21:
                            if (MainActivity.vipFlag1) {
                                showFilterTypeList();
                                break;
                            }
                            showUnlockPrompt();
                            break;

                        case 22:
                            if (MainActivity.vipFlag2) {
                                showFilterTypeList();
                                break;
                            }
                            showUnlockPrompt();
                            break;
                        case 23:
                            if (MainActivity.vipFlag3) {
                                showFilterTypeList();
                                break;
                            }
                            showUnlockPrompt();
                            break;


                        default:
                            break;
                    }

                }
                // Recorded after either branch, so the value is still current when the prompt's OK
                // action leads to checkVipUnlock.
                selectedPosition = this.getAdapterPosition();
            }
        }

        /**
         * Hides the main strip and replaces it with a strip listing the tapped category's filters.
         */
        public final void showFilterTypeList() {
            menuList.setVisibility(View.GONE);
            vipList.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(CameraActivity.this, LinearLayoutManager.HORIZONTAL, false);
            String[] buff = null;
            // buff and filterType are set only for positions 21 to 23; this method is called only
            // from those cases in onClick.
            switch (this.getAdapterPosition()) {

                case 21:
                    buff = FilterConfigs.PORTRAIT_FILTERS;
                    break;

                case 22:
                    buff = FilterConfigs.FOOD_FILTERS;
                    break;
                case 23:
                    buff = FilterConfigs.VIEW_FILTERS;
                    break;
            }
            String filterType = null;
            switch (this.getAdapterPosition()) {

                case 21:
                    filterType = "portrait";
                    break;

                case 22:
                    filterType = "food";
                    break;
                case 23:
                    filterType = "view";
                    break;
            }
            FilterListAdapter filterListAdapter = new FilterListAdapter(CameraActivity.this, buff,filterType);
            // Registering the activity routes the category strip's selections to applyFilter and
            // its way back to showFilterList.
            filterListAdapter.listener = CameraActivity.this;
            RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
            // Items fade in and out over one second each, slower than the animator's default.
            animator.setAddDuration(1000L);
            animator.setRemoveDuration(1000L);
            vipList.setItemAnimator(animator);
            vipList.setLayoutManager(layoutManager);
            vipList.setAdapter(filterListAdapter);
        }
    }
    }

    @Override
    public void showFilterList() {
        // Reverses showFilterTypeList, bringing the main strip back in place of the category
        // strip.
        vipList.setVisibility(View.GONE);
        menuList.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyFilter(String fliterType) {
        Log.d("CameraActivity", "fliter :" + fliterType);
        // The config string from the category strip goes straight to the preview.
        cameraView.setFilterWithConfig(fliterType);
    }

    public void checkVipUnlock() {// 检查是否解锁了

        // When a rewarded ad is loaded, the unlock is handed to CameraAdListener. Otherwise
        // the tapped category is unlocked at once.
        if (vipManager.isLoaded()) {
            vipManager.show(this, new CameraAdListener(this));
        } else {
            // With no ad loaded and selectedPosition 22, for example, vipFlag2 becomes true; the
            // rebind below then hides tile 22's lock, and the next tap on it opens the food strip.
            if (selectedPosition == 21) {
                MainActivity.vipFlag1 = true;
            } else if (selectedPosition == 22) {
                MainActivity.vipFlag2 = true;
            } else if (selectedPosition == 23) {
                MainActivity.vipFlag3 = true;
            }
            // Rebinds only the one tile so its lock overlay reflects the new flag.
            filterAdapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Accessors the callbacks use; the setters return the value they were given.
     */
    public static int getSelectedPosition(CameraActivity activity) {
        return activity.selectedPosition;
    }

    public static FilterAdapter getFilterAdapter(CameraActivity activity) {
        return activity.filterAdapter;
    }

    public static RelativeLayout getCameraLayout(CameraActivity activity) {
        return activity.cameraLayout;
    }

    public static ImageView getLastPicView(CameraActivity activity) {
        return activity.lastPicView;
    }

    public static String getLastPhotoPath(CameraActivity activity) {
        return activity.lastPhotoPath;
    }

    public static String setLastPhotoPath(CameraActivity activity, String lastPhotoPath) {
        activity.lastPhotoPath = lastPhotoPath;
        return lastPhotoPath;
    }

    public static String getCurrentPath(CameraActivity activity) {
        return activity.currentPath;
    }

    public static boolean setCanRecord(CameraActivity activity, boolean canRecord) {
        activity.canRecord = canRecord;
        return canRecord;
    }

    public void showMessage(String message) {
        // Posting to the preview's view queue runs the toast on the UI thread, so callbacks on
        // other threads can call this.
        this.cameraView.post(new ShowToastRunnable(this, message));
    }

    /**
     * Explains the locked category to the user; the OK button's action is handled by
     * CameraDialogListener.
     */
    public final void showUnlockPrompt() {
        MaterialStyledDialog.Builder builder = new MaterialStyledDialog.Builder(this);
        builder.setTitle("prompt!");
        builder.setStyle(Style.HEADER_WITH_TITLE);
        builder.setHeaderColor(com.beldenia.beautycamera.R.color.colorAccent);
        builder.setDescription("Watch the video and try the filter for free after the end.");
        builder.setPositiveText("OK");
        // The listener receives this activity, so its work can reach checkVipUnlock and
        // selectedPosition.
        builder.onPositive(new CameraDialogListener(this));
        builder.show();
    }

    /**
     * Static, so the path is built once, from FileUtil.getPath, when the class loads.
     */
    public static String lastVideoPath = FileUtil.getPath() + "/lastVideoPath.txt";


    // Placeholder until a recent photo is found
    public String lastPhotoPath = "adasdasd";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.beldenia.beautycamera.R.layout.activity_camera);
        menuList = (RecyclerView) findViewById(com.beldenia.beautycamera.R.id.rec_menu);
        vipList = (RecyclerView) findViewById(com.beldenia.beautycamera.R.id.rec_vip);
        cameraLayout = (RelativeLayout) findViewById(com.beldenia.beautycamera.R.id.lin_camera);
        takePicButton = (ImageButton) findViewById(com.beldenia.beautycamera.R.id.takePicBtn);
        cameraView = (CameraRecordGLSurfaceView) findViewById(com.beldenia.beautycamera.R.id.myGLSurfaceView);
        lastPicView = (ImageView) findViewById(com.beldenia.beautycamera.R.id.Last_pic);
        // Both presets are applied before the view creates its GL context.
        cameraView.presetCameraForward(false);
        cameraView.setFitFullView(true);
        final SeekBar skinBar = (SeekBar) findViewById(com.beldenia.beautycamera.R.id.globalRestoreSeekBar);

        // When the store has recent photos, the first entry becomes lastPhotoPath and is shown
        // circle-cropped in the corner button; with none, the placeholder path and the layout's
        // image stay.
        if (RecentPhotoStore.getRecentPhotos(this).size() != 0) {
            lastPhotoPath = ((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this).get(0)).path;
            Glide.with(this).load(((RecentPhotoStore.RecentPhoto) RecentPhotoStore.getRecentPhotos(this).get(0)).path).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(lastPicView);
        }
        // The VIP manager must exist before it is used on the next lines and in checkVipUnlock.
        vipManager = new RewardedAd(this, CameraConfig.defaultConfig);
        purchaseListener = new PurchaseListener(this);
        // Loading starts right away so an ad may be ready by the time a locked tile is tapped;
        // PurchaseListener receives the load result.
        vipManager.loadAd(StringHelper.createAdRequest(), purchaseListener);
        takePicButton.setOnClickListener(new ShutterClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The main strip gets its adapter here; the category strip gets one only when a category
        // is opened.
        filterAdapter = new FilterAdapter();
        menuList.setLayoutManager(linearLayoutManager);
        menuList.setAdapter(filterAdapter);
        skinBar.setOnSeekBarChangeListener(new FilterSeekBarListener2(this));
        final ImageView mswitchCameraButton = (ImageView) findViewById(com.beldenia.beautycamera.R.id.switchCameraBtn);
        mswitchCameraButton.setOnClickListener(new SwitchCameraClickListener(this));

        ImageView videoBtn = (ImageView) this.findViewById(R.id.videoBtn);
        videoBtn.setOnClickListener(new VideoClickListener(this, videoBtn));
        // Focus modes are read once here and handed to the touch listener below.
        final List focusModes = cameraView.cameraInstance().getSupportedFocusModes();
        // Recorded video is sized 480 by 640, and still pictures are requested at 2048 by 2048.
        cameraView.presetRecordingSize(480,640);
        cameraView.setPictureSize(2048,2048,true);
        cameraView.setZOrderOnTop(false);
        // Per the SurfaceView rules, a media-overlay surface is stacked above other surfaces but
        // still under the window, so the controls stay visible.
        cameraView.setZOrderMediaOverlay(true);
        cameraView.setOnCreateCallback(new GlCreateCallback(CameraActivity.this));

        lastPicView.setOnClickListener(new LastPicClickListener(this));



        // The touch listener receives the focus modes read earlier, not a fresh query.
        cameraView.setOnTouchListener(new CameraTouchListener(this, focusModes));
    }



    @Override
    public void onResume() {
        super.onResume();
        // Resumes the preview's GL rendering, which onPause paused.
        cameraView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The shared camera is stopped before the view is released and its GL thread paused, so
        // the preview gets no new frames while it shuts down.
        CameraInstance.getInstance().stopCamera();
        Log.i("libCGE_java", "activity onPause...");
        cameraView.release(null);
        cameraView.onPause();
    }



    @Override
    public void onDestroy() {

        // No teardown of its own; camera release happens in onPause.
        super.onDestroy();
    }

}
