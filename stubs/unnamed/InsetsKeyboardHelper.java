// Stands in for libGDX's AndroidXKeyboardHeightProvider (API 30 and later): reads the IME inset
// from the decor view's window insets.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsKeyboardHelper implements InputWindowHelper, View.OnApplyWindowInsetsListener {
    public final Activity activity;
    public GameInput input;
    public int keyboardHeight;

    public InsetsKeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(this);
    }

    @Override
    public void close() {
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
    }

    @Override
    public void attachInput(GameInput input) {
        this.input = input;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        keyboardHeight = insets.getInsets(WindowInsets.Type.ime()).bottom;
        return view.onApplyWindowInsets(insets);
    }
}
