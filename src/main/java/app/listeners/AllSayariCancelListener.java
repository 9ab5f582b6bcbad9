/*
 * Dialog button handler that only dismisses the dialog it was clicked in; it uses neither the
 * stored activity nor the button index.
 */
package app.listeners;

import android.content.DialogInterface;

import in.obnevel.mynameshayari.AllSayariActivity;

public class AllSayariCancelListener implements DialogInterface.OnClickListener {

    public final AllSayariActivity activity;

    public AllSayariCancelListener(AllSayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
