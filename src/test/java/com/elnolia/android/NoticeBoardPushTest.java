/*
 * Drives the app's Firebase messaging service under Robolectric with hand-built push messages and
 * checks the notification each one posts: its title, its text, any picture, and the screen a tap
 * opens. push builds the message intent and starts the service, then returns the first
 * notification that the shadow notification manager records. tap fires that notification's content
 * intent and reads back which activity was started. The last test instead goes from the splash
 * screen through log-in, then compares the Firebase token with the copy saved in preferences and
 * the copy held by the backend session.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.elnolia.android.FCM.MyFirebaseMessagingService;
import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.News.NewsActivity;
import com.elnolia.android.Notification.NotificationActivity;
import com.elnolia.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.elnolia.android.Splash.SplashActivity;
import com.elnolia.android.Training.Training_Activity;
import com.elnolia.android.Utils.AppPreference;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages, delivered as the push service does, and the push token that log-in hands to the backend. */
public class NoticeBoardPushTest extends AppTestBase {

    /** Delivers a push message with the data and waits for the notification it posts. */
    private static Notification push(String... data) {
        // Robolectric's application is the context for the message intent, for the notification
        // manager and, in tap, for the activity a tap starts.
        Application app = RuntimeEnvironment.getApplication();
        // The service reads the message from this intent, and every message here carries the same
        // sender in its "from" extra.
        Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("from", "elnolia-sender");
        // Arguments are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // Creating the service and handing it one start command, with flags 0 and startId 1, is
        // how each message reaches it here.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls the shadow manager until at least one notification is recorded; only the first one
        // recorded is returned and checked.
        waitUntil("a notification", () -> notifications.size() > 0);
        return notifications.getAllNotifications().get(0);
    }

    /** The screen that tapping the notification opens. */
    private static String tap(Notification notification) throws Exception {
        // Sending the content intent makes Robolectric record the activity it would launch; a
        // notification without a content intent throws NullPointerException here.
        notification.contentIntent.send();
        // getNextStartedActivity returns null when nothing was started, and then the next line
        // throws instead of returning a class name.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return opened.getComponent().getClassName();
    }

    @Test
    public void aTextMessagePostsANotificationThatOpensItsScreen() throws Exception {
        // A message with imagesent "no" and redirect "notification" is the plain text case, and
        // its tap must land on the notifications screen.
        Notification notification = push("title", "Payout for December", "body", "December payouts are in your account.",
                "redirect", "notification", "imagesent", "no");
        assertEquals("Payout for December", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("December payouts are in your account.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE));
        assertEquals(NotificationActivity.class.getName(), tap(notification));
    }

    @Test
    public void aMessageNamingNoPictureOrScreenStillPostsItsText() throws Exception {
        // Only title and body are sent; the notification must still be posted with both, and no
        // tapped screen is asserted.
        Notification notification = push("title", "Office closed", "body", "The office is closed on Monday.");
        assertEquals("Office closed", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The office is closed on Monday.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aMessageWithAPictureCarriesIt() throws Exception {
        Notification notification = push("title", "Annual meet", "body", "See you in Pune.",
                "redirect", "newsevents", "imagesent", "yes", "image", backend.imageUrl("annual-meet"));
        // The picture arrives in the big-picture extra, and its 64-pixel width checks that it is
        // the image the backend served for that name.
        Bitmap picture = (Bitmap) notification.extras.get(Notification.EXTRA_PICTURE);
        assertNotNull(picture);
        assertEquals(64, picture.getWidth());
        assertEquals("Annual meet", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NewsActivity.class.getName(), tap(notification));
    }

    @Test
    public void aPictureThatCantBeHadFallsBackToText() throws Exception {
        // Swapping the name inside a served URL gives an address on the same backend that has no
        // image behind it.
        String missing = backend.imageUrl("seminar").replace("seminar", "never-handed-out");
        Notification notification = push("title", "Leadership seminar", "body", "Seats are open.",
                "redirect", "training", "imagesent", "yes", "image", missing);
        assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE));
        // Without a picture the body goes into the big-text extra, and redirect "training" still
        // decides the screen that a tap opens.
        assertEquals("Seats are open.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Training_Activity.class.getName(), tap(notification));
    }

    @Test
    public void logInHandsTheSplashsPushTokenToTheBackend() throws Exception {
        // The splash screen leads to the log-in or product choice, and that screen's log-in image
        // opens the log-in screen.
        LoginORProductActivity choice = follow(start(SplashActivity.class), LoginORProductActivity.class);
        choice.findViewById(R.id.Login_Image).performClick();
        LoginActivity login = follow(choice, LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_user_name_edittext)).setText("ELN1001");
        ((TextView) login.findViewById(R.id.login_user_password_edittext)).setText("asha@123");
        login.findViewById(R.id.login_Here_button).performClick();
        // Waiting for the screen after log-in ensures the log-in answer, and with it the saving of
        // the token, has been handled before the checks.
        nextStarted(login);
        // The token Firebase hands out in this run must equal both the registration id in
        // preferences and the gcmId of the session the backend opened.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, new AppPreference(login).getRegistrationId());
        assertEquals(token, backend.session(new AppPreference(login).getUserSessionId()).gcmId);
    }
}
