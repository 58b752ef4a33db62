// Stands in for androidx.compose.runtime.Applier: the node operations a composition's changes apply
// to a node tree.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    void apply(Function2 block, Object value);
}
