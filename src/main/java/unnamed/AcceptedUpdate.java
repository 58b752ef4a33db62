package unnamed;

/**
 * A pending world state that replaces the current one.
 */
public final class AcceptedUpdate {
    public final WorldState state;

    public AcceptedUpdate(WorldState state) {
        this.state = state;
    }
}
