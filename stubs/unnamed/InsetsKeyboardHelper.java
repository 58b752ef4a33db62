// Stands in for libGDX's AndroidXKeyboardHeightProvider (API 30 and later). The keyboard height is
// not used, so the helper follows nothing.
package unnamed;

import android.app.Activity;

public final class InsetsKeyboardHelper implements InputWindowHelper {
    public InsetsKeyboardHelper(Activity activity) {
    }

    @Override
    public void start() {
    }

    @Override
    public void close() {
    }

    @Override
    public void attachInput(GameInput input) {
    }
}
