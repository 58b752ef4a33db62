// Stands in for Compose runtime's RemoveNode operation: removes int argument 1 nodes at index int
// argument 0 of the applier's current node.
package unnamed;

public final class RemoveNodeOperation extends SlotOperation {
    public static final RemoveNodeOperation INSTANCE = new RemoveNodeOperation();

    private RemoveNodeOperation() {
        super(2, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        applier.remove(args.getInt(0), args.getInt(1));
    }
}
