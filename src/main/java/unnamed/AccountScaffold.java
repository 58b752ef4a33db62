package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.jvm.functions.Function2;

/**
 * The frame of every account screen: the auth background image under a column holding the top
 * bar and, below it, the route's content.
 */
public final class AccountScaffold {
    private AccountScaffold() {
    }

    public static void render(AccountActivity activity, Function2 topBar, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1560409876);
        BitmapAtlas atlas = (BitmapAtlas) composer.consume(LocalBitmapAtlas.LOCAL);
        LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false), ColorScheme.FILL_MAX_SIZE, () -> {
            ImageGeometry.draw(new Painter(atlas.descriptor), Surface.BOX_SCOPE.matchParentSize(), null, Colors.FILL_BOUNDS, 0.0F, composer, 0, 0);
            LayoutNode.emit(composer, Composables.columnMeasurePolicy(Arrangements.top, Alignments.START, composer, 0), ColorScheme.FILL_MAX_SIZE, () -> {
                topBar.invoke(composer, 0);
                LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false),
                        TextScope.INSTANCE.weight(ColorScheme.FILL_MAX_WIDTH, 1.0F, true), () -> content.invoke(composer, 0));
            });
        });
        composer.endRestartGroup();
    }
}
