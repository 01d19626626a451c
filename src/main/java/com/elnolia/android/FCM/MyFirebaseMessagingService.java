/*
 * Turns each incoming FCM data message into a system notification. onMessageReceived reads the
 * payload keys and stores the image URL, redirect target, sound URI and a reset pendingIntent in
 * fields. It then calls one of two senders, which read those fields, so the fields must be set
 * before either sender runs. Both senders map the redirect value to a target activity, make sure
 * the notification channel exists and post under id 0. The picture sender downloads the image
 * first and falls back to the text sender if the download throws.
 */
package com.elnolia.android.FCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elnolia.android.News.NewsActivity;
import com.elnolia.android.Notification.NotificationActivity;
import com.elnolia.android.R;
import com.elnolia.android.Training.Training_Activity;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private NotificationManager notificationManager;
    /**
     * The same id is used to create the channel and to tag each notification, so on Android 8+
     * notifications land in the channel that createChannelId registers.
     */
    private String channelId = "Notification ElnoLia id";

    /**
     * Fields below carry one message's data from onMessageReceived into the senders, so they are
     * overwritten on every message.
     */
    Uri uri;
    private String bigImage;
    public Intent intent;
    private String redirect;
    PendingIntent pendingIntent;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

       // Each value is read from the data map, so a key missing from the payload gives null here.
       bigImage = remoteMessage.getData().get("image");
        String body = remoteMessage.getData().get("body");
        String title = remoteMessage.getData().get("title");
        String imagesent = remoteMessage.getData().get("imagesent");
        redirect = remoteMessage.getData().get("redirect");
        // Cleared per message so a target from an earlier message is not reused; if redirect
        // matches none of the known values, the notification gets no content intent.
        pendingIntent = null;

        // Points at the bundled raw sound; setSound on the builder is only honoured below Android
        // 8, where the channel's own settings take over.
        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound);

        Log.d("imagesent1", "onMessageReceived: " + remoteMessage.getData().get("imagesent"));
        Log.d("bodyy1", "onMessageReceived: " + remoteMessage.getData().get("body"));
        Log.d("title1", "onMessageReceived: " + remoteMessage.getData().get("title"));

        // Only the exact string "yes" picks the picture notification; null, "Yes" or any other
        // value gives the text-only one.
        if ("yes".equals(imagesent)) {
            sendNotification(body, title);
        } else {
            sendSimpleNotification(body, title);
        }


    }

    /**
     * Builds an expandable BigTextStyle notification so long bodies can be read in full, then
     * posts it.
     */
    private void sendSimpleNotification(String messageBody, String messageTitle) {

        // The redirect values "notification", "newsevents" and "training" open their screens;
        // CLEAR_TOP brings an existing instance forward, and FLAG_ONE_SHOT lets the pending intent
        // fire only once.
        if ("notification".equals(redirect)) {

            intent = new Intent(this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        } else if ("newsevents".equals(redirect)) {

            intent = new Intent(this, NewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        } else if ("training".equals(redirect)) {

            intent = new Intent(this, Training_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        }

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.launchericon_96x96);

        // The channel must exist before posting on Android 8+; recreating an existing id keeps the
        // user's channel settings.
        createChannelId();
        // setColor is called twice and the later red colour is the one the builder keeps.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.fcm_tr_24x24)
                        .setLargeIcon(icon)
                        .setColor(this.getResources().getColor(R.color.transperent))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(uri)
                        .setChannelId(this.channelId)
                        .setColor(this.getResources().getColor(R.color.red_color_primary))
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = notificationBuilder.build();
        // Adds the default vibration on top of the channel's pattern on older versions, where no
        // channel applies.
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // The fixed id 0 means each new notification replaces the one still shown instead of
        // stacking.
        notificationManager.notify(0, notification);

    }

    /**
     * Always caches the NotificationManager, but only registers the channel (default importance,
     * red light, vibration) on Android 8 and above.
     */
    private void createChannelId() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.CompanyName), importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Values alternate off and on in milliseconds: wait 100, vibrate 200, wait 300,
            // vibrate 400, and so on to the final 400.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    //Builds and shows a notification with the downloaded big picture
    private void sendNotification(String messageBody, String messageTitle) {

        // Same redirect-to-activity mapping as the text sender, so both kinds of notification open
        // the same screens.
        if ("notification".equals(redirect)) {

            intent = new Intent(this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        } else if ("newsevents".equals(redirect)) {

            intent = new Intent(this, NewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        } else if ("training".equals(redirect)) {

            intent = new Intent(this, Training_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        }

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.launchericon_96x96);
        createChannelId();
        // Left null when the image download throws, which sends control to the fallback below.
        NotificationCompat.Builder notificationBuilder = null;
        try {

            // Picasso's get() downloads the image synchronously and blocks this thread until it
            // returns; an IOException skips the rest of the chain.
            notificationBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.fcm_tr_24x24)
                            .setLargeIcon(icon)
                            .setColor(this.getResources().getColor(R.color.transperent))
                            .setContentTitle(messageTitle)
                            .setContentText(messageBody)
                            .setSound(uri)
                            .setAutoCancel(true)
                            .setChannelId(this.channelId)
                            .setStyle(
                                    new NotificationCompat.BigPictureStyle().setSummaryText(messageBody)
                                            .bigPicture(
                                                    Picasso.with(getApplicationContext()).load(bigImage).get()

                                            )
                            )
                            .setColor(this.getResources().getColor(R.color.red_color_primary))
                            .setContentIntent(pendingIntent);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Image could not be loaded; show the text-only notification instead
        if (notificationBuilder == null) {
            // The fallback reads the same redirect and uri fields, so the text notification opens
            // the same target.
            sendSimpleNotification(messageBody, messageTitle);
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = notificationBuilder.build();
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // Shares id 0 with the text sender, so a picture notification and a text notification
        // replace each other.
        notificationManager.notify(0, notification);
    }


    /**
     * Both branches return the same drawable, so the API level check does not change the result.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M);
        return useWhiteIcon ? R.drawable.rainbowicon_48x48 : R.drawable.rainbowicon_48x48;
    }


}
