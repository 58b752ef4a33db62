// Stands in for the block a focusable node observes to find the pinnable container around it; selection
// receives the container (none here). Only UiSkinLoader mode 1 (nothing builds it) uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeVisitor implements Function0 {
    public final int kind;
    public final ValueHolder2 selection;
    public final FocusableNode node;

    public NodeVisitor(int kind, ValueHolder2 selection, FocusableNode node) {
        this.kind = kind;
        this.selection = selection;
        this.node = node;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
