// Stands in for androidx.compose.runtime.Updater: applies a property to the node being emitted
// when the node is new or the value differs from the last one applied.
package unnamed;

import java.util.Objects;

public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        boolean inserting = composer.inserting;
        Object previous = composer.nextSlot();
        if (inserting || previous == EmptyMarker.EMPTY || !Objects.equals(previous, value)) {
            composer.updateValue(value);
            setter.set(composer.currentNode(), value);
        }
    }

    public static void init(Composer composer, NodeInitializer initializer) {
        if (composer.inserting) {
            initializer.init(composer.currentNode());
        }
    }
}
