// Stands in for the unknown library type that BjHolder's ValueHolder keeps; nothing calls a member of it.
package unnamed;

public interface HeldValue {
}
