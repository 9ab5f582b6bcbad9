package androidx.activity;

/**
 * Stand-in for the back press dispatcher: with no callbacks registered, a back press runs the
 * fallback it was made with.
 */
public class OnBackPressedDispatcher {

    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Always runs the fallback, unlike AndroidX, which first tries enabled registered callbacks.
     */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
