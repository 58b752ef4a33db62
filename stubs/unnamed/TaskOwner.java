// Stand-in for the owner passed to TaskRunner's (TaskOwner, DeferredTarget) constructor (an emoji
// initializer's loader); that constructor's kind has no case, so nothing reads it.
package unnamed;

public class TaskOwner {
}
