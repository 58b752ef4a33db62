// Stands in for the layout listener of libGDX's StandardKeyboardHeightProvider.
package unnamed;

import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardPopup popup;

    public KeyboardLayoutListener(KeyboardPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (popup.contentLayout != null) {
            popup.measureKeyboard();
        }
    }
}
