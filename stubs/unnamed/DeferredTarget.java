// Stand-in for the target passed to TaskRunner's (TaskOwner, DeferredTarget) constructor; that
// constructor's kind has no case, so nothing reads it.
package unnamed;

public class DeferredTarget {
}
