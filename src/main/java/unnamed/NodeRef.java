package unnamed;

/**
 * A node of a world state that is culled as a whole (a chunk): its id and its grid position.
 */
public abstract class NodeRef {
    public final String id;
    public final WorldPosition origin;

    protected NodeRef(String id, WorldPosition origin) {
        this.id = id;
        this.origin = origin;
    }
}
