// Stands in for androidx.compose.ui.graphics.ColorKt.Color(long): an ARGB value as a packed colour.
package unnamed;

public final class MetaState {
    private MetaState() {
    }

    public static long toColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
