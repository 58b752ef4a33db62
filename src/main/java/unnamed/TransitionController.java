/*
 * Drives an anchored draggable value between anchors. The constructor sets up the
 * AnchoredDraggableState with HexFormatter kind 18, a DrawerVelocityThreshold of kind 12 bound to
 * this controller, the drawer tween and the decay defaults. collapsedHandle and expandedHandle
 * start as SnapSpec. animateTo wraps the current float and the given spec in a FloatAnimator and
 * runs it through the state at MutatePriority.Default. collapse is animateTo with a fixed target
 * and spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Wraps an AnchoredDraggableState animatable that starts at initialValue and runs in scope.
 */
public final class TransitionController {
    public final AnchoredDraggableState animatable;
    public final MutableState interactionState;
    public FiniteAnimationSpec collapsedHandle;
    public FiniteAnimationSpec expandedHandle;
    public final Function1 scope;


    public TransitionController(final AnchorValue initialValue, final Function1 scope) {
        super();
        this.scope = scope;
        final TweenSpec spec = NavigationDrawerKt.a;
        final DecayAnimationSpec defaults = DecayAnimationDefaults.c;
        final HexFormatter halving = new HexFormatter(18);
        final DrawerVelocityThreshold callback = new DrawerVelocityThreshold(12, this);
        final AnchoredDraggableState animatable = new AnchoredDraggableState(initialValue, scope);
        // Field b gets HexFormatter kind 18, which maps a float x to x * 0.5.
        animatable.b = halving;
        animatable.c = callback;
        animatable.d = spec;
        animatable.e = defaults;
        this.animatable = animatable;
        this.interactionState = Snapshots.mutableStateOf(null);
        this.collapsedHandle = new SnapSpec();
        this.expandedHandle = new SnapSpec();
    }

    /**
     * Reads the current float before animating and hands it to the block. COROUTINE_SUSPENDED is
     * passed through unchanged. Any other result becomes Unit.INSTANCE.
     */
    public static Object animateTo(final TransitionController controller, final AnchorValue target, final AnimationSpec anchors, final Continuation continuation) {
        // The float is read once before the state's call, so the block receives the value as it
        // was when the animation started.
        final float floatValue = controller.animatable.k.g();
        final AnchoredDraggableState animatable = controller.animatable;
        final FloatAnimator block = new FloatAnimator(controller, floatValue, anchors);
        final Object result = animatable.a(target, MutatePriority.Default, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object collapse(final Continuation continuation) {
        // Targets AnchorValue.Closed and uses collapsedHandle as the anchors.
        final Object result = animateTo(this, AnchorValue.Closed, this.collapsedHandle, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
