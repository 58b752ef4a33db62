package unnamed;

/** A facility of the settlement; its id is the settlement id and content id joined by a dot. */
public final class Facility {
    public final String id;
    public final String contentId;
    public final TilePosition position;

    public Facility(String id, String contentId, TilePosition position) {
        this.id = id;
        this.contentId = contentId;
        this.position = position;
    }
}
