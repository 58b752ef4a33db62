// Stands in for the composition-local map a composition context reads (PersistentCompositionLocalMap): no members are called on it.
package unnamed;

public interface Cursor {
}
