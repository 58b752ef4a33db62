// Stands in for the scrollable modifier element FlowFactory.create makes.
package unnamed;

public interface FlowNode {
}
