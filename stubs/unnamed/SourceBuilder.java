// Stands in for the builder a source provider hands out: no members are called on it.
package unnamed;

public interface SourceBuilder {
}
