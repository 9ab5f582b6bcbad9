package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.listeners.helpers.PrefsHelper;

import in.obnevel.mynameshayari.MainActivity;

public class MainRateListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Context applicationContext = this.activity.getApplicationContext();
        // Created lazily with the application context, so the shared instance does not hold on to
        // this activity.
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(applicationContext);
        }
        // Remember that the user chose to rate the app
        SharedPreferences.Editor editor = PrefsHelper.instance.preferences.edit();
        editor.putBoolean("rate", true);
        // apply() writes in the background, so openLink below runs without waiting for the flag to
        // reach disk.
        editor.apply();
        activity.appHelper.openLink(activity.appUrl);
    }
}
