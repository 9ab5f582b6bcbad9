package com.google.firebase;

import android.content.Context;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

import java.util.HashMap;

/**
 * Stand-in for FirebaseApp: the default app, set up once by initializeApp, and its components,
 * looked up by type with componentRuntime.get(Class). Its one component is the Firestore stand-in
 * FirestoreMultiDbComponent.
 */
public class FirebaseApp {

    private static FirebaseApp instance;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    /** The default app, or null before initializeApp. */
    public static FirebaseApp getInstance() {
        // Gives null before initializeApp, unlike Firebase, where getInstance throws
        // IllegalStateException.
        return instance;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
            instance.componentRuntime.components.put(FirestoreMultiDbComponent.class,
                    new FirestoreMultiDbComponent());
        }
        return instance;
    }

    /** Checks that the app was not deleted; this stand-in has no delete, so it always passes. */
    public void checkNotDeleted() {
    }

    public static class ComponentRuntime {

        private final HashMap<Class<?>, Object> components = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
