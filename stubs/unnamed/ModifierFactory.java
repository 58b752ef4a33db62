// Stands in for androidx.compose.ui.node.ModifierNodeElement as AnimationSpecKey implements it: it
// creates the modifier's node for a node context.
package unnamed;

public interface ModifierFactory {
    LifecycleHooks create(ModifierContext context);
}
