// Stands in for the owner a hover-icon node reports its bounds to: no members are called on it.
package unnamed;

public interface NodeOwner {
}
