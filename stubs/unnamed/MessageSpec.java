// Stands in for a reference to content a composition context moves: no members are called on it.
package unnamed;

public interface MessageSpec {
}
