/*
 * Lists photos in a three-column grid and lets the user select and delete them. Loading starts
 * with a storage-access request whose helper is given this activity. scanDirectory then walks
 * folders through AlbumFileFilter, sortByNumber orders photoFiles, and initGrid attaches the
 * adapter and creates selectedFlags. photoPaths, selectedFlags and adapter positions share one
 * index, so flag i belongs to path i and to grid cell i. A result code of 5 with a true "update"
 * extra triggers a full reload.
 */
package com.beldenia.beautycamera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenia.beautycamera.R;
import com.bumptech.glide.Glide;

import app.beauty.callbacks.AlbumBackClickListener;
import app.beauty.callbacks.AlbumFileFilter;
import app.beauty.callbacks.AlbumItemClickListener;
import app.beauty.callbacks.AlbumItemLongClickListener;
import app.beauty.callbacks.AlbumPermissionHelper;
import app.beauty.callbacks.FileNameComparator;
import app.camera.PhotoActions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlbumActivity extends AppCompatActivity {
    public RecyclerView mRv;
    public ImageView mPhoto;
    public ProgressBar mProgressBar;
    public TextView mSelectAllText;
    public ImageView mImageDelete;
    public List<File> photoFiles = new ArrayList<>();
    public List<String> photoPaths = new ArrayList<>();
    /**
     * One Boolean per entry of photoPaths, true when that photo is marked for deletion; null until
     * initGrid creates it.
     */
    public List<Boolean> selectedFlags;
    public List<String> selectedPaths = new ArrayList<>();
    public List<String> unselectedPaths = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public AlbumAdapter adapter;
    public boolean selectionMode;
    /**
     * Stays 0 until select-all is first pressed, then alternates between 1 (all selected) and -1
     * (none selected).
     */
    public int selectAllState;
    public String firstKey;
    public Pattern pattern;
    public Matcher matcher;
    public String numberPattern;
    public String secondKey;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(AlbumActivity.this);
        PhotoActions.askStorageAccess(this, new AlbumPermissionHelper(this));
        findViewById(R.id.image_back).setOnClickListener(new AlbumBackClickListener(this));
    }
    /**
     * Lets another activity report back to this one with result code 5 and an "update" extra,
     * which onActivityResult checks.
     */
    public static void setUpdateResult(Activity activity, boolean updated) {
        Intent intent = new Intent();
        intent.putExtra("update", updated);
        activity.setResult(5, intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 5) {
            // Both lists are cleared before the storage request is repeated, so a rescan does not
            // add paths twice. data must be non-null whenever the result code is 5.
            if (data.getBooleanExtra("update", false)) {
                photoFiles.clear();
                photoPaths.clear();
                PhotoActions.askStorageAccess(this, new AlbumPermissionHelper(this));
            }
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // The first press sets 1, selects all and shows the cancel label. Each later press
                // negates the state, so -1 clears every flag and shows select-all again.
                if (selectAllState == 0) {
                    selectAllState = 1;
                } else {
                    selectAllState = -selectAllState;
                }
                mSelectAllText.setText(getString(selectAllState < 0 ? R.string.select_all : R.string.cancel_select_all));
                Collections.fill(selectedFlags, selectAllState > 0);
                adapter.notifyDataSetChanged();
                break;
            case R.id.image_delete:
                selectedPaths.clear();
                unselectedPaths.clear();
                // Splits paths by their flags: paths [a, b, c] with flags [true, false, true]
                // leave photoPaths as [b] and delete a and c from storage.
                for (int i = 0; i < selectedFlags.size(); i++) {
                    if (selectedFlags.get(i)) {
                        selectedPaths.add(photoPaths.get(i));
                    } else {
                        unselectedPaths.add(photoPaths.get(i));
                    }
                }
                photoPaths.clear();
                photoPaths.addAll(unselectedPaths);
                // A new list sized to the remaining paths keeps the index pairing. The array
                // starts full of nulls, so the fill sets each entry to false.
                selectedFlags = new ArrayList<>(Arrays.asList(new Boolean[photoPaths.size()]));
                Collections.fill(selectedFlags, false);
                // Called after the new list exists, so its fill acts on the new flags.
                resetSelection();
                if (unselectedPaths.size() == 0) {
                    mRv.setVisibility(View.GONE);
                    mPhoto.setVisibility(View.VISIBLE);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Deletion happens after the grid has been updated, and a path whose file no
                // longer exists is skipped.
                for (int i = 0; i < selectedPaths.size(); i++) {
                    File toDelete = new File(selectedPaths.get(i));
                    if (toDelete.exists()) {
                        toDelete.delete();
                    }
                }
                break;
        }
    }

    public class AlbumAdapter extends RecyclerView.Adapter {
        public final AlbumActivity albumActivity = AlbumActivity.this;

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public final AlbumAdapter albumAdapter = AlbumAdapter.this;
            public ImageView deleteCheck;
            public ImageView imageShow;
            public ItemViewHolder(View itemView) {
                super(itemView);
                imageShow = itemView.findViewById(R.id.image_show);
                deleteCheck = itemView.findViewById(R.id.image_delete);
                // Click and long-click handling is delegated to listeners that are given this
                // holder and its adapter.
                itemView.setOnClickListener(new AlbumItemClickListener(this, AlbumAdapter.this));
                itemView.setOnLongClickListener(new AlbumItemLongClickListener(this, AlbumAdapter.this));
            }
        }
        /**
         * Holds only the flag of the most recently bound position; each bind overwrites it.
         */
        public boolean selected;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(AlbumActivity.this).inflate(R.layout.album_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Glide.with(AlbumActivity.this)
                    .load(new File(photoPaths.get(position)))
                    .into(viewHolder.imageShow);
            // The check mark shows only in selection mode, where its selected state mirrors
            // selectedFlags at this position.
            viewHolder.deleteCheck.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            selected = selectedFlags.get(position);
            if (selectionMode) {
                viewHolder.deleteCheck.setSelected(selected);
                Log.d("afasefas", "pos =" + position + "  state" + selected);
            }
        }
        @Override
        public int getItemCount() {
            return photoPaths.size();
        }
    }

    /**
     * Recurses into every entry AlbumFileFilter accepts. A missing path, or a null listing as
     * listFiles returns for a non-directory or on an I/O error, ends that branch. The method
     * itself only recurses, and the filter is given this activity.
     */
    public final void scanDirectory(String path) {
        File directory = new File(path);
        if (!directory.exists()) return;

        File[] files = directory.listFiles(new AlbumFileFilter(this));
        if (files == null) return;
        for (File f : files) {
            scanDirectory(f.getPath());
        }
    }

    public static void scanFolder(AlbumActivity activity, String path) {
        activity.scanDirectory(path);
    }
    @Override
    public void onBackPressed() {
        // In selection mode, back only leaves that mode and redraws the grid; otherwise it closes
        // the activity normally.
        if (selectionMode) {
            resetSelection();
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    public final void resetSelection() {
        selectionMode = false;
        mSelectAllText.setVisibility(View.GONE);
        mSelectAllText.setText(getString(R.string.select_all));
        mImageDelete.setVisibility(View.GONE);
        selectAllState = 0;
        // selectedFlags must already exist, so this may only run after initGrid.
        Collections.fill(selectedFlags, false);
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public static void sortByNumber(AlbumActivity activity) {
        // The digit pattern is stored on the activity before sorting, and FileNameComparator
        // receives the same activity.
        activity.numberPattern = "[0-9]+";
        activity.pattern = Pattern.compile(activity.numberPattern);
        Collections.sort(activity.photoFiles, new FileNameComparator(activity));
    }
    public static void initGrid(AlbumActivity activity) {
        activity.mProgressBar.setVisibility(View.GONE);
        // The empty-state image depends on photoFiles, while selectedFlags below is sized from
        // photoPaths, so both lists must be filled before this runs.
        if (activity.photoFiles.size() == 0) {
            activity.mPhoto.setVisibility(View.VISIBLE);
        } else {
            activity.mPhoto.setVisibility(View.GONE);
        }
        activity.adapter = activity.new AlbumAdapter();
        activity.layoutManager = new GridLayoutManager(activity, 3);
        activity.mRv.setLayoutManager(activity.layoutManager);
        activity.mRv.setAdapter(activity.adapter);
        activity.selectedFlags = new ArrayList<>(Arrays.asList(new Boolean[activity.photoPaths.size()]));
        Collections.fill(activity.selectedFlags, false);
    }
}
