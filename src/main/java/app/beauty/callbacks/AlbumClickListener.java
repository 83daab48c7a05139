/*
 * Button handler for the filter screen: it builds a get-content request limited to image types and
 * starts it for a result on that screen.
 */
package app.beauty.callbacks;

import android.content.Intent;
import android.view.View;

import com.beldenia.beautycamera.activity.FliterActivity;

/**
 * Opens the picture chooser with request 1; the picked picture arrives in
 * FliterActivity.onActivityResult.
 */
public class AlbumClickListener implements View.OnClickListener {

    public final FliterActivity filterActivity;

    public AlbumClickListener(FliterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Wrapping the request in a chooser makes the system show an app picker even when a
        // default gallery app is set.
        filterActivity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }
}
