package unnamed;

/**
 * A pending world state that is not newer than the current one.
 */
public final class StaleUpdate {
    public static final StaleUpdate INSTANCE = new StaleUpdate();

    private StaleUpdate() {
    }
}
