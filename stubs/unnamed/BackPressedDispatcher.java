// Stands in for androidx.activity.OnBackPressedDispatcher.
package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * The activity's back-press dispatcher (OnBackPressedDispatcher), registered through its
 * component holder. A press no callback takes runs the fallback.
 */
public final class BackPressedDispatcher extends ComponentHolder {
    public final Runnable fallbackOnBackPressed;
    /** The platform dispatcher back events come through from API 33. */
    public OnBackInvokedDispatcher invoker;

    public BackPressedDispatcher() {
        this(null);
    }

    public BackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void setInvoker(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
    }

    public void onBackPressed() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
