package unnamed;

/**
 * The id of a UI background, as a map key of its own type.
 */
public final class BackgroundKey {
    public final String id;

    public BackgroundKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundKey && id.equals(((BackgroundKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "BackgroundKey(id=" + id + ")";
    }
}
