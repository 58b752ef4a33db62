// Stands in for Compose's InputMethodManagerImpl: the host view and its input method manager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class PlatformConnection {
    public final View hostView;
    private InputMethodManager inputMethodManager;

    public PlatformConnection(View hostView) {
        this.hostView = hostView;
    }

    /** The host view's input method manager, looked up on first use. */
    public InputMethodManager inputMethodManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) hostView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputMethodManager;
    }
}
