// Stands in for androidx.compose.animation.AnimatedContentKt (AnimatedContent): keeps a transition on the
// target state and shows each visible target through its own content (ScrollableStateContent), each target
// in its own group (so each keeps its own remembered state). Transitions are not animated: the old target
// leaves at once.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    public static void animatedContent(Object targetState, ValueCodec modifier, Continuation2 transitionSpec, Object contentAlignment, String label,
            Object contentKey, Function4 content, Composer composer, int changed) {
        composer.startRestartGroup(2132720749);
        Object transitionSlot = composer.nextSlot();
        if (transitionSlot == EmptyMarker.EMPTY) {
            transitionSlot = new Transition(targetState);
            composer.updateValue(transitionSlot);
        }
        Transition transition = (Transition) transitionSlot;
        transition.animateTo(targetState);
        Object scopeSlot = composer.nextSlot();
        if (scopeSlot == EmptyMarker.EMPTY) {
            scopeSlot = new AnimatedContentScope(transition);
            composer.updateValue(scopeSlot);
        }
        AnimatedContentScope scope = (AnimatedContentScope) scopeSlot;
        Object visibleSlot = composer.nextSlot();
        if (visibleSlot == EmptyMarker.EMPTY) {
            visibleSlot = new ArrayList<>();
            composer.updateValue(visibleSlot);
        }
        List currentlyVisible = (List) visibleSlot;
        if (!currentlyVisible.equals(Collections.singletonList(targetState))) {
            currentlyVisible.clear();
            currentlyVisible.add(targetState);
        }
        LayoutNode.emit(composer, BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false), modifier == null ? ColorScheme.FILL_MAX_WIDTH : modifier, () -> {
            for (Object state : new ArrayList<>(currentlyVisible)) {
                composer.start(-1070410587, 0, state, null);
                new ScrollableStateContent(transition, state, transitionSpec, scope, content, currentlyVisible).invoke(composer, 0);
                composer.endGroup(false);
            }
        });
        composer.endRestartGroup();
    }
}
