// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the
// setters a composition applies to the layout nodes it emits.
package unnamed;

public final class NodeSetters {
    /** The companion object itself. */
    public static final NodeSetters INSTANCE = new NodeSetters();
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> node.setMeasurePolicy((MeasurePolicy) value);
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> node.setLocals((LocalMap) value);
    /** The compound key hash is not kept: nothing here saves or restores state by it. */
    public static final NodeSetter SET_KEY_HASH = (node, value) -> {
    };
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.setModifier((ValueCodec) value);
    /** Runs when a node is created; nothing more is needed here. */
    public static final NodeInitializer ON_ATTACH = node -> {
    };

    private NodeSetters() {
    }
}
