// Stands in for Compose UI's SuspendingPointerInputModifierNodeImpl: keeps the keys and the handler
// of a pointer-input element; resetPointerInput drops the running pointer block, so the next
// pointer event starts the handler again.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputNode extends Node2 {
    public Object key;
    public Object extraKey;
    public PointerInputEventHandler handler;
    public Object runningBlock;

    public PointerInputNode(Object key, Object extraKey, PointerInputEventHandler handler) {
        this.key = key;
        this.extraKey = extraKey;
        this.handler = handler;
    }

    public void resetPointerInput() {
        runningBlock = null;
    }
}
