package unnamed;

/** One founder of a settlement; role is the founder's job id (null when idle). */
public final class TreeEntry {
    public final String id;
    public final String name;
    public final WorldPosition position;
    public final String appearanceId;
    public final String role;

    public TreeEntry(String id, String name, WorldPosition position, String appearanceId, String role) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.appearanceId = appearanceId;
        this.role = role;
    }
}
