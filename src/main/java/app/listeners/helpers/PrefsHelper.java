/*
 * Opens the private settings file once per instance; the static instance stays null until some
 * caller assigns it.
 */
package app.listeners.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences; callers create the one instance lazily.
 */
public class PrefsHelper {

    public static PrefsHelper instance;
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
