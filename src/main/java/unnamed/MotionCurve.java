package unnamed;

import kotlin.coroutines.Continuation;

public interface MotionCurve {
    Object run(Scope scope, Step step, Continuation continuation);

    /**
     * Both default to true unless an implementation overrides them.
     */
    default boolean shouldAnimate() {
        return true;
    }

    default boolean shouldRestart() {
        return true;
    }

    float transform(float f);

    boolean isEnabled();
}
