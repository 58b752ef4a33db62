package unnamed;

/**
 * The section picked in a Tree.
 */
public final class Selection {
    public final MutableState selected;

    public Selection(MutableState selected) {
        this.selected = selected;
    }
}
