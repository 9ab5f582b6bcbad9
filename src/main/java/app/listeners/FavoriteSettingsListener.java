/*
 * Dialog click handler bound to one FavoriteActivity, which serves both as the context that starts
 * the settings screen and as the source of the package name.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import in.obnevel.mynameshayari.FavoriteActivity;

/**
 * Opens this app's details page in the system settings, where storage access can be allowed.
 */
public class FavoriteSettingsListener implements DialogInterface.OnClickListener {

    public final FavoriteActivity activity;

    public FavoriteSettingsListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Whichever button fired, the data uri comes out as package: followed by the package name,
        // the form the app-details settings action expects.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
