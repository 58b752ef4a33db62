/*
 * Reports whether the implementer is active and exposes its CompletedValue state.
 */
package unnamed;

public interface Activatable {
    public boolean isActive();

    public CompletedValue getState();
}
