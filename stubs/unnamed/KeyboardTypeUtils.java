// Stand-in for Compose's key event type (1 key up, 2 key down). Only an unreached case of
// DispatchLambda2 (26) calls it.
package unnamed;

import android.view.KeyEvent;

public final class KeyboardTypeUtils {
    private KeyboardTypeUtils() {
    }

    public static int getKeyboardType(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : 1;
    }
}
