// Stands in for AnimatedContent's content lambda for one target (ScrollableStateContent): while shown,
// the target is among the visible ones, and content composes it in the content scope.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentBody implements Function2 {
    public final Function4 content;
    public final Object targetState;
    public final AnimatedContentScope scope;
    public final List currentlyVisible;

    public AnimatedContentBody(Function4 content, Object targetState, AnimatedContentScope scope, List currentlyVisible) {
        this.content = content;
        this.targetState = targetState;
        this.scope = scope;
        this.currentlyVisible = currentlyVisible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (!currentlyVisible.contains(targetState)) {
            currentlyVisible.add(targetState);
        }
        content.invoke(scope, targetState, composer, 0);
        return Unit.INSTANCE;
    }
}
