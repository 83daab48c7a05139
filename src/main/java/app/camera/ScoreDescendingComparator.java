/*
 * Orders RecentPhotoStore.RecentPhoto entries by score, highest first, by subtracting the first
 * score from the second and casting the difference to int.
 */
package app.camera;

import java.util.Comparator;

public final class ScoreDescendingComparator implements Comparator
{
    @Override
    public final int compare(Object photo1, Object photo2)
    {
        RecentPhotoStore.RecentPhoto recentPhoto1 = (RecentPhotoStore.RecentPhoto) photo1;
        return (int)(((RecentPhotoStore.RecentPhoto) photo2).score - recentPhoto1.score);
    }
}
