package unnamed;

/**
 * A pending world state made under other versions; reason names the first mismatch.
 */
public final class RejectedUpdate {
    public final String reason;

    public RejectedUpdate(String reason) {
        this.reason = reason;
    }
}
