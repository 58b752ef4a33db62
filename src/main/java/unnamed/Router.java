package unnamed;

/**
 * The gameplay cache DAO's insert adapters: pending outcomes, landing candidates and snapshots.
 */
public final class Router {
    public final LongCache inbound;
    public final LongCache outbound;
    public final LongCache events;

    public Router(LongCache inbound, LongCache outbound, LongCache events) {
        this.inbound = inbound;
        this.outbound = outbound;
        this.events = events;
    }
}
