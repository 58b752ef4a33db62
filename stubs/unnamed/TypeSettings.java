// Stands in for androidx.compose.material3.ColorScheme, with the colours the account screens use.
package unnamed;

public final class TypeSettings {
    public static final TypeSettings DEFAULT = new TypeSettings(
            MetaState.toColor(0xFF6750A4L), MetaState.toColor(0xFFFFFFFFL), MetaState.toColor(0xFFFFFBFEL),
            MetaState.toColor(0xFF1C1B1FL), MetaState.toColor(0xFFB3261EL), MetaState.toColor(0xFF79747EL));

    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long outline;

    public TypeSettings(long primary, long onPrimary, long surface, long onSurface, long error, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.outline = outline;
    }
}
