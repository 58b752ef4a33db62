// Stands in for Compose animation's AnimatedEnterExitImpl (ScrollableStateContent): while visible holds
// for the transition's target state, content is shown in a box with the modifier, not animated; when it
// no longer holds, the content leaves at once.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedEnterExit {
    private AnimatedEnterExit() {
    }

    public static void render(Transition transition, Continuation2 visible, ValueCodec modifier, ItemKey enter, ScrollPriority exit,
            Function2 shouldDisposeBlock, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(1817577540);
        if (Boolean.TRUE.equals(visible.invoke(transition.delegate.getValue()))) {
            composer.startInnerGroup(1817577541);
            LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, true), modifier, () -> content.invoke(composer, 0));
            composer.endGroup(false);
        } else {
            composer.startInnerGroup(1817577542);
            composer.endGroup(false);
        }
        composer.endRestartGroup();
    }
}
