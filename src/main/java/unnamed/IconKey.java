package unnamed;

/**
 * The id of a UI icon, as a map key of its own type.
 */
public final class IconKey {
    public final String id;

    public IconKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconKey && id.equals(((IconKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "IconKey(id=" + id + ")";
    }
}
