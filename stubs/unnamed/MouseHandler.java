// Stands in for a value ContinuationLambda's restart block (kind 0) hands back to the composable it
// re-runs; nothing calls a member of it.
package unnamed;

public interface MouseHandler {
}
