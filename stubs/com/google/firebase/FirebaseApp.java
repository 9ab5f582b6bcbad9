package com.google.firebase;

import android.content.Context;

import b.d.d.m.l;

import java.util.HashMap;

/**
 * Stand-in for FirebaseApp: the default app, set up once by initializeApp, and its components,
 * looked up by type with d.a(Class). Its one component is the Firestore stand-in b.d.d.m.l.
 */
public class FirebaseApp {

    private static FirebaseApp instance;
    public final Components d = new Components();

    /** The default app, or null before initializeApp. */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
            instance.d.components.put(l.class, new l());
        }
        return instance;
    }

    /** Checks that the app was not deleted; this stand-in has no delete, so it always passes. */
    public void a() {
    }

    public static class Components {

        private final HashMap<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
