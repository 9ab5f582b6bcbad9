package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the app-compat activity, on the framework Activity: i() wraps the framework action
 * bar, the action bar's up button reaches j(), and f.a() does the framework's own back press.
 */
public class h extends Activity {

    public final BackDispatcher f = new BackDispatcher();

    public a_2 i() {
        final ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    /**
     * Up was pressed; true when it was handled. No activity here declares a parent to go up to.
     */
    public boolean j() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return j();
    }

    public class BackDispatcher {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
