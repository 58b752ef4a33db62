// Stands in for the composable painter layout that PainterParams re-runs (Content): the group it
// opens under its restart key, re-run through PainterParams with the same arguments; its content is
// not given here, so it emits nothing.
package unnamed;

public final class PainterLayout {
    private PainterLayout() {
    }

    public static void Content(Painter source, PlaceholderSpec placeholder, boolean enabled, FillBrush brush,
            ImageSpec image, ShapeSpec shape, FlagSpec flag, ComponentSpec component, ModeSpec mode,
            PainterCallback callback, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(0x5041494e);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PainterParams(source, placeholder, enabled, brush, image, shape, flag, component,
                    mode, callback, changed, defaults);
        }
    }
}
