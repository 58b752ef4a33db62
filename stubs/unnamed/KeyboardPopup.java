// Stands in for libGDX's StandardKeyboardHeightProvider (before API 30): a zero-width popup whose
// layout changes reveal the keyboard height.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public final class KeyboardPopup extends PopupWindow implements InputWindowHelper {
    public Activity owner;
    public LinearLayout contentLayout;
    public GameInput input;
    public int keyboardHeight;

    public KeyboardPopup(Activity activity) {
        super(activity);
        this.owner = activity;
    }

    @Override
    public void start() {
        View parent = owner.findViewById(android.R.id.content);
        if (!isShowing() && parent != null && parent.getWindowToken() != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void attachInput(GameInput input) {
        this.input = input;
    }

    public void measureKeyboard() {
        Rect visible = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(visible);
        int screenHeight = owner.getWindow().getDecorView().getHeight();
        keyboardHeight = Math.max(0, screenHeight - visible.bottom);
    }
}
