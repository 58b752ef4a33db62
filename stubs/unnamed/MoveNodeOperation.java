// Stands in for Compose runtime's MoveNode operation: moves int argument 2 nodes of the applier's
// current node from index int argument 0 to index int argument 1.
package unnamed;

public final class MoveNodeOperation extends SlotOperation {
    public static final MoveNodeOperation INSTANCE = new MoveNodeOperation();

    private MoveNodeOperation() {
        super(3, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }
}
