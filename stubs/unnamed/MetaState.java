// Stands in for androidx.compose.ui.graphics.ColorKt.Color(long): an ARGB value as a packed colour.
package unnamed;

import android.view.KeyEvent;

public final class MetaState {
    private MetaState() {
    }

    public static long toColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(Int): an ARGB int as a packed colour. */
    public static long forCode(int argb) {
        return toColor(argb & 0xFFFFFFFFL);
    }

    /** The modifier keys held during a key event: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift. */
    public static int getModifiers(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }
}
