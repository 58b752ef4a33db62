// Stands in for foundation's SelectionContainer(modifier, content) (R8's ObjectUtils.b, which
// ContentLambda's kind 1 restarts): the content in a box with the modifier; text is not selectable here.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionContainer {
    private SelectionContainer() {
    }

    public static void selectionContainer(ValueCodec modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1075498320);
        LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, true), modifier, () -> content.invoke(composer, 0));
        composer.endRestartGroup();
    }
}
