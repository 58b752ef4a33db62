// Stands in for androidx.compose.ui.Alignment (BiasAlignment) and its companion's constants.
package unnamed;

public final class Alignments {
    public static final Alignments TOP_START = new Alignments(-1f, -1f);
    public static final Alignments CENTER = new Alignments(0f, 0f);
    public static final Alignments BOTTOM_CENTER = new Alignments(0f, 1f);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0f);
    public static final RowAlignment TOP = new RowAlignment(-1f);
    public static final RowAlignment CENTER_VERTICALLY = new RowAlignment(0f);
    /** Box's default alignment. */
    public static final Alignments boxAlignment = TOP_START;
    /** Column's default horizontal alignment. */
    public static final HorizontalAlignment columnAlignment = START;
    /** The vertical alignment rows of text and buttons use. */
    public static final RowAlignment rowAlignment = CENTER_VERTICALLY;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignments(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** align for packed sizes (width high, height low); a right-to-left layout mirrors the horizontal bias. */
    public long align(long size, long space, Direction layoutDirection) {
        float bias = layoutDirection == Direction.Ltr ? horizontalBias : -horizontalBias;
        return PackedSizes.pack(Math.round((PackedSizes.first(space) - PackedSizes.first(size)) / 2f * (1 + bias)),
                Math.round((PackedSizes.second(space) - PackedSizes.second(size)) / 2f * (1 + verticalBias)));
    }

    /** Offset of an item of the given size inside space, packed as x (high) and y (low). */
    public long align(int width, int height, int spaceWidth, int spaceHeight) {
        return PackedSizes.pack(Math.round((spaceWidth - width) / 2f * (1 + horizontalBias)),
                Math.round((spaceHeight - height) / 2f * (1 + verticalBias)));
    }
}
