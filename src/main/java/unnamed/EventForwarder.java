package unnamed;

import kotlin.Unit;

public final class EventForwarder extends BaseLambda implements Continuation2 {
    public EventForwarder(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object apply(Object p1) {
        // The argument must be an Event and the receiver an ObjectArrayList, or the casts throw.
        Event p12 = (Event) p1;
        ((ObjectArrayList) receiver).add(p12);
        return Unit.INSTANCE;
    }
}
