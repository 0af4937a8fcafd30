/*
 * Receives Firebase Cloud Messaging messages and acts on their data payload. The payload is read
 * as JSON. A "careteam" message stores a Patient record in Realm. An "rxsync" message ends without
 * a notification. Any other message with a non-empty "message" field, and a careteam message that
 * has one, is shown as a system notification that opens SplashActivity with the message's type and
 * const_id. A notification payload is only logged.
 */
package com.mimefen.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Patient;
import com.mimefen.splash.SplashActivity;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import org.json.JSONObject;

import java.util.Map;

public class MFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Stays "" unless the payload has a "message" field, and an empty message means no
        // notification is posted.
        String message = "";

        if(remoteMessage.getData().size() > 0){
            Log.d(TAG, "" + "Message data payload: " + remoteMessage.getData());
            // Opened before the try so that the finally block closes it on every path, including
            // the rxsync return and any exception.
            Realm realm = Realm.getDefaultInstance();
            try {
                Map<String, String> dataMap = remoteMessage.getData();
                // All values come from a String map, so getInt on "const_id" or "user_id" parses a
                // numeric string; a non-numeric value throws and is caught below, ending
                // processing without a notification.
                JSONObject jsonObject = new JSONObject(dataMap);
                Log.i(TAG, jsonObject.toString());

                if(jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                    message = Utils.properString(message);
                }

                String type = "";
                if(jsonObject.has("type")) {
                    type = jsonObject.getString("type");
                    type = Utils.properString(type);
                }

                int constId = 0;
                if(jsonObject.has("const_id"))
                    constId = jsonObject.getInt("const_id");

                // Case is ignored, so "CareTeam" and "CARETEAM" also store a patient.
                if("careteam".equalsIgnoreCase(type)){
                    int userId = 0;
                    String mobileNo = "";
                    String fullName = "";
                    if(jsonObject.has("user_id"))  userId = jsonObject.getInt("user_id");
                    if(jsonObject.has("mobile"))  mobileNo = jsonObject.getString("mobile");
                    if(jsonObject.has("full_name"))  fullName = jsonObject.getString("full_name");

                    // Fields absent from the payload default to 0 or "", and email and serving URL
                    // are always stored as "".
                    Patient patient = new Patient();
                    patient.setUserId(userId);
                    patient.setFullName(fullName);
                    patient.setEmail("");
                    patient.setMobileNo(mobileNo);
                    patient.setServingUrl("");
                    // copyToRealmOrUpdate inserts the record or replaces an existing one with the
                    // same primary key, inside a transaction that is committed before the
                    // notification step.
                    realm.executeTransaction(r -> {
                        r.copyToRealmOrUpdate(patient);
                    });

                } else if("rxsync".equalsIgnoreCase(type)){
                    // No notification is shown for prescription sync messages
                    return;
                }

                if (!message.equalsIgnoreCase(""))
                    sendNotification(message, type, constId);

            } catch (Exception e) {
                // Any failure above skips the notification but the Realm is still closed in
                // finally.
                e.printStackTrace();
            } finally {
                realm.close();
            }
        }

        if(remoteMessage.getNotification() != null){
            Log.d(TAG, "Message Notification Body: " + (remoteMessage.getNotification().getBody()));
        }

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
    private void sendNotification(String messageBody, String notificationType, int constId) {
        // SplashActivity receives the message type and const_id as extras to decide where to go
        // after launch.
        Intent intent = new Intent(this, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", notificationType);
        bundle.putInt("const_id", constId);
        intent.putExtras(bundle);
        // CLEAR_TOP with SINGLE_TOP reuses a running SplashActivity at the top of the task instead
        // of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // FLAG_ONE_SHOT lets this tap intent be sent only once; Android 12 asks for its mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The same string serves as both the channel ID and the channel name shown in system
        // settings.
        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_push_notification)
                        .setContentTitle("WayuMD")
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 drops a notification whose channel doesn't exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(
                new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));


        // The fixed ID 0 makes each new message replace the previous notification, and request
        // code 0 with FLAG_UPDATE_CURRENT gives the tap intent the latest message's extras.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
