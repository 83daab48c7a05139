/*
 * Handles a tap on one album cell. In selection mode it flips that cell's entry in the activity's
 * selectedFlags and shows the new state on the delete check mark. Otherwise it opens ShareActivity
 * at the tapped position.
 */
package app.beauty.callbacks;

import android.view.View;

import com.beldenia.beautycamera.activity.AlbumActivity;
import com.beldenia.beautycamera.activity.ShareActivity;

public class AlbumItemClickListener implements View.OnClickListener {

    public final AlbumActivity.AlbumAdapter.ItemViewHolder albumItemHolder;

    /**
     * The adapter argument is not kept; the adapter is reached later through the holder's
     * albumAdapter field.
     */
    public AlbumItemClickListener(AlbumActivity.AlbumAdapter.ItemViewHolder itemViewHolder, AlbumActivity.AlbumAdapter albumAdapter) {
        this.albumItemHolder = itemViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.albumItemHolder.albumAdapter.albumActivity.selectionMode) {
            AlbumActivity.AlbumAdapter itemHolder = this.albumItemHolder.albumAdapter;
            int adapterPosition = this.albumItemHolder.getAdapterPosition();
            // The adapter's selected field is one value shared by all cells, so it is reloaded
            // from selectedFlags for this position before the toggle. For example, a stored false
            // becomes true and is written back at the same position.
            itemHolder.selected = itemHolder.albumActivity.selectedFlags.get(adapterPosition);

            this.albumItemHolder.albumAdapter.selected = !this.albumItemHolder.albumAdapter.selected;
            int adapterPosition1 = this.albumItemHolder.getAdapterPosition();
            this.albumItemHolder.albumAdapter.albumActivity.selectedFlags.set(adapterPosition1, this.albumItemHolder.albumAdapter.selected);

            this.albumItemHolder.deleteCheck.setSelected(this.albumItemHolder.albumAdapter.selected);
        } else {
            ShareActivity.start(this.albumItemHolder.albumAdapter.albumActivity, this.albumItemHolder.albumAdapter.albumActivity.photoPaths, this.albumItemHolder.getAdapterPosition(), this.albumItemHolder.imageShow);
        }
    }
}
