// Stands in for kotlin's DeepRecursiveScopeImpl (package-private in the standard library): the
// scope that owns a deep-recursive call's continuation. No members are called on it.
package unnamed;

public interface JsonElementContinuation {
}
