// Stands in for the unknown library type whose effect DisposableWrapper adapts; nothing calls a member of it.
package unnamed;

public interface DisposableOwner {
}
