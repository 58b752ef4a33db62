// Stands in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme).
package unnamed;

public final class ThemeKt {
    public static final ScopeKey LOCAL = new ScopeKey(1, () -> TypeSettings.DEFAULT);

    private ThemeKt() {
    }
}
