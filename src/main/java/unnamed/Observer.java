package unnamed;

/**
 * Callback taking one value, paired with the Combinable returned by getTarget.
 */
public interface Observer {
    void accept(Object value);

    Combinable getTarget();
}
