/*
 * Turns Firebase data messages into notifications that open the app when tapped, and keeps the
 * latest device token. onMessageReceived passes any message with a non-empty data map to
 * sendNotification. That method reads title, message and notitype from the payload and records
 * app-update and steward-login flags in Preferences. It then picks a target activity from the
 * stored login and document state. The whole payload travels to that activity as a JSON string
 * extra inside an immutable PendingIntent, and the notification is posted under a random ID, on
 * channel NOTIFICATION_CHANNEL_ID on Android 8 and later.
 */
package com.taltemex.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.taltemex.R;
import com.taltemex.activity.CreateAccountTakeSelfieActivity;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.activity.DisclaimerrFirstActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The notification ends up on this channel on Android 8+, because its setChannelId call runs
     * after the one for "my_channel_01".
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * Both fields are overwritten on every sendNotification call, so they only ever hold the
     * builder and manager of the latest push.
     */
    NotificationCompat.Builder notificationBuilder = null;
    NotificationManager notificationManager = null;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Firebase calls this when it issues a new registration token; the value is stored under
        // "Device_Token" so other code can read the current token from Preferences.
        Preferences.SetStringName("Device_Token", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logging runs before the null check, so the ternary keeps a null message from throwing
        // here.
        Log.e("==FIREBASE==", "==0000000==" + (remoteMessage == null ? null : new Gson().toJson(remoteMessage.getData())));
        if (remoteMessage == null) return;

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            // Only messages carrying data posts a notification here; a message with an empty data
            // map is dropped without a trace beyond the log line.
            sendNotification(remoteMessage);
        }
    }


    private void sendNotification(RemoteMessage message) {

        String CHANNEL_ID;
        String NOTIFICATION_CHANNEL_NAME = this.getString(R.string.app_name);
        Random generator = new Random();
        // The ID falls in 0 to 59999, so each push usually adds a new notification instead of
        // replacing the last one; when two pushes draw the same number the later one replaces the
        // earlier.
        int notificationId = generator.nextInt(60000);

        // optString returns an empty string for any key missing from the data map, so an absent
        // title or message gives blank text, not null.
        JSONObject pushData = new JSONObject(message.getData());


        String title = pushData.optString("title");
        String messageBody = pushData.optString("message");

        String notitype = pushData.optString("notitype");  //for new app update notification
        String update_text = pushData.optString("update_text");  //for new app update notification

        if (!Utils.isValidationEmpty(notitype)) {

            // Only the type "app_update", in any letter case, raises the flag; update_text is
            // stored even when the payload left it empty.
            if (notitype.equalsIgnoreCase("app_update")) {
                Preferences.SetStringName("app_update", "1");
                Preferences.SetStringName("update_text", update_text);
            }
        }

        // stewards login notification
        if (!TextUtils.isEmpty(notitype))
            if (notitype.equalsIgnoreCase("stewards_login")) {
                // Other notitype values leave the stored "notitype" preference as it was.
                Preferences.SetStringName("notitype", "stewards_login");
            }

        Intent intent1 = null;

        // The four branches are checked in order and together cover every case: the first three
        // need a stored USER_ID and user object, the fourth takes the rest, so intent1 is never
        // null below. A logged-in user with an empty profile goes to the selfie screen first, then
        // one with no documents, or a null first document, goes to passport reading, and anyone
        // else to home.
        if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null && Utils.isValidationEmpty(Preferences.GetUserObject().getProfile())) {
            intent1 = new Intent(this, CreateAccountTakeSelfieActivity.class);
            intent1.putExtra("from", "firebaseNotification");
            intent1.putExtra("fbNotificationObject", "" + pushData);
        } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null
                && (Preferences.getDocumentArrayList() == null || Preferences.getDocumentArrayList().size() <= 0 || (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Preferences.getDocumentArrayList().get(0) == null))) {
            intent1 = new Intent(this, CreateIdFirstTimeReadPassportActivity.class);
            intent1.putExtra("from", "firebaseNotification");
            intent1.putExtra("fbNotificationObject", "" + pushData);


        } else if (!Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && Preferences.GetUserObject() != null) {
            intent1 = new Intent(this, HomeActivity.class);
            intent1.putExtra("from", "firebaseNotification");
            intent1.putExtra("fbNotificationObject", "" + pushData);

        } else if (Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) || Preferences.GetUserObject() == null) {
            if (Utils.isValidationEmpty(Preferences.getStringName("PartnerCode"))) {
                intent1 = new Intent(this, DisclaimerrFirstActivity.class);
                intent1.putExtra("from", "firebaseNotification");
                intent1.putExtra("fbNotificationObject", "" + pushData);
            } else {
                intent1 = new Intent(this, SignUpSignInNewActivity.class);
                intent1.putExtra("from", "firebaseNotification");
                intent1.putExtra("fbNotificationObject", "" + pushData);
            }

        }


        // NEW_TASK with CLEAR_TASK drops whatever screens the app had open, so the chosen activity
        // becomes the root of the task on tap.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The mask keeps the low 28 bits of the clock, a non-negative int below 268435456. Android
        // matches PendingIntents by request code and intent but not extras, so a fresh code per
        // push stops a tap from delivering an older payload.
        int requestID = (int) (System.currentTimeMillis() & 0xfffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, intent1, PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);

        // On API 21+ the launcher small icon set above is replaced by the logo drawable with a
        // white accent colour; older versions keep the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_1_id_name_logo);
            notificationBuilder.setColor(getResources().getColor(R.color.white));

        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setSmallIcon(R.drawable.ic_1_id_name_logo);
            notificationBuilder.setColor(getResources().getColor(R.color.white));
        }

        // Registers "my_channel_01" at default importance and points the builder at it; the next
        // block sets the channel ID again, so this notification is posted on
        // NOTIFICATION_CHANNEL_ID instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANNEL_ID = "my_channel_01";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);


            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLightColor(getColor(R.color.colorPrimary));
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(CHANNEL_ID);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Android keeps most settings of a channel that already exists, so edits to the
            // importance, lights or vibration here do not reach devices that created it before.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Showing the notification is the last step, after the channel ID has been set, because on
        // Android 8+ a notification is shown on the channel it names.
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());

    }


}
