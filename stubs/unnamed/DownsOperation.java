// Stands in for Compose runtime's Downs operation: moves the applier down into each node of object
// argument 0 (an array of nodes) in turn.
package unnamed;

public final class DownsOperation extends SlotOperation {
    public static final DownsOperation INSTANCE = new DownsOperation();

    private DownsOperation() {
        super(0, 1, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        for (Object node : (Object[]) args.getObject(0)) {
            applier.down(node);
        }
    }
}
