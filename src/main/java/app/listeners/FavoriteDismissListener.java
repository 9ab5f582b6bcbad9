/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored activity and
 * the button index go unused.
 */
package app.listeners;

import android.content.DialogInterface;

import in.obnevel.mynameshayari.FavoriteActivity;

public class FavoriteDismissListener implements DialogInterface.OnClickListener {

    public final FavoriteActivity activity;

    public FavoriteDismissListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
