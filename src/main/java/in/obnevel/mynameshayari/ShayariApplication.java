/*
 * Application.onCreate runs before any activity or service is created, so Firebase is set up once
 * per process ahead of them.
 */
package in.obnevel.mynameshayari;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Sets up the default FirebaseApp when the app starts, before any activity asks for it.
 */
public class ShayariApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
