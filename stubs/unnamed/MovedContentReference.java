// Stands in for Compose's MovableContentStateReference: a reference to moved content whose state a
// composition context hands over. No members are called on it.
package unnamed;

public interface MovedContentReference {
}
