package a.h.e;

import android.app.Activity;

/**
 * Stand-in for the app-compat activity helpers, over the framework.
 */
public class a_2 {

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
