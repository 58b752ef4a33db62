// Stands in for kotlinx.collections.immutable's ImmutableList as a sublist view reads it.
package unnamed;

public interface ElementList {
    int getSize();

    Object get(int index);
}
