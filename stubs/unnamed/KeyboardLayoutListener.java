// Stands in for the layout listener of libGDX's StandardKeyboardHeightProvider. The keyboard height
// it would measure is not used, so it does nothing.
package unnamed;

import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public KeyboardLayoutListener(KeyboardPopup popup) {
    }

    @Override
    public void onGlobalLayout() {
    }
}
