// Stands in for the listener a size animation calls when it finishes: no members are called on it.
package unnamed;

public interface SizeAnimationFinishedListener {
}
