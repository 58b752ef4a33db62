// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier: resolves composed
// modifiers against the composition; every modifier here is already plain.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ValueCodec materialize(Composer composer, ValueCodec modifier) {
        return modifier;
    }
}
