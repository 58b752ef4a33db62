package unnamed;

/**
 * A map layer whose source projects its markers.
 */
public final class LayoutHolder {
    public final Object source;

    public LayoutHolder(Object source) {
        this.source = source;
    }
}
