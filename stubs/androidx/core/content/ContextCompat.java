package androidx.core.content;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the app-compat context helpers, over the framework.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int color) {
        return context.getColor(color);
    }
}
