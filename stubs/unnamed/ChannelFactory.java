// Stands in for kotlinx.coroutines' MutableSharedFlow factory as the text input adapter calls it: a
// shared flow with room for capacity values and the given overflow policy.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static SharedBufferFlow create(int capacity, BufferOverflow overflow) {
        return new SharedBufferFlow(0, capacity, overflow) {
        };
    }
}
