/*
 * A Function0 that reads state and, by kind, returns either the lt1 value itself (kinds 0 and 1)
 * or whether the number held is above zero (kind 2 and any other kind). Example: 0.5 gives true,
 * while 0.0, -0.0 and NaN give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int kind;
    public final ReadableState state;

public StateValueSupplier(final ReadableState state, final int kind) {
    super();
    this.kind = kind;
    this.state = state;
}

@Override
public final Object invoke() {
    final int kind = this.kind;
    final boolean fallback = false;
    final ReadableState state = this.state;
    switch (kind) {
        case 0: {
            final lt1 value = (lt1) state.getValue();
            final long packed = value.a;
            return value;
        }
        case 1: {
            final si defaults = ei2.a;
            final lt1 value = (lt1) state.getValue();
            final long packed = value.a;
            return value;
        }
        case 2:
            return ((Number) state.getValue()).floatValue() > 0.0F ? true : fallback;
        default:
            return ((Number) state.getValue()).floatValue() > 0.0F ? true : fallback;
    }
}
}
