/*
 * Long-pressing an album cell switches the activity into selection mode, marks that cell as
 * selected and shows the select-all and delete controls. notifyDataSetChanged then rebinds every
 * cell, and later taps read the same selectionMode and selectedFlags.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;

public class AlbumItemLongClickListener implements View.OnLongClickListener {

    public final AlbumActivity.AlbumAdapter.ItemViewHolder albumItemHolder;

    public AlbumItemLongClickListener(AlbumActivity.AlbumAdapter.ItemViewHolder albumItemHolder, AlbumActivity.AlbumAdapter albumAdapter) {
        this.albumItemHolder = albumItemHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        this.albumItemHolder.deleteCheck.setVisibility(View.VISIBLE);

        AlbumActivity albumActivity = this.albumItemHolder.albumAdapter.albumActivity;
        albumActivity.selectionMode = true;

        AlbumActivity albumActivity2 = this.albumItemHolder.albumAdapter.albumActivity;
        int adapterPosition = this.albumItemHolder.getAdapterPosition();
        albumActivity2.selectedFlags.set(adapterPosition, true);

        this.albumItemHolder.albumAdapter.albumActivity.mSelectAllText.setVisibility(View.VISIBLE);
        this.albumItemHolder.albumAdapter.albumActivity.mImageDelete.setVisibility(View.VISIBLE);
        this.albumItemHolder.albumAdapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no ordinary click is delivered for it.
        return true;
    }
}
