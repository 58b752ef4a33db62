// Stands in for the state a composition context hands over for moved content (MovableContentState): no members are called on it.
package unnamed;

public interface Request {
}
