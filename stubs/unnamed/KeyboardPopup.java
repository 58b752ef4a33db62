// Stands in for libGDX's StandardKeyboardHeightProvider (before API 30): a zero-width popup shown
// over the content. The keyboard height its layout changes would reveal is not used.
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public final class KeyboardPopup extends PopupWindow implements InputWindowHelper {
    public Activity owner;
    public LinearLayout contentLayout;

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
    }
}
