package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the app-compat alert controller: b_2 holds what the dialog builder a.b.k.g_2.a_2
 * puts into the dialog.
 */
public class AlertController {

    public static class b_2 {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Layout id of the custom view; 0 when the view t is given. */
        public int s;
        public View t;
        /** Whether spacing around the custom view is given; the framework default applies. */
        public boolean u;

        public b_2(Context context) {
            a = context;
        }
    }
}
