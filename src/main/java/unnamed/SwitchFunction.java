package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Selects the key a newer world state is recognised by: 24 the revision, 25 the region revision,
 * 26 the server time.
 */
public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        StateVersion version = ((WorldState) state).version();
        switch (kind) {
            case 24:
                return version.revision;
            case 25:
                return version.regionRevision;
            default:
                return version.serverTime;
        }
    }
}
