// Stands in for material3's ListItem tokens: the row alignment, spacing and text style of a
// toggle row and the vertical padding of a card.
package unnamed;

public final class ShapeDefaults {
    public static final RowAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
    public static final float itemSpacing = 16.0F;
    public static final float iconPadding = 8.0F;
    public static final float verticalPadding = 8.0F;
    public static final int textAlign = 0;
    public static final long textSize = TextUnitMath.fromInt(16);
    public static final FontWeightValue textWeight = FontWeightValue.NORMAL;
    public static final long textSpacing = SizePacking.pack(0.5F, TextUnitMath.SP);
    public static final long textHeight = TextUnitMath.fromInt(24);

    private ShapeDefaults() {
    }
}
