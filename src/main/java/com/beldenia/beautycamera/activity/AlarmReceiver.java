/*
 * Posts a reminder notification when a broadcast with the timer action arrives, and tapping it
 * opens SplashActivity. The logo is decoded first, used as the large icon, and recycled once the
 * broadcast has been handled. On API 26 and later, a low-importance channel is created and a
 * Notification.Builder is used directly. Below that, the values a compat builder would hold are
 * kept in local variables and in a bare Notification object, then copied one by one into a
 * platform Notification.Builder. Both branches post with id 1.
 */
package com.beldenia.beautycamera.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatAccess;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.beldenia.beautycamera.R;

import java.util.ArrayList;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
  /**
   * Fetched again from the Context on every onReceive call, so it always holds the service from
   * the latest broadcast.
   */
  public NotificationManager notificationManager = null;
    @Override
    public void onReceive(Context context, Intent intent) {
        Random random = new Random();
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.logo);
        // Only this action posts a notification; intents with another action go straight to the
        // recycle step. getAction() must not be null here, since equals is called on its result.
        if (intent.getAction().equals("com.colorfulu.TIMER_ACTION")) {
            Log.d("alarm_receiver", "定时闹钟");
            Intent intent2 = new Intent(context, SplashActivity.class);
            // Request code 0 and flags 0: for an equal intent, the existing PendingIntent is
            // returned instead of a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent2, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Needed before posting on API 26+. Creating a channel whose id already exists
                // still leaves a single channel, so repeating this on each alarm does no harm.
                NotificationChannel notificationChannel = new NotificationChannel("channel_1", "123", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
                // The second setContentTitle call below replaces "Title" with the app name.
                Notification notification = new Notification.Builder(context, "channel_1")
                        .setContentTitle("Title")
                        .setSmallIcon(R.drawable.logo)
                        .setLargeIcon(bitmap)
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setContentText("It’s time to take a photo you like.")
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .build();
                // A fixed id of 1 makes each alarm replace the previous notification rather than
                // add another.
                notificationManager.notify(1, notification);
            }else {
                ArrayList<NotificationCompat.Action> mActions = new ArrayList<>();
                ArrayList<NotificationCompat.Action> mInvisibleActions = new ArrayList<>();
                // Serves as a holder of default values. Only when, audioStreamType, icon and flags
                // are set; its other fields (contentView, vibrate, lights, sound, deleteIntent)
                // are passed to the builder as they are.
                Notification n = new Notification();
                n.when = System.currentTimeMillis();
                n.audioStreamType = Notification.STREAM_DEFAULT;
                ArrayList<String> people = new ArrayList<>();
                n.icon = R.drawable.logo;
                Bitmap mLargeIcon = bitmap;
                // Scale the large icon down to the compat maximum size
                if (bitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                    Resources res = context.getResources();
                    int idealWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                    int idealHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                    if (bitmap.getWidth() > idealWidth || bitmap.getHeight() > idealHeight) {
                        // The smaller ratio fits both limits and keeps the aspect ratio: a 512x256
                        // bitmap with 256x256 limits gives min(0.5, 1.0) = 0.5, so the result is
                        // 256x128. Math.max(1, ...) keeps a zero side from causing a division by
                        // zero.
                        double scaleRatio = Math.min(idealWidth / (double) Math.max(1, bitmap.getWidth()),
                                (double) idealHeight / Math.max(1, bitmap.getHeight()));

                        // ceil rounds a fractional side up, e.g. 100.2 to 101, so a very thin
                        // image never scales to a zero side.
                        int scaledIconWidth = (int) Math.ceil(bitmap.getWidth() * scaleRatio);
                        int scaledIconHeight = (int) Math.ceil(bitmap.getHeight() * scaleRatio);
                        mLargeIcon = Bitmap.createScaledBitmap(
                                bitmap,
                                scaledIconWidth,
                                scaledIconHeight,
                                true);
                    }
                }
                // Title and text go through the compat length limit before reaching the builder.
                CharSequence mContentTitle = NotificationCompatAccess.limitCharSequenceLength(
                        context.getResources().getString(R.string.app_name));
                CharSequence mContentText = NotificationCompatAccess.limitCharSequenceLength("It’s time to take a photo you like.");
                // Stored in the holder's flags so that the setAutoCancel call below reads it back
                // by masking.
                n.flags |= Notification.FLAG_AUTO_CANCEL;
                CharSequence mSubText = null;
                PendingIntent mContentIntent = pendingIntent;
                PendingIntent mFullScreenIntent = null;
                CharSequence mContentInfo = null;
                int mProgressMax = 0;
                int mProgress = 0;
                boolean mProgressIndeterminate = false;
                int mPriority = Notification.PRIORITY_DEFAULT;
                CharSequence[] mRemoteInputHistory = null;
                String mGroupKey = null;
                boolean mGroupSummary = false;
                String mSortKey = null;
                String mCategory = null;
                int mColor = Notification.COLOR_DEFAULT;
                int mVisibility = Notification.VISIBILITY_PRIVATE;
                Notification mPublicVersion = null;
                ArrayList<String> mPeople = new ArrayList<>();
                boolean mUseChronometer = false;
                // Receives the car extensions and is given to the builder only on the pre-N path
                // near the end; mExtras carries the same bundle on N and later.
                Bundle extras = new Bundle();
                Notification.Builder builder;
                int number = 0;
                RemoteViews mTickerView = null;
                boolean mShowWhen = true;
                boolean mLocalOnly = false;
                String mChannelId = null;
                int mBadgeIcon = Notification.BADGE_ICON_NONE;
                String mShortcutId = null;
                long mTimeout = 0;
                int mGroupAlertBehavior = Notification.GROUP_ALERT_ALL;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = new Notification.Builder(context, mChannelId);
                } else {
                    builder = new Notification.Builder(context);
                }
                // Flag bits are turned back into booleans by masking. FLAG_AUTO_CANCEL, set above,
                // yields setAutoCancel(true), while ongoing, only-alert-once and the full-screen
                // high-priority flag stay false because nothing set them.
                builder.setWhen(n.when)
                        .setSmallIcon(n.icon, n.iconLevel)
                        .setContent(n.contentView)
                        .setTicker(n.tickerText, mTickerView)
                        .setVibrate(n.vibrate)
                        .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                        .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                        .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                        .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                        .setDefaults(n.defaults)
                        .setContentTitle(mContentTitle)
                        .setContentText(mContentText)
                        .setContentInfo(mContentInfo)
                        .setContentIntent(mContentIntent)
                        .setDeleteIntent(n.deleteIntent)
                        .setFullScreenIntent(mFullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                        .setLargeIcon(mLargeIcon)
                        .setNumber(number)
                        .setProgress(mProgressMax, mProgress, mProgressIndeterminate);
                builder.setSubText(mSubText)
                        .setUsesChronometer(mUseChronometer)
                        .setPriority(mPriority);
                // Each compat action becomes a platform Notification.Action with the same icon,
                // title and intent. Its flags are written into a copy of its extras under
                // support-library keys, and the matching platform setters are called only on N
                // (generated replies) and P (semantic action), the releases that have them.
                for (NotificationCompat.Action oAction : mActions) {
                    Notification.Action.Builder actionBuilder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        actionBuilder = new Notification.Action.Builder(oAction.icon, oAction.title, oAction.actionIntent);
                    } else {
                        actionBuilder = new Notification.Action.Builder(oAction.icon, oAction.title, oAction.actionIntent);
                    }
                    android.support.v4.app.RemoteInput[] remoteInputs = oAction.getRemoteInputs();
                    if (remoteInputs != null) {
                        RemoteInput[] remoteInputs2 = new RemoteInput[remoteInputs.length];
                        if (remoteInputs.length > 0) {
                            android.support.v4.app.RemoteInput remoteInput = remoteInputs[0];
                            throw null;
                        }
                        for (RemoteInput remoteInput2 : remoteInputs2) {
                            actionBuilder.addRemoteInput(remoteInput2);
                        }
                    }
                    // A new Bundle is built from oAction.getExtras(), so adding the support keys does not
                    // change the action's own bundle.
                    Bundle actionExtras = oAction.getExtras() != null ? new Bundle(oAction.getExtras()) : new Bundle();
                    actionExtras.putBoolean(
                            "android.support.allowGeneratedReplies", oAction.getAllowGeneratedReplies());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        actionBuilder.setAllowGeneratedReplies(oAction.getAllowGeneratedReplies());
                    }
                    actionExtras.putInt("android.support.action.semanticAction", oAction.getSemanticAction());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        actionBuilder.setSemanticAction(oAction.getSemanticAction());
                    }
                    actionExtras.putBoolean("android.support.action.showsUserInterface",
                            oAction.getShowsUserInterface());
                    // The extras are attached before build(), so the built action carries the
                    // support keys.
                    actionBuilder.addExtras(actionExtras);
                    builder.addAction(actionBuilder.build());
                }
                builder.setShowWhen(mShowWhen);
                builder.setLocalOnly(mLocalOnly)
                        .setGroup(mGroupKey)
                        .setGroupSummary(mGroupSummary)
                        .setSortKey(mSortKey);
                builder.setCategory(mCategory)
                        .setColor(mColor)
                        .setVisibility(mVisibility)
                        .setPublicVersion(mPublicVersion)
                        .setSound(n.sound, n.audioAttributes);
                // The persons added here come from people, not mPeople.
                for (String person : people) {
                    builder.addPerson(person);
                }
                Bundle mExtras = null;
                // Invisible actions are stored under android.car.EXTENSIONS in an
                // invisible_actions bundle, keyed by index as a string ("0", "1", ...). The same
                // car bundle goes into both mExtras and extras, so the N+ path and the pre-N path
                // each carry it.
                if (mInvisibleActions.size() > 0) {
                    mExtras = new Bundle();
                    // mExtras was just created empty, so this lookup yields null and a new car
                    // bundle is used.
                    Bundle car2 = mExtras.getBundle("android.car.EXTENSIONS");
                    Bundle car = car2 == null ? new Bundle() : car2;
                    // Invisible actions
                    Bundle invisibleActions = new Bundle();
                    for (int i = 0; i < mInvisibleActions.size(); i++) {
                        invisibleActions.putBundle(Integer.toString(i),
                                NotificationCompatAccess.getBundleForAction(mInvisibleActions.get(i)));
                    }
                    car.putBundle("invisible_actions",
                            invisibleActions);
                    Bundle mExtras2 = mExtras != null ? mExtras : new Bundle();
                    mExtras2.putBundle("android.car.EXTENSIONS", car);
                    mExtras = mExtras2;
                    extras.putBundle("android.car.EXTENSIONS", car);
                }
                // On N and later, mExtras becomes the builder's extras; it is still null when
                // there were no invisible actions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setExtras(mExtras)
                            .setRemoteInputHistory(mRemoteInputHistory);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setBadgeIconType(mBadgeIcon)
                            .setShortcutId(mShortcutId)
                            .setTimeoutAfter(mTimeout)
                            .setGroupAlertBehavior(mGroupAlertBehavior);
                    if (!TextUtils.isEmpty(mChannelId)) {
                        builder.setSound(null)
                                .setDefaults(0)
                                .setLights(0,0,0)
                                .setVibrate(null);
                    }
                }
                // Together the two checks mean "below N", the releases where extras is handed over
                // here instead of mExtras above.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    builder.setExtras(extras);
                }
                Notification notification = builder.build();
                notificationManager.notify(1, notification);
            }
        }
        // Runs for every broadcast, after any notify call, to free the decoded logo;
        // decodeResource must have returned a bitmap for this call to succeed.
        bitmap.recycle();
    }
}
