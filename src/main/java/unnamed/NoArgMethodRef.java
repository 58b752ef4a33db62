package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callable reference without arguments: kind 11 is LandingScreen::restoreLandingAccessibility.
 */
public final class NoArgMethodRef implements Function0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((LandingScreen) receiver).restoreLandingAccessibility();
        return Unit.INSTANCE;
    }
}
