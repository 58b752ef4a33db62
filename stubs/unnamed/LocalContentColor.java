// Stands in for androidx.compose.material3.ContentColorKt (LocalContentColor): the colour, boxed
// as a HashSeed, that text and icons use when they are given none.
package unnamed;

public final class LocalContentColor {
    public static final ScopeKey LOCAL = new ScopeKey(0, () -> new HashSeed(MetaState.toColor(0xFF000000L)));

    private LocalContentColor() {
    }
}
