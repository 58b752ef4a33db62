package unnamed;

/**
 * No world state was pending.
 */
public final class NoUpdate {
    public static final NoUpdate INSTANCE = new NoUpdate();

    private NoUpdate() {
    }
}
