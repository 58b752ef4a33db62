package unnamed;

/** What an applied mutation changed: its event, the new revision and the settlement and region revisions it refers to. */
public final class GameplayMutation {
    public final String eventId;
    public final long revision;
    public final long settlement;
    public final long region;

    public GameplayMutation(String eventId, long revision, long settlement, long region) {
        this.eventId = eventId;
        this.revision = revision;
        this.settlement = settlement;
        this.region = region;
    }
}
