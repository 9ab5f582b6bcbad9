package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Stand-in for the app-compat activity, on the framework Activity: getSupportActionBar() wraps the
 * framework action bar, the action bar's up button reaches onSupportNavigateUp(), and the back
 * dispatcher falls back on the framework's own back press.
 */
public class AppCompatActivity extends Activity {

    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(super::onBackPressed);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public ActionBar getSupportActionBar() {
        final android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    /**
     * Up was pressed; true when it was handled. No activity here declares a parent to go up to.
     */
    public boolean onSupportNavigateUp() {
        // Always false, unlike AndroidX, which goes to the declared parent activity when there is
        // one and then gives true.
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
