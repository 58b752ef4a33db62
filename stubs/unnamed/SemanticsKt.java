// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics) and
// androidx.compose.ui.platform.TestTagKt (Modifier.testTag).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsKt {
    private SemanticsKt() {
    }

    static final class Element extends xm1 {
        final boolean mergeDescendants;
        final Function1 block;

        Element(boolean mergeDescendants, Function1 block) {
            this.mergeDescendants = mergeDescendants;
            this.block = block;
        }

        @Override
        public sm1 f() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void g(sm1 node) {
            ((Node) node).element = this;
        }
    }

    static final class Node extends sm1 implements sm1.Semantics {
        Element element;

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

    public static ValueCodec testTag(ValueCodec modifier, String tag) {
        return semantics(modifier, false, config -> {
            ((SemanticsConfiguration) config).testTag = tag;
            return kotlin.Unit.INSTANCE;
        });
    }
}
