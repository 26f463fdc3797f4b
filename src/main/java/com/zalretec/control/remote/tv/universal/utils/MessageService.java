package com.zalretec.control.remote.tv.universal.utils;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import refs.ActivityRef;

import request.DmpLaunchRequest;

import com.google.firebase.messaging.RemoteMessage;

import u.j;

/**
 * Receives pushed messages and only logs them. Nothing is shown or stored.
 */
public class MessageService extends FirebaseMessagingService {


    /**
     * Logs the sender, the data payload when it has entries, and the notification body.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.d("SERVICE", "From: " + message.bundle.getString("from"));

        // Check if message contains a data payload.
        if (((j) message.getData()).c > 0) {
            Log.d("SERVICE", "Message data payload: " + message.getData());
        }

        // Parse the notification from the bundle when it has not been parsed yet.
        if (message.notification == null) {
            Bundle bundle = message.bundle;
            if (ActivityRef.isNotification(bundle)) {
                // Stored on the message, so the notification is parsed from the bundle only once.
                message.notification = new DmpLaunchRequest(new ActivityRef(bundle));
            }
        }

        // Check if message contains a notification payload.
        if (message.notification != null) {
            StringBuilder builder = new StringBuilder("Message Notification Body: ");
            if (message.notification == null) {
                Bundle bundle = message.bundle;
                if (ActivityRef.isNotification(bundle)) {
                    message.notification = new DmpLaunchRequest(new ActivityRef(bundle));
                }
            }
            Log.d("SERVICE", builder.append(message.notification.body).toString());
        }
    }

    /**
     * The refreshed token is not passed on. Only the refresh itself is logged.
     */
    @Override
    public final void onNewToken(String str) {
        Log.d("SERVICE", "Refreshed token");
    }
}
