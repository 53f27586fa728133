package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PushMessage;

/**
 * Stand-in for Firebase messaging's FirebaseMessagingService (not served): there is no push
 * server here, so a message reaches a subclass only when a test hands it to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /**
     * A push arrived.
     */
    public void onMessageReceived(PushMessage message) {
    }

    /**
     * onNewToken: the device got a new push token.
     */
    public void g(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Always null here; Firebase's service answers a bind with its own binder.
        return null;
    }
}
