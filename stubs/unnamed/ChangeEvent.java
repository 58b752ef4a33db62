// Stands in for androidx.compose.runtime.DisposableEffectScope: what a disposable effect's body
// (StateObserver) is handed when its key changes.
package unnamed;

public final class ChangeEvent {
}
