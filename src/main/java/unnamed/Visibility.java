package unnamed;

/** What the client knows of a tree: every tree in a founding snapshot is observed. */
public enum Visibility {
    OBSERVED
}
