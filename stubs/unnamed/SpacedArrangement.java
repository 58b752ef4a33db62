// Stands in for Arrangement.spacedBy (SpacedAligned): children at the start with a fixed gap.
package unnamed;

public final class SpacedArrangement extends Arrangements {
    public final float space;
    /** How the children sit when they do not fill the space; they keep to the start here. */
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }
}
