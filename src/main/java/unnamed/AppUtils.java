package unnamed;

import android.view.KeyEvent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Small platform helpers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    /**
     * The key event's type as the UI toolkit numbers it: 2 key down, 1 key up, 0 anything else.
     */
    public static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
