/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored activity and
 * the button index go unused.
 */
package app.listeners;

import android.content.DialogInterface;

import in.obnevel.mynameshayari.AllSayariActivity;

public class AllSayariDismissListener implements DialogInterface.OnClickListener {

    public final AllSayariActivity activity;

    public AllSayariDismissListener(AllSayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
