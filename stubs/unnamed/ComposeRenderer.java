// Stands in for material3's ScaffoldLayout, which Scaffold's content lambda (ComposeContentLambda)
// calls: the top bar, the content filling the height left between it and the bottom bar, and the
// snackbar host (bottom centre) and floating action button (bottom end) over them.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeRenderer {
    private static final Alignments BOTTOM_END = new Alignments(1f, 1f);

    private ComposeRenderer() {
    }

    public static void render(int fabPosition, Function2 topBar, Function3 content, Function2 snackbar, Function2 fab,
            ContentState contentWindowInsets, Function2 bottomBar, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1219521777);
        LayoutNode.emit(c, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false), ColorScheme.FILL_MAX_SIZE, () -> {
            LayoutNode.emit(c, Composables.columnMeasurePolicy(Arrangements.top, Alignments.START, c, 0), ColorScheme.FILL_MAX_SIZE, () -> {
                topBar.invoke(c, 0);
                LayoutNode.emit(c, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false),
                        TextScope.INSTANCE.weight(ColorScheme.FILL_MAX_WIDTH, 1.0F, true),
                        () -> content.invoke(new PaddingValues(0f, 0f, 0f, 0f), c, 0));
                bottomBar.invoke(c, 0);
            });
            LayoutNode.emit(c, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false),
                    Surface.BOX_SCOPE.align(Modifiers.INSTANCE, Alignments.BOTTOM_CENTER), () -> snackbar.invoke(c, 0));
            LayoutNode.emit(c, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false),
                    Surface.BOX_SCOPE.align(Modifiers.INSTANCE, BOTTOM_END), () -> fab.invoke(c, 0));
        });
        c.endRestartGroup();
    }
}
