/*
 * Turns each incoming FCM data message with a non-empty alert value into a system notification
 * that opens the splash screen. The notification uses the app icons, the default sound, a fixed
 * title, and the alert text as both the short and the expanded content. It is removed when tapped.
 * On Lollipop and later a white accent color is also set. Each notification's id comes from the
 * current time in seconds, so messages arriving in different seconds show separately instead of
 * replacing one another.
 */
package app.com.wasamelaqarea.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.SplashPackage.SplashActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.v("messa", remoteMessage.getData().toString() + ">");



        Notification.Builder noti = new Notification.Builder(this);

        if (remoteMessage != null) {
            if (!TextUtils.isEmpty(remoteMessage.getData().get("alert"))) {
                Intent notificationIntent = new Intent(this, SplashActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing splash instance at the top
                // of the task instead of stacking a new one.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // Request code and flags are zero and the intent carries no extras, so repeated
                // notifications reuse the same PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        notificationIntent, 0);
                Notification notification = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    notification = noti.setSmallIcon(R.drawable.noti)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setContentTitle("صهوة العقارية")
                            .setContentText(remoteMessage.getData().get("alert"))
                            .setStyle(new Notification.BigTextStyle().bigText(remoteMessage.getData().get("alert")))
                            .setColor(Color.parseColor("#ffffff"))
                            .setContentIntent(pendingIntent)
                            .build();
                } else {
                    notification = noti.setSmallIcon(R.drawable.noti)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setContentTitle("صهوة العقارية")
                            .setContentText(remoteMessage.getData().get("alert"))
                            .setStyle(new Notification.BigTextStyle().bigText(remoteMessage.getData().get("alert")))
                            .setContentIntent(pendingIntent)
                            .build();
                }

                // Plain assignment replaces any flags set by build with auto-cancel alone.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                // seconds since epoch, used as a per-message notification id
                long unixTime = new Date().getTime() / 1000;
                // The modulo keeps the value inside int range before the cast; for example
                // 3000000000 % 2147483647 = 852516353. Two messages in the same second get the
                // same id, so the later one replaces the earlier.
                int notifyNum = (int) (unixTime % Integer.MAX_VALUE);
                notificationManager.notify(notifyNum, notification);

            }
        }


    }
}
