// Stands in for Compose's MutableState as a size animation keeps it: no members are called on it.
package unnamed;

public interface gp1 {
}
