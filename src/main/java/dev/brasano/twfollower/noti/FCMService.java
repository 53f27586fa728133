/*
 * Turns incoming data pushes into a system notification that opens NotiActivity. onMessageReceived
 * reads five noti_* keys from the message data and drops the push when title, content and extra
 * content are all missing. It replaces any other missing value with an empty string, so
 * NotiActivity receives non-null extras. It then builds a notification with the default sound that
 * launches NotiActivity through a PendingIntent, creating the channel first on Android O and
 * later.
 */
package dev.brasano.twfollower.noti;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;

import unnamed.PushMessage;

public class FCMService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {
        // A push with an empty data map produces no notification at all.
        if (remoteMessage.getData().size() > 0) {
            String type = remoteMessage.getData().get("noti_type");
            String packId = remoteMessage.getData().get("noti_package_id");
            String title = remoteMessage.getData().get("noti_title");
            String content = remoteMessage.getData().get("noti_content");
            String extraContent = remoteMessage.getData().get("noti_extra_content");
            // A push carrying only a type or package id but no text is ignored; any one of the
            // three texts is enough to go on.
            if (extraContent == null && title == null && content == null) {
                return;
            }
            // These empty-string defaults let NotiActivity call equals on noti_type and test the
            // texts without null checks.
            if (type == null) type = "";
            if (packId == null) packId = "";
            if (title == null) title = "";
            if (content == null) content = "";
            if (extraContent == null) extraContent = "";

            Intent intent = new Intent(this, NotiActivity.class);
            // CLEAR_TOP closes any activities above an existing NotiActivity in the task instead
            // of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("noti_type", type);
            intent.putExtra("noti_package_id", packId);
            intent.putExtra("noti_title", title);
            intent.putExtra("noti_content", content);
            intent.putExtra("noti_extra_content", extraContent);

            // An explicit mutability flag is required when targeting Android 12 or later; ONE_SHOT
            // lets the intent be sent only once; UPDATE_CURRENT gives an untapped earlier one this
            // push's texts.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            // The same channel id goes to the builder and to the NotificationChannel below; on
            // Android O and later a notification posted to a channel that does not exist is not
            // shown.
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setAutoCancel(true);
            builder.setSound(defaultSoundUri);
            builder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every push; creating a channel that already exists keeps the settings
                // the user changed, so repeating it is harmless. Its name is the app name followed
                // by " notification channel".
                NotificationChannel channel = new NotificationChannel(channelId,
                        TwApplication.appContext.getString(R.string.app_name) +
                                " notification channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new push replace the previous notification instead of
            // adding another.
            notificationManager.notify(/*notification id*/0, builder.build());
        }
    }

    /**
     * Overrides g with an empty body, so calls to it do nothing here.
     */
    @Override
    public void g(String s) {
    }
}
