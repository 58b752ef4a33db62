// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler (a pointer input block).
// invoke runs the block on a pointer-input scope, resuming the caller's continuation (Observer).
package androidx.compose.ui.input.pointer;

import unnamed.Observer;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Observer observer);
}
