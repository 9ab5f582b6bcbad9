package app.listeners;

import android.content.DialogInterface;

import in.obnevel.mynameshayari.MainActivity;

public class MainExitListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
        // finish() does not return early, so isRated is still reset after the activity is asked
        // to close.
        activity.isRated = false;
    }
}
