// Stands in for androidx.compose.runtime.DisposableEffectResult: what an effect leaves to run when it
// leaves the composition (DisposableWrapper).
package unnamed;

public interface DisposableResult {
    void dispose();
}
