package a.h.f;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the app-compat context helpers, over the framework.
 */
public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int a(Context context, int color) {
        return context.getColor(color);
    }
}
