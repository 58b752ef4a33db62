// Stands in for androidx.compose.material3.TypographyKt (LocalTypography).
package unnamed;

public final class TypographyKt {
    public static final ScopeKey LOCAL = new ScopeKey(1, () -> TypographySet.DEFAULT);

    private TypographyKt() {
    }
}
