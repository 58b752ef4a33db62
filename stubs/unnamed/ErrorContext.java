// Stands in for Compose runtime's OperationErrorContext: where in the composition a failing change
// list operation came from. No member is called on it.
package unnamed;

public interface ErrorContext {
}
