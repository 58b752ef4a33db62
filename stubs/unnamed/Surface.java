// Stands in for androidx.compose.foundation.layout.BoxScopeInstance (matchParentSize).
package unnamed;

public final class Surface {
    public static final Surface BOX_SCOPE = new Surface();
    /** Parent data of a child that takes the size of its box once the other children are measured. */
    static final Object MATCH_PARENT_SIZE = new Object();

    private Surface() {
    }

    static final class Element extends ModifierNodeElement {
        @Override
        public ModifierNode f() {
            return new Node();
        }

        @Override
        public void g(ModifierNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    static final class Node extends ModifierNode implements ModifierNode.ParentData {
        @Override
        public Object modifyParentData(Object parentData) {
            return MATCH_PARENT_SIZE;
        }
    }

    /** Parent data of a child placed by its own alignment in its box. */
    static final class AlignElement extends ModifierNodeElement {
        final Alignments alignment;

        AlignElement(Alignments alignment) {
            this.alignment = alignment;
        }

        @Override
        public ModifierNode f() {
            AlignNode node = new AlignNode();
            node.alignment = alignment;
            return node;
        }

        @Override
        public void g(ModifierNode node) {
            ((AlignNode) node).alignment = alignment;
        }
    }

    static final class AlignNode extends ModifierNode implements ModifierNode.ParentData {
        Alignments alignment;

        @Override
        public Object modifyParentData(Object parentData) {
            return alignment;
        }
    }

    /** BoxScope.align. */
    public ValueCodec align(ValueCodec modifier, Alignments alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    public ValueCodec matchParentSize() {
        return new Element();
    }
}
