/*
 * Continuation frame for AccountStateLoaderKt.forwardChannel. On each resumption it stores the
 * result and re-enters forwardChannel with this frame. The collector, channel, iterator and flag
 * fields are there for forwardChannel to keep state between resumptions, and label records how far
 * it has progressed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendStateMachine extends ContinuationFrame {
    public int label;
    public FlowCollector collector;
    public ReceiveChannel owner;
    public ChannelIterator flow;
    public boolean started;
    public Object result;

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed, so forwardChannel continues
        // with it rather than creating a new one.
        this.label |= 0x80000000;
        return AccountStateLoaderKt.forwardChannel(null, null, false, this);
    }
}
