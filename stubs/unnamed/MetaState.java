// Stands in for androidx.compose.ui.graphics.ColorKt.Color(long): an ARGB value as a packed colour;
// and for the other R8-merged helpers this code calls MetaState (a key event's modifiers, a
// drag event's position, a corner radius shrunk).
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

    /** CornerRadius.shrink: both radii (packed floats x, y) less value, not below 0. */
    public static long shrink(float value, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The modifier keys held during a key event: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift. */
    public static int getModifiers(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /** A drag event's position in the root, as packed floats x, y (DragAndDropEvent.positionInRoot). */
    public static long positionOf(TransferEvent event) {
        long x = Float.floatToRawIntBits(event.event.getX()) & 0xFFFFFFFFL;
        long y = Float.floatToRawIntBits(event.event.getY()) & 0xFFFFFFFFL;
        return (x << 32) | y;
    }
}
