/*
 * Failure callback for a Tasks operation that writes the exception to the debug log under the
 * literal tag "TAG". It shows nothing to the user and ignores the stored activity.
 */
package app.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import in.obnevel.mynameshayari.AllSayariActivity;

public class AllSayariErrorLogListener implements OnFailureListener {

    public final AllSayariActivity activity;

    public AllSayariErrorLogListener(AllSayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.d("TAG", "Error is " + e);
    }
}
