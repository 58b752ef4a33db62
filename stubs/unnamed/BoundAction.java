// Stands in for AnimatedContent's shouldDisposeBlock (ScrollableStateContent's BoundAction(2, exit)):
// a child is disposed once its current and target enter-exit states are the same (it has left).
// kind is R8's lambda kind.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BoundAction implements Function2 {
    public final int kind;
    public final Object exit;

    public BoundAction(int kind, Object exit) {
        this.kind = kind;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object currentState, Object targetState) {
        return Intrinsics.areEqual(currentState, targetState);
    }
}
