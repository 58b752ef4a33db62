package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of a settings row's card: the title and optional subtitle, with the row's control
 * after them, or below them when contentBelow.
 */
public final class RowContent implements Function3 {
    public final boolean contentBelow;
    public final String title;
    public final String subtitle;
    public final ComposableContent content;

    public RowContent(boolean contentBelow, String title, String subtitle, ComposableContent content) {
        this.contentBelow = contentBelow;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    private void texts(Composer composer) {
        TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
        if (subtitle != null) {
            composer.startInnerGroup(-1257171525);
            TextComposables.text(subtitle, null, HashSeed.withAlpha(0.7F, ((TypeSettings) composer.consume(ThemeKt.LOCAL)).onSurface), 0L, null,
                    0L, 0L, 0, false, 0, 0, null, composer, 0, 262138);
            composer.endGroup(false);
        } else {
            composer.startInnerGroup(-1257171526);
            composer.endGroup(false);
        }
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (contentBelow) {
            composer.startInnerGroup(-1257171527);
            LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(8.0F, null), Alignments.START, composer, 0),
                    Paddings.symmetric(ColorScheme.FILL_MAX_WIDTH, 16.0F, 0.0F), () -> {
                        texts(composer);
                        content.invoke(composer, 0);
                    });
            composer.endGroup(false);
        } else {
            composer.startInnerGroup(-1257171528);
            LayoutNode.emit(composer, RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, null), Alignments.CENTER_VERTICALLY, composer, 0),
                    Paddings.symmetric(ColorScheme.FILL_MAX_WIDTH, 16.0F, 0.0F), () -> {
                        LayoutNode.emit(composer, Composables.columnMeasurePolicy(Arrangements.top, Alignments.START, composer, 0),
                                TextScope.INSTANCE.weight(Modifiers.INSTANCE, 1.0F, true), () -> texts(composer));
                        content.invoke(composer, 0);
                    });
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
