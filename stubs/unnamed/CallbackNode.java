// Stands in for Compose UI's CacheDrawModifierNodeImpl: keeps the build-cache block and its scope;
// refresh drops the cache so the block runs again before the next draw.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends Node2 {
    public final CallbackState state;
    public Function1 callback;
    public boolean cacheValid;

    public CallbackNode(CallbackState state, Function1 callback) {
        this.state = state;
        this.callback = callback;
    }

    public void refresh() {
        cacheValid = false;
    }
}
