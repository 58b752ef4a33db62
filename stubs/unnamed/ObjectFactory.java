// Stands in for a factory of new objects (get) and of new arrays of a given size (get(int)).
package unnamed;

public interface ObjectFactory {
    Object get();

    Object get(int size);
}
