/*
 * Checks that the application class is AppContext, asks the package manager for this package's
 * single LAUNCHER activity, and builds and sets it up through Robolectric. It then lets ten
 * seconds of main-looper time pass so that delayed messages fire. The activity the launcher one
 * starts is built from that same intent in turn. screenshot draws each window's decor view into a
 * bitmap before compressing it to a file.
 */
package com.beldenia.beautycamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app under Robolectric as its host: the LAUNCHER activity of the manifest runs
 * with the manifest's application class, hands over to the home screen, and each screen shown is
 * written as a PNG to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startsAtTheLauncherAndReachesHome() throws Exception {
        assertEquals(AppContext.class, RuntimeEnvironment.getApplication().getClass());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher entry is required; zero or two entries fail here before any
        // activity is built.
        assertEquals(1, found.size());
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity splash = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        screenshot(splash, "1-splash");
        // Ten seconds covers the 3000 ms delayed message, so the hand-over can happen without any
        // ad result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // getNextStartedActivity returns null when nothing was started, and the assert turns that
        // into a failure.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash hands over", next);
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(home, "2-home");
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Each side is at least 1 pixel, because createBitmap rejects a zero size when the window
        // has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
