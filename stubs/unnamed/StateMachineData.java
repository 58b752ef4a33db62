// Stands in for the unknown library type that ContinuationWrapper's frame keeps across a suspension;
// nothing calls a member of it.
package unnamed;

public interface StateMachineData {
}
