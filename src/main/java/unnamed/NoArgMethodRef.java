package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callable reference without arguments: kind 11 is LandingScreen::restoreLandingAccessibility, kind 12
 * ContextMenuSource::data.
 */
public final class NoArgMethodRef extends BaseLambda implements Function0 {
    public final int kind;

    public NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            return ((ContextMenuSource) getBoundReceiver()).data();
        }
        ((LandingScreen) getBoundReceiver()).restoreLandingAccessibility();
        return Unit.INSTANCE;
    }
}
