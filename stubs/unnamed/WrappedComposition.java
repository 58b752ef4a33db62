// Stands in for Compose UI's WrappedComposition as its content block (ContinuationLambda, kind 2)
// reads it: the owner view it composes into (modifiers, the host view's stand-in ModifierList).
package unnamed;

public class WrappedComposition {
    public final ModifierList modifiers;

    public WrappedComposition(ModifierList modifiers) {
        this.modifiers = modifiers;
    }
}
