// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsKt {
    private SemanticsKt() {
    }

    static final class Element extends BoundElement<Element> {
        final boolean mergeDescendants;
        final Function1 block;

        Element(boolean mergeDescendants, Function1 block) {
            super(Node::new);
            this.mergeDescendants = mergeDescendants;
            this.block = block;
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Semantics {
        @Override
        public boolean mergeDescendants() {
            return element.mergeDescendants;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            element.block.invoke(config);
        }
    }

    public static ValueCodec semantics(ValueCodec modifier, boolean mergeDescendants, Function1 block) {
        return modifier.then(new Element(mergeDescendants, block));
    }
}
