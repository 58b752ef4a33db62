package unnamed;

/** The tree species a landing site offers. */
public final class TreeSpeciesRef {
    public final String id;

    public TreeSpeciesRef(String id) {
        this.id = id;
    }
}
