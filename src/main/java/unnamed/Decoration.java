package unnamed;

/**
 * How a Tree's rows are spaced, in dp.
 */
public final class Decoration {
    public final float spacing;

    public Decoration(float spacing) {
        this.spacing = spacing;
    }
}
