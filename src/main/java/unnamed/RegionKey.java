package unnamed;

/**
 * The id of a UI region, as a map key of its own type.
 */
public final class RegionKey {
    public final String id;

    public RegionKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegionKey && id.equals(((RegionKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "RegionKey(id=" + id + ")";
    }
}
