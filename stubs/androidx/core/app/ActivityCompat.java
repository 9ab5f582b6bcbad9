/*
 * Calls the activity directly, while app-compat's requestPermissions also rejects null or empty
 * permission names.
 */
package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for the app-compat activity helpers, over the framework.
 */
public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
