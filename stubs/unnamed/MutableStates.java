// Stand-in for Compose's mutableStateOf; the value sits in an AtomicReference, with no snapshot
// observation. Only unreached kinds of ValueProvider2 (1, 3 to 15) use it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableStates {
    private MutableStates() {
    }

    public static Object of(Object initial) {
        return new AtomicReference<>(initial);
    }
}
