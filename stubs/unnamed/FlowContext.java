// Stands in for the last setting FlowFactory.create hands the scrollable element (its interaction
// source).
package unnamed;

public interface FlowContext {
}
