// Stands in for androidx.compose.ui.Modifier: an ordered chain of modifier elements.
package unnamed;

import java.util.List;

public interface ValueCodec {
    /** Adds this modifier's elements, outermost first, to out. */
    void collectElements(List<xm1> out);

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
}
