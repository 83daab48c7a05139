/*
 * Shows the settings layout. Its three views reach onViewClicked through
 * SettingActivity_ViewBinding, which ButterKnife.bind creates, and each id starts one action.
 */
package com.beldenia.beautycamera.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenia.beautycamera.R;

import app.camera.ShareMessages;

/**
 * Settings screen: back, sharing the app, and the app's store page.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    /**
     * Ids not listed do nothing; each action either closes this screen or starts an activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_share:
                // shareText ends at the store link's id=, so the package name completes the link.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // getPackageName gives this app's own package, so the shared text points at this
                // app.
                share.putExtra(Intent.EXTRA_TEXT, ShareMessages.shareText + getPackageName());
                startActivity(Intent.createChooser(share, getString(R.string.setting_share)));
                break;
            case R.id.setting_store:
                // An ACTION_VIEW of a web link lets the system pick a store app or a browser; if
                // nothing can handle it, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
        }
    }
}
