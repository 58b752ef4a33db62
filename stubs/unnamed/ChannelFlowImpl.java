// Stands in for Compose's ScrollableElement as FlowFactory.create makes it: the state it scrolls, the
// orientation, whether it is enabled and reversed, and its interaction source.
package unnamed;

public final class ChannelFlowImpl implements FlowNode {
    public final FlowState state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reversed;
    public final FlowContext context;

    public ChannelFlowImpl(FlowState state, Orientation orientation, boolean enabled, boolean reversed, FlowContext context) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reversed = reversed;
        this.context = context;
    }
}
