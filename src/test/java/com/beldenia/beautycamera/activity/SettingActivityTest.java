/*
 * Builds the settings activity under Robolectric, taps its share, store and back views in turn on
 * one instance, and checks after each tap the intent it started or that the screen is finishing.
 */
package com.beldenia.beautycamera.activity;

import static com.beldenia.beautycamera.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldenia.beautycamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings screen (issue 12): share the app, open its store page, go back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void sharesOpensTheStoreAndCloses() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        tap(screen.findViewById(R.id.setting_share));
        // Consumes the recorded start, so the store tap below reads its own intent; null means
        // nothing was started.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text doubles as the failure message, so a mismatch prints it whole.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.beldenia.beautycamera"));

        tap(screen.findViewById(R.id.setting_store));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the id query parameter is checked, so any scheme or host passes.
        assertEquals("com.beldenia.beautycamera", store.getData().getQueryParameter("id"));

        tap(screen.findViewById(R.id.setting_back));
        assertTrue(screen.isFinishing());
    }
}
