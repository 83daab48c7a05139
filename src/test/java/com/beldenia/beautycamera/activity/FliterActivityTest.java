package com.beldenia.beautycamera.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.beldenia.beautycamera.TestSupport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Probe. */
@RunWith(RobolectricTestRunner.class)
public class FliterActivityTest {

    @Test
    public void probe() throws Exception {
        File pic = TestSupport.picture("probe.jpg", 300, 200);
        FliterActivity.start(RuntimeEnvironment.getApplication(), Uri.fromFile(pic));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FliterActivity a = Robolectric.buildActivity(FliterActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PROBE bitmap " + a.bitmap.getWidth() + "x" + a.bitmap.getHeight() + " gl " + a.glView.bitmap + " same " + (a.glView.bitmap == a.bitmap));
        System.out.println("PROBE vip w " + a.vipList.getWidth() + " children " + a.vipList.getChildCount() + " menu " + a.menuList.getChildCount());
        FliterActivity b = Robolectric.buildActivity(FliterActivity.class, new Intent().setData(Uri.fromFile(new File(pic.getParent(), "nope.jpg")))).setup().get();
        System.out.println("PROBE missing " + b.bitmap.getWidth() + "x" + b.bitmap.getHeight());
    }
}
