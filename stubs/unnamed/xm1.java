// Stands in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that creates the
// node doing its work and updates that node when the element changes.
package unnamed;

import java.util.List;

public abstract class xm1 implements ValueCodec {
    public abstract sm1 f();

    public abstract void g(sm1 node);

    @Override
    public final void collectElements(List<xm1> out) {
        out.add(this);
    }
}
