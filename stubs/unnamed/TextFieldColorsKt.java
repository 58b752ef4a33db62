// Stands in for androidx.compose.material3.TextFieldDefaults.colors().
package unnamed;

public final class TextFieldColorsKt {
    private TextFieldColorsKt() {
    }

    public static TextFieldColors defaultColors(TypeSettings scheme, Composer composer) {
        long[] colors = new long[42];
        long onSurface = scheme.onSurface;
        long disabled = HashSeed.withAlpha(0.38f, onSurface);
        long[] group = {onSurface, onSurface, disabled, onSurface};
        for (int base = 0; base < 42; base += 4) {
            for (int i = 0; i < 4 && base + i < 42; i++) {
                colors[base + i] = group[i];
            }
        }
        long container = MetaState.toColor(0xFFE6E0E9L);
        for (int i = 4; i < 8; i++) {
            colors[i] = container;
        }
        colors[8] = scheme.primary;
        colors[9] = scheme.error;
        colors[10] = scheme.primary;
        colors[13] = scheme.error;
        colors[22] = scheme.primary;
        colors[25] = scheme.error;
        return new TextFieldColors(colors);
    }
}
