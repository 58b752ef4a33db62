// Stands in for the state a source provider reports: no members are called on it.
package unnamed;

public interface SourceState {
}
