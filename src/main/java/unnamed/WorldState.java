package unnamed;

/**
 * A state a world screen shows (a landing or settlement snapshot).
 */
public interface WorldState {
    StateVersion version();
}
