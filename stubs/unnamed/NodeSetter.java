// Stands in for the property setters of ComposeUiNode (SetMeasurePolicy, SetModifier ...).
package unnamed;

public interface NodeSetter {
    void set(LayoutNode node, Object value);
}
