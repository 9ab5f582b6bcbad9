package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for the app-compat alert dialog, on the framework one. Its Builder fills the dialog
 * from the parameters in P.
 */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            // Only mView is applied and a layout id in mViewLayoutResId is ignored, unlike
            // AndroidX, which inflates that layout when no view is given.
            dialog.setView(P.mView);
            return dialog;
        }
    }
}
