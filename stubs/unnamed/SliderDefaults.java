// Stands in for androidx.compose.material3.SliderDefaults (colors()).
package unnamed;

public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    private SliderDefaults() {
    }

    public static SliderColors defaultColors(TypeSettings scheme) {
        long disabled = HashSeed.withAlpha(0.38f, scheme.onSurface);
        return new SliderColors(scheme.primary, scheme.primary, scheme.onPrimary, HashSeed.withAlpha(0.24f, scheme.primary), scheme.primary,
                disabled, disabled, disabled, HashSeed.withAlpha(0.12f, scheme.onSurface), disabled);
    }
}
