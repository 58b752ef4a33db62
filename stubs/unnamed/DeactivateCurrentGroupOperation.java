// Stands in for Compose runtime's DeactivateCurrentGroup operation, which a reusable content host
// (ContentLambda) writes when its content turns inactive; the composer here deactivates the groups
// itself (Composer.deactivateGroups), so applying the operation has nothing left to do.
package unnamed;

public final class DeactivateCurrentGroupOperation extends SlotOperation {
    public static final DeactivateCurrentGroupOperation INSTANCE = new DeactivateCurrentGroupOperation();

    private DeactivateCurrentGroupOperation() {
        super(0, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
    }
}
