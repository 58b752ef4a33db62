// Stands in for androidx.compose.material3.DividerKt (HorizontalDivider).
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    /** A full-width line; a thickness of 0 means 1 dp and a colour of 0 / unspecified the outline colour. */
    public static void divider(ValueCodec modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(75144485);
        float height = (defaults & 2) != 0 || thickness <= 0f ? 1f : thickness;
        long resolved = (defaults & 4) != 0 || color == 0L || color == HashSeed.UNSPECIFIED
                ? HashSeed.withAlpha(0.4f, ((TypeSettings) composer.consume(ThemeKt.LOCAL)).outline) : color;
        ValueCodec line = ColorScheme.height((modifier == null ? Modifiers.INSTANCE : modifier).then(ColorScheme.FILL_MAX_WIDTH), height);
        LayoutNode.emit(composer, LayoutNode.EMPTY_POLICY, Backgrounds.background(line, resolved, ShapeSpec.RECTANGLE), null);
        composer.endRestartGroup();
    }
}
