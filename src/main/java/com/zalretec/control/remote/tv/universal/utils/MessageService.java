/*
 * Handles Firebase Cloud Messaging callbacks by writing them to the debug log under the tag
 * SERVICE: the sender, the data map when it has entries, and the notification body when a
 * notification is present; a refreshed token is logged without its value and kept nowhere.
 */
package com.zalretec.control.remote.tv.universal.utils;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

public class MessageService extends FirebaseMessagingService {


    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.d("SERVICE", "From: " + message.getFrom());

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.d("SERVICE", "Message data payload: " + message.getData());
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            StringBuilder builder = new StringBuilder("Message Notification Body: ");
            Log.d("SERVICE", builder.append(message.getNotification().getBody()).toString());
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("SERVICE", "Refreshed token");
    }
}
