package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The setup steps' transition (kind 0): no animation, the new step replaces the old one.
 */
public final class h4 implements Function1 {
    public final int kind;
    public final boolean reduceMotion;

    public h4(int kind, boolean reduceMotion) {
        this.kind = kind;
        this.reduceMotion = reduceMotion;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
