// Stands in for androidx.compose.material3.ButtonDefaults (buttonColors, ContentPadding).
package unnamed;

public final class ButtonColorsKt {
    public static final PaddingValues DEFAULT_PADDING = new PaddingValues(24f, 8f, 24f, 8f);

    private ButtonColorsKt() {
    }

    public static ButtonColors defaultColors(TypeSettings scheme) {
        return new ButtonColors(scheme.primary, scheme.onPrimary, HashSeed.withAlpha(0.12f, scheme.onSurface),
                HashSeed.withAlpha(0.38f, scheme.onSurface));
    }
}
