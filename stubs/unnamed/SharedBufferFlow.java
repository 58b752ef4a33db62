// Stands in for kotlinx.coroutines' SharedFlowImpl as this code's subclasses read it: a ring
// buffer of emitted values (buffer, headIndex(), bufferSize, replayIndex) whose last slot is the
// newest value; collectors receive the values through a served MutableSharedFlow. trySetState moves
// its indices as resetReplayCache does.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SharedBufferFlow implements Flow {
    public final int replay;
    public Object[] buffer = new Object[2];
    public long head;
    public int bufferSize;
    public long replayIndex;
    /** The slowest collector's index (minCollectorIndex) and the queued emitters' count (queueSize). */
    public long base;
    public int capacity;
    public final MutableSharedFlow collectors;

    public SharedBufferFlow(int replay, int capacity, BufferOverflow overflow) {
        this.replay = replay;
        this.collectors = SharedFlowKt.MutableSharedFlow(replay, capacity, overflow);
    }

    public final long headIndex() {
        return head;
    }

    /**
     * Sets the indices (updateBufferLocked): replay, slowest collector, buffer end and queue end. A replay
     * index at the buffer end leaves nothing to replay, so the collectors' replay cache is cleared.
     */
    public final void trySetState(long newReplayIndex, long newMinCollectorIndex, long newBufferEndIndex, long newQueueEndIndex) {
        replayIndex = newReplayIndex;
        base = newMinCollectorIndex;
        capacity = (int) (newQueueEndIndex - newBufferEndIndex);
        if (newReplayIndex == newBufferEndIndex) {
            collectors.resetReplayCache();
        }
    }

    /** Appends value as the newest slot, keeping at most replay values, and hands it to collectors. */
    public final void emitValue(Object value) {
        synchronized (this) {
            if (bufferSize == buffer.length) {
                Object[] grown = new Object[buffer.length * 2];
                for (int i = 0; i < bufferSize; i++) {
                    grown[(int) (head + i) & (grown.length - 1)] = buffer[(int) (head + i) & (buffer.length - 1)];
                }
                buffer = grown;
            }
            buffer[(int) (head + bufferSize) & (buffer.length - 1)] = value;
            bufferSize++;
            while (bufferSize > Math.max(replay, 1)) {
                buffer[(int) head & (buffer.length - 1)] = null;
                head++;
                bufferSize--;
            }
            replayIndex = head;
        }
        collectors.tryEmit(value);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return collectors.collect(collector, continuation);
    }
}
