package unnamed;

/**
 * A functional interface implementation that can name the function it adapts; two adapters of the
 * same function are equal.
 */
public interface FunctionAdapter {
    Object describeTarget();
}
