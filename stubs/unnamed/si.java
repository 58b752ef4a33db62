// Stands in for the defaults object a Compose component reads before its state: no members are
// called on it.
package unnamed;

public interface si {
}
