// Stands in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that creates the
// node doing its work and updates that node when the element changes.
package unnamed;

import java.util.List;

public abstract class ModifierNodeElement implements ValueCodec {
    public abstract ModifierNode f();

    public abstract void g(ModifierNode node);

    @Override
    public final void collectElements(List<ModifierNodeElement> out) {
        out.add(this);
    }
}
