package unnamed;

/**
 * A facility of the settlement: id, content type and tile.
 */
public final class FacilitySnapshot {
    public final String id;
    public final String type;
    public final WorldPosition position;

    public FacilitySnapshot(String id, String type, WorldPosition position) {
        this.id = id;
        this.type = type;
        this.position = position;
    }
}
