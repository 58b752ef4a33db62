// Stands in for Compose's ScrollableState as FlowFactory.create hands it to the scrollable element.
package unnamed;

public interface FlowState {
}
