// Stands in for the transition-spec and target-by-state lambdas of an enter/exit layer block (kinds 0-3); their bodies are not given here.
package unnamed;

public final class EnterExitAnimationLambda {
    public final ItemKey enter;
    public final ScrollPriority exit;
    public final int kind;

    public EnterExitAnimationLambda(ItemKey enter, ScrollPriority exit, int kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }
}
