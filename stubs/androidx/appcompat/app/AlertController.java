package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the app-compat alert controller: AlertParams holds what the dialog builder
 * AlertDialog.Builder puts into the dialog.
 */
public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        /** Layout id of the custom view; 0 when the view mView is given. */
        public int mViewLayoutResId;
        public View mView;
        /** Whether spacing around the custom view is given; the framework default applies. */
        public boolean mViewSpacingSpecified;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
