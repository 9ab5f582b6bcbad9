package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import b.d.d.s.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the messaging service base, with no server: each intent that starts the service is
 * an incoming data message, whose string extras become the data of the b_2 handed to a(b_2).
 * a(String) takes a new registration token; the stand-in never issues one.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Map<String, String> data = new HashMap<>();
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.getString(key));
            }
        }
        a(new b_2(data));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void a(b_2 message) {
    }

    public void a(String token) {
    }
}
