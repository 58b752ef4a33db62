/*
 * A shared flow used as an integer cell: its current value is the newest buffered element, and
 * increment emits that value plus a delta.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class MutableIntCell extends SharedBufferFlow implements ValueProvider
{
    @Override
    public final Object getValue() {
        Integer value;
        // The replayIndex terms cancel, so the slot read is the absolute index headIndex +
        // bufferSize - 1, masked into the array. This mask works as a wrap-around only when the
        // buffer length is a power of two.
        synchronized (this) {
            final Object[] buffer = this.buffer;
            buffer.getClass();
            // Newest element of the circular buffer.
            value = ((Number)buffer[(int)(this.replayIndex + (int)(this.headIndex() + (long)this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }
    
    public MutableIntCell(final int replay, final int capacity, final BufferOverflow overflow) {
        super(replay, capacity, overflow);
    }
    
    public final void increment(final int delta) {
        // Reading the latest value and emitting the sum under one lock keeps two increments from
        // both starting from the same value.
        synchronized (this) {
            final Object[] buffer = this.buffer;
            buffer.getClass();
            this.emitValue(((Number)buffer[(int)(this.replayIndex + (int)(this.headIndex() + (long)this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }

}
