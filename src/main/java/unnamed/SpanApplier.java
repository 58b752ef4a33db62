/*
 * Two-argument function that casts its first argument to Composer and calls owner.apply with key,
 * that Composer and KeyCodeMapper.updateChangedFlags(7), then returns Unit. Both values of kind
 * take the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpanApplier implements Function2 {
    public final int kind;
    public final RegionOwner owner;
    public final Function0 key;

    public SpanApplier(RegionOwner owner, Function0 key, int index, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 key = this.key;
        RegionOwner owner = this.owner;
        Composer composeContext = (Composer) context;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                owner.apply(key, composeContext, KeyCodeMapper.updateChangedFlags(7));
                return unit;
            default:
                owner.apply(key, composeContext, KeyCodeMapper.updateChangedFlags(7));
                return unit;
        }
    }
}
