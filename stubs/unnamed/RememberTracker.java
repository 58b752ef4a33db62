// Stands in for Compose runtime's RememberManager, which change-list operations hand remembered and
// forgotten values to; ComposeNodeInserter only passes it on.
package unnamed;

public final class RememberTracker {
}
