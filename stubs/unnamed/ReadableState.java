// Stands in for androidx.compose.runtime.State: a value that composition reads and observes.
package unnamed;

public interface ReadableState {
    Object getValue();
}
