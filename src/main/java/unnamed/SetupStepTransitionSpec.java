package unnamed;

/**
 * The setup steps' transition (kind 0): no animation, the new step replaces the old one.
 */
public final class SetupStepTransitionSpec implements Continuation2 {
    public final int kind;
    public final boolean reduceMotion;

    public SetupStepTransitionSpec(int kind, boolean reduceMotion) {
        this.kind = kind;
        this.reduceMotion = reduceMotion;
    }

    @Override
    public Object apply(Object scope) {
        return new ItemState(ItemKey.NONE, ScrollPriority.DEFAULT);
    }
}
