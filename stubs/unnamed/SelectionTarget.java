// Stands in for the Compose selection holder that Back clears (KeyEventActionHandler, kind 0).
package unnamed;

public interface SelectionTarget {
    void select(Object selection);
}
