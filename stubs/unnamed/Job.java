// Stands in for the composition a composition context composes (ControlledComposition): no members are called on it.
package unnamed;

public interface Job {
}
