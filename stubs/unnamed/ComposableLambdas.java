// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda remembered at this point of the composition, updated to the latest block. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        composer.startInnerGroup(key);
        Object slot = composer.nextSlot();
        ComposableContent content;
        if (slot == EmptyMarker.EMPTY) {
            content = new ComposableContent(block, true, key);
            composer.updateValue(content);
        } else {
            content = (ComposableContent) slot;
            content.update(block);
        }
        composer.endGroup(false);
        return content;
    }
}
