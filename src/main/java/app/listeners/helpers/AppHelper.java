/*
 * Holds one Context and uses it for two actions: viewing a link in an app that resolves it, and
 * showing the Error_msg string as a short toast.
 */
package app.listeners.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import in.obnevel.mynameshayari.R;

/**
 * Opens links and shows the shared error message, from the application context.
 */
public class AppHelper {

    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    public void openLink(String link) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK lets the start succeed from a non-activity context such as this one. If no app
        // can open the link, nothing happens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void showError() {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, R.string.Error_msg, Toast.LENGTH_SHORT).show();
    }
}
