/*
 * Dialog button handler that asks the system for the write-external-storage permission on behalf
 * of FavoriteActivity. Request code 1 is handed back to the activity's permission result callback
 * so it can tell this request apart.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import in.obnevel.mynameshayari.FavoriteActivity;

public class FavoriteStoragePermissionListener implements DialogInterface.OnClickListener {

    public final FavoriteActivity activity;

    public FavoriteStoragePermissionListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
