package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import in.obnevel.mynameshayari.FavoriteActivity;

public class FavoriteStoragePermissionListener implements DialogInterface.OnClickListener {

    public final FavoriteActivity activity;

    public FavoriteStoragePermissionListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Request code 1 must match the value checked in onRequestPermissionsResult.
        a.h.e.a_2.a(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
