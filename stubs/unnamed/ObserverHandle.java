// Stands in for an empty onDispose {} of a disposable effect (androidx.compose.runtime's
// DisposableEffectResult): StateObserver leaves nothing to undo when it leaves the composition.
package unnamed;

public final class ObserverHandle implements DisposableResult {
    @Override
    public void dispose() {
    }
}
