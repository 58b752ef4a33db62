// Stands in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package unnamed;

import java.util.List;

public final class Modifiers implements ValueCodec {
    public static final Modifiers INSTANCE = new Modifiers();

    private Modifiers() {
    }

    @Override
    public void collectElements(List<ModifierNodeElement> out) {
    }
}
