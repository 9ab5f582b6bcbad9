package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import in.obnevel.mynameshayari.AllSayariActivity;

public class AllSayariStoragePermissionListener implements DialogInterface.OnClickListener {

    public final AllSayariActivity activity;

    public AllSayariStoragePermissionListener(AllSayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button's index i is passed through unchanged as the last argument, with
        // WRITE_EXTERNAL_STORAGE.
        a.h.e.a_2.a(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, i);
    }
}
