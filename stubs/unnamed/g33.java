// Stands in for the animation spec a size animation runs with: no members are called on it.
package unnamed;

public interface g33 {
}
