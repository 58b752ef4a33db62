package unnamed;

public final class SuspendStateMachine extends ContinuationFrame {
    public int label;
    public ChannelSink collector;
    public FlowReceiver owner;
    public Iterator2 flow;
    public boolean started;
    public Object result;

    public SuspendStateMachine(CompletionTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        // The top bit of label is set before this frame re-enters run with the stored result.
        this.label |= 0x80000000;
        return AccountStateLoader.run(null, null, false, this);
    }
}
