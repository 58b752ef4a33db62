package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callable reference with one argument: kind 9 is LandingScreen::selectCandidate, called with
 * the tapped record's key (null when nothing was hit).
 */
public final class OneArgMethodRef implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public OneArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        ((LandingScreen) receiver).selectCandidate(key == null ? null : ((RouteKey) key).value);
        return Unit.INSTANCE;
    }
}
