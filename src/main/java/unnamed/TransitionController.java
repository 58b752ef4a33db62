package unnamed;

/**
 * Wraps a za animatable that starts at initialValue and runs in scope.
 */
public final class TransitionController {
    public final za animatable;
    public final ay1 interactionState;
    public on0 collapsedHandle;
    public on0 expandedHandle;
    public final hu0 scope;


    public TransitionController(final di0 initialValue, final hu0 scope) {
        super();
        this.scope = scope;
        final l43 spec = kq1.a;
        final yl defaults = ga.c;
        final HexFormatter halving = new HexFormatter(18);
        final x3 callback = new x3(12, this);
        final za animatable = new za(initialValue, scope);
        // HexFormatter kind 18 returns half of the float it gets. For example, 300.0 gives 150.0.
        animatable.b = halving;
        animatable.c = callback;
        animatable.d = spec;
        animatable.e = defaults;
        this.animatable = animatable;
        this.interactionState = p23.t(null);
        this.collapsedHandle = new no2();
        this.expandedHandle = new no2();
    }

    /**
     * Reads the current float before animating and hands it to the block. COROUTINE_SUSPENDED is
     * passed through unchanged. Any other result becomes t73.a.
     */
    public static Object animateTo(final TransitionController controller, final di0 target, final pi anchors, final du2 continuation) {
        final float floatValue = controller.animatable.k.g();
        final za animatable = controller.animatable;
        final bi0 block = new bi0(controller, floatValue, anchors, null);
        final Object result = animatable.a(target, lp1.Default, block, continuation);
        if (result == o70.COROUTINE_SUSPENDED) {
            return result;
        }
        return t73.a;
    }

    public final Object collapse(final du2 continuation) {
        // Targets di0.Closed and uses expandedHandle as the anchors.
        final Object result = animateTo(this, di0.Closed, this.expandedHandle, continuation);
        if (result == o70.COROUTINE_SUSPENDED) {
            return result;
        }
        return t73.a;
    }
}
