// Stands in for androidx.compose.animation.AnimatedContentKt (AnimatedContent): shows the content
// for the current target, each target in its own group (so each keeps its own remembered state).
// Transitions are not animated.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    public static void animatedContent(Object targetState, ValueCodec modifier, Function1 transitionSpec, Object contentAlignment, String label,
            Object contentKey, Function4 content, Composer composer, int changed) {
        composer.startRestartGroup(2132720749);
        LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false), modifier == null ? ColorScheme.FILL_MAX_WIDTH : modifier, () -> {
            composer.start(-1070410587, 0, targetState, null);
            content.invoke(TextScope.INSTANCE, targetState, composer, 0);
            composer.endGroup(false);
        });
        composer.endRestartGroup();
    }
}
