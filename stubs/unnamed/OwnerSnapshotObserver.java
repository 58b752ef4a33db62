// Stands in for Compose ui's OwnerSnapshotObserver as a node coordinator's draw block (ContentLambda)
// uses it: observeReads runs the block for its scope; onCommitAffectingLayer is what a change to a
// read state would call (the host here redraws the whole tree after any change).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OwnerSnapshotObserver {
    public static final Function1 onCommitAffectingLayer = scope -> Unit.INSTANCE;

    public void observeReads(Object scope, Function1 onChanged, Function0 block) {
        block.invoke();
    }
}
