// Stands in for androidx.compose.ui.Modifier: an ordered chain of modifier elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ValueCodec {
    /** Adds this modifier's elements, outermost first, to out. */
    void collectElements(List<ModifierNodeElement> out);

    default ValueCodec then(ValueCodec other) {
        if (other instanceof Modifiers) {
            return this;
        }
        if (this instanceof Modifiers) {
            return other;
        }
        ValueCodec outer = this;
        return out -> {
            outer.collectElements(out);
            other.collectElements(out);
        };
    }

    /** Modifier.foldIn: operation applied to the elements, outermost first, starting from initial. */
    default Object fold(Function2 operation, Object initial) {
        List<ModifierNodeElement> elements = new ArrayList<>();
        collectElements(elements);
        Object result = initial;
        for (ModifierNodeElement element : elements) {
            result = operation.invoke(result, element);
        }
        return result;
    }

    /** Modifier.all: whether every element satisfies the predicate. */
    default boolean readBoolean(Function1 predicate) {
        List<ModifierNodeElement> elements = new ArrayList<>();
        collectElements(elements);
        for (ModifierNodeElement element : elements) {
            if (!((Boolean) predicate.invoke(element))) {
                return false;
            }
        }
        return true;
    }
}
