package unnamed;

/**
 * The id of a UI font, as a map key of its own type.
 */
public final class FontKey {
    public final String id;

    public FontKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontKey && id.equals(((FontKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "FontKey(id=" + id + ")";
    }
}
