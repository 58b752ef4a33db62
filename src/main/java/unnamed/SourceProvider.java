/*
 * Exposes a SourceBuilder and a SourceState through two getters.
 */
package unnamed;

public interface SourceProvider {
    SourceBuilder getBuilder();

    SourceState getState();
}
