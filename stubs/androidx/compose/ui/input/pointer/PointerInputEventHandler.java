// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler (a pointer input block).
// Only the unreached selection-handle code of InternalUtils.kt uses it.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
