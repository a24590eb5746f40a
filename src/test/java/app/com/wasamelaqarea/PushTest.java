/*
 * Checks push handling. A message with an "alert" extra must post a notification whose text is
 * that alert and whose tap opens SplashActivity. A message without one must post nothing, and a
 * token refresh must reach the test server. Each test runs the real service through Robolectric,
 * then inspects the shadow notification manager or the server's stored tokens.
 */
package app.com.wasamelaqarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.com.wasamelaqarea.fcm.MyFirebaseInstanceIDService;
import app.com.wasamelaqarea.fcm.MyFirebaseMessagingService;
import app.com.wasamelaqarea.screens.SplashPackage.SplashActivity;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTestCase {

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void receive(Intent message) {
        // create() runs onCreate, then startCommand runs onStartCommand with this intent, flags 0
        // and start id 1, as the system would on delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageWithAnAlertShowsANotificationThatOpensTheApp() {
        receive(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("alert", "إعلان جديد"));
        // get(0) needs at least one notification; if none was posted, it throws and the test
        // fails.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("إعلان جديد", notification.extras.getString(Notification.EXTRA_TEXT));
        // contentIntent is a PendingIntent; its shadow keeps the wrapped Intent, so the target
        // class can be read.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutAnAlertShowsNothing() {
        receive(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("other", "x"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void aRefreshedTokenIsSentToTheServer() throws Exception {
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // The upload is asynchronous over HTTP, so the test polls for up to 15 seconds instead of
        // asserting at once.
        waitUntil("token stored", () -> server.tokens.contains(FirebaseInstanceId.getInstance().getToken()));
    }
}
